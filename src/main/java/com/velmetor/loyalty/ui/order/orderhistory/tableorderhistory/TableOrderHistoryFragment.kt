/*
 * Shows the open check of the table the user is seated at, lets the user scan a table QR code, and
 * starts payment of that check. onViewModelReady and pull-to-refresh call updatePaymentState. The
 * paymentEnabled value shows or hides the scanner. barcodeResult stores the scanned table in the
 * order session and loads its check, which selectedTableCheck then draws. The pay button fetches
 * the check with cards, and tableCheckWithCards posts a delayed NavigateToPaymentTask. The enabled
 * flag of the swipe layout is shared state: scrolling, scanning and paying change it, and
 * showDialog reads it to choose between the refresh spinner and the base dialog.
 */
package com.velmetor.loyalty.ui.order.orderhistory.tableorderhistory

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.velmetor.loyalty.coffees.R
import com.velmetor.loyalty.domain.repository.order.model.TableCheckItem
import com.velmetor.loyalty.ui.order.orderhistory.OrderHistoryPagerFragment
import com.velmetor.loyalty.views.WizloToolbar

import app.order.history.nav.HiltBaseFragment
import app.order.history.nav.NavigateToPaymentTask
import app.order.history.nav.OrderHistoryAdapter
import app.order.history.nav.OrderUpdatedHandler
import app.order.history.nav.PermissionResultHandler
import app.order.history.nav.TableCheckLoadedHandler
import app.order.history.nav.TableOrderHistoryViewModel
import app.common.PermissionManager
import app.common.PermissionType
import app.common.UserSession
import app.dialog.AlertDialogFragment
import app.ui.base.BaseViewModel
import app.domain.usecase.execute
import app.order.basket.QrTableItem
import app.order.basket.TableOrderMode
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import util.extensions.addDivider
import util.extensions.hasItems
import util.extensions.setResultListener
import util.extensions.setVisible
import util.extensions.showToast

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_order_history_pager.viewPagerOrderHistory
import kotlinx.android.synthetic.main.fragment_table_order_history.*

import w.o.u

