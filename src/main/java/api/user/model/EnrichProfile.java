/*
 * Holds optional profile extras, a birth date and a gender, for Gson to serialise. Neither field
 * is null-checked, and equality, hashing and the text form all use both fields.
 */
package api.user.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class EnrichProfile {
    @SerializedName("BirthDate")
    public final Date birthDate;
    /**
     * Gender goes into the JSON as its annotated code, so Female is sent as "2".
     */
    @SerializedName("Gender")
    public final Gender gender;
    public EnrichProfile(Date birthDate, Gender gender) {
        this.birthDate = birthDate;
        this.gender = gender;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EnrichProfile) {
                EnrichProfile that = (EnrichProfile) other;
                if (Intrinsics.areEqual(this.birthDate, that.birthDate) && Intrinsics.areEqual(this.gender, that.gender)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Date date = this.birthDate;
        // With both fields null the hash is 0. Only the date is multiplied, giving h(date)*31 +
        // h(gender).
        int result = (date != null ? date.hashCode() : 0) * 31;
        Gender value = this.gender;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("EnrichProfile(birthDate=").append(this.birthDate).append(", gender=").append(this.gender).append(")").toString();
    }
}
