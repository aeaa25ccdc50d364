package com.velmetor.loyalty.ui.wallet.approve

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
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
        navController
    }

    override fun getLayoutId(): Int = R.layout.activity_privacy_policy

    /**
     * The nav host is made with the payment request as its start destination's arguments, so the
     * confirmation screen is never created without them.
     */
    private val navController by lazy {
        val host = supportFragmentManager.findFragmentByTag("PaymentConfirmation") as NavHostFragment?
            ?: NavHostFragment.create(
                R.navigation.nav_graph_payment_confirmation,
                Bundle().apply { putParcelable("paymentConfirmation", paymentConfirmation) }
            ).also {
                supportFragmentManager.beginTransaction().add(R.id.fragmentContainerView, it, "PaymentConfirmation").commitNow()
            }
        host.navController
    }

    override fun setupViews() {}

    companion object {
        const val EXTRA_PAYMENT_CONFIRMATION = "EXTRA_PAYMENT_CONFIRMATION"
    }
}
