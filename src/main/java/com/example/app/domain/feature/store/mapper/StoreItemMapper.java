/*
 * Converts one PaymentMethod into a StoreItem. It copies posId as the id, the name, and isActive
 * as the flag, while the kind is set to PaymentMethodKind.ELSE for every item, whatever the
 * source.
 */
package com.example.app.domain.feature.store.mapper;

import app.wallet.model.mapping.Mapper;
import app.payment.type.model.PaymentMethod;
import app.payment.type.model.PaymentMethodKind;
import com.example.app.domain.feature.store.model.StoreItem;

import b0.s.b.j;

public final class StoreItemMapper implements Mapper<PaymentMethod, StoreItem> {
    @Override
    public StoreItem map(PaymentMethod paymentMethod, Object... extra) {
        j.e(paymentMethod, "data");
        j.e(extra, "extra");
        return new StoreItem(paymentMethod.posId, paymentMethod.name, paymentMethod.isActive, PaymentMethodKind.ELSE);
    }
}
