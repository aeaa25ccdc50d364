/*
 * Builds a new CreditCardAdapter with the arguments 0 and 1 on every invoke call, and the shared
 * INSTANCE is what TableOrderPaymentFragment uses for its lazy card-adapter field.
 */
package com.velmetor.loyalty.ui.order.tableorder;

import app.ui.order.orderhistory.CreditCardAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreditCardAdapterProvider extends Lambda<CreditCardAdapter> implements Function0<CreditCardAdapter> {
   public static final CreditCardAdapterProvider INSTANCE = new CreditCardAdapterProvider();

   @Override
   public CreditCardAdapter invoke() {
      return new CreditCardAdapter(0, 1);
   }

   public CreditCardAdapterProvider() {
      super(0);
   }
}
