/*
 * Stateless no-argument function whose shared INSTANCE returns a new OrderHistoryAdapter on each
 * invoke. PosItemViewHolder passes it in when it sets up its condiment adapter.
 */
package app.ui.order.orderhistory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PosItemAdapterFactory extends Lambda<OrderHistoryAdapter> implements Function0<OrderHistoryAdapter> {
    public static final PosItemAdapterFactory INSTANCE = new PosItemAdapterFactory();

    public PosItemAdapterFactory() {
        super(0);
    }

    @Override
    public OrderHistoryAdapter invoke() {
        return new OrderHistoryAdapter();
    }
}
