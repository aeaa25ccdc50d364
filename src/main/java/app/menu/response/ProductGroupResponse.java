/*
 * Models a menu group that can nest child groups to any depth, with an id, display name, image,
 * carousel flag and parent id as read by Gson. writeToParcel writes the scalar fields, then a
 * presence flag; for a non-null child list it adds the size and writes each child recursively
 * through the same method. The creator reads the same sequence and rebuilds the children by
 * calling ProductGroupResponse.CREATOR on itself. A null child list and an empty one stay distinct
 * through the round trip. equals and hashCode walk all six fields, including the whole child tree.
 */
package app.menu.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.wallet.model.dto.ParcelableModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ProductGroupResponse extends ParcelableModel {
    @SerializedName("Id")
    @NonNull
    public final String id;
    @SerializedName("Name")
    @Nullable
    public final String name;
    @SerializedName("ImageUrl")
    @Nullable
    public final String imageUrl;
    @SerializedName("AvailableOnCarousel")
    public final boolean availableOnCarousel;
    @SerializedName("ParentMenuGroupId")
    @Nullable
    public final String parentMenuGroupId;
    /**
     * Unlike the other fields, this list is not final, so it can be replaced after construction;
     * doing so changes equals and hashCode.
     */
    @SerializedName("ChildMenuGroups")
    @Nullable
    public List<ProductGroupResponse> childMenuGroups;

    public ProductGroupResponse(@NonNull String id, @Nullable String name, @Nullable String imageUrl,
            boolean availableOnCarousel, @Nullable String parentMenuGroupId,
            @Nullable List<ProductGroupResponse> childMenuGroups) {
        super();

        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.availableOnCarousel = availableOnCarousel;
        this.parentMenuGroupId = parentMenuGroupId;
        this.childMenuGroups = childMenuGroups;
    }

    @NonNull
    public String toString() {
        return "ProductGroupResponse(id=" + this.id + ", name=" + this.name + ", imageUrl="
                + this.imageUrl + ", availableOnCarousel=" + this.availableOnCarousel
                + ", parentMenuGroupId=" + this.parentMenuGroupId + ", childMenuGroups="
                + this.childMenuGroups + ")";
    }

    public int hashCode() {
        String text = this.id;
        int idHash = (text != null ? text.hashCode() : 0) * 31;
        text = this.name;
        int result = (idHash + (text != null ? text.hashCode() : 0)) * 31;
        text = this.imageUrl;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        boolean carousel = this.availableOnCarousel;
        // true adds 1 and false adds 0 to the running hash. A group whose strings and child list
        // are all null therefore hashes to 961 when availableOnCarousel is true and to 0 when it
        // is false.
        byte carouselBit = (byte) (carousel ? 1 : 0);
        int partial = (result + carouselBit) * 31;
        text = this.parentMenuGroupId;
        partial = (partial + (text != null ? text.hashCode() : 0)) * 31;
        List children = this.childMenuGroups;
        return partial + (children != null ? children.hashCode() : 0);
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof ProductGroupResponse) {
                ProductGroupResponse that = (ProductGroupResponse) other;
                // Comparing childMenuGroups calls equals on each child in turn, so equality checks
                // the entire subtree.
                if (Objects.equals(this.id, that.id) && Objects
                        .equals(this.name, that.name) && Objects
                        .equals(this.imageUrl, that.imageUrl)
                        && this.availableOnCarousel == that.availableOnCarousel && Objects
                        .equals(this.parentMenuGroupId, that.parentMenuGroupId) && Objects
                        .equals(this.childMenuGroups, that.childMenuGroups)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final Parcelable.Creator CREATOR = new ProductGroupResponse.ProductGroupResponseCreator();

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.imageUrl);
        // The flag travels as an int, 1 for true and 0 for false, and the creator treats any
        // non-zero value as true.
        parcel.writeInt(this.availableOnCarousel ? 1 : 0);
        parcel.writeString(this.parentMenuGroupId);
        // presence flag, then size and items of the nullable child list
        Collection children = this.childMenuGroups;
        // Flag 1 is followed by the size and the children. Flag 0 alone marks a null list, while
        // an empty list writes 1 and then 0.
        if (this.childMenuGroups != null) {
            parcel.writeInt(1);
            parcel.writeInt(children.size());

            Iterator iterator = children.iterator();
            while (iterator.hasNext()) {
                // Each child writes its own fields and its own children before the next sibling,
                // so the stream is a depth-first pre-order walk of the tree.
                ProductGroupResponse child = (ProductGroupResponse) iterator.next();
                child.writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
    }

    public static final class ProductGroupResponseCreator implements Parcelable.Creator {
        @NonNull
        public Object createFromParcel(@NonNull Parcel in) {
            String id = in.readString();
            String name = in.readString();
            String imageUrl = in.readString();
            boolean availableOnCarousel = in.readInt() != 0;
            // This value was written from parentMenuGroupId and goes back into that field.
            String linkedMenuGroupId = in.readString();
            ArrayList childMenuGroups = null;
            if (in.readInt() != 0) {
                int count;
                childMenuGroups = new ArrayList(count = in.readInt());

                while (count != 0) {
                    // Mirrors the writer's recursion: each child is read completely, including its
                    // own children, before the next sibling's data.
                    childMenuGroups.add((ProductGroupResponse) ProductGroupResponse.CREATOR
                            .createFromParcel(in));
                    --count;
                }
            }

            return new ProductGroupResponse(id, name, imageUrl, availableOnCarousel,
                    linkedMenuGroupId, childMenuGroups);
        }

        @NonNull
        public Object[] newArray(int size) {
            return new ProductGroupResponse[size];
        }
    }
}
