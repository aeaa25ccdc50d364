/*
 * Holds an information note's id and image URL as a value object that Gson can fill from JSON. It
 * can also be written to and restored from an Android Parcel. Both fields travel as strings in the
 * same order, id first.
 */
package miscellaneous.model;

import android.os.Parcel;
import android.os.Parcelable;

import b0.s.b.j;

import com.google.gson.annotations.SerializedName;

import app.util.Strings;

public final class InformationNoteItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new InformationNoteItemCreator();
    /**
     * Gson maps the JSON key "id" onto this field, so the Java name can change without changing
     * the JSON format.
     */
    @SerializedName("id")
    public final String informationNoteId;
    @SerializedName("imageUrl")
    public final String imageUrl;

    public static final class InformationNoteItemCreator implements Parcelable.Creator<InformationNoteItem> {
        @Override
        public final InformationNoteItem createFromParcel(Parcel parcel) {
            // Reads the id and then the image URL, matching writeToParcel.
            j.e(parcel, "in");
            return new InformationNoteItem(parcel.readString(), parcel.readString());
        }

        @Override
        public final InformationNoteItem[] newArray(int i) {
            return new InformationNoteItem[i];
        }
    }

    /**
     * Neither value is checked, so either may be null. The hash code below gives a null field 0.
     */
    public InformationNoteItem(String informationNoteId, String imageUrl) {
        this.informationNoteId = informationNoteId;
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InformationNoteItem) {
                InformationNoteItem informationNoteItem = (InformationNoteItem) obj;
                if (j.a(informationNoteId, informationNoteItem.informationNoteId) && j.a(imageUrl, informationNoteItem.imageUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = informationNoteId;
        int i = 0;
        // If the id hashes to a and the image URL to b, the result is 31*a + b. A null field
        // contributes 0, so an item with both fields null hashes to 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        str = imageUrl;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = Strings.newBuilder("InformationNoteItem(id=");
        builder.append(informationNoteId);
        builder.append(", imageUrl=");
        // The output has the form InformationNoteItem(id=..., imageUrl=...), using the JSON key id
        // as the label instead of the field name.
        return Strings.appendAndBuild(builder, imageUrl, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        j.e(parcel, "parcel");
        // The id has to be written first, because createFromParcel uses the first string it reads
        // as the id.
        parcel.writeString(informationNoteId);
        parcel.writeString(imageUrl);
    }
}
