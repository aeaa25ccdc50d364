package app.profile.list;

import com.velmetor.loyalty.ui.profile.list.ProfileFragment;

// Entry point through which the fragment's component injects ProfileFragment.
public interface ProfileInjector {
    /**
     * Called from Hilt_ProfileFragment.injectIfNecessary on the first attach only.
     */
    void inject(ProfileFragment fragment);
}
