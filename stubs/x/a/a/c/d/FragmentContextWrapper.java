/**
 * Stand-in for the half-recovered name of dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
 * (hilt-android). The real class is final, so this wrapper hands every call on to a real
 * FragmentContextWrapper built from the same arguments (its layout inflater is the real wrapper's).
 */
package x.a.a.c.d;

public final class FragmentContextWrapper extends android.content.ContextWrapper {
    public FragmentContextWrapper(android.view.LayoutInflater inflater, androidx.fragment.app.Fragment fragment) {
        super(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(inflater, fragment));
    }

    public FragmentContextWrapper(android.content.Context context, androidx.fragment.app.Fragment fragment) {
        super(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(context, fragment));
    }
}
