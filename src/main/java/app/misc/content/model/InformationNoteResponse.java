/*
 * Carries an information note's id and image URL, read from the InformationNoteId and ImageUrl
 * JSON fields, and writes them to an Android Parcel as two strings in a fixed order. The nested
 * creator rebuilds an instance by reading those strings back in the same order. equals and
 * hashCode are both built from the same two fields.
 */
package app.misc.content.model;

import android.os.Parcel;
import android.os.Parcelable;

import b0.s.b.j;

import com.google.gson.annotations.SerializedName;

import app.wallet.model.dto.ParcelableModel;

import org.jetbrains.annotations.NotNull;

public final class InformationNoteResponse extends ParcelableModel {

    @SerializedName("InformationNoteId")
    public final String informationNoteId;
    @SerializedName("ImageUrl")
    public final String imageUrl;


    public InformationNoteResponse(String informationNoteId, String imageUrl) {
        this.informationNoteId = informationNoteId;
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        j.e(parcel, "parcel");
        // The id is written before imageUrl, and the creator relies on that order; a null field is
        // carried through as a null string.
        parcel.writeString(informationNoteId);
        parcel.writeString(imageUrl);
    }

    @NotNull
    @Override
    public java.lang.String toString() {
        return "InformationNoteResponse(id=" + informationNoteId + ", imageUrl=" + imageUrl + ")";
    }

    public static final class InformationNoteResponseCreator implements Parcelable.Creator {

        @NotNull
        @Override
        public final java.lang.Object createFromParcel(@NotNull Parcel in) {
            j.e(in, "in");
            return new InformationNoteResponse(in.readString(), in.readString());
        }

        @NotNull
        @Override
        public final java.lang.Object[] newArray(int i) {
            return new InformationNoteResponse[i];
        }
    }

    @Override
    public int hashCode() {
        String str = this.informationNoteId;
        int hashCode = str != null ? str.hashCode() : 0;
        String str2 = this.imageUrl;
        // Example: id "a" and a null imageUrl give 97 * 31 + 0 = 3007.
        return (hashCode * 31) + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable java.lang.Object other) {
        if (this != other) {
            // Identity returns true at once; otherwise the argument must be the same type and both
            // fields must match under j.a.
            if (other instanceof InformationNoteResponse) {
                InformationNoteResponse informationNoteResponse = (InformationNoteResponse) other;
                if (!j.a(this.informationNoteId, informationNoteResponse.informationNoteId)
                        || !j.a(this.imageUrl, informationNoteResponse.imageUrl)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public static final Parcelable.Creator CREATOR = new InformationNoteResponseCreator();
}
