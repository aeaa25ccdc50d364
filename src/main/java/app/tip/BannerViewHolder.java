/*
 * A pager page that shows one banner image. bind starts a Glide load of the item's imageUrl, hands
 * the request and placeholder_product_detail to x, and loads the result into imageViewBanner. That
 * view is found once and then reused from _$_findViewCache on later binds.
 */
package app.tip;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import app.di.ResourceIds;
import app.ui.pager.PagerItemHolder;
import com.velmetor.loyalty.coffees.R;

import java.util.HashMap;

public final class BannerViewHolder extends PagerItemHolder<app.home.item.BannerItem> {
    public HashMap _$_findViewCache;

    public BannerViewHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.pager_item_banner);
        b0.s.b.j.e(viewGroup, "parent");
    }

    @Override
    public void bind(app.home.item.BannerItem bannerItem) {
        b0.s.b.j.e(bannerItem, "item");
        com.bumptech.glide.RequestBuilder request = e.d.a.a.a.x(R.drawable.placeholder_product_detail, com.bumptech.glide.Glide.with(getContext()).load(bannerItem.imageUrl));
        int i = ResourceIds.imageViewBanner;
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // If itemView is null, the target stays null and nothing is cached, so the next bind
        // searches again.
        if (view == null) {
            View view2 = this.itemView;
            if (view2 == null) {
                view = null;
            } else {
                view = view2.findViewById(i);
                this._$_findViewCache.put(Integer.valueOf(i), view);
            }
        }
        request.into((AppCompatImageView) view);
    }
}
