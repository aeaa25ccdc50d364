/*
 * Carries a product's fields through Android Parcels: writeToParcel and the Parcel constructor use
 * one fixed field order, and CREATOR rebuilds instances through that constructor, so both must
 * change together.
 */
package app.cart.model

import android.os.Parcel
import android.os.Parcelable
import app.common.PriceFormatter
import app.error.ApiErrorBase

data class ParcelableProduct(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val price: Double,
    @JvmField val posId: String,
    @JvmField var selected: Boolean,
) : ApiErrorBase(), Parcelable {

    /**
     * An empty name leaves a leading space, which trim drops.
     */
    override fun toString(): String = "$name ${PriceFormatter.formatMoney(price, false)}".trim()

    /**
     * Any null string read here throws at the !! assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeDouble(price)
        parcel.writeString(posId)
        // selected is stored as 1 or 0, and reading treats any non-zero value as true.
        parcel.writeInt(if(selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParcelableProduct> {
        override fun createFromParcel(parcel: Parcel): ParcelableProduct {
            return ParcelableProduct(parcel)
        }

        override fun newArray(size: Int): Array<ParcelableProduct?> {
            return arrayOfNulls(size)
        }
    }

}
