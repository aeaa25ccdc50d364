/*
 * Holds the about-us page data: a title, a content text and three social link URLs. It has value
 * equality and can be written to and rebuilt from an Android Parcel. The creator rebuilds an item
 * by reading five strings in exactly the order writeToParcel writes them: title, content, Twitter,
 * Instagram, Facebook.
 */
package miscellaneous.model;

import android.os.Parcel;
import android.os.Parcelable;

import b0.s.b.j;

import app.wallet.model.dto.ParcelableModel;
import app.util.Strings;

public final class AboutUsItem extends ParcelableModel {
    /**
     * Android looks up this static field by the name CREATOR when unparceling, so it has to keep
     * that name.
     */
    public static final Parcelable.Creator CREATOR = new AboutUsItemCreator();
    public final String content;
    public final String facebookUrl;
    public final String instagramUrl;
    public final String title;
    public final String twitterUrl;

    public static final class AboutUsItemCreator implements Parcelable.Creator<AboutUsItem> {
        @Override
        public final AboutUsItem createFromParcel(Parcel parcel) {
            // Each readString call consumes the next string in the parcel. The argument order here
            // therefore has to match both the constructor order (title, content, twitterUrl,
            // instagramUrl, facebookUrl) and the write order.
            j.e(parcel, "in");
            return new AboutUsItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final AboutUsItem[] newArray(int i) {
            // Follows the Parcelable.Creator contract by returning an empty array of the requested
            // length.
            return new AboutUsItem[i];
        }
    }

    public AboutUsItem(String title, String content, String twitterUrl, String instagramUrl, String facebookUrl) {
        super();
        // Only title and content are passed to j.e. The three URL fields are stored without any
        // check.
        j.e(title, "title");
        j.e(content, "content");
        this.title = title;
        this.content = content;
        this.twitterUrl = twitterUrl;
        this.instagramUrl = instagramUrl;
        this.facebookUrl = facebookUrl;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AboutUsItem) {
                AboutUsItem aboutUsItem = (AboutUsItem) obj;
                // Two items are equal only when all five fields match through j.a. An object of
                // any other class is never equal.
                if (j.a(title, aboutUsItem.title) && j.a(content, aboutUsItem.content) && j.a(twitterUrl, aboutUsItem.twitterUrl) && j.a(instagramUrl, aboutUsItem.instagramUrl) && j.a(facebookUrl, aboutUsItem.facebookUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = title;
        int i = 0;
        // Folds the five fields in field order with multiplier 31, and a null field counts as 0.
        // For example, if only the title is set and its hash is t, the result is t*31^4.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        str = content;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = twitterUrl;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = instagramUrl;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = facebookUrl;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // The labels spell the links as twitterURL, instagramURL and facebookURL, which differ
        // from the field names.
        StringBuilder builder = Strings.newBuilder("AboutUsItem(title=");
        builder.append(title);
        builder.append(", content=");
        builder.append(content);
        builder.append(", twitterURL=");
        builder.append(twitterUrl);
        builder.append(", instagramURL=");
        builder.append(instagramUrl);
        builder.append(", facebookURL=");
        return Strings.appendAndBuild(builder, facebookUrl, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        j.e(parcel, "parcel");
        // This write order is the contract with createFromParcel. Reordering either side would
        // swap fields on the way back.
        parcel.writeString(title);
        parcel.writeString(content);
        parcel.writeString(twitterUrl);
        parcel.writeString(instagramUrl);
        parcel.writeString(facebookUrl);
    }
}
