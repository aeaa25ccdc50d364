/*
 * Holds the single url navigation argument for the web browse screen. fromBundle reads it from a
 * Bundle, and equality, hashing and the string form each depend on url alone.
 */
package app.web.browse;

import android.os.Bundle;

import b0.s.b.j;

import androidx.navigation.NavArgs;

public final class BrowseWebFragmentArgs implements NavArgs {

    public final String url;

    public static final BrowseWebFragmentArgs fromBundle(Bundle bundle) {
        // When the helper check returns false, fromBundle throws IllegalArgumentException and
        // builds nothing.
        if (!e.d.a.a.a.H(bundle, "bundle", BrowseWebFragmentArgs.class, "url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        // getString returns null when the key maps to null, so url may be null here.
        String string = bundle.getString("url");
        return new BrowseWebFragmentArgs(string);
    }

    public BrowseWebFragmentArgs(String url) {
        this.url = url;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BrowseWebFragmentArgs) {
                BrowseWebFragmentArgs browseWebFragmentArgs = (BrowseWebFragmentArgs) obj;
                if (j.a(this.url, browseWebFragmentArgs.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.url;
        // A null url hashes to 0.
        return str != null ? str.hashCode() : 0;
    }

    public String toString() {
        return e.d.a.a.a.l(e.d.a.a.a.q("BrowseWebFragmentArgs(url="), this.url, ")");
    }
}
