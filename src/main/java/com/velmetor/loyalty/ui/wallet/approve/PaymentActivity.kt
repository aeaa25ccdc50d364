package com.velmetor.loyalty.ui.wallet.approve

import android.os.Bundle
import app.util.obtainNavHostFragment
import app.wallet.approve.PaymentActivityBase
import com.velmetor.loyalty.coffees.R
import com.velmetor.loyalty.domain.repository.wallet.model.PaymentConfirmationItem

/**
 * Hosts the payment-confirmation graph for a payment request that MainActivity received from the
 * wallet queue (extra EXTRA_PAYMENT_CONFIRMATION).
 */
class PaymentActivity : PaymentActivityBase() {
    private val paymentConfirmation by lazy {
        intent.getParcelableExtra<PaymentConfirmationItem>(EXTRA_PAYMENT_CONFIRMATION)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Re-applies the graph so its start destination receives the payment request
        navController.setGraph(
            navController.graph,
            Bundle().apply {
                putParcelable("paymentConfirmation", paymentConfirmation)
            })
    }

    override fun getLayoutId(): Int = R.layout.activity_privacy_policy

    private val navController by lazy {
        obtainNavHostFragment(
            supportFragmentManager,
            "PaymentConfirmation",
            R.navigation.nav_graph_payment_confirmation,
            R.id.fragmentContainerView
        ).navController
    }

    override fun setupViews() {}

    companion object {
        const val EXTRA_PAYMENT_CONFIRMATION = "EXTRA_PAYMENT_CONFIRMATION"
    }
}
