/*
 * Holds a named group of CondimentProduct entries together with an expanded state, as a plain
 * in-memory value with no Parcel or Gson support.
 */
package app.menu.response;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Objects;

import app.cart.model.CondimentProduct;

public final class ProductMenuGroup {
    /**
     * expanded is mutable and takes part in equals and hashCode. Toggling it on an instance used
     * as a HashMap key or HashSet entry changes its hash, and the collection will no longer find
     * it.
     */
    public boolean expanded;
    public final String id;
    public final String name;
    public final List<CondimentProduct> products;

    /**
     * The arguments come as name then id, the reverse of the field order above.
     */
    public ProductMenuGroup(String name, String id, List<CondimentProduct> products,
            boolean isExpanded) {
        this.name = name;
        this.id = id;
        this.products = products;
        this.expanded = isExpanded;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProductMenuGroup) {
                ProductMenuGroup that = (ProductMenuGroup) other;
                if (Objects.equals(this.name, that.name) && Objects.equals(this.id, that.id) && Objects
                        .equals(this.products, that.products) && this.expanded == that.expanded) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String text = this.name;
        int hash1 = (text != null ? text.hashCode() : 0) * 31;
        text = this.id;
        int result = (hash1 + (text != null ? text.hashCode() : 0)) * 31;
        List pl = this.products;
        result = (result + (pl != null ? pl.hashCode() : 0)) * 31;
        boolean isExpanded = this.expanded;
        // After the other fields are folded with 31, true adds 1 and false adds 0.
        byte expandedBit = isExpanded ? (byte) 1 : 0;
        return result + expandedBit;
    }

    @NonNull
    public String toString() {
        return "ProductMenuGroup(name=" + this.name + ", id=" + this.id + ", products="
                + this.products + ", isExpanded=" + this.expanded + ")";
    }
}
