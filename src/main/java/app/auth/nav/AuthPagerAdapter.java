/*
 * Pager adapter that serves the two authentication pages, sign-in at position 0 and sign-up at
 * position 1, and removes each page's fragment when the pager destroys it.
 */
package app.auth.nav;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import b0.s.b.j;

import com.velmetor.loyalty.ui.auth.signin.SignInFragment;
import com.velmetor.loyalty.ui.auth.signup.SignUpFragment;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public final class AuthPagerAdapter extends FragmentPagerAdapter {
    public final FragmentManager fragmentManager;

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        j.e(container, "container");
        j.e(object, "object");

        FragmentManager manager = this.fragmentManager;
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.remove((Fragment)object);
        transaction.commit();
        // Runs the removal at once instead of later, so the fragment is gone before the pager
        // continues.
        this.fragmentManager.executePendingTransactions();
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 yields a SignUpFragment, and each call creates a fresh
        // instance.
        return (Fragment)(position != 0 ? (Fragment)(new SignUpFragment()) : (Fragment)(new SignInFragment()));
    }

    public AuthPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, 1);
        j.e(fragmentManager, "fragmentManager");
        this.fragmentManager = fragmentManager;
    }
}
