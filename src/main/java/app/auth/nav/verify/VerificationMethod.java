/*
 * Two verification channels, each paired with the lowercase key stored in method.
 */
package app.auth.nav.verify;

public enum VerificationMethod {
    SMS("sms"),
    EMAIL("email");

    public final String method;

    private VerificationMethod(String method) {
        this.method = method;
    }

    public final String getMethod() {
        return this.method;
    }
}
