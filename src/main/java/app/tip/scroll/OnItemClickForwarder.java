/*
 * Bridges a holder's position callback to an item listener by looking the position up in the
 * adapter's live items list at click time.
 */
package app.tip.scroll;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a clicked adapter position to its item and passes the item to the listener.
 */
public final class OnItemClickForwarder extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final Function1 listener;
    public final ItemAdapter adapter;

    public OnItemClickForwarder(Function1 listener, ItemAdapter adapter, ItemViewHolder holder) {
        super(1);
        this.listener = listener;
        this.adapter = adapter;
    }

    @Override
    public Unit invoke(Integer object) {
        int position = object.intValue();
        // Reads the list at tap time, so a position of -1, or one just past the end such as the
        // load-more row, yields null and no call.
        Object item = kotlin.collections.CollectionsKt.getOrNull(this.adapter.items, position);
        if (item != null) {
            this.listener.invoke(item);
        }
        return Unit.INSTANCE;
    }
}
