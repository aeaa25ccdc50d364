/*
 * Holds a user's profile as read from JSON through Gson's @SerializedName keys, and carries it
 * between Android components as a Parcelable. writeToParcel and UserInfoCreator.createFromParcel
 * must agree on one fixed order: nine strings, four nullable booleans, the birth date, gender,
 * image URL, language and macId. Nullable booleans and enums are preceded by an int presence flag,
 * so a null comes back as null rather than false or a bad enum name. equals, hashCode and toString
 * all cover the same eighteen fields, in constructor order.
 */
package api.user.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.Strings;
import app.wallet.model.dto.ParcelableModel;
import app.settings.model2.SupportedLocale;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * Extends ParcelableModel, but every Parcelable method it needs (describeContents, writeToParcel
 * and the CREATOR) is supplied here.
 */
public final class UserInfo extends ParcelableModel {
    /**
     * Android finds this static field by name when rebuilding a UserInfo from a Parcel, and
     * UserResponse also calls it directly to read a nested UserInfo.
     */
    public static final Parcelable.Creator CREATOR = new UserInfoCreator();
    /**
     * The three consent flags are the only non-final fields, so they can be changed after
     * construction; as boxed Booleans each may be null, and the parcel code keeps null distinct
     * from false.
     */
    @SerializedName("AllowEmail")
    public Boolean allowEmail;
    @SerializedName("AllowNotification")
    public Boolean allowNotification;
    @SerializedName("AllowSms")
    public Boolean allowSms;
    /**
     * Parcelled with writeSerializable, so it is read back with readSerializable and cast to Date.
     */
    @SerializedName("BirthDate")
    public final Date birthDate;
    @SerializedName("FirstName")
    public final String firstName;
    @SerializedName("Gender")
    public final Gender gender;
    @SerializedName("ImageUrl")
    public final String imageUrl;
    @SerializedName("IsVerified")
    public final Boolean isVerified;
    @SerializedName("Language")
    public final SupportedLocale language;
    @SerializedName("LastName")
    public final String lastName;
    @SerializedName("MacId")
    public final String macId;
    @SerializedName("UnverifiedEmail")
    public final String unverifiedEmail;
    @SerializedName("UnverifiedPhoneCountryCode")
    public final String unverifiedPhoneCountryCode;
    @SerializedName("UnverifiedPhoneNumber")
    public final String unverifiedPhoneNumber;
    /**
     * The JSON key Id maps to userId, while toString labels the same value id.
     */
    @SerializedName("Id")
    public final String userId;
    @SerializedName("VerifiedEmail")
    public final String verifiedEmail;
    @SerializedName("VerifiedPhoneCountryCode")
    public final String verifiedPhoneCountryCode;
    @SerializedName("VerifiedPhoneNumber")
    public final String verifiedPhoneNumber;

