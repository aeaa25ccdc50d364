/*
 * Holds paging metadata (the current page, page size and total page count) as read by Gson. It
 * implements Parcelable directly by writing the three ints in declaration order.
 */
package app.menu.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public final class PageInfoResponse implements Parcelable {
    @SerializedName("CurrentPage")
    public final int currentPage;
    @SerializedName("PageSize")
    public final int pageSize;
    @SerializedName("TotalPageCount")
    public final int totalPageCount;

    /**
     * Values are stored as given; nothing checks how currentPage relates to totalPageCount.
     */
    public PageInfoResponse(int currentPage, int pageSize, int totalPageCount) {
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.totalPageCount = totalPageCount;
    }

    public static final Parcelable.Creator CREATOR = new PageInfoResponseCreator();

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    public int describeContents() {
        return 0;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof PageInfoResponse) {
                PageInfoResponse that = (PageInfoResponse) other;
                if (this.currentPage == that.currentPage && this.pageSize == that.pageSize
                        && this.totalPageCount == that.totalPageCount) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // A 31-based fold over the three ints. currentPage 1, pageSize 20 and totalPageCount 5
        // give (1*31+20)*31+5 = 1586.
        return (this.currentPage * 31 + this.pageSize) * 31 + this.totalPageCount;
    }

    @NonNull
    public String toString() {
        return "PageInfoResponse(currentPage=" + this.currentPage + ", pageSize=" + this.pageSize
                + ", totalPageCount=" + this.totalPageCount + ")";
    }

    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeInt(this.currentPage);
        parcel.writeInt(this.pageSize);
        parcel.writeInt(this.totalPageCount);
    }

    public static final class PageInfoResponseCreator implements Parcelable.Creator {
        @NonNull
        public Object createFromParcel(@NonNull Parcel in) {
            // Arguments are evaluated left to right, so the three reads fill currentPage, pageSize
            // and totalPageCount in turn, matching the writer.
            return new PageInfoResponse(in.readInt(), in.readInt(), in.readInt());
        }

        @NonNull
        public Object[] newArray(int size) {
            return new PageInfoResponse[size];
        }
    }
}
