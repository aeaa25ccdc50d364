/*
 * Carries a title and a styled Spanned body, with value equality and a Parcel round trip. The
 * title is written as a string and the body as a generic value.
 */
package miscellaneous.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;

import b0.s.b.j;

import app.error.ApiErrorBase;
import app.util.Strings;

public final class MiscContentItem extends ApiErrorBase {
    public static final Parcelable.Creator CREATOR = new MiscContentItemCreator();
    public final Spanned content;
    public final String title;

    public static final class MiscContentItemCreator implements Parcelable.Creator<MiscContentItem> {
        @Override
        public final MiscContentItem createFromParcel(Parcel parcel) {
            j.e(parcel, "in");
            String readString = parcel.readString();
            // The body comes back through readValue with the Spanned class loader and is cast to
            // Spanned. It has to be read right after the title, mirroring writeToParcel.
            Object readValue = parcel.readValue(Spanned.class.getClassLoader());
            return new MiscContentItem(readString, (Spanned) readValue);
        }

        @Override
        public final MiscContentItem[] newArray(int i) {
            return new MiscContentItem[i];
        }
    }

    /**
     * Neither argument is checked, so the body can be null, which is what MiscContentMapper passes
     * when the response has no content.
     */
    public MiscContentItem(String title, Spanned content) {
        this.title = title;
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MiscContentItem) {
                MiscContentItem miscContentItem = (MiscContentItem) obj;
                // Both fields are compared through j.a, and the body is compared as the Spanned
                // object rather than as a String copy of its text.
                if (j.a(title, miscContentItem.title) && j.a(content, miscContentItem.content)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = title;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Spanned spanned = content;
        if (spanned != null) {
            i = spanned.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = Strings.newBuilder("MiscContentItem(title=");
        builder.append(title);
        builder.append(", content=");
        // The cast selects StringBuilder.append(Object), which appends the body's toString. Only
        // the text appears, not its styling, and a null body prints as "null".
        builder.append((Object) content);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        j.e(parcel, "parcel");
        parcel.writeString(title);
        // writeValue tags the value with its type so that readValue can rebuild it. The order of
        // title then body has to match createFromParcel.
        parcel.writeValue(content);
    }
}
