/*
 * Receives the BrowseWebFragment for injection; BrowseWebFragmentBase calls it from inject.
 */
package app.web.browse;

import com.velmetor.loyalty.ui.web.BrowseWebFragment;

public interface BrowseWebFragmentComponent {

    void inject(BrowseWebFragment fragment);
}
