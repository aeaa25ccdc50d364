/*
 * Failure categories; the ApiException factories use SERVER_ERROR, API_ERROR and UNKNOWN_ERROR.
 */
package app.error;

public enum ErrorType {
   CONNECTION_ERROR,
   TIME_OUT_ERROR,
   SERVER_ERROR,
   API_ERROR,
   UNKNOWN_ERROR;
}
