/*
 * A titled block of text, filled from the Title and Content JSON fields, that the about-us,
 * consent, terms, privacy and data-protection endpoints return. It can be passed through an
 * Android Parcel. writeToParcel and the nested creator agree on title-then-content order, and
 * equals and hashCode use those two fields.
 */
package app.misc.content.model;

import android.os.Parcel;
import android.os.Parcelable;

import b0.s.b.j;

import com.google.gson.annotations.SerializedName;

import app.wallet.model.dto.ParcelableModel;

import org.jetbrains.annotations.NotNull;

public final class MiscContentResponse extends ParcelableModel {

    @SerializedName("Title")
    public final String title;
    @SerializedName("Content")
    public final String content;

    public MiscContentResponse(String title, String content) {
        this.title = title;
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        j.e(parcel, "parcel");
        // The title goes first; reordering these writes without changing the creator would swap
        // title and content on the receiving side.
        parcel.writeString(title);
        parcel.writeString(content);
    }

    @NotNull
    @Override
    public java.lang.String toString() {
        return "MiscContentResponse(title=" + title + ", content=" + content + ")";
    }

    @Override
    public int hashCode() {
        String str = title;
        int i = 0;
        // The title hash is multiplied by 31 before the content hash is added, with null counting
        // as 0. For example, a null title with content "x" gives 0 + 120 = 120.
        int i2 = (str != null ? str.hashCode() : 0) * 31;
        String str2 = content;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return i2 + i;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this != other) {
            if (other instanceof MiscContentResponse) {
                MiscContentResponse miscContentResponse = (MiscContentResponse) other;
                return j.a(title, miscContentResponse.title) && j.a(content, miscContentResponse.content);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public static final class MiscContentResponseCreator implements Parcelable.Creator {

        @NotNull
        @Override
        public final java.lang.Object createFromParcel(@NotNull Parcel in) {
            j.e(in, "in");
            return new MiscContentResponse(in.readString(), in.readString());
        }

        @NotNull
        @Override
        public final java.lang.Object[] newArray(int i) {
            return new MiscContentResponse[i];
        }
    }

    public static final Parcelable.Creator CREATOR = new MiscContentResponseCreator();
}
