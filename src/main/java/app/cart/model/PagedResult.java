/*
 * Pairs page information with one page of Parcelable results so that the page can pass through an
 * Android Parcel.
 */
package app.cart.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.error.ApiErrorBase;
import app.menu.response.PageInfoResponse;

import java.util.ArrayList;

public final class PagedResult<T extends Parcelable> extends ApiErrorBase {

    public static final Parcelable.Creator CREATOR = new Creator();

    public final PageInfoResponse pageInfo;
    public final ArrayList<T> results;

    public PagedResult(PageInfoResponse pageInfo, ArrayList<T> results) {
        this.pageInfo = pageInfo;
        this.results = results;
    }

    public final PageInfoResponse getPageInfo() {
        return this.pageInfo;
    }

    public final ArrayList<T> getResults() {
        return this.results;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // pageInfo is written with no presence flag, so it must be non-null; each result goes
        // through writeParcelable, which also records the result's class so the reader can rebuild
        // any Parcelable type.
        pageInfo.writeToParcel(parcel, 0);
        parcel.writeInt(results.size());
        for (Parcelable result : results) {
            parcel.writeParcelable(result, flags);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            PageInfoResponse pageInfo = (PageInfoResponse) PageInfoResponse.CREATOR.createFromParcel(in);
            int size = in.readInt();
            ArrayList<Parcelable> results = new ArrayList<>(size);
            for (; size != 0; size--) {
                // Elements are loaded with PagedResult's class loader, so their classes must be
                // visible to it; the type parameter is not checked when the results are read back.
                results.add(in.readParcelable(PagedResult.class.getClassLoader()));
            }
            return new PagedResult<>(pageInfo, results);
        }

        @Override
        public final Object[] newArray(int size) {
            return new PagedResult[size];
        }
    }
}
