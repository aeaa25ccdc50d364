/*
 * Holds one user's twenty attributes with Gson key names, and also travels between Android
 * components as a Parcelable. writeToParcel and UserItemCreator.createFromParcel are a matched
 * pair. The writer emits twenty values, or twenty-one when language is set, in a fixed sequence,
 * and the reader rebuilds the object by consuming them in that same sequence, so the two must
 * change together. equals, hashCode and toString all walk the same twenty fields in constructor
 * order. Five fields are reassignable, so the value an instance compares and hashes by can change
 * after construction.
 */
package app.user.model;

import android.os.Parcel;
import android.os.Parcelable;

import b0.s.b.j;

import com.google.gson.annotations.SerializedName;

import app.error.ApiErrorBase;
import app.settings.model2.SupportedLocale;
import api.user.model.Gender;

import app.util.Strings;

import java.util.Date;

public final class UserItem extends ApiErrorBase {
    /**
     * Android looks up this creator by the field name CREATOR when it unparcels a UserItem.
     */
    public static final Parcelable.Creator<UserItem> CREATOR = new UserItemCreator();
    @SerializedName("accessToken")
    public final String accessToken;
    /**
     * allowEmail, allowNotification, allowSms, language and macId can be reassigned, and equals
     * and hashCode read them. Changing one while the item is a HashMap key or HashSet member
     * leaves it unfindable.
     */
    @SerializedName("allowEmail")
    public boolean allowEmail;
    @SerializedName("allowNotification")
    public boolean allowNotification;
    @SerializedName("allowSms")
    public boolean allowSms;
    /**
     * final fixes only the reference, but Date itself is mutable, and changing its time changes
     * the results of both equals and hashCode.
     */
    @SerializedName("birthDate")
    public final Date birthDate;
    @SerializedName("firstName")
    public final String firstName;
    @SerializedName("fullName")
    public final String fullName;
    /**
     * Unlike the other reference fields, gender must be non-null for writeToParcel, which writes
     * no presence flag for it.
     */
    @SerializedName("gender")
    public final Gender gender;
    @SerializedName("imageUrl")
    public final String imageUrl;
    /**
     * Final, unlike the three allow flags, so it stays fixed once the item is built.
     */
    @SerializedName("isVerified")
    public final boolean isVerified;
    @SerializedName("lastName")
    public final String lastName;
    @SerializedName("language")
    public SupportedLocale language;
    /**
     * Last in every ordering: constructor, parcel, equals, hash and toString; its hash is added
     * without a trailing multiply.
     */
    @SerializedName("macId")
    public String macId;
    @SerializedName("unverifiedEmail")
    public final String unverifiedEmail;
    @SerializedName("unverifiedPhoneCountryCode")
    public final String unverifiedPhoneCountryCode;
    @SerializedName("unverifiedPhoneNumber")
    public final String unverifiedPhoneNumber;
    /**
     * Mapped from the JSON key id, and toString also prints it as id=.
     */
    @SerializedName("id")
    public final String userId;
    @SerializedName("verifiedEmail")
    public final String verifiedEmail;
    @SerializedName("verifiedPhoneCountryCode")
    public final String verifiedPhoneCountryCode;
    @SerializedName("verifiedPhoneNumber")
    public final String verifiedPhoneNumber;

    /**
     * Thirteen of these parameters are Strings, so swapping two still compiles. Callers and
     * createFromParcel must keep this exact order.
     */
    public UserItem(String userId, String firstName, String lastName, String fullName, String verifiedEmail, String verifiedPhoneNumber, String verifiedPhoneCountryCode, String unverifiedEmail, String unverifiedPhoneNumber, String unverifiedPhoneCountryCode, boolean allowSms, boolean allowEmail, boolean allowNotification, boolean isVerified, Date birthDate, Gender gender, String imageUrl, SupportedLocale language, String accessToken, String macId) {
        // Runs the ApiErrorBase constructor before any field is assigned.
        super();
        j.e(gender, "gender");
        // Arguments are stored as given without copying, so the birthDate passed in is the same
        // Date object the caller still holds.
        this.userId = userId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.fullName = fullName;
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
        // language may be null; writeToParcel and the creator handle that case with a presence
        // flag.
        this.language = language;
        this.accessToken = accessToken;
        this.macId = macId;
    }

