/*
 * Converts a PaymentConfirmationResponse into a PaymentConfirmationItem by copying its seven
 * fields straight across.
 */
package app.wallet.mapping;

import androidx.annotation.NonNull;

import com.velmetor.loyalty.domain.repository.wallet.model.PaymentConfirmationItem;

import app.wallet.model.mapping.Mapper;
import app.wallet.model2.PaymentConfirmationResponse;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentConfirmationItemMapper implements Mapper<PaymentConfirmationResponse, PaymentConfirmationItem> {

    /**
     * Because extra is varargs, callers may omit it entirely; the null check then sees an empty
     * array, not null.
     */
    @NonNull
    @Override
    public PaymentConfirmationItem map(@NonNull PaymentConfirmationResponse data, @NonNull Object... extra) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(extra, "extra");

        // Fields are passed by position, customerId through sessionToken, with no conversion or
        // defaults, so this order must match the item constructor's parameter order.
        return new PaymentConfirmationItem(
                data.customerId,
                data.phoneNumber,
                data.amount,
                data.merchantPaymentId,
                data.paymentStatus,
                data.webhookUrl,
                data.sessionToken
        );
    }
}
