/*
 * One FAQ entry, holding the question, answer and language code from the JSON fields Question,
 * Answer and LanguageCode. It can be written to an Android Parcel and rebuilt from one. The Parcel
 * layout is three strings in a fixed order, and equals and hashCode cover the same three fields.
 */
package app.misc.content.model;

import android.os.Parcel;
import android.os.Parcelable;

import b0.s.b.j;

import com.google.gson.annotations.SerializedName;

import app.wallet.model.dto.ParcelableModel;

import org.jetbrains.annotations.NotNull;

public final class FaqResponse extends ParcelableModel {


    @SerializedName("Question")
    public final String question;
    @SerializedName("Answer")
    public final String answer;
    @SerializedName("LanguageCode")
    public final String languageCode;

    public FaqResponse(String question, String answer, String languageCode) {
        this.question = question;
        this.answer = answer;
        this.languageCode = languageCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        j.e(parcel, "parcel");
        // The write order question, answer, languageCode must match the constructor argument order
        // used by FaqResponseCreator, and swapping either side would silently mix the fields.
        parcel.writeString(question);
        parcel.writeString(answer);
        parcel.writeString(languageCode);
    }

    @NotNull
    @Override
    public java.lang.String toString() {
        return "FaqResponse(question=" + question + ", answer=" + answer + ", languageCode=" + languageCode + ")";
    }

    public static final class FaqResponseCreator implements Parcelable.Creator {

        @NotNull
        @Override
        public final java.lang.Object createFromParcel(@NotNull Parcel in) {
            j.e(in, "in");
            // Java evaluates the three readString calls left to right, which maps them to
            // question, answer and languageCode in the order they were written.
            return new FaqResponse(in.readString(), in.readString(), in.readString());
        }

        @NotNull
        @Override
        public final java.lang.Object[] newArray(int i) {
            return new FaqResponse[i];
        }
    }

    @Override
    public int hashCode() {
        String str = question;
        int hashCode = str != null ? str.hashCode() : 0;

        String str2 = answer;
        int hashCode2 = str2 != null ? str2.hashCode() : 0;
        String str3 = languageCode;
        // Combines the field hashes with the multiplier 31, with a null field counting as 0. For
        // example, all three null gives 0, and only languageCode "a" gives (0 * 31 + 0) * 31 + 97
        // = 97.
        return (((hashCode * 31) + hashCode2) * 31) + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this != other) {
            // A null or differently typed argument fails instanceof and yields false.
            if (other instanceof FaqResponse) {
                FaqResponse faqResponse = (FaqResponse) other;
                if (!j.a(question, faqResponse.question)
                        || !j.a(answer, faqResponse.answer)
                        || !j.a(languageCode, faqResponse.languageCode)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public static final Parcelable.Creator CREATOR = new FaqResponseCreator();
}
