/*
 * Lists the build environments and resolves one from a name with a case-insensitive match;
 * isProduction and isDebug both derive from the Companion's isRelease check.
 */
package app.common;

import java.util.NoSuchElementException;

import kotlin.text.StringsKt;

public enum Environment2 {
    Dev,
    Alpha,
    Uat,
    Release;

    public static final Companion Companion = new Companion();

    public static Environment2 fromName(String name) {
        return Companion.fromValue(name);
    }

    public static boolean isProduction() {
        return Companion.isRelease();
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Example: "uat" and "UAT" both give Uat; a null or unmatched name finds no entry and
         * throws NoSuchElementException.
         */
        public final Environment2 fromValue(String type) {
            for (Environment2 environment : Environment2.values()) {
                if (StringsKt.equals(environment.name(), type, true)) {
                    return environment;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }

        public final boolean isRelease() {
            return fromValue("release") == Release || fromValue("release") == Release;
        }

        public final boolean isDebug() {
            // Always the opposite of isRelease.
            return !isRelease();
        }
    }
}
