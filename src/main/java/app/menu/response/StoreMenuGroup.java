/*
 * Represents one menu group: a name, an id, its table product items, and whether the group is
 * shown expanded. equals, hashCode and toString all cover the same four fields. Because isExpanded
 * is mutable and part of both equals and hashCode, toggling it changes the group's hash and its
 * equality with other groups.
 */
package app.menu.response;

import app.order.basket.TableProductItem;
import app.util.Strings;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StoreMenuGroup {

    public final String name;
    public final String id;
    public boolean isExpanded;
    public final List<TableProductItem> menuItems;

    public StoreMenuGroup(final String name, final String id, final List<? extends TableProductItem> menuItems, final boolean isExpanded) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(menuItems, "menuItems");
        this.name = name;
        this.id = id;
        this.isExpanded = isExpanded;
        // The cast is unchecked and the caller's list is kept by reference. Later changes to that
        // list therefore show up in equals, hashCode and toString.
        this.menuItems = (List<TableProductItem>) menuItems;
    }

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof StoreMenuGroup) {
                StoreMenuGroup that = (StoreMenuGroup) other;
                // List equality is element by element and in order. Two groups with the same items
                // in a different order are not equal.
                if (Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.menuItems, that.menuItems) &&
                        this.isExpanded == that.isExpanded) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = Strings.newBuilder("StoreMenuGroup(name=").append(this.name).append(", id=")
                .append(this.id).append(", menuItems=").append(this.menuItems).append(", isExpanded=");
        return Strings.finishWithBoolean(stringBuilder, this.isExpanded, ")");
    }

    @Override
    public int hashCode() {
        int result = 0;
        // result starts at 0, so the name hash is the first term. Each later field is added after
        // multiplying by 31.
        result = ((result * 31 + (this.name != null ? this.name.hashCode() : 0)) * 31 + (this.id != null ? this.id.hashCode() : 0)) * 31 + (this.menuItems != null ? this.menuItems.hashCode() : 0);
        return result * 31 + (this.isExpanded ? 1 : 0);
    }
}
