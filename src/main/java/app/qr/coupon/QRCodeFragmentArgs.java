/*
 * Carries the coupon handed to the QR code screen through navigation arguments. fromBundle builds
 * it from a Bundle's "coupon" entry, and equals, hashCode and toString all depend only on that one
 * coupon field.
 */
package app.qr.coupon;

import android.os.Bundle;
import android.os.Parcelable;

import b0.s.b.j;

import com.velmetor.loyalty.domain.repository.coupon.model.CouponItem;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class QRCodeFragmentArgs implements NavArgs {

    public final CouponItem coupon;


    /**
     * The no-argument form leaves coupon null, the same result fromBundle gives when the key is
     * absent.
     */
    public QRCodeFragmentArgs() {
        this.coupon = null;
    }


    public QRCodeFragmentArgs(CouponItem coupon) {
        this.coupon = coupon;
    }


    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof QRCodeFragmentArgs) {
                QRCodeFragmentArgs otherArgs = (QRCodeFragmentArgs) other;
                if (j.a(this.coupon, otherArgs.coupon)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }


    @Override
    public int hashCode() {
        CouponItem coupon   = this.coupon;
        int hash = 0;
        // A null coupon hashes to 0.
        if (coupon != null) {
            hash = coupon.hashCode();
        }

        return hash;
    }


    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QRCodeFragmentArgs(coupon=");
        builder.append(this.coupon);
        builder.append(')');
        return builder.toString();
    }

    public static final QRCodeFragmentArgs fromBundle(Bundle bundle) {
        CouponItem coupon = null;
        j.e(bundle, "bundle");
        // The class loader is set before the read so the bundle can unmarshal the CouponItem
        // class.
        bundle.setClassLoader(QRCodeFragmentArgs.class.getClassLoader());
        // A missing key is not an error: the args are built with a null coupon.
        if (bundle.containsKey("coupon")) {
            // The test is on the CouponItem class, not on the stored value, so it gives the same
            // answer on every call; the exception is only reached if that class implements neither
            // interface.
            if (Parcelable.class.isAssignableFrom(CouponItem.class) || Serializable.class.isAssignableFrom(CouponItem.class)) {
                // A stored value of any other type throws ClassCastException here.
                coupon =  (CouponItem)bundle.get("coupon");
            } else {
                throw new UnsupportedOperationException(CouponItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        return new QRCodeFragmentArgs(coupon);
    }
}
