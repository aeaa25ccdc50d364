/*
 * Binds one CreditCardItem into a swipeable list row and forwards its favorite and delete taps to
 * the CreditCardListener given at construction. bind looks up each child view through
 * findViewCached. findViewCached keeps findViewById results per id in a lazily created map, so a
 * recycled holder that binds again skips most lookups.
 */
package app.ui.wallet.creditcards;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.di.ResourceIds;
import app.tip.scroll.ItemViewHolder;

import kotlin.jvm.internal.Intrinsics;

import com.daimajia.swipe.SwipeLayout;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.wallet.model.CreditCardItem;
import com.velmetor.loyalty.views.CreditCardView;

import e.h.a.e.i0.h;

import java.util.HashMap;

public final class CreditCardViewHolder extends ItemViewHolder {
	public final CreditCardListener onClickListener;

	public CreditCardViewHolder(ViewGroup parent, CreditCardListener onClickListener) {
		super(parent, R.layout.recycler_item_credit_card);
		Intrinsics.checkNotNullParameter(parent, "parent");
		Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
		this.onClickListener = onClickListener;
	}

	/**
	 * Click listeners are set again on every bind so a recycled row reports the item it now shows,
	 * not an earlier one. For a favorite card, setRightIconVisible gets true and h.R0 gets false;
	 * a non-favorite card reverses both.
	 */
	@Override
	public void bind(Object _item) {
		// Throws ClassCastException if the adapter passes anything other than a CreditCardItem.
		final CreditCardItem item = (CreditCardItem) _item;
		Intrinsics.checkNotNullParameter(item, "item");

		SwipeLayout swipeLayout = (SwipeLayout) findViewCached(ResourceIds.swipeLayout);
		Intrinsics.checkNotNullExpressionValue(swipeLayout, "swipeLayout");
		swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
		((SwipeLayout) findViewCached(ResourceIds.swipeLayout)).addDrag(SwipeLayout.DragEdge.Right, (LinearLayout)findViewCached(ResourceIds.containerCreditCardButton));
		((CreditCardView)findViewCached(ResourceIds.creditCardView)).setCreditCard(item);
		((CreditCardView)findViewCached(ResourceIds.creditCardView)).setRightIconVisible(item.isFavorite);
		RelativeLayout buttonFavorite = (RelativeLayout)findViewCached(ResourceIds.buttonFavorite);
		Intrinsics.checkNotNullExpressionValue(buttonFavorite, "buttonFavorite");
		h.R0(buttonFavorite, !item.isFavorite);
		((RelativeLayout) findViewCached(ResourceIds.buttonDelete)).setOnClickListener(v -> onClickListener.onDeleteClick(item));
		((RelativeLayout)findViewCached(ResourceIds.buttonFavorite)).setOnClickListener(v -> onClickListener.onFavoriteClick(item));
	}


	/**
	 * Map from view id to the view found for it; it stays null until the first lookup.
	 */
	public HashMap _$_findViewCache;

	/**
	 * An id whose earlier lookup gave null is looked up again on each call. When itemView is null
	 * this returns null and caches nothing.
	 */
	public View findViewCached(int _id) {
		if (this._$_findViewCache == null) {
			this._$_findViewCache = new HashMap();
		}
		View view = (View) this._$_findViewCache.get(Integer.valueOf(_id));
		if (view == null) {
			View containerView = this.itemView;
			if (containerView == null) {
				return null;
			}

			view = containerView.findViewById(_id);
			this._$_findViewCache.put(Integer.valueOf(_id), view);
		}

		return view;
	}
}
