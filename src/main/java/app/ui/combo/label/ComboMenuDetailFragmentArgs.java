/*
 * Holds the single navigation argument addedToBasket, read from a Bundle and compared by value.
 */
package app.ui.combo.label;

import android.os.Bundle;

import b0.s.b.j;

public final class ComboMenuDetailFragmentArgs implements androidx.navigation.NavArgs {
    public final boolean addedToBasket;

    public ComboMenuDetailFragmentArgs(boolean addedToBasket) {
        this.addedToBasket = addedToBasket;
    }

    public static final ComboMenuDetailFragmentArgs fromBundle(Bundle bundle) {
        j.e(bundle, "bundle");
        bundle.setClassLoader(ComboMenuDetailFragmentArgs.class.getClassLoader());
        // The key is required: a bundle without it throws IllegalArgumentException instead of
        // falling back to false.
        if (!bundle.containsKey("addedToBasket")) {
            throw new IllegalArgumentException("Required argument \"addedToBasket\" is missing and does not have an android:defaultValue");
        }
        return new ComboMenuDetailFragmentArgs(bundle.getBoolean("addedToBasket"));
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ComboMenuDetailFragmentArgs) && this.addedToBasket == ((ComboMenuDetailFragmentArgs) obj).addedToBasket;
        }
        return true;
    }

    /**
     * Hash is 1 for true and 0 for false, which matches equals, since equals compares only this
     * flag.
     */
    public int hashCode() {
        boolean value = this.addedToBasket;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    public String toString() {
        StringBuilder n = e.d.a.a.a.q("ComboMenuDetailFragmentArgs(addedToBasket=");
        n.append(this.addedToBasket);
        n.append(")");
        return n.toString();
    }
}
