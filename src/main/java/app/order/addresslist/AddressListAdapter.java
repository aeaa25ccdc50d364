/*
 * Shows saved addresses as swipeable rows. Each AddressViewHolder inflates recycler_item_address,
 * fills the label and detail texts, shows the arrow only when showArrows is set, and wires the
 * content, edit icon and delete button to AddressItemClickListener instances. The
 * AddressActionListener must be assigned to onClickListener before getOnClickListener is called.
 */
package app.order.addresslist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.daimajia.swipe.SwipeLayout;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.order.model.AddressItem;

import java.util.HashMap;

import app.di.ResourceIds;
import app.tip.scroll.ItemAdapter;
import app.tip.scroll.ItemViewHolder;
import app.util.ViewUtils;
import unnamed.AddressItemClickListener;

public final class AddressListAdapter extends ItemAdapter<AddressItem> {
    /**
     * The constructor leaves this unset, and getOnClickListener will not return it until something
     * assigns it.
     */
    public AddressActionListener onClickListener;
    public final boolean showArrows;

    @Override
    public ItemViewHolder<AddressItem> createItemViewHolder(ViewGroup viewGroup, int i) {
        b0.s.b.j.e(viewGroup, "parent");
        return new AddressViewHolder(viewGroup);
    }

    public final class AddressViewHolder extends ItemViewHolder<AddressItem> {
        /**
         * Maps a view id to its looked-up view, so binds after the first skip findViewById. It is
         * created on first use.
         */
        public HashMap viewCache;

        @Override
        public void bindItem(AddressItem addressItem) {
            b0.s.b.j.e(addressItem, "item");
            SwipeLayout swipeLayout = (SwipeLayout) getCachedView(ResourceIds.swipeLayout);
            b0.s.b.j.d(swipeLayout, "swipeLayout");
            // Sets PullOut show mode, then passes buttonDelete to the swipe layout together with
            // the Right edge value.
            swipeLayout.setShowMode(SwipeLayout.g.PullOut);
            ((SwipeLayout) getCachedView(ResourceIds.swipeLayout)).c(SwipeLayout.e_2.Right, (RelativeLayout) getCachedView(ResourceIds.buttonDelete));
            AppCompatTextView appCompatTextView = (AppCompatTextView) getCachedView(ResourceIds.textViewAddressLabel);
            b0.s.b.j.d(appCompatTextView, "textViewAddressLabel");
            appCompatTextView.setText(addressItem.addressLabel);
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) getCachedView(ResourceIds.textViewAddressDetail);
            b0.s.b.j.d(appCompatTextView2, "textViewAddressDetail");
            appCompatTextView2.setText(addressItem.addressDetail);
            AppCompatImageView appCompatImageView = (AppCompatImageView) getCachedView(ResourceIds.imageViewArrow);
            b0.s.b.j.d(appCompatImageView, "imageViewArrow");
            // Arrow visibility depends only on the adapter-wide showArrows flag. The three
            // listeners below are rebuilt on each bind so they capture the current item, each with
            // a distinct first argument 0, 1 or 2.
            ViewUtils.setVisibleIf(appCompatImageView, AddressListAdapter.this.showArrows);
            ((RelativeLayout) getCachedView(ResourceIds.contentLayout)).setOnClickListener(new AddressItemClickListener(0, this, addressItem));
            ((AppCompatImageView) getCachedView(ResourceIds.imageViewAddressEdit)).setOnClickListener(new AddressItemClickListener(1, this, addressItem));
            ((RelativeLayout) getCachedView(ResourceIds.buttonDelete)).setOnClickListener(new AddressItemClickListener(2, this, addressItem));
        }

        public AddressViewHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.recycler_item_address);
        }

        public AddressListAdapter getAdapter() {
            return AddressListAdapter.this;
        }

        public View getCachedView(int i) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            // A cached null looks the same as a miss, so an id with no view is searched again on
            // every call.
            View view = (View) this.viewCache.get(Integer.valueOf(i));
            if (view == null) {
                View containerView = this.itemView;
                // With no item view there is nothing to search, so the call returns null and
                // caches nothing.
                if (containerView == null) {
                    return null;
                }
                view = containerView.findViewById(i);
                this.viewCache.put(Integer.valueOf(i), view);
            }
            return view;
        }
    }

    public final AddressActionListener getOnClickListener() {
        AddressActionListener addressActionListener = this.onClickListener;
        if (addressActionListener != null) {
            return addressActionListener;
        }
        // This never returns normally when the listener is unset: if j.l returns, throw null
        // raises a NullPointerException.
        b0.s.b.j.l("onClickListener");
        throw null;
    }

    public AddressListAdapter(boolean showArrows) {
        super(null, 1);
        this.showArrows = showArrows;
    }
}