    @Override
    public int describeContents() {
        // 0 means no special objects, such as file descriptors, are in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        j.e(parcel, "parcel");
        // Each write here pairs one for one with an argument read in
        // UserItemCreator.createFromParcel. Adding or moving a field means changing both in step.
        parcel.writeString(this.userId);
        parcel.writeString(this.firstName);
        parcel.writeString(this.lastName);
        parcel.writeString(this.fullName);
        parcel.writeString(this.verifiedEmail);
        parcel.writeString(this.verifiedPhoneNumber);
        parcel.writeString(this.verifiedPhoneCountryCode);
        parcel.writeString(this.unverifiedEmail);
        parcel.writeString(this.unverifiedPhoneNumber);
        parcel.writeString(this.unverifiedPhoneCountryCode);
        // Booleans travel as ints, 1 for true and 0 for false. The reader treats any non-zero
        // value as true.
        parcel.writeInt(this.allowSms ? 1 : 0);
        parcel.writeInt(this.allowEmail ? 1 : 0);
        parcel.writeInt(this.allowNotification ? 1 : 0);
        parcel.writeInt(this.isVerified ? 1 : 0);
        // Date goes through Java serialization, and a null birthDate is written and read back as
        // null.
        parcel.writeSerializable(this.birthDate);
        // gender has no presence flag, so it must be non-null here or name() throws. The reader
        // hands the name straight to Enum.valueOf.
        parcel.writeString(this.gender.name());
        // imageUrl is written as a plain String, so a null value survives the round trip without a
        // flag.
        parcel.writeString(this.imageUrl);
        SupportedLocale language = this.language;
        // A leading flag tells the reader whether a language follows.
        if (language != null) {
            parcel.writeInt(1);
            parcel.writeString(language.name());
        } else {
            parcel.writeInt(0);
        }
        // These two come after the language block, so they are written whatever the flag was, and
        // the reader meets them at the right position either way.
        parcel.writeString(this.accessToken);
        parcel.writeString(this.macId);
    }

    /**
     * Keeps no state; the platform calls it through CREATOR to rebuild items that writeToParcel
     * wrote.
     */
    public static final class UserItemCreator implements Parcelable.Creator<UserItem> {
        @Override
        public UserItem createFromParcel(Parcel in) {
            // The four readInt calls before readSerializable map back to allowSms, allowEmail,
            // allowNotification and isVerified in that order. Enum.valueOf throws
            // IllegalArgumentException for a gender name Gender does not declare, and
            // NullPointerException if the string read is null.
            j.e(in, "in");
            // Arguments are evaluated left to right, so each read takes the next value written by
            // writeToParcel. The int before the language decides whether a name is read at all.
            return new UserItem(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0, in.readInt() != 0, in.readInt() != 0, in.readInt() != 0, (Date) in.readSerializable(), (Gender) Enum.valueOf(Gender.class, in.readString()), in.readString(), in.readInt() != 0 ? (SupportedLocale) Enum.valueOf(SupportedLocale.class, in.readString()) : null, in.readString(), in.readString());
        }

        @Override
        public UserItem[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the platform to
            // fill.
            return new UserItem[size];
        }
    }

