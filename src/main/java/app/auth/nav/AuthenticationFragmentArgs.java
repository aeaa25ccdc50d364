/*
 * Navigation arguments for the authentication screen, holding a single openSignIn flag read from a
 * Bundle, with value-based equality and hashing.
 */
package app.auth.nav;

import android.os.Bundle;

import e.d.a.a.a;

import androidx.navigation.NavArgs;

public final class AuthenticationFragmentArgs implements NavArgs {
    public final boolean openSignIn;

    public AuthenticationFragmentArgs() {
        // Without arguments the screen opens on sign-in.
        openSignIn = true;
    }

    /** Reads the arguments from the bundle; {@code openSignIn} defaults to true when absent. */
    public static final AuthenticationFragmentArgs fromBundle(Bundle bundle) {
        boolean openSignIn = a.H(bundle, "bundle", AuthenticationFragmentArgs.class, "openSignIn") ? bundle.getBoolean("openSignIn") : true;
        return new AuthenticationFragmentArgs(openSignIn);
    }

    public AuthenticationFragmentArgs(boolean openSignIn) {
        this.openSignIn = openSignIn;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal; another AuthenticationFragmentArgs is equal only when
        // openSignIn matches; any other type, null included, is not.
        if (this != o) {
            if (o instanceof AuthenticationFragmentArgs) {
                AuthenticationFragmentArgs other = (AuthenticationFragmentArgs) o;
                if (this.openSignIn != other.openSignIn) {
                    return false;
                }

            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // true hashes to 1 and false to 0, which matches equals comparing only this flag.
        byte hash = this.openSignIn ? (byte)1 : 0;
        return hash;
    }

    @Override
    public String toString() {
        return a.o(a.q("AuthenticationFragmentArgs(openSignIn="), openSignIn, ")");
    }
}
