/*
 * Represents one registration contract: whether it is required, four per-type flags, the list of
 * matched contract types, the display text and an accepted flag. Equality covers all eight fields.
 * createFromParcel expects five flag ints, then a count followed by that many type names, then the
 * content string, then the accepted int. content and isAccepted are the only non-final fields.
 */
package miscellaneous.model;

import android.os.Parcel;
import android.os.Parcelable;

import b0.s.b.j;

import com.velmetor.loyalty.domain.repository.miscellaneous.model.UserContractType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.wallet.model.dto.ParcelableModel;
import app.util.Strings;

public final class RegistrationContractItem extends ParcelableModel {
    public static final Parcelable.Creator CREATOR = new RegistrationContractItemCreator();
    /**
     * This field is not final, so the content can be replaced after construction. Because equals
     * and hashCode read it, changing it while the item is a key in a hash set or map would make
     * the entry unreachable.
     */
    public String content;
    /**
     * This field is also mutable and is part of equals and hashCode. RegistrationContractMapper
     * creates items with it set to false.
     */
    public boolean isAccepted;
    public final boolean isExplicitConsentSelected;
    public final boolean isPersonalDataProtectionPolicySelected;
    public final boolean isPrivacyNoticeSelected;
    public final boolean isRequired;
    public final boolean isTermsAndConditionSelected;
    /**
     * The constructor stores the list it is given, cast from List<? extends UserContractType>,
     * without copying it.
     */
    public final List<UserContractType> selectedPolicies;

    public static final class RegistrationContractItemCreator implements Parcelable.Creator<RegistrationContractItem> {
        @Override
        public final RegistrationContractItem createFromParcel(Parcel parcel) {
            j.e(parcel, "in");
            // accepted starts true and is cleared below only when the trailing int is 0, matching
            // the 1 or 0 that writeToParcel writes.
            boolean accepted = true;
            // The five booleans come back in write order, each read as an int where any nonzero
            // value means true.
            boolean required = parcel.readInt() != 0;
            boolean termsAndConditionSelected = parcel.readInt() != 0;
            boolean explicitConsentSelected = parcel.readInt() != 0;
            boolean privacyNoticeSelected = parcel.readInt() != 0;
            boolean personalDataProtectionPolicySelected = parcel.readInt() != 0;
            // This is the number of policy names that come before the content string.
            int readInt = parcel.readInt();
            List arrayList = new ArrayList(readInt);
            String readString;
            // Reads one policy name per entry; the string read after the last entry is the content.
            while (true) {
                // With a count of 2, the loop reads name A (added, count becomes 1), then name B
                // (added, count becomes 0), then one more string that ends the loop and becomes
                // the content. In total, count plus one strings are consumed.
                readString = parcel.readString();
                if (readInt == 0) {
                    break;
                }
                // Enum.valueOf needs the exact constant name that name() wrote. An unknown name
                // throws IllegalArgumentException, and a null name throws NullPointerException.
                arrayList.add(Enum.valueOf(UserContractType.class, readString));
                readInt--;
            }
            // This int has to follow the content string, because writeToParcel writes isAccepted
            // last.
            if (parcel.readInt() == 0) {
                accepted = false;
            }
            return new RegistrationContractItem(required, termsAndConditionSelected, explicitConsentSelected, privacyNoticeSelected, personalDataProtectionPolicySelected, arrayList, readString, accepted);
        }

        @Override
        public final RegistrationContractItem[] newArray(int i) {
            return new RegistrationContractItem[i];
        }
    }

