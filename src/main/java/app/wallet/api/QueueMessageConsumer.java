/*
 * Turns one raw queue message into a PaymentConfirmationResponse and pushes it to an RxJava
 * emitter. The message is parsed twice. First it is parsed as a JSON object, then the string under
 * its "Message" key is parsed again as the response, so the payload arrives as JSON text inside a
 * JSON string. WalletClient.observeQueue creates one instance per subscriber and hands it the
 * items from the shared publisher.
 */
package app.wallet.api;

import app.common.JsonUtils;
import app.wallet.model2.PaymentConfirmationResponse;

import com.google.gson.JsonObject;

import io.reactivex.ObservableEmitter;

import java.lang.reflect.Type;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QueueMessageConsumer extends Lambda<Unit> implements Function1<String, Unit> {
    public QueueMessageConsumer(ObservableEmitter emitter) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
        this.emitter = emitter;
    }

    @Override
    public Unit invoke(String message) {
        Object parsed;
        try {
            Type type = (new JsonObjectType()).getType();
            parsed = JsonUtils.getGson().fromJson(message, type);
        } catch (Exception e) {
            timber.log.Timber.e(e, "Gson parse error", new Object[0]);
            parsed = null;
        }

        // If a parse throws, the error is logged and the null result makes requireNonNull throw
        // NullPointerException, so nothing is emitted for that message; Gson also yields null for
        // an empty input.
        java.util.Objects.requireNonNull(parsed);
        JsonObject jsonObject = (JsonObject) parsed;
        // JsonObject.get returns null for an absent key, so a message without "Message" fails here
        // with NullPointerException.
        String jsonString = jsonObject.get("Message").getAsString();
        PaymentConfirmationResponse response = null;

        Object parsedMessage;
        try {
            Type type = (new MessageType()).getType();
            parsedMessage = JsonUtils.getGson().fromJson(jsonString, type);
        } catch (Exception e) {
            timber.log.Timber.e(e, "Gson parse error", new Object[0]);
            parsedMessage = null;
        }

        java.util.Objects.requireNonNull(parsedMessage);
        response = (PaymentConfirmationResponse) parsedMessage;
        ObservableEmitter emitter = this.emitter;
        if (emitter == null) {
            throw null;
        } else {
            // Checking isDisposed keeps items from reaching a subscriber that has already disposed
            // its subscription.
            if (!emitter.isDisposed()) {
                emitter.onNext(response);
            }

        }
        return Unit.INSTANCE;
    }

    public final ObservableEmitter emitter;

}
