/*
 * Turns two Fragment-side library helpers into plain static calls. A returns the navigation
 * controller of the nav host around the fragment. v builds the library's view-model lazy and
 * returns an anonymous kotlin.Lazy that forwards getValue and isInitialized to it. The wrapper
 * keeps no state of its own, so the view model is made by the library on the first getValue, from
 * whatever store and factory the producers return at that moment.
 */
package v.a.a.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * R8-merged holder of androidx *-ktx top-level functions (navigation-fragment-ktx, fragment-ktx):
 * each member hands on to the library function it stands for.
 */
public final class a {
    private a() {
    }

    /** Fragment.findNavController() */
    public static NavController A(Fragment fragment) {
        // The library throws IllegalStateException when neither the fragment nor any parent is a
        // NavHostFragment and no controller is set on its views.
        return NavHostFragment.findNavController(fragment);
    }

    /** FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer), as kotlin.Lazy. */
    public static <VM extends ViewModel> kotlin.Lazy<VM> v(Fragment fragment, KClass<VM> viewModelClass,
                                                    Function0<? extends ViewModelStore> storeProducer,
                                                    Function0<? extends ViewModelProvider.Factory> factoryProducer) {
        // The wrapper below captures this lazy, so every call on the returned object reaches it
        // and all callers share its one cached view model.
        Lazy<VM> lazy = FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer);
        return new kotlin.Lazy<VM>() {
            @Override
            public VM getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
