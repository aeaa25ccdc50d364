package app.network;

import app.wallet.model.dto.ApiErrorResponse;

import com.google.gson.reflect.TypeToken;

/**
 * Keeps ApiErrorResponse as the runtime type Gson parses 4xx bodies into.
 */
public final class ClientErrorTypeToken extends TypeToken<ApiErrorResponse> { }
