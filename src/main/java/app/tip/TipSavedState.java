/*
 * Holds a TipView's saved state: the parent's saved state, an optional selected option index and
 * the selected TipItem. writeToParcel and TipSavedStateCreator.createFromParcel must keep the same
 * field order, because the creator reads fields back by position. equals, hashCode and toString
 * all cover the same three fields.
 */
package app.tip;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.order.basket.TipItem;

import kotlin.jvm.internal.Intrinsics;

public final class TipSavedState extends View.BaseSavedState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TipSavedStateCreator();
    public final Parcelable superSavedState;
    public Integer selectedOptionIndex;
    public TipItem selectedTipItem;

    public TipSavedState(Parcelable superSavedState, Integer selectedOptionIndex, TipItem selectedTipItem) {
        super(superSavedState);
        this.superSavedState = superSavedState;
        this.selectedOptionIndex = selectedOptionIndex;
        this.selectedTipItem = selectedTipItem;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TipSavedState)) {
            return false;
        }
        TipSavedState that = (TipSavedState) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so states
        // whose fields are both null in the same places can still match.
        return Intrinsics.areEqual(this.superSavedState, that.superSavedState)
                && Intrinsics.areEqual(this.selectedOptionIndex, that.selectedOptionIndex)
                && Intrinsics.areEqual(this.selectedTipItem, that.selectedTipItem);
    }

    @Override
    public int hashCode() {
        Parcelable superSavedState = this.superSavedState;
        int hashCode = (superSavedState != null ? superSavedState.hashCode() : 0) * 31;
        Integer i = this.selectedOptionIndex;
        // Fields are combined by multiplying by 31 and adding, with nulls counting as 0. A null
        // parent state, index 2 and a null item give (0*31+2)*31+0 = 62.
        int result = (hashCode + (i != null ? i.hashCode() : 0)) * 31;
        TipItem tipItem = this.selectedTipItem;
        return result + (tipItem != null ? tipItem.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The label reads TipState and saveState rather than the class and field names.
        return e.d.a.a.a.q("TipState(saveState=").append(this.superSavedState).append(", selectedOptionIndex=").append(this.selectedOptionIndex).append(", selectedTipItem=").append(this.selectedTipItem).append(")").toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.superSavedState, flags);
        // The nullable index is written as a 1 or 0 presence flag, followed by the value only when
        // present: index 2 writes 1 then 2, while null writes just 0.
        Integer option = this.selectedOptionIndex;
        if (option != null) {
            parcel.writeInt(1);
            parcel.writeInt(option.intValue());
        } else {
            parcel.writeInt(0);
        }
        // The TipItem is written inline with no presence flag, and the creator reads one back
        // through TipItem.CREATOR in every case.
        this.selectedTipItem.writeToParcel(parcel, 0);
    }

    public static final class TipSavedStateCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel in) {
            Integer i;
            Parcelable readParcelable = in.readParcelable(TipSavedState.class.getClassLoader());
            // A zero flag means no index was saved and no value follows, so the next read is the
            // TipItem.
            if (in.readInt() != 0) {
                i = Integer.valueOf(in.readInt());
            } else {
                i = null;
            }
            return new TipSavedState(readParcelable, i, (TipItem) TipItem.CREATOR.createFromParcel(in));
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new TipSavedState[size];
        }
    }
}
