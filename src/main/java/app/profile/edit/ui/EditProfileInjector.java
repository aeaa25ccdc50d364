/*
 * Type that p()'s result is cast to for injecting an EditProfileFragment.
 */
package app.profile.edit.ui;

import com.velmetor.loyalty.ui.profile.edit.EditProfileFragment;

public interface EditProfileInjector {
    void injectEditProfileFragment(EditProfileFragment edit);
}
