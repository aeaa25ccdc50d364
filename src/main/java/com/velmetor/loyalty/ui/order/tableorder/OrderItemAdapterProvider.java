/*
 * Builds a new OrderHistoryAdapter on every invoke call, and TableOrderPaymentFragment uses the
 * field-less INSTANCE to create the adapter for the table's menu items on first use.
 */
package com.velmetor.loyalty.ui.order.tableorder;

import app.order.history.nav.OrderHistoryAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OrderItemAdapterProvider extends Lambda<OrderHistoryAdapter> implements Function0<OrderHistoryAdapter> {
   public static final OrderItemAdapterProvider INSTANCE = new OrderItemAdapterProvider();

   @Override
   public OrderHistoryAdapter invoke() {
      return new OrderHistoryAdapter();
   }

   public OrderItemAdapterProvider() {
      super(0);
   }
}
