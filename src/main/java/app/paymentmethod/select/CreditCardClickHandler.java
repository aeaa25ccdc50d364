/*
 * Click callback that a CreditCardViewHolder sets on its card view. When invoked, it ignores its
 * argument and passes the holder's adapter position to onItemClickListener; if no listener is set,
 * it does nothing.
 */
package app.paymentmethod.select;

import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;

public final class CreditCardClickHandler extends b0.s.b.k implements b0.s.a.l {
    public final CreditCardViewHolder this$0;

    @Override
    public Object c(Object o) {
        CreditCardViewHolder creditCardViewHolder = this.this$0;
        kotlin.jvm.functions.Function1 onItemClickListener = creditCardViewHolder.onItemClickListener;
        if (onItemClickListener != null) {
            // The position is read at click time, not bind time, so a recycled holder reports its
            // current row.
            onItemClickListener.invoke(creditCardViewHolder.getAdapterPosition());
        }
        return b0.l.a;
    }

    public CreditCardClickHandler(CreditCardViewHolder creditCardViewHolder) {
        super(1);
        this.this$0 = creditCardViewHolder;
    }
}
