/*
 * Declares the inject call that ComponentFragment makes on its component, passing itself as a
 * HomeFragment.
 */
package app.home;

import com.velmetor.loyalty.ui.home.HomeFragment;

public interface HomeFragmentInjector {
    void inject(HomeFragment fragment);
}
