/*
 * Does the same view-model wiring as the fragment bases, but for an activity. onCreate creates the
 * view model before super.onCreate, then calls onInitialized and the onViewModelReady hook.
 * Loading toggles the router's first sheet, and errors close that sheet and go to
 * appConfig.showError. onDestroy calls onRefreshed before super.
 */
package app.ui.base

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import java.lang.reflect.ParameterizedType
import javax.inject.Inject

abstract class BaseViewModelActivity<VM : BaseViewModel> : BaseActivity() {

    lateinit var viewModel: VM

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onContentReady() {
        // The activity itself is the lifecycle owner, so these observers end when the activity is
        // destroyed.
        viewModel.isLoading.observe(this, Observer { loading ->
            if (loading) router.showFirstSheet()
            else router.hideFirstSheet()
        })

        viewModel.itemSelected.observe(this, Observer { error ->
            router.hideFirstSheet()
            appConfig.showError(error)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        @Suppress("UNCHECKED_CAST")
        val viewModelClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.first() as Class<VM>
        // The provider is scoped to this activity, so the same view model instance is returned
        // across configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(viewModelClass)
        super.onCreate(savedInstanceState)

        viewModel.onInitialized()
        onViewModelReady()
    }

    open fun onViewModelReady() {
    }

    override fun onDestroy() {
        viewModel.onRefreshed()
        super.onDestroy()
    }

}
