/*
 * Abstract Parcelable base adding nothing; subclasses implement writeToParcel and
 * describeContents.
 */
package app.wallet.model.dto;

import android.os.Parcelable;

public abstract class ParcelableModel implements Parcelable {
}
