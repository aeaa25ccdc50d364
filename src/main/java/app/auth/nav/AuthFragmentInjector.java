/*
 * Lets a dependency component inject an AuthenticationFragment's fields.
 */
package app.auth.nav;

import com.velmetor.loyalty.ui.auth.AuthenticationFragment;

public interface AuthFragmentInjector {

    void inject(AuthenticationFragment fragment);

}
