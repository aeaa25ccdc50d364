/**
 * Stand-in for the shrunk name of dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
 * (hilt-android). The real class is final, so this wrapper hands every call on to a real
 * FragmentContextWrapper built from the same arguments (its layout inflater is the real wrapper's).
 */
package x.a.a.c.d;

public final class g extends android.content.ContextWrapper {
    public g(android.view.LayoutInflater inflater, androidx.fragment.app.Fragment fragment) {
        super(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(inflater, fragment));
    }

    public g(android.content.Context context, androidx.fragment.app.Fragment fragment) {
        super(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(context, fragment));
    }
}