    /**
     * The argument order is the order createFromParcel reads values from a Parcel, not the order
     * the fields are declared in, so reordering parameters would break parcel reading.
     */
    public UserInfo(String userId, String firstName, String lastName, String verifiedEmail, String verifiedPhoneNumber, String verifiedPhoneCountryCode, String unverifiedEmail, String unverifiedPhoneNumber, String unverifiedPhoneCountryCode, Boolean allowSms, Boolean allowEmail, Boolean allowNotification, Boolean isVerified, Date birthDate, Gender gender, String imageUrl, SupportedLocale language, String macId) {
        this.userId = userId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.verifiedEmail = verifiedEmail;
        this.verifiedPhoneNumber = verifiedPhoneNumber;
        this.verifiedPhoneCountryCode = verifiedPhoneCountryCode;
        this.unverifiedEmail = unverifiedEmail;
        this.unverifiedPhoneNumber = unverifiedPhoneNumber;
        this.unverifiedPhoneCountryCode = unverifiedPhoneCountryCode;
        this.allowSms = allowSms;
        this.allowEmail = allowEmail;
        this.allowNotification = allowNotification;
        this.isVerified = isVerified;
        this.birthDate = birthDate;
        this.gender = gender;
        this.imageUrl = imageUrl;
        this.language = language;
        this.macId = macId;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * The same object returns true at once; otherwise each field is compared with
     * Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals, so two
     * Dates match when they hold the same time value.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UserInfo)) {
                return false;
            }
            UserInfo userInfo = (UserInfo) obj;
            return Intrinsics.areEqual(this.userId, userInfo.userId) && Intrinsics.areEqual(this.firstName, userInfo.firstName) && Intrinsics.areEqual(this.lastName, userInfo.lastName) && Intrinsics.areEqual(this.verifiedEmail, userInfo.verifiedEmail) && Intrinsics.areEqual(this.verifiedPhoneNumber, userInfo.verifiedPhoneNumber) && Intrinsics.areEqual(this.verifiedPhoneCountryCode, userInfo.verifiedPhoneCountryCode) && Intrinsics.areEqual(this.unverifiedEmail, userInfo.unverifiedEmail) && Intrinsics.areEqual(this.unverifiedPhoneNumber, userInfo.unverifiedPhoneNumber) && Intrinsics.areEqual(this.unverifiedPhoneCountryCode, userInfo.unverifiedPhoneCountryCode) && Intrinsics.areEqual(this.allowSms, userInfo.allowSms) && Intrinsics.areEqual(this.allowEmail, userInfo.allowEmail) && Intrinsics.areEqual(this.allowNotification, userInfo.allowNotification) && Intrinsics.areEqual(this.isVerified, userInfo.isVerified) && Intrinsics.areEqual(this.birthDate, userInfo.birthDate) && Intrinsics.areEqual(this.gender, userInfo.gender) && Intrinsics.areEqual(this.imageUrl, userInfo.imageUrl) && Intrinsics.areEqual(this.language, userInfo.language) && Intrinsics.areEqual(this.macId, userInfo.macId);
        }
        return true;
    }

    /**
     * Folds the fields in equals order as result = (result + h) * 31, with a null field
     * contributing 0, and adds the last field without a final multiply; int overflow simply wraps.
     * Example: with every field null the result is 0, and a field's hash is multiplied by 31 once
     * for each field after it.
     */
    public int hashCode() {
        String userId = this.userId;
        int result = (userId != null ? userId.hashCode() : 0) * 31;
        String firstName = this.firstName;
        result = (result + (firstName != null ? firstName.hashCode() : 0)) * 31;
        String lastName = this.lastName;
        result = (result + (lastName != null ? lastName.hashCode() : 0)) * 31;
        String verifiedEmail = this.verifiedEmail;
        result = (result + (verifiedEmail != null ? verifiedEmail.hashCode() : 0)) * 31;
        String verifiedPhoneNumber = this.verifiedPhoneNumber;
        result = (result + (verifiedPhoneNumber != null ? verifiedPhoneNumber.hashCode() : 0)) * 31;
        String verifiedPhoneCountryCode = this.verifiedPhoneCountryCode;
        result = (result + (verifiedPhoneCountryCode != null ? verifiedPhoneCountryCode.hashCode() : 0)) * 31;
        String unverifiedEmail = this.unverifiedEmail;
        result = (result + (unverifiedEmail != null ? unverifiedEmail.hashCode() : 0)) * 31;
        String unverifiedPhoneNumber = this.unverifiedPhoneNumber;
        result = (result + (unverifiedPhoneNumber != null ? unverifiedPhoneNumber.hashCode() : 0)) * 31;
        String unverifiedPhoneCountryCode = this.unverifiedPhoneCountryCode;
        result = (result + (unverifiedPhoneCountryCode != null ? unverifiedPhoneCountryCode.hashCode() : 0)) * 31;
        Boolean allowSms = this.allowSms;
        result = (result + (allowSms != null ? allowSms.hashCode() : 0)) * 31;
        Boolean allowEmail = this.allowEmail;
        result = (result + (allowEmail != null ? allowEmail.hashCode() : 0)) * 31;
        Boolean allowNotification = this.allowNotification;
        result = (result + (allowNotification != null ? allowNotification.hashCode() : 0)) * 31;
        Boolean isVerified = this.isVerified;
        result = (result + (isVerified != null ? isVerified.hashCode() : 0)) * 31;
        Date birthDate = this.birthDate;
        result = (result + (birthDate != null ? birthDate.hashCode() : 0)) * 31;
        Gender gender = this.gender;
        result = (result + (gender != null ? gender.hashCode() : 0)) * 31;
        String imageUrl = this.imageUrl;
        result = (result + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
        SupportedLocale language = this.language;
        result = (result + (language != null ? language.hashCode() : 0)) * 31;
        String macId = this.macId;
        return result + (macId != null ? macId.hashCode() : 0);
    }

    /**
     * Prints every field in constructor order; StringBuilder.append writes a null field as the
     * text null, and the last value and closing parenthesis go through Strings.endBuilder.
     */
    public String toString() {
        StringBuilder sb = Strings.startBuilder("UserInfo(id=");
        sb.append(this.userId);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", verifiedEmail=");
        sb.append(this.verifiedEmail);
        sb.append(", verifiedPhoneNumber=");
        sb.append(this.verifiedPhoneNumber);
        sb.append(", verifiedPhoneCountryCode=");
        sb.append(this.verifiedPhoneCountryCode);
        sb.append(", unverifiedEmail=");
        sb.append(this.unverifiedEmail);
        sb.append(", unverifiedPhoneNumber=");
        sb.append(this.unverifiedPhoneNumber);
        sb.append(", unverifiedPhoneCountryCode=");
        sb.append(this.unverifiedPhoneCountryCode);
        sb.append(", allowSms=");
        sb.append(this.allowSms);
        sb.append(", allowEmail=");
        sb.append(this.allowEmail);
        sb.append(", allowNotification=");
        sb.append(this.allowNotification);
        sb.append(", isVerified=");
        sb.append(this.isVerified);
        sb.append(", birthDate=");
        sb.append(this.birthDate);
        sb.append(", gender=");
        sb.append(this.gender);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", language=");
        sb.append(this.language);
        sb.append(", macId=");
        return Strings.endBuilder(sb, this.macId, ")");
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // writeString accepts null, so string fields need no presence flag.
        parcel.writeString(this.userId);
        parcel.writeString(this.firstName);
        parcel.writeString(this.lastName);
        parcel.writeString(this.verifiedEmail);
        parcel.writeString(this.verifiedPhoneNumber);
        parcel.writeString(this.verifiedPhoneCountryCode);
        parcel.writeString(this.unverifiedEmail);
        parcel.writeString(this.unverifiedPhoneNumber);
        parcel.writeString(this.unverifiedPhoneCountryCode);
        // Nullable values are written as a presence flag followed by the value.
        Boolean allowSms = this.allowSms;
        // Example: allowSms true writes 1 then 1, false writes 1 then 0, and null writes only 0;
        // the reader takes the second int only when the first is nonzero.
        if (allowSms != null) {
            parcel.writeInt(1);
            parcel.writeInt(allowSms.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        Boolean allowEmail = this.allowEmail;
        if (allowEmail != null) {
            parcel.writeInt(1);
            parcel.writeInt(allowEmail.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        Boolean allowNotification = this.allowNotification;
        if (allowNotification != null) {
            parcel.writeInt(1);
            parcel.writeInt(allowNotification.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        Boolean isVerified = this.isVerified;
        if (isVerified != null) {
            parcel.writeInt(1);
            parcel.writeInt(isVerified.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        // writeSerializable handles a null Date itself, so no flag is written here.
        parcel.writeSerializable(this.birthDate);
        Gender gender = this.gender;
        if (gender != null) {
            parcel.writeInt(1);
            // Enums travel by name(), and createFromParcel rebuilds them with Enum.valueOf, which
            // throws IllegalArgumentException for a name no constant matches, so constant names
            // must be the same on both sides.
            parcel.writeString(gender.name());
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.imageUrl);
        SupportedLocale language = this.language;
        if (language != null) {
            parcel.writeInt(1);
            parcel.writeString(language.name());
        } else {
            parcel.writeInt(0);
        }
        // macId comes last; any field added to the class must be written here and read in
        // createFromParcel at the same position.
        parcel.writeString(this.macId);
    }

    /**
     * Instance used as UserInfo.CREATOR, reversing writeToParcel.
     */
    public static final class UserInfoCreator implements Parcelable.Creator {
        /**
         * Java evaluates constructor arguments left to right, so each flag int is read just before
         * its value, and a zero flag skips the value read, matching writeToParcel writing nothing
         * after a 0.
         */
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel in) {
            // Reads the values in the order writeToParcel wrote them.
            UserInfo userInfo = new UserInfo(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null, in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null, in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null, in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null, (Date) in.readSerializable(), in.readInt() != 0 ? Enum.valueOf(Gender.class, in.readString()) : null, in.readString(), in.readInt() != 0 ? Enum.valueOf(SupportedLocale.class, in.readString()) : null, in.readString());
            return userInfo;
        }

        /**
         * Returns an array of nulls of the requested size, as the Parcelable.Creator contract
         * requires.
         */
        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new UserInfo[size];
        }
    }
}
