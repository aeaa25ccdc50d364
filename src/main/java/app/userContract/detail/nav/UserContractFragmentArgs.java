/*
 * Carries the four arguments of the user contract screen and rebuilds them from a Bundle.
 * fromBundle throws unless the bundle holds a non-null userContractType, and it fills the three
 * optional keys with defaults when they are absent. The constructor stores its four values as
 * given. All four fields feed equals, hashCode and toString.
 */
package app.userContract.detail.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.velmetor.loyalty.domain.repository.miscellaneous.model.UserContractType;

import java.io.Serializable;
import java.util.Objects;

public final class UserContractFragmentArgs implements androidx.navigation.NavArgs {

    public final UserContractType userContractType;

    /**
     * Null when the bundle has no "contractId" key, and also null when the key holds null or a
     * value that is not a String, as Bundle.getString returns then.
     */
    public final String contractId;

    /**
     * fromBundle sets this to true when the "isConfirmed" key is absent.
     */
    public final boolean isConfirmed;

    /**
     * fromBundle sets this to false when the "showTimer" key is absent.
     */
    public final boolean showTimer;

    public UserContractFragmentArgs(UserContractType userContractType, String contractId,
                                    boolean isConfirmed, boolean showTimer) {
        b0.s.b.j.e(userContractType, "userContractType");
        this.userContractType = userContractType;
        this.contractId = contractId;
        this.isConfirmed = isConfirmed;
        this.showTimer = showTimer;
    }

    public static UserContractFragmentArgs fromBundle(Bundle bundle) {
        b0.s.b.j.e(bundle, "bundle");
        // The class loader is set before any read so that bundle.get can rebuild the app's own
        // UserContractType from parcelled data.
        bundle.setClassLoader(UserContractFragmentArgs.class.getClassLoader());

        UserContractType userContractType;
        // A missing key is reported before any type check or read takes place.
        if (!bundle.containsKey("userContractType")) {
            throw new IllegalArgumentException(
                    "Required argument \"userContractType\" is missing and does not have an android:defaultValue");
        } else {
            // This tests the declared class rather than the stored value, so it gives the same
            // result on every call; an enum type is always Serializable, so enums pass.
            if (!Parcelable.class.isAssignableFrom(UserContractType.class)
                    && !Serializable.class.isAssignableFrom(UserContractType.class)) {
                throw new UnsupportedOperationException(UserContractType.class
                        .getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                // A stored value of another type makes this cast throw ClassCastException, and a
                // key that is present with a null value goes to the null check below.
                userContractType = (UserContractType)bundle.get("userContractType");
                if (userContractType == null) {
                    throw new IllegalArgumentException(
                            "Argument \"userContractType\" is marked as non-null but was passed a null value.");
                } else {
                    String contractId;
                    if (bundle.containsKey("contractId")) {
                        contractId = bundle.getString("contractId");
                    } else {
                        contractId = null;
                    }

                    boolean isConfirmed;
                    // getBoolean is read only when the key exists because getBoolean on a missing
                    // key returns false, which would lose the true default.
                    if (bundle.containsKey("isConfirmed")) {
                        isConfirmed = bundle.getBoolean("isConfirmed");
                    } else {
                        isConfirmed = true;
                    }

                    boolean showTimer;
                    if (bundle.containsKey("showTimer")) {
                        showTimer = bundle.getBoolean("showTimer");
                    } else {
                        showTimer = false;
                    }

                    // For example, a bundle holding only userContractType gives (type, null, true,
                    // false).
                    return new UserContractFragmentArgs(userContractType, contractId, isConfirmed, showTimer);
                }
            }
        }
    }

    /**
     * Fields are compared in declaration order and the method returns at the first mismatch;
     * Objects.equals lets contractId be null on either side.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserContractFragmentArgs)) {
            return false;
        } else {
            UserContractFragmentArgs other_ = (UserContractFragmentArgs)other;
            if (!Objects.equals(this.userContractType, other_.userContractType)) {
                return false;
            } else if (!Objects.equals(this.contractId, other_.contractId)) {
                return false;
            } else if (this.isConfirmed != other_.isConfirmed) {
                return false;
            } else {
                return this.showTimer == other_.showTimer;
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: with a type hash of t, a null contractId, isConfirmed true and showTimer false,
        // ((31t + 0) * 31 + 1) * 31 + 0 = 29791t + 31. The int arithmetic wraps silently on
        // overflow.
        int result = (this.userContractType != null ? this.userContractType.hashCode() : 0) * 31;
        return ((result + (this.contractId != null ? this.contractId.hashCode() : 0)) * 31
                + (this.isConfirmed ? 1 : 0)) * 31 + (this.showTimer ? 1 : 0);
    }

    @Override
    public String toString() {
        // A missing contractId prints as the text null.
        return "UserContractFragmentArgs(userContractType=" + this.userContractType
                + ", contractId=" + this.contractId
                + ", isConfirmed=" + this.isConfirmed + ", showTimer="
                + this.showTimer + ")";
    }
}
