/*
 * Holds one activity result (the Intent, request code and result code) with value equality over
 * all three fields.
 */
package app.common;

import android.content.Intent;

import java.util.Objects;

public final class SharedData {
    public final Intent data;
    public final int requestCode;
    public final int resultCode;

    public SharedData(Intent data, int requestCode, int resultCode) {
        this.data = data;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SharedData) {
                SharedData other = (SharedData) o;
                // Intent does not override equals, so two separate Intent objects count as equal
                // only when they are the same instance.
                if (Objects.equals(data, other.data) && requestCode == other.requestCode
                        && resultCode == other.resultCode) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Intent data = this.data;
        // Example: null data, request 102 and result -1 give (0*31+102)*31-1 = 3161.
        return ((data != null ? data.hashCode() : 0) * 31 + requestCode) * 31 + resultCode;
    }

    @Override
    public String toString() {
        return "SharedData(data=" + data + ", requestCode=" + requestCode + ", resultCode=" + resultCode + ")";
    }
}
