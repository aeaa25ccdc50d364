/*
 * Holds the FAQ payload, a list of question/answer entries read from the QuestionAnswerPairs JSON
 * field, and lets it travel through an Android Parcel. writeToParcel and
 * FaqListResponseCreator.createFromParcel must stay in step: first a presence flag, then a count,
 * then each FaqResponse in its own field order. hashCode delegates to the list's own hashCode.
 */
package app.misc.content.model;

import android.os.Parcel;
import android.os.Parcelable;

import b0.s.b.j;

import com.google.gson.annotations.SerializedName;

import app.wallet.model.dto.ParcelableModel;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class FaqListResponse extends ParcelableModel {

    @SerializedName("QuestionAnswerPairs")
    public final List<FaqResponse> questionAnswerPairs;

    public FaqListResponse(List<FaqResponse> questionAnswerPairs) {
        this.questionAnswerPairs = questionAnswerPairs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        j.e(parcel, "parcel");
        List<FaqResponse> list = questionAnswerPairs;
        // A null list is written as a single 0 and an empty list as 1, 0, so the reader can
        // restore the two cases separately. For example, two entries are written as 1, 2, then
        // three strings per entry. Entries must be non-null, because each entry's writeToParcel is
        // called directly.
        if (list != null) {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            for (FaqResponse faqResponse : list) {
                faqResponse.writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
    }

    @NotNull
    @Override
    public java.lang.String toString() {
        return "FaqListResponse(questionAnswerPairs=" + questionAnswerPairs + ")";
    }

    @Override
    public int hashCode() {
        List<FaqResponse> list = questionAnswerPairs;
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable java.lang.Object other) {
        if (this != other) {
            if (other instanceof FaqListResponse) {
                FaqListResponse faqListResponse = (FaqListResponse) other;
                if (j.a(questionAnswerPairs, faqListResponse.questionAnswerPairs)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    public static final class FaqListResponseCreator implements Parcelable.Creator {

        @NotNull
        @Override
        public final java.lang.Object createFromParcel(@NotNull Parcel in) {
            j.e(in, "in");
            java.util.ArrayList<FaqResponse> arrayList;
            // The loop counts t down to zero, so it reads exactly as many FaqResponse records as
            // were written, and a flag of 0 restores a null list.
            if (in.readInt() != 0) {
                int t = in.readInt();
                arrayList = new java.util.ArrayList<>(t);
                while (t != 0) {
                    arrayList.add((FaqResponse) FaqResponse.CREATOR.createFromParcel(in));
                    t--;
                }
            } else {
                arrayList = null;
            }
            return new FaqListResponse(arrayList);
        }

        @NotNull
        @Override
        public final java.lang.Object[] newArray(int i) {
            return new FaqListResponse[i];
        }
    }

    public static final Parcelable.Creator CREATOR = new FaqListResponseCreator();
}
