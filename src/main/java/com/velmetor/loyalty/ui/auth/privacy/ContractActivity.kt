/*
 * Hosts the contract navigation graph and passes it which contract to show and whether it is
 * already confirmed. newIntent puts both values into intent extras, the lazy properties read them
 * back, and onCreate re-sets the graph with them as start-destination arguments. navController is
 * first read in onCreate, after super.onCreate returns, and it looks up the host fragment tagged
 * "PrivacyPolicy" in the fragment container.
 */
package com.velmetor.loyalty.ui.auth.privacy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.privacy.inject.ContractActivityBase
import app.util.obtainNavHostFragment
import com.velmetor.loyalty.coffees.R
import com.velmetor.loyalty.domain.repository.miscellaneous.model.UserContractType

class ContractActivity : ContractActivityBase() {
    private val contractType by lazy {
        // A missing or wrong-typed extra makes this cast throw on first access, so the intent must
        // come from newIntent.
        intent.getSerializableExtra(EXTRA_CONTENT_TYPE) as UserContractType
    }

    private val isConfirmed by lazy {
        // Defaults to false when the extra is missing, so unlike contractType this never throws.
        intent.getBooleanExtra(EXTRA_IS_CONFIRMED, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Re-applies the graph so its start destination receives the contract arguments
        navController.setGraph(
            navController.graph,
            Bundle().apply {
                // These argument keys differ from the intent extra keys; code reading the start
                // destination's arguments must use these strings.
                putSerializable("userContractType", contractType)
                putBoolean("isConfirmed", isConfirmed)
            })
    }

    override fun getLayoutId(): Int = R.layout.activity_privacy_policy

    private val navController by lazy {
        obtainNavHostFragment(
            supportFragmentManager,
            "PrivacyPolicy",
            R.navigation.nav_graph_contract,
            R.id.fragmentContainerView
        ).navController
    }

    override fun setupViews() {}

    companion object {
        private const val EXTRA_CONTENT_TYPE = "EXTRA_CONTENT_TYPE"
        private const val EXTRA_IS_CONFIRMED = "EXTRA_IS_CONFIRMED"

        /**
         * This is the one place that writes the two private extra keys the lazy properties read.
         */
        @JvmStatic fun newIntent(
            context: Context, userContractType: UserContractType, isConfirmed: Boolean,
        ): Intent {
            return Intent(context, ContractActivity::class.java).apply {
                putExtra(EXTRA_CONTENT_TYPE, userContractType)
                putExtra(EXTRA_IS_CONFIRMED, isConfirmed)
            }
        }
    }
}
