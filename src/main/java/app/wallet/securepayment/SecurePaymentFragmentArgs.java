/*
 * Holds the single url navigation argument for the secure payment screen. fromBundle reads it from
 * a Bundle, and equals, hashCode and toString each depend on the url value alone.
 */
package app.wallet.securepayment;

import android.os.Bundle;

import b0.s.b.j;

import androidx.navigation.NavArgs;

public final class SecurePaymentFragmentArgs implements NavArgs {

    public final String url;

    public static final SecurePaymentFragmentArgs fromBundle(Bundle bundle) {
        // When the helper check returns false, fromBundle throws IllegalArgumentException instead
        // of building an instance.
        if (!e.d.a.a.a.H(bundle, "bundle", SecurePaymentFragmentArgs.class, "url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        // getString returns null when the key maps to null, so the url field may be null; hashCode
        // and equals accept that.
        String string = bundle.getString("url");
        return new SecurePaymentFragmentArgs(string);
    }

    public SecurePaymentFragmentArgs(String url) {
        this.url = url;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SecurePaymentFragmentArgs) {
                SecurePaymentFragmentArgs securePaymentFragmentArgs = (SecurePaymentFragmentArgs) obj;
                if (j.a(url, securePaymentFragmentArgs.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = url;
        // A null url hashes to 0.
        return str != null ? str.hashCode() : 0;
    }

    public String toString() {
        return e.d.a.a.a.l(e.d.a.a.a.q("SecurePaymentFragmentArgs(url="), url, ")");
    }
}
