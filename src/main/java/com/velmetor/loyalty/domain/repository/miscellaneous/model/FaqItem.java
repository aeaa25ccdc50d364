/*
 * Immutable FAQ entry whose question, answer and language code may all be null, passed between
 * Android components as a Parcelable via the nested Creator, with value-based equals and hashCode
 * over all three fields.
 */
package com.velmetor.loyalty.domain.repository.miscellaneous.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public final class FaqItem implements Parcelable {
    public static final Parcelable.Creator<FaqItem> CREATOR = new Creator();

    @Nullable
    public final String question;
    @Nullable
    public final String answer;
    @Nullable
    public final String languageCode;

    public FaqItem(@Nullable String question, @Nullable String answer, @Nullable String languageCode) {
        this.question = question;
        this.answer = answer;
        this.languageCode = languageCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FaqItem)) {
            return false;
        }
        FaqItem item = (FaqItem) o;
        // Objects.equals lets a null field match a null field, so two entries with all fields
        // missing are equal.
        return Objects.equals(question, item.question) && Objects.equals(answer, item.answer)
                && Objects.equals(languageCode, item.languageCode);
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0, so an entry with every field null hashes to (0*31+0)*31+0 = 0.
        int result = (question != null ? question.hashCode() : 0) * 31;
        result = (result + (answer != null ? answer.hashCode() : 0)) * 31;
        return result + (languageCode != null ? languageCode.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FaqItem(question=" + question + ", answer=" + answer + ", languageCode=" + languageCode + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // createFromParcel reads in this same order (question, answer, languageCode), and null
        // strings pass through unchanged.
        parcel.writeString(question);
        parcel.writeString(answer);
        parcel.writeString(languageCode);
    }

    public static final class Creator implements Parcelable.Creator<FaqItem> {
        @Override
        public final FaqItem createFromParcel(Parcel in) {
            return new FaqItem(in.readString(), in.readString(), in.readString());
        }

        @Override
        public final FaqItem[] newArray(int size) {
            return new FaqItem[size];
        }
    }
}
