/*
 * Rebuilds the FAQ detail screen's one argument, a FaqItem stored under the key "faq", from a
 * navigation Bundle. It also gives the holder value-based equality, hashing and a readable string.
 */
package app.faq.detail;

import android.os.Bundle;
import android.os.Parcelable;

import b0.s.b.j;

import com.velmetor.loyalty.domain.repository.miscellaneous.model.FaqItem;

import java.io.Serializable;

import androidx.navigation.NavArgs;

/**
 * Reference class to easily access arguments sent to corresponding fragment
 */
public final class FaqDetailFragmentArgs implements NavArgs {
  public final FaqItem faq;

  public FaqDetailFragmentArgs(FaqItem faq) {
    this.faq = faq;
  }

  public static final FaqDetailFragmentArgs fromBundle(Bundle bundle) {
    j.e(bundle, "bundle");
    // The class loader is set before reading so that a FaqItem stored in parcelled form can be
    // rebuilt with this app's classes.
    bundle.setClassLoader(FaqDetailFragmentArgs.class.getClassLoader());
    FaqItem faq;
    // Only a missing key throws; a key that is present with a null value passes and yields an
    // instance whose faq is null.
    if (!bundle.containsKey("faq")) {
      throw new IllegalArgumentException("Required argument \"faq\" is missing and does not have an android:defaultValue");
    }

    // This tests the FaqItem class, not the stored value, so every call takes the same branch; a
    // stored value of another type fails later at the cast with ClassCastException.
    if (!Parcelable.class.isAssignableFrom(FaqItem.class) &&
        !Serializable.class.isAssignableFrom(FaqItem.class)) {
      throw new UnsupportedOperationException(FaqItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    faq = (FaqItem)bundle.get("faq");

    return new FaqDetailFragmentArgs(faq);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof FaqDetailFragmentArgs)) return false;

    FaqDetailFragmentArgs another = (FaqDetailFragmentArgs)other;
    // Two null faq fields count as equal, and a null on only one side is unequal; hashCode matches
    // by returning 0 for null.
    if (this.faq == null ? !(another.faq == null)
            : !faq.equals(another.faq)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    return this.faq != null ? this.faq.hashCode() : 0;
  }

  @Override
  public String toString() {
    StringBuilder result = new StringBuilder();
    result.append("FaqDetailFragmentArgs(");
    result.append("faq=")
      .append(faq);
    result.append(")");

    return result.toString();
  }
}
