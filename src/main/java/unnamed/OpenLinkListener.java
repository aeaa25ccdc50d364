/*
 * On click, picks one of the item's three URLs by id and opens it with an ACTION_VIEW intent from
 * the clicked view's context.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import miscellaneous.model.AboutUsItem;

/**
 * Opens one of the about-us social links: id 0 Facebook, 1 Instagram, 2 Twitter.
 */
public final class OpenLinkListener implements View.OnClickListener {
    public final int id;
    public final AboutUsItem item;

    /**
     * The observer argument is accepted but not kept.
     */
    public OpenLinkListener(int id, Object observer, AboutUsItem item) {
        this.id = id;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        String url;
        switch (id) {
            case 0:
                url = item.facebookUrl;
                break;
            case 1:
                url = item.instagramUrl;
                break;
            // Any id other than 0 or 1 falls through to twitterUrl.
            default:
                url = item.twitterUrl;
                break;
        }
        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
