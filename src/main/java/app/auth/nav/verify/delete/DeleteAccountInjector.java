/*
 * Lets a dependency component inject a DeleteAccountSmsFragment's fields.
 */
package app.auth.nav.verify.delete;

public interface DeleteAccountInjector {

    void inject(DeleteAccountSmsFragment fragment);
}
