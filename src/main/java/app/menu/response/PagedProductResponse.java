/*
 * Wraps one page of menu products with its paging metadata, filled by Gson from the PageInfo and
 * Results keys. Parceling writes the PageInfoResponse inline, then the result count, then each
 * MenuProductResponse through its own writeToParcel. The creator reads these back in the same
 * order through the nested types' CREATOR fields. Equality and hashing combine the page info and
 * the result list.
 */
package app.menu.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.wallet.model.dto.ParcelableModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class PagedProductResponse extends ParcelableModel {
    @SerializedName("PageInfo")
    @NonNull
    public final PageInfoResponse pageInfo;
    @SerializedName("Results")
    @NonNull
    public final List<MenuProductResponse> results;

    public PagedProductResponse(@NonNull PageInfoResponse pageInfo,
            @NonNull List<MenuProductResponse> results) {
        super();

        this.pageInfo = pageInfo;
        this.results = results;
    }

    public static final Parcelable.Creator CREATOR = new PagedProductResponseCreator();

    public int describeContents() {
        return 0;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof PagedProductResponse) {
                PagedProductResponse that = (PagedProductResponse) other;
                if (Objects.equals(this.pageInfo, that.pageInfo) && Objects.equals(this.results, that.results)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        PageInfoResponse info = this.pageInfo;
        // The hash is the pageInfo hash times 31 plus the list hash, each taken as 0 when null.
        int result = (info != null ? info.hashCode() : 0) * 31;
        List<MenuProductResponse> products = this.results;
        return result + (products != null ? products.hashCode() : 0);
    }

    @NonNull
    public String toString() {
        return "PagedProductResponse(pageInfo=" + this.pageInfo + ", results=" + this.results + ")";
    }

    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        // PageInfo is written without a presence flag, so pageInfo must be non-null here, and the
        // reader always expects its three ints first.
        this.pageInfo.writeToParcel(parcel, 0);
        parcel.writeInt(this.results.size());
        Iterator<MenuProductResponse> iterator = this.results.iterator();

        while (iterator.hasNext()) {
            iterator.next().writeToParcel(parcel, 0);
        }

    }

    public static final class PagedProductResponseCreator implements Parcelable.Creator {
        @NonNull
        public Object createFromParcel(@NonNull Parcel in) {
            // Reads the page info first because the writer put it before the result count.
            PageInfoResponse pageInfo = (PageInfoResponse) PageInfoResponse.CREATOR
                    .createFromParcel(in);
            int count = in.readInt();
            List results = new ArrayList(count);

            // An empty page was written as count 0, so the loop is skipped and results stays an
            // empty list.
            while (count != 0) {
                results.add((MenuProductResponse) MenuProductResponse.CREATOR.createFromParcel(in));
                --count;
            }

            return new PagedProductResponse(pageInfo, results);
        }

        @NonNull
        public Object[] newArray(int size) {
            return new PagedProductResponse[size];
        }
    }
}
