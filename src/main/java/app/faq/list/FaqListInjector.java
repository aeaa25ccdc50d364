package app.faq.list;

import com.velmetor.loyalty.ui.profile.faq.list.FaqFragment;

// Entry point through which the fragment's component injects FaqFragment.
public interface FaqListInjector {
    /**
     * Called from Hilt_FaqFragment.injectIfNecessary on the first attach only.
     */
    void inject(FaqFragment fragment);
}
