/*
 * Decides which SharedData values reach a subscriber. A null typeId or statusId accepts any code;
 * otherwise the code must equal it.
 */
package app.common;

import b0.s.b.j;
import io.reactivex.functions.Predicate;

public final class SharedDataFilter<T> implements Predicate {

    public final Integer typeId;
    public final Integer statusId;

    @Override public boolean test(Object obj) {
        SharedData sharedData = (SharedData) obj;
        j.e(sharedData, "it");
        // Example: typeId 3 with statusId null passes every value whose requestCode is 3, whatever
        // its resultCode.
        return (typeId == null || (sharedData.requestCode == typeId)) &&
                (statusId == null || (sharedData.resultCode == statusId));
    }

    public SharedDataFilter(Integer typeId, Integer statusId) {
        this.typeId = typeId;
        this.statusId = statusId;
    }
}
