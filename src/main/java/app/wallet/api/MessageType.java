/*
 * Gson type token for PaymentConfirmationResponse, used by QueueMessageConsumer to parse the inner
 * message payload.
 */
package app.wallet.api;

import com.google.gson.reflect.TypeToken;

import app.wallet.model2.PaymentConfirmationResponse;

public final class MessageType extends TypeToken<PaymentConfirmationResponse> {
}
