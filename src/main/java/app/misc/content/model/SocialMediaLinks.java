/*
 * Holds the Twitter, Instagram and Facebook profile URLs from the TwitterUrl, InstagramUrl and
 * FacebookUrl JSON fields and moves them through an Android Parcel. The constructor, writeToParcel
 * and the creator all use the order twitter, instagram, facebook, which differs from the field
 * declaration order. Keeping these three in line is what lets a round trip restore each URL to its
 * own field. equals and hashCode are built from the same three fields.
 */
package app.misc.content.model;

import android.os.Parcel;
import android.os.Parcelable;

import b0.s.b.j;

import com.google.gson.annotations.SerializedName;

import app.wallet.model.dto.ParcelableModel;

import org.jetbrains.annotations.NotNull;

public final class SocialMediaLinks extends ParcelableModel {

    @SerializedName("FacebookUrl")
    public final String facebookUrl;

    @SerializedName("InstagramUrl")
    public final String instagramUrl;

    @SerializedName("TwitterUrl")
    public final String twitterUrl;

    /**
     * Any argument may be null, since none is checked here.
     */
    public SocialMediaLinks(String twitterUrl, String instagramUrl, String facebookUrl) {
        this.twitterUrl = twitterUrl;
        this.instagramUrl = instagramUrl;
        this.facebookUrl = facebookUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        j.e(parcel, "parcel");
        // This order must match the constructor parameters used by SocialMediaLinksCreator, or the
        // URLs would land in the wrong fields after unparcelling.
        parcel.writeString(twitterUrl);
        parcel.writeString(instagramUrl);
        parcel.writeString(facebookUrl);
    }

    public static final class SocialMediaLinksCreator implements Parcelable.Creator {

        @NotNull
        @Override
        public final java.lang.Object createFromParcel(@NotNull Parcel in) {
            j.e(in, "in");
            return new SocialMediaLinks(in.readString(), in.readString(), in.readString());
        }

        @NotNull
        @Override
        public final java.lang.Object[] newArray(int i) {
            return new SocialMediaLinks[i];
        }
    }

    @Override
    public int hashCode() {
        String str = twitterUrl;
        int hashCode = str != null ? str.hashCode() : 0;
        String str2 = instagramUrl;
        int hashCode2 = str2 != null ? str2.hashCode() : 0;
        String str3 = facebookUrl;
        // Example: with only facebookUrl set to "a", the result is (0 * 31 + 0) * 31 + 97 = 97.
        return (((hashCode * 31) + hashCode2) * 31) + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable java.lang.Object other) {
        if (this != other) {
            // A null argument fails instanceof, so the method returns false rather than throwing.
            if (other instanceof SocialMediaLinks) {
                SocialMediaLinks socialMediaLinks = (SocialMediaLinks) other;
                if (j.a(twitterUrl, socialMediaLinks.twitterUrl)
                        && j.a(instagramUrl, socialMediaLinks.instagramUrl)
                        && j.a(facebookUrl, socialMediaLinks.facebookUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public java.lang.String toString() {
        return "SocialMedia(twitterURL=" + twitterUrl + ", instagramURL=" + instagramUrl + ", facebookURL=" + facebookUrl + ")";
    }

    public static final Parcelable.Creator CREATOR = new SocialMediaLinksCreator();
}
