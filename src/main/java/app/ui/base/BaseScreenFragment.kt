/*
 * Connects a view model, picked from the subclass's generic type argument, to a fragment's view
 * lifecycle and sends its loading and error streams to a progress dialog and an error display.
 * onViewCreated creates the view model before calling super, then calls onInitialized and the
 * onViewModelReady hook. onDestroyView runs onViewDestroying, then onRefreshed, then super, then
 * onDestroyed.
 */
package app.ui.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import java.lang.reflect.ParameterizedType
import javax.inject.Inject

abstract class BaseScreenFragment<VM : BaseViewModel> : BaseFragment() {

    lateinit var viewModel: VM

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onViewsReady() {
        // Observing with viewLifecycleOwner stops these observers when the view is destroyed, so a
        // recreated view does not gain extra copies.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer { loading ->
            if (loading) showDialog()
            else hideDialog()
        })

        viewModel.itemSelected.observe(viewLifecycleOwner, Observer { error ->
            hideDialog()
            dialogNavigator.showError(error)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        @Suppress("UNCHECKED_CAST")
        val viewModelClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.first() as Class<VM>
        // Assigned before super.onViewCreated, so any code the superclass runs during that call
        // finds the lateinit field already set.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(viewModelClass)
        super.onViewCreated(view, savedInstanceState)

        viewModel.onInitialized()
        onViewModelReady()
    }

    open fun onViewModelReady() {
    }

    open fun onViewDestroying() {
    }

    override fun onDestroyView() {
        // Subclass cleanup runs while the view model is still usable, before onRefreshed and
        // before the view is torn down.
        onViewDestroying()
        viewModel.onRefreshed()
        super.onDestroyView()

        onDestroyed()
    }

    override fun onDestroyed() {
    }

}