class TableOrderHistoryFragment : HiltBaseFragment<TableOrderHistoryViewModel>(), BarcodeCallback,
    ViewTreeObserver.OnScrollChangedListener {

    /**
     * Built on first access and kept for the fragment instance, so initViews and
     * updateTableOrderView fill the same adapter.
     */
    private val tableOrderAdapter by lazy { OrderHistoryAdapter() }
    /**
     * Built once with requireContext, so it must first be touched while the fragment is attached;
     * each later show reuses the same Toast.
     */
    val tableUpdateToast: Toast by lazy {
        Toast.makeText(requireContext(), getString(R.string.table_update_account), Toast.LENGTH_LONG)
    }

    /**
     * Used to request camera access when scanning starts and to check it in onResume before
     * resuming the scanner.
     */
    @Inject
    lateinit var permissionManager: PermissionManager

    override fun getLayoutResId() = R.layout.fragment_table_order_history

    override fun onViewsReady() {
        super.onViewsReady()

        // Only a true result moves the parent pager to page index 1; false or null does nothing.
        // The cast requires that OrderHistoryPagerFragment hosts this fragment.
        setResultListener<Boolean>("FORCE_OPEN_ORDER_HISTORY") { isSuccess ->

            if (true == isSuccess) {
                (parentFragment as OrderHistoryPagerFragment).viewPagerOrderHistory
                    .currentItem = 1
            }
        }
        getViewModel().selectedTableCheck.f(viewLifecycleOwner, u {
            updateTableOrderView(it)
        })
        // Starting a scan asks for camera access with an empty result callback, hides the pay
        // button and disables pull-to-refresh, so showDialog uses the base dialog meanwhile;
        // stopping a scan only stops decoding.
        getViewModel().paymentEnabled.f(viewLifecycleOwner, u { startScanning ->
            containerQRScanner.setVisible(startScanning)

            if (startScanning) {
                permissionManager.requestPermission(
                    PermissionType.CAMERA_PERMISSION,
                    PermissionResultHandler(this) { })
                buttonPayTableOrder.setVisible(false)
                swipeRefreshLayoutTableOrderHistory.isEnabled = false
            } else {
                qrScanner.barcodeView.stopDecoding()
            }
        })
        // barcodeResult sets isBusy to true when a code lacks postableid or storeid, so a true
        // value shows the invalid-QR toast.
        getViewModel().isBusy.f(viewLifecycleOwner, u {
            if (it) {
                showToast(R.string.invalid_qr_code)
            }

        })
        // The first element of the pair is the check. The view is redrawn at once, and navigation
        // to payment runs on the main looper 3000 ms later, while the long toast is showing.
        getViewModel().tableCheckWithCards.f(viewLifecycleOwner, u { tableCheckWithCards ->
            tableUpdateToast.show()
            updateTableOrderView(tableCheckWithCards.first)
            buttonPayTableOrder.isEnabled = true
            android.os.Handler(Looper.getMainLooper()).postDelayed(NavigateToPaymentTask(this, tableCheckWithCards), 3000)
        })
        // A true value shows the table-blocked dialog; false is ignored.
        getViewModel().orderUpdated.f(viewLifecycleOwner, u {
            if (it) {
                showTableBlockedDialog()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated first. When no user is signed in, the login-required destination is
        // opened, but the view is still returned.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Table orders need a signed-in user
        if (!UserSession.hasUser()) {
            NavHostFragment.findNavController(this)
                .navigate(R.id.action_login_required, Bundle())
        }

        return view
    }

    override fun initViews() {
        // initViews adds this listener, and onResume removes it before adding it again, so the
        // fragment is never registered twice.
        swipeRefreshLayoutTableOrderHistory.viewTreeObserver.addOnScrollChangedListener(this)
        (swipeRefreshLayoutTableOrderHistory as SwipeRefreshLayout).setOnRefreshListener {
            // A pull runs the same refresh as onViewModelReady.
            getViewModel().updatePaymentState()
        }
        recyclerViewTableOrder.apply {
            adapter = tableOrderAdapter
            layoutManager = LinearLayoutManager(context)
            addDivider(R.drawable.divider_list, showLastDivider = false)
        }
        buttonNewQr.setOnClickListener {
            val tableViewModel = getViewModel()
            // Clears the tenant name from the last scan before scanning again.
            tableViewModel.wizloUrlProvider.tenantName = null
            tableViewModel.paymentEnabled.k(true)
        }

        buttonPayTableOrder.setOnClickListener {
            val totalAmount = getViewModel().selectedTableCheck.d()?.unPaidAmount
            // Payment starts only when the unpaid amount is known and above zero; for example, 0.0
            // or null leaves the button doing nothing.
            if (totalAmount != null && totalAmount > 0) {
                // Disabling refresh makes showDialog show the base dialog instead of the spinner
                // while the check and cards load.
                swipeRefreshLayoutTableOrderHistory.isEnabled = false

                val tableViewModel = getViewModel()
                // The two handlers receive the result. OrderUpdatedHandler is tied to the
                // blocked-table case, and TableCheckLoadedHandler to the check-with-cards case
                // that the observers above react to.
                tableViewModel.tableCheckAndCreditCards.execute(
                    BaseViewModel.createCallback<Any>(tableViewModel, false, null, null,
                        OrderUpdatedHandler(tableViewModel), TableCheckLoadedHandler(tableViewModel), 6, null)
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        swipeRefreshLayoutTableOrderHistory.viewTreeObserver.removeOnScrollChangedListener(this)
        swipeRefreshLayoutTableOrderHistory.viewTreeObserver.addOnScrollChangedListener(this)

        // The scanner resumes only when camera access is granted, but onPause pauses it in every
        // case.
        if (permissionManager.hasAllPermissions(PermissionType.CAMERA_PERMISSION)) {
            qrScanner.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        qrScanner.pause()
        swipeRefreshLayoutTableOrderHistory.viewTreeObserver.removeOnScrollChangedListener(this)
    }

    override fun barcodeResult(result: BarcodeResult) {
        // The scan has ended, so pull-to-refresh is allowed again.
        swipeRefreshLayoutTableOrderHistory.isEnabled = true

        val tableViewModel = getViewModel()
        val barcode = result.text
        // The scanned text is read as a URI, and each field comes from a query parameter, which is
        // null when absent.
        val qrCodeUri = Uri.parse(barcode)
        val tenantName = qrCodeUri.getQueryParameter("tenantname")
        val posTableName = qrCodeUri.getQueryParameter("postablename")
        val storeId = qrCodeUri.getQueryParameter("storeid")
        val tableId = qrCodeUri.getQueryParameter("tableid")
        val posTableId = qrCodeUri.getQueryParameter("postableid")
        val posRvcId = qrCodeUri.getQueryParameter("posrvcid")

        // Only postableid and storeid are required. For example, a code with storeid=3 and
        // postableid=12 but no tableid passes, and tableId is stored as null.
        if (!posTableId.isNullOrEmpty() && !storeId.isNullOrEmpty()) {
            tableViewModel.wizloUrlProvider.tenantName = tenantName
            val cartStore = tableViewModel.orderSession
            cartStore.state.qrTable =
                QrTableItem(posTableName,
                    tableId,
                    posTableId,
                    storeId,
                    posRvcId
                )
            // The table is persisted before the check is loaded, so the load and later screens see
            // it.
            cartStore.persistState()
            tableViewModel.paymentEnabled.k(false)
            tableViewModel.loadOpenTableCheck()
        } else {
            tableViewModel.isBusy.k(true)
        }
    }

    override fun showDialog() {
        // When pull-to-refresh is active, loading shows as the refresh spinner instead of the base
        // dialog; hideDialog clears both.
        if (swipeRefreshLayoutTableOrderHistory.isEnabled) {

            (swipeRefreshLayoutTableOrderHistory as SwipeRefreshLayout).isRefreshing = true
        } else {

            super.showDialog()
        }
    }

    override fun onViewModelReady() {
        getViewModel().updatePaymentState()
    }

    private fun updateTableOrderView(tableCheck: TableCheckItem) {
        // The pay button needs the feature flag and a non-zero unpaid amount. For example, a check
        // with items and 0.0 unpaid shows the list without the button.
        buttonPayTableOrder.setVisible(getViewModel().isFeatureEnabled && tableCheck.unPaidAmount != 0.0)
        containerTableOrder.setVisible(tableCheck.tableMenuItems.hasItems())
        emptyView.setVisible(tableCheck.tableMenuItems.isNullOrEmpty())

        // With no items, only the empty view changes, and the amounts and list keep their previous
        // contents.
        if (tableCheck.tableMenuItems.hasItems()) {
            textViewTableNumber.text = tableCheck.tableNumber
            currencyViewUnpaidAmountSummary.setAmount(tableCheck.unPaidAmount)
            currencyViewUnpaidAmount.setAmount(tableCheck.unPaidAmount)
            currencyViewTotalAmount.setAmount(tableCheck.totalAmount)
            currencyViewPaidAmount.setAmount(tableCheck.paidAmount)
            tableOrderAdapter.setItems(tableCheck.tableMenuItems)
        }
    }

    private fun showTableBlockedDialog() {
        val message = getString(R.string.error_table_block)
        val positiveButtonText = getString(R.string.close)
        val dialog = AlertDialogFragment()
        val args = Bundle()
        // Only a message and a close button are set, the dialog can be cancelled and has no close
        // icon, and every action is null, so dismissing it triggers nothing further.
        args.putString("EXTRA_TITLE", null)
        args.putString("EXTRA_MESSAGE", message)
        args.putString("EXTRA_POSITIVE_BUTTON_TEXT", positiveButtonText)
        args.putString("EXTRA_NEGATIVE_BUTTON_TEXT", null)
        args.putString("EXTRA_NEUTRAL_BUTTON_TEXT", null)
        args.putBoolean("EXTRA_SHOW_CLOSE_ICON", false)
        args.putBoolean("EXTRA_CANCELABLE", true)
        dialog.arguments = args
        dialog.positiveAction = null
        dialog.negativeAction = null
        dialog.neutralAction = null
        dialog.dismissAction = null
        dialog.show(parentFragmentManager, AlertDialogFragment::class.java.simpleName)
    }

    private fun getViewModel() = viewModel as TableOrderHistoryViewModel

    override fun onScrollChanged() {
        // Refresh is possible only with the scroll view at its top (scrollY 0); any scroll event
        // re-evaluates this.
        swipeRefreshLayoutTableOrderHistory.isEnabled = scrollViewTableOrderHistory.scrollY == 0
    }

    override fun hideDialog() {
        swipeRefreshLayoutTableOrderHistory.isRefreshing = false
        super.hideDialog()
    }

    override fun onToolbarReady(toolbar: WizloToolbar) {
        val settingsItem = getViewModel().localStorage.settings
        val isTableOrderEnabled = settingsItem.isTableOrderEnabled
        val isDeliveryEnabled = settingsItem.isDeliveryEnabled
        val isPickUpEnabled = settingsItem.isPickUpEnabled

        // For example, table on with delivery and pick-up off gives ONLY_TABLE_ORDER_ENABLED;
        // table off gives TABLE_ORDER_NOT_ENABLED whatever the others are; table on with either of
        // the others gives the combined mode.
        val tableOrderMode = when {
            isTableOrderEnabled && !isDeliveryEnabled && !isPickUpEnabled -> TableOrderMode.ONLY_TABLE_ORDER_ENABLED
            !isTableOrderEnabled -> TableOrderMode.TABLE_ORDER_NOT_ENABLED
            // any other case
            else -> TableOrderMode.TABLE_ORDER_AND_DELIVERY_OR_TAKE_AWAY_ENABLED
        }

        // The toolbar is visible only in the table-only mode, and its navigation is always
        // disabled.
        toolbar.setVisible(tableOrderMode == TableOrderMode.ONLY_TABLE_ORDER_ENABLED)
        toolbar.setNavigationEnabled(false)
    }
}