    @Override
    public boolean equals(Object other) {
        // The identity check comes first, so comparing an instance with itself skips all twenty
        // field comparisons.
        if (this != other) {
            if (other instanceof UserItem) {
                UserItem userItem = (UserItem) other;
                // Booleans are compared with ==, and every other field goes through j.a, in
                // constructor order; && stops at the first mismatch.
                if (j.a(this.userId, userItem.userId) && j.a(this.firstName, userItem.firstName) && j.a(this.lastName, userItem.lastName) && j.a(this.fullName, userItem.fullName) && j.a(this.verifiedEmail, userItem.verifiedEmail) && j.a(this.verifiedPhoneNumber, userItem.verifiedPhoneNumber) && j.a(this.verifiedPhoneCountryCode, userItem.verifiedPhoneCountryCode) && j.a(this.unverifiedEmail, userItem.unverifiedEmail) && j.a(this.unverifiedPhoneNumber, userItem.unverifiedPhoneNumber) && j.a(this.unverifiedPhoneCountryCode, userItem.unverifiedPhoneCountryCode) && this.allowSms == userItem.allowSms && this.allowEmail == userItem.allowEmail && this.allowNotification == userItem.allowNotification && this.isVerified == userItem.isVerified && j.a(this.birthDate, userItem.birthDate) && j.a(this.gender, userItem.gender) && j.a(this.imageUrl, userItem.imageUrl) && j.a(this.language, userItem.language) && j.a(this.accessToken, userItem.accessToken) && j.a(this.macId, userItem.macId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String userId = this.userId;
        int i = 0;
        // Multiply-by-31 chain over all twenty fields in constructor order. A null adds 0 and a
        // boolean adds 1 or 0, and the last field is added without a multiply. Example: with every
        // field null or false except macId, the result is macId's own hash. Int overflow wraps
        // silently.
        int result = (userId != null ? userId.hashCode() : 0) * 31;
        String firstName = this.firstName;
        result = (result + (firstName != null ? firstName.hashCode() : 0)) * 31;
        String lastName = this.lastName;
        result = (result + (lastName != null ? lastName.hashCode() : 0)) * 31;
        String fullName = this.fullName;
        result = (result + (fullName != null ? fullName.hashCode() : 0)) * 31;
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
        // Each boolean adds 1 or 0 before its multiply, so flipping one flag changes the sum by a
        // power of 31.
        result = (result + (this.allowSms ? 1 : 0)) * 31;
        result = (result + (this.allowEmail ? 1 : 0)) * 31;
        result = (result + (this.allowNotification ? 1 : 0)) * 31;
        // Example: a true isVerified is multiplied by 31 six times before the end, so it
        // contributes 31^6 = 887503681 to the final sum.
        result = (result + (this.isVerified ? 1 : 0)) * 31;
        Date birthDate = this.birthDate;
        // Date's hash comes from its millisecond time, so two Date objects for the same instant
        // hash alike.
        result = (result + (birthDate != null ? birthDate.hashCode() : 0)) * 31;
        Gender gender = this.gender;
        // Enum hashes are identity-based, so a set gender makes the total differ between process
        // runs; compare hashes only within one process.
        result = (result + (gender != null ? gender.hashCode() : 0)) * 31;
        String imageUrl = this.imageUrl;
        result = (result + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
        SupportedLocale supportedLocale = this.language;
        // Like gender, language contributes an identity-based enum hash, or 0 when it is null.
        result = (result + (supportedLocale != null ? supportedLocale.hashCode() : 0)) * 31;
        String accessToken = this.accessToken;
        result = (result + (accessToken != null ? accessToken.hashCode() : 0)) * 31;
        String macId = this.macId;
        if (macId != null) {
            i = macId.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        // Labels follow constructor order, with userId printed as id. A null field appears as the
        // text null, and every field, accessToken included, is printed.
        StringBuilder sb = Strings.newBuilder("UserItem(id=");
        sb.append(this.userId);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", fullName=");
        sb.append(this.fullName);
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
        sb.append(", accessToken=");
        sb.append(this.accessToken);
        sb.append(", macId=");
        return Strings.appendAndBuild(sb, this.macId, ")");
    }
}
