/*
 * Saves a view's state as the parent's saved state plus two strings and a checked flag.
 * writeToParcel and ParcelableStateCreator use the same order: parent state, primary text,
 * secondary text, flag. The two must stay matched, because the parcel holds values by position
 * only, with no field names.
 */
package app.tip;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class ParcelableState extends View.BaseSavedState implements Parcelable {
    /**
     * Parcelable requires a public static CREATOR field to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new ParcelableStateCreator();
    public final Parcelable superSavedState;
    public final String primaryText;
    public final String secondaryText;
    public final boolean checked;

    public static final class ParcelableStateCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel in) {
            // Any nonzero int reads as checked, matching the 1 or 0 written for the flag.
            return new ParcelableState(in.readParcelable(ParcelableState.class.getClassLoader()), in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new ParcelableState[size];
        }
    }

    public ParcelableState(Parcelable superSavedState, String primaryText, String secondaryText, boolean checked) {
        super(superSavedState);
        this.superSavedState = superSavedState;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.checked = checked;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.superSavedState, flags);
        parcel.writeString(this.primaryText);
        parcel.writeString(this.secondaryText);
        parcel.writeInt(this.checked ? 1 : 0);
    }
}
