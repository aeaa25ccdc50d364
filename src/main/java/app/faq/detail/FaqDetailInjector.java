package app.faq.detail;

import com.velmetor.loyalty.ui.profile.faq.detail.FaqDetailFragment;

// Entry point through which the fragment's component injects FaqDetailFragment.
public interface FaqDetailInjector {
    /**
     * Called from Hilt_FaqDetailFragment.injectIfNecessary on the first attach only.
     */
    void inject(FaqDetailFragment fragment);
}