    public RegistrationContractItem(boolean isRequired, boolean isTermsAndConditionSelected, boolean isExplicitConsentSelected, boolean isPrivacyNoticeSelected, boolean isPersonalDataProtectionPolicySelected, List<? extends UserContractType> selectedPolicies, String content, boolean isAccepted) {
        super();
        // selectedPolicies is passed to j.e, but content is not, so content is stored even when it
        // is null.
        j.e(selectedPolicies, "selectedPolicies");
        this.isRequired = isRequired;
        this.isTermsAndConditionSelected = isTermsAndConditionSelected;
        this.isExplicitConsentSelected = isExplicitConsentSelected;
        this.isPrivacyNoticeSelected = isPrivacyNoticeSelected;
        this.isPersonalDataProtectionPolicySelected = isPersonalDataProtectionPolicySelected;
        this.selectedPolicies = (List<UserContractType>) selectedPolicies;
        this.content = content;
        this.isAccepted = isAccepted;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RegistrationContractItem) {
                RegistrationContractItem registrationContractItem = (RegistrationContractItem) obj;
                // Compares all eight fields: the booleans directly, and the list and content
                // through j.a. Two items that differ only in acceptance are therefore not equal.
                if (isRequired == registrationContractItem.isRequired && isTermsAndConditionSelected == registrationContractItem.isTermsAndConditionSelected && isExplicitConsentSelected == registrationContractItem.isExplicitConsentSelected && isPrivacyNoticeSelected == registrationContractItem.isPrivacyNoticeSelected && isPersonalDataProtectionPolicySelected == registrationContractItem.isPersonalDataProtectionPolicySelected && j.a(selectedPolicies, registrationContractItem.selectedPolicies) && j.a(content, registrationContractItem.content) && isAccepted == registrationContractItem.isAccepted) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each boolean contributes 1 or 0, and the fields are folded in constructor order with
        // multiplier 31. For example, with all booleans false, an empty ArrayList (hash 1) and
        // null content, the result is (1*31+0)*31+0 = 961.
        int i = isRequired ? 1 : 0;
        int i2;
        if (i != 0) {
            i = 1;
        }
        i *= 31;
        i2 = isTermsAndConditionSelected ? 1 : 0;
        if (i2 != 0) {
            i2 = 1;
        }
        i = (i + i2) * 31;
        i2 = isExplicitConsentSelected ? 1 : 0;
        if (i2 != 0) {
            i2 = 1;
        }
        i = (i + i2) * 31;
        i2 = isPrivacyNoticeSelected ? 1 : 0;
        if (i2 != 0) {
            i2 = 1;
        }
        i = (i + i2) * 31;
        i2 = isPersonalDataProtectionPolicySelected ? 1 : 0;
        if (i2 != 0) {
            i2 = 1;
        }
        int i3 = (i + i2) * 31;
        List list = selectedPolicies;
        i3 = (i3 + (list != null ? list.hashCode() : 0)) * 31;
        String str = content;
        i3 = (i3 + (str != null ? str.hashCode() : 0)) * 31;
        i2 = isAccepted ? 1 : 0;
        if (i2 != 0) {
            i2 = 1;
        }
        return i3 + i2;
    }

    @Override
    public String toString() {
        // Booleans print as true or false, and the policy list prints through its own toString.
        StringBuilder builder = Strings.newBuilder("RegistrationContractItem(isRequired=");
        builder.append(isRequired);
        builder.append(", isTermsAndConditionSelected=");
        builder.append(isTermsAndConditionSelected);
        builder.append(", isExplicitConsentSelected=");
        builder.append(isExplicitConsentSelected);
        builder.append(", isPrivacyNoticeSelected=");
        builder.append(isPrivacyNoticeSelected);
        builder.append(", isPersonalDataProtectionPolicySelected=");
        builder.append(isPersonalDataProtectionPolicySelected);
        builder.append(", selectedPolicies=");
        builder.append(selectedPolicies);
        builder.append(", content=");
        builder.append(content);
        builder.append(", isAccepted=");
        return Strings.appendBooleanAndBuild(builder, isAccepted, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        j.e(parcel, "parcel");
        // i2 ends up as the accepted int: 1, or 0 when isAccepted is false.
        int i2 = 1;
        // Booleans are written as 1 or 0, in the same order createFromParcel reads them back.
        parcel.writeInt(isRequired ? 1 : 0);
        parcel.writeInt(isTermsAndConditionSelected ? 1 : 0);
        parcel.writeInt(isExplicitConsentSelected ? 1 : 0);
        parcel.writeInt(isPrivacyNoticeSelected ? 1 : 0);
        parcel.writeInt(isPersonalDataProtectionPolicySelected ? 1 : 0);
        // createFromParcel reads an int at this point and uses it as the number of names that
        // follow.
        Iterator iterator = Strings.writeSizeAndIterate(selectedPolicies, parcel);
        while (iterator.hasNext()) {
            // name() writes the constant name, which Enum.valueOf on the read side turns back into
            // the type.
            parcel.writeString(((UserContractType) iterator.next()).name());
        }
        // Written right after the last name, where the reader's loop picks it up as the content.
        parcel.writeString(content);
        if (!isAccepted) {
            i2 = 0;
        }
        parcel.writeInt(i2);
    }
}
