/*
 * Holds one zone node as an id, a name and its child zones. equals and hashCode use all three
 * fields, and List.equals compares the children one by one with Location.equals, so two trees are
 * equal only when every nested child matches. The constructor keeps the given child list reference
 * rather than a copy. writeToParcel writes the id, the name and then the children, and CREATOR
 * reads them back in that same order, building each child with CREATOR itself.
 */
package geo.repository.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A zone of the address hierarchy (city, district or quarter), as listed by the zone search and
 * kept on an address. A quarter's id is the delivery zone id.
 */
public final class Location implements Parcelable {
    public final Integer id;
    public final String name;
    public final List<Location> subLocations;

    public Location(Integer id, String name, List<Location> subLocations) {
        this.id = id;
        this.name = name;
        this.subLocations = subLocations;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Location)) {
            return false;
        }
        Location location = (Location) other;
        return Objects.equals(id, location.id) && Objects.equals(name, location.name) && Objects.equals(subLocations, location.subLocations);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, subLocations);
    }

    @Override
    public String toString() {
        return "Location(id=" + id + ", name=" + name + ", subLocations=" + subLocations + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(id);
        parcel.writeString(name);
        parcel.writeTypedList(subLocations);
    }

    public static final Parcelable.Creator<Location> CREATOR = new Parcelable.Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel in) {
            // readValue reads back the type tag that writeValue stored, so a null id comes back as
            // null and not as 0.
            Integer id = (Integer) in.readValue(Integer.class.getClassLoader());
            String name = in.readString();
            ArrayList<Location> subLocations = new ArrayList<>();
            // readTypedList fills the new list. A null child list written by writeTypedList comes
            // back as an empty list.
            in.readTypedList(subLocations, CREATOR);
            return new Location(id, name, subLocations);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };
}
