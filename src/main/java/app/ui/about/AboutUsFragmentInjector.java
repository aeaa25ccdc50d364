/*
 * Declares the single injection entry point that receives an AboutUsFragment instance.
 */
package app.ui.about;

import com.velmetor.loyalty.ui.profile.about.AboutUsFragment;

public interface AboutUsFragmentInjector {
    void injectAboutUsFragment(AboutUsFragment aboutUsFragment);
}
