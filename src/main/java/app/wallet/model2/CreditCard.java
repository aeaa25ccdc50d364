/*
 * Immutable saved-card record, read from JSON through the Gson keys and passed between Android
 * components as a Parcelable. writeToParcel emits the eight fields in a fixed order and
 * CreditCardCreator reads them back in that same order, so both sides must change together. The
 * nullable Boolean default flag is the one field framed with an extra marker int. equals and
 * hashCode cover all eight fields, which lets a list of cards inside Customer compare and hash by
 * content.
 */
package app.wallet.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * CREATOR is the public static field Android looks up to rebuild instances from a Parcel.
 */
public final class CreditCard implements Parcelable {  public static final Parcelable.Creator CREATOR = new CreditCardCreator();
  @SerializedName("brand") 
  public final String cardBrand;
  @SerializedName("cardLogo") 
  public final String cardLogo;
  @SerializedName("currency")
  public final String currency;
  @SerializedName("cardOwnerName")
  public final String cardOwnerName;
  /**
   * Boxed, so a missing default flag stays null rather than false; the parcel code preserves that
   * three-way state.
   */
  @SerializedName("default")
  public final Boolean defaultCard;
  @SerializedName("ccTokenId")
  public final String creditCardTokenId;
  @SerializedName("cardAlias")
  public final String cardAlias;
  @SerializedName("maskedCCNo")
  public final String maskedCardNumber;

  public CreditCard(String creditCardTokenId, String cardAlias, String cardBrand, String cardLogo, String currency, String cardOwnerName, Boolean defaultCard, String maskedCardNumber) {
    this.creditCardTokenId = creditCardTokenId;
    this.cardAlias = cardAlias;
    this.cardBrand = cardBrand;
    this.cardLogo = cardLogo;
    this.currency = currency;
    this.cardOwnerName = cardOwnerName;
    this.defaultCard = defaultCard;
    this.maskedCardNumber = maskedCardNumber;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof CreditCard) {
        CreditCard creditCard = (CreditCard) obj;
        if (!Objects.equals(this.creditCardTokenId, creditCard.creditCardTokenId) || !Objects.equals(this.cardAlias, creditCard.cardAlias) || !Objects.equals(this.cardBrand, creditCard.cardBrand) || !Objects.equals(this.cardLogo, creditCard.cardLogo) || !Objects.equals(this.currency, creditCard.currency) || !Objects.equals(this.cardOwnerName, creditCard.cardOwnerName) || !Objects.equals(this.defaultCard, creditCard.defaultCard) || !Objects.equals(this.maskedCardNumber, creditCard.maskedCardNumber)) {
          return false;
        }
      } else {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    String creditCardTokenId = this.creditCardTokenId;
    int maskedCardNumberHash = 0;
    // Fields fold in constructor order with multiplier 31, and null adds 0; a card whose only
    // non-null field is maskedCardNumber "a" hashes to 97.
    int result = (creditCardTokenId != null ? creditCardTokenId.hashCode() : 0) * 31;
    String cardAlias = this.cardAlias;
    result = (result + (cardAlias != null ? cardAlias.hashCode() : 0)) * 31;
    String cardBrand = this.cardBrand;
    result = (result + (cardBrand != null ? cardBrand.hashCode() : 0)) * 31;
    String cardLogo = this.cardLogo;
    result = (result + (cardLogo != null ? cardLogo.hashCode() : 0)) * 31;
    String currency = this.currency;
    result = (result + (currency != null ? currency.hashCode() : 0)) * 31;
    String cardOwnerName = this.cardOwnerName;
    result = (result + (cardOwnerName != null ? cardOwnerName.hashCode() : 0)) * 31;
    Boolean defaultCard = this.defaultCard;
    result = (result + (defaultCard != null ? defaultCard.hashCode() : 0)) * 31;
    String maskedCardNumber = this.maskedCardNumber;
    if (maskedCardNumber != null) {
      maskedCardNumberHash = maskedCardNumber.hashCode();
    }
    return result + maskedCardNumberHash;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("CreditCard(creditCardTokenId=");
    sb.append(this.creditCardTokenId);
    sb.append(", cardAlias=");
    sb.append(this.cardAlias);
    sb.append(", cardBrand=");
    sb.append(this.cardBrand);
    sb.append(", cardLogo=");
    sb.append(this.cardLogo);
    sb.append(", currency=");
    sb.append(this.currency);
    // cardOwnerName prints under the label customerName, and maskedCardNumber under
    // maskedCreditCardNo.
    sb.append(", customerName=");
    sb.append(this.cardOwnerName);
    sb.append(", default=");
    sb.append(this.defaultCard);
    sb.append(", maskedCreditCardNo=");
    sb.append(this.maskedCardNumber);
    sb.append(")");
    return sb.toString();
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Strings go out in the exact order createFromParcel reads them; reordering either side shifts
    // every later value.
    parcel.writeString(this.creditCardTokenId);
    parcel.writeString(this.cardAlias);
    parcel.writeString(this.cardBrand);
    parcel.writeString(this.cardLogo);
    parcel.writeString(this.currency);
    parcel.writeString(this.cardOwnerName);
    Boolean defaultCard = this.defaultCard;
    // A null flag is written as a single 0; otherwise a 1 marker followed by the value
    int value = 0;
    if (defaultCard != null) {
      parcel.writeInt(1);
      value = defaultCard.booleanValue() ? 1 : 0;
    }
    parcel.writeInt(value);
    parcel.writeString(this.maskedCardNumber);
  }

  /**
   * Mirrors writeToParcel: six strings, then the marker-framed flag, then the masked number.
   */
  public static final class CreditCardCreator implements Parcelable.Creator {        @Override public final Object createFromParcel(Parcel parcel) {
      Boolean defaultCard = null;
      String creditCardTokenId = parcel.readString();
      String cardAlias = parcel.readString();
      String cardBrand = parcel.readString();
      String cardLogo = parcel.readString();
      String currency = parcel.readString();
      String cardOwnerName = parcel.readString();
      // A zero marker means the flag was null and no value int follows; otherwise the next int is
      // the flag, and non-zero means true. Traced through: true is written as 1, 1 and read back
      // as TRUE, while null is written as 0 and read back as null.
      if (parcel.readInt() != 0) {
        defaultCard = parcel.readInt() != 0;
      }
      // maskedCardNumber is read last here, inside the argument list, because it was written after
      // the flag.
      return new CreditCard(creditCardTokenId, cardAlias, cardBrand, cardLogo, currency, cardOwnerName, defaultCard, parcel.readString());
    }

    /**
     * Android uses newArray when unparceling arrays of cards.
     */
    @Override public final Object[] newArray(int size) {
      return new CreditCard[size];
    }
  }
}
