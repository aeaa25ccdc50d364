/*
 * Keeps WalletApiError as the runtime Type that ServerErrorMapper hands Gson for 5xx bodies.
 */
package app.network;

import app.wallet.model.dto.WalletApiError;

import com.google.gson.reflect.TypeToken;

public final class ServerErrorTypeToken extends TypeToken<WalletApiError> { }
