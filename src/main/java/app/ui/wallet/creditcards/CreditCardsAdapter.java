/*
 * List adapter for credit cards whose rows are CreditCardViewHolder instances that share one
 * CreditCardListener.
 */
package app.ui.wallet.creditcards;

import android.view.ViewGroup;

import app.tip.scroll.ItemAdapter;
import app.tip.scroll.ItemViewHolder;

import kotlin.jvm.internal.Intrinsics;

import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;

public final class CreditCardsAdapter extends ItemAdapter<CreditCardItem> {
	public CreditCardListener onClickListener;

	public CreditCardsAdapter() {
		// Kotlin default-arguments constructor
		super(null, 1);
	}

	/**
	 * onClickListener must be assigned before the first row is created. If it is still null,
	 * throwUninitializedPropertyAccessException throws and no holder is built. Each holder keeps
	 * the listener that was current when it was created.
	 */
	@Override public ItemViewHolder<CreditCardItem> createItemViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		CreditCardListener onClickListener = this.onClickListener;
		if (onClickListener == null) {
			Intrinsics.throwUninitializedPropertyAccessException("onClickListener");
			throw null;
		}
		return new CreditCardViewHolder(parent, onClickListener);
	}
}
