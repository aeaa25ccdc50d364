/*
 * Gives the app a single shared Gson built lazily with the API date format, used by both getGson
 * and toJson.
 */
package app.common;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class JsonUtils {
    public static final JsonUtils INSTANCE = new JsonUtils();

    /**
     * Built by GsonFactory when first requested; as with any Kotlin Lazy, later calls get the same
     * instance.
     */
    public static final Lazy<Gson> gsonLazy = x.a.a.c.a.a0(GsonFactory.INSTANCE);

    /**
     * Gets Gson `singleton`.
     */
    public static final Gson getGson() {
        return gsonLazy.getValue();
    }

    public static final String toJson(Object source) {
        return getGson().toJson(source);
    }

    /**
     * Gson factory function with the API date format set.
     */
    public static final class GsonFactory extends Lambda<Gson> implements Function0<Gson> {
        public static final GsonFactory INSTANCE = new GsonFactory();

        public GsonFactory() {
            super(0);
        }

        @Override
        public Gson invoke() {
            // Dates are written and parsed with DateFormatType.API's pattern rather than Gson's
            // default.
            return new GsonBuilder()
                    .setDateFormat(DateFormatType.API.getFormat())
                    .create();
        }
    }
}
