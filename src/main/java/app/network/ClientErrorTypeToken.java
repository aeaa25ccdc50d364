package app.network;

import app.wallet.model.dto.WizloApiError;

import com.google.gson.reflect.TypeToken;

/**
 * Keeps WizloApiError as the runtime type Gson parses 4xx bodies into.
 */
public final class ClientErrorTypeToken extends TypeToken<WizloApiError> { }
