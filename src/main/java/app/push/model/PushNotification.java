/*
 * Carries a displayable push notification made of a numeric id, title, body, category and
 * transaction id, and sends it across Android components as a Parcelable. writeToParcel writes id,
 * title, body, the category's enum constant name and the transaction id in that order. The creator
 * reads them back in the same order and rebuilds the category with valueOf. equals compares all
 * five fields, and hashCode folds the same five in the same order.
 */
package app.push.model;

import android.os.Parcel;
import android.os.Parcelable;

import b0.s.b.j;

public final class PushNotification implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator();
    public final NotificationCategory category;
    public final String body;
    public final int id;
    public final String title;
    public final String transactionId;

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            j.e(parcel, "in");
            // Java evaluates arguments left to right, so the reads follow the write order id,
            // title, body, category name, transactionId. valueOf expects the constant name written
            // by name(), not categoryName, and throws IllegalArgumentException for any name that
            // matches no constant.
            return new PushNotification(parcel.readInt(), parcel.readString(), parcel.readString(), NotificationCategory.valueOf(parcel.readString()), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new PushNotification[size];
        }
    }

    public PushNotification(int id, String title, String body, NotificationCategory category, String transactionId) {
        // title, body and transactionId may be null; Parcel writes and reads a null string as
        // null, and hashCode counts each null as 0.
        j.e(category, "category");
        this.id = id;
        this.title = title;
        this.body = body;
        this.category = category;
        this.transactionId = transactionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PushNotification) {
                PushNotification pushNotification = (PushNotification) other;
                if (this.id != pushNotification.id || !j.a(this.title, pushNotification.title) || !j.a(this.body, pushNotification.body) || !j.a(this.category, pushNotification.category) || !j.a(this.transactionId, pushNotification.transactionId)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i2 = 0;
        // Folds as (((id*31 + h(title))*31 + h(body))*31 + h(category))*31 + h(transactionId),
        // with int overflow wrapping; id alone contributes id * 31^4, so id 1 adds 923521.
        int hashCode = this.id * 31;
        String title = this.title;
        int hashCode2 = (hashCode + (title != null ? title.hashCode() : 0)) * 31;
        String body = this.body;
        int hashCode3 = (hashCode2 + (body != null ? body.hashCode() : 0)) * 31;
        NotificationCategory notificationCategory = this.category;
        int hashCode4 = (hashCode3 + (notificationCategory != null ? notificationCategory.hashCode() : 0)) * 31;
        String transactionId = this.transactionId;
        if (transactionId != null) {
            i2 = transactionId.hashCode();
        }
        return hashCode4 + i2;
    }

    @Override
    public String toString() {
        StringBuilder builder = e.d.a.a.a.q("PushNotification(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", body=");
        builder.append(this.body);
        builder.append(", category=");
        builder.append(this.category);
        builder.append(", transactionId=");
        return e.d.a.a.a.l(builder, this.transactionId, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        j.e(parcel, "parcel");
        parcel.writeInt(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.body);
        // Writes the enum constant name such as PAYMENT rather than categoryName, because the
        // creator rebuilds the category with valueOf.
        parcel.writeString(this.category.name());
        parcel.writeString(this.transactionId);
    }
}
