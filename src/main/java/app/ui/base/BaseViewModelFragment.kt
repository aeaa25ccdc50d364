/*
 * Gives a dialog fragment the same view model binding as BaseScreenFragment, with the model class
 * taken from the generic type argument. The view model is created in onViewCreated before super
 * runs, then initialized and announced through onViewModelReady. On view destruction, onRefreshed
 * runs first, then super, then the onDestroyed hook declared here.
 */
package app.ui.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import java.lang.reflect.ParameterizedType
import javax.inject.Inject

abstract class BaseViewModelFragment<VM : BaseViewModel> : BaseDialogFragment() {

    lateinit var viewModel: VM

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onViewsReady() {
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
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(viewModelClass)
        super.onViewCreated(view, savedInstanceState)

        viewModel.onInitialized()
        onViewModelReady()
    }

    open fun onDestroyed() {
    }

    open fun onViewModelReady() {
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while the view and its observers are still attached.
        viewModel.onRefreshed()
        super.onDestroyView()

        onDestroyed()
    }

}
