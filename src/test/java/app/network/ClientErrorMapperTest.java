/*
 * Checks how ClientErrorMapper turns failed calls into an ApiException. A 400 with a JSON error
 * body gives an API error carrying that body's error code, message and status. A 503 with a
 * non-JSON body gives a server error that keeps its status. An IOException thrown before any
 * response gives a connection error.
 */
package app.network;

import static org.junit.Assert.assertEquals;

import app.error.ApiErrorCode;
import app.error.ApiException;
import app.error.ErrorType;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.HttpException;
import retrofit2.Response;

/** How a failed main-API call reaches the screens: the error mapping of the shared network layer. */
public class ClientErrorMapperTest {
    /**
     * Builds the Retrofit HttpException the mapper receives, with the given status and a body
     * typed as JSON whether or not it parses.
     */
    private static HttpException httpError(int code, String body) {
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.get("application/json"), body)));
    }

    @Test
    public void aClientErrorCarriesTheServersCodeAndMessage() {
        ApiException e = new ClientErrorMapper().mapResponseError(httpError(400,
                "{\"Success\":false,\"Errors\":[{\"Code\":30,\"Message\":\"Accept the privacy policy\"}],\"Message\":\"Failed\"}"));
        assertEquals(ErrorType.API_ERROR, e.errorType);
        // Code 30 is expected to map to PRIVACY_POLICY_ERROR, and the message comes from the
        // Errors entry, not the top-level "Failed".
        assertEquals(ApiErrorCode.PRIVACY_POLICY_ERROR, e.apiErrorCode);
        assertEquals("Accept the privacy policy", e.message);
        assertEquals(Integer.valueOf(400), e.httpCode);
    }

    @Test
    public void aServerErrorKeepsItsStatusAndAnUnreachableServerIsAConnectionError() {
        ApiException server = new ClientErrorMapper().mapResponseError(httpError(503, "oops"));
        assertEquals(ErrorType.SERVER_ERROR, server.errorType);
        assertEquals(Integer.valueOf(503), server.httpCode);
        ApiException offline = new ClientErrorMapper().mapThrowable(new IOException("no route"));
        assertEquals(ErrorType.CONNECTION_ERROR, offline.errorType);
    }
}
