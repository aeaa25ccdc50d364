/*
 * Lets the user pick a release type from a spinner and type a tenant name, then applies both
 * through the view model's logout. Clicking save hides the keyboard and, when a user is signed in,
 * runs doLogout first and only calls logout with the chosen values from its callbacks. The view
 * model reports through logoutResult, and a true value restarts the app at the splash screen in a
 * new task. The spinner's adapter is built lazily, so initViews must run after the fragment is
 * attached.
 */
package app.monitoring.logout

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import app.util.ViewUtils
import com.velmetor.loyalty.coffees.R
import app.common.Environment2 as ReleaseType
import app.common.UserSession
import app.core.navigation.NavigationFactory
import app.domain.usecase.execute
import app.ui.base.BaseViewModel
import app.ui.spinner.MaxHeightArrayAdapter
import javax.inject.Inject

class ApiSettingsFragment : BaseLogoutFragment<LogoutViewModel>() {

    @Inject
    lateinit var navigationFactory: NavigationFactory

    override fun getLayoutResId(): Int = R.layout.fragment_api_settings

    override fun onViewsReady() {
        super.onViewsReady()
        // Only an emitted true acts; false or null leaves the screen as it is.
        viewModel.logoutResult.observe(viewLifecycleOwner) {
            if (it == true) {
                // New task flags plus finishAfter open the splash screen as a fresh task and
                // finish this screen once it has started it.
                val navigation = navigationFactory.openSplashScreen()
                navigation.withNewTaskFlags()
                navigation.finishAfter = true
                navigation.start()
            }
        }
    }

    override fun initViews() {
        val spinner = requireView().findViewById<AppCompatSpinner>(R.id.spinnerEnvironment)
        spinner.adapter = adapter
        val environments = ReleaseType.values()
        // The index comes from values(), the same order the adapter adds its items in, so it
        // points at the matching row; with nothing stored, the type named release is selected.
        spinner.setSelection(
            environments.indexOf(
                viewModel.localStorage.getReleaseType() ?: ReleaseType.fromName("release")
            )
        )

        val text = requireView().findViewById<AppCompatEditText>(R.id.editTextTenantName)
        // Falls back to coffees when no tenant is stored.
        text.setText(viewModel.localStorage.getTenant() ?: "coffees")

        requireView().findViewById<AppCompatButton>(R.id.buttonSaveSettings)
            .setOnClickListener {
                val imm =
                    it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(it.windowToken, 0)
                val model = viewModel
                // The cast holds because the adapter is filled only with ReleaseType values.
                val releaseType = spinner.selectedItem as ReleaseType
                val tenantName = ViewUtils.getTextValue(text)
                // A signed-in user is logged out before the new settings are stored
                if (UserSession.hasUser()) {
                    // Two of the callbacks passed to the observer call logout with the same
                    // values, so the settings are applied whichever of those two runs.
                    model.doLogout.execute(
                        BaseViewModel.createObserver(
                            model, true, null, { },
                            { model.logout(releaseType, tenantName) },
                            { model.logout(releaseType, tenantName) }, 3, null
                        )
                    )
                } else {
                    model.logout(releaseType, tenantName)
                }
            }
    }

    /**
     * This needs requireContext(), so it must first be read only after the fragment is attached.
     * initViews is the first place that reads it.
     */
    private val adapter by lazy {
        val environmentAdapter = MaxHeightArrayAdapter<ReleaseType>(
            requireContext(),
            R.layout.spinner_item_simple,
            android.R.id.text1
        )
        environmentAdapter.setDropDownViewResource(R.layout.spinner_item_popup)
        // Items are added in values() order, which initViews relies on when it picks the selected
        // index.
        environmentAdapter.addAll(*ReleaseType.values())
        environmentAdapter
    }
}
