/*
 * Shows the order basket: a list of basket items, the coupon row, discount and total amounts, and
 * buttons to pick a coupon or approve the order. initViews wires the list and the two tap areas,
 * and onViewsReady then subscribes to the view model's LiveData and to a coupon result sent back
 * through navigation. Data updates are passed to static companion helpers that write to views
 * found through a per-view cache. Taps and one-shot events go through small listener and observer
 * classes that branch on an index constant. The view cache is the shared state, and it is emptied
 * whenever the view is destroyed.
 */
package com.velmetor.loyalty.ui.order.basket

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.ConsumeOnceLiveData
import app.common.UserSession
import app.dialog.AlertDialogFragment
import app.order.basket.OrderItem
import app.ui.order.basket.ActionComboMenuDetail
import app.ui.order.basket.ActionStoreMenuDetail
import app.ui.order.basket.BasketDetailAdapter
import app.ui.order.basket.BasketDetailViewModel
import app.ui.order.basket.BasketItemListener
import app.ui.order.basket.HiltBasketFragment
import app.ui.order.basket.NavigateToAuthenticationAction
import app.ui.order.basket.PendingBasketAction
import app.ui.order.basket.ShowApprovalLambda
import app.cart.CartStore
import app.util.ViewUtils
import com.velmetor.loyalty.coffees.R
import com.velmetor.loyalty.domain.repository.coupon.model.CouponItem
import app.order.basket.BasketItem
import com.velmetor.loyalty.views.BasketView
import com.velmetor.loyalty.views.CurrencyView

class BasketFragment : HiltBasketFragment<BasketDetailViewModel>(), BasketItemListener {

    /**
     * Must be assigned before the coupon result arrives or any item is incremented or removed;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var orderSession: CartStore
    /**
     * Created on first lookup and cleared in onDestroyed, so views from a destroyed hierarchy are
     * not handed out after the view is recreated.
     */
    private var viewCache : HashMap<Int, View>? = null
    /**
     * Built once per fragment instance through AdapterFactory, so the same adapter outlives view
     * recreation and is reattached in initViews.
     */
    private val adapter : BasketDetailAdapter by lazy(AdapterFactory)

    override fun getLayoutResId(): Int = R.layout.fragment_basket

    /**
     * Sets the adapter listener before the RecyclerView gets the adapter; the two tap areas get
     * listeners that differ only by their index constant.
     */
    override fun initViews() {
        adapter.itemClickListener = this

        // The !! throws if the fragment has no view yet, because getCachedView returns null in
        // that case.
        getCachedView<RecyclerView>(R.id.recyclerViewBasket)!!.apply {
            adapter = this@BasketFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }

        getCachedView<ConstraintLayout>(R.id.layoutUseCoupon)!!.setOnClickListener(BasketClickListener(INDEX_USE_COUPON_CLICK, this))
        getCachedView<RelativeLayout>(R.id.layoutApproveBasket)!!.setOnClickListener(BasketClickListener(INDEX_APPROVE_BASKET_CLICK, this))
    }

    override fun onViewsReady() {
        super.onViewsReady()

        // A coupon equal to the one already in the cart state is ignored, so a repeated delivery
        // of the same result does not resubmit the order.
        ViewUtils.observeNavigationResult(this, "EXTRA_COUPON") { coupon: CouponItem? ->

            if (coupon != null && coupon != orderSession.state.coupon) {
                // The coupon goes into the view model and into its order session's state, and that
                // state is persisted before submitOrder(null) runs.
                val viewModel = getViewModelFrom(this)
                viewModel.coupon = coupon
                with(viewModel.orderSession){
                    state.coupon = coupon
                    persistState()
                }
                viewModel.submitOrder(null)
                // Clearing the stored result to null makes any later delivery fall into the coupon
                // != null check and do nothing.
                NavHostFragment.findNavController(this).currentBackStackEntry?.savedStateHandle?.set<CouponItem>("EXTRA_COUPON", null)
            }
        }

        val viewModel : BasketDetailViewModel = this.viewModel

        // Each stream feeds one companion helper; for rowView the Triple is passed as coupon,
        // subtotal and discount amount.
        viewModel.orderItems.observe(viewLifecycleOwner, Observer<List<BasketItem>>{ submitItems(this, it)})
        viewModel.rowView.observe(viewLifecycleOwner, Observer<Triple<CouponItem?, Double, Double>>{ showCouponDiscount(this, it.first, it.second, it.third)})
        viewModel.quantity.observe(viewLifecycleOwner, Observer<Int>{ setBasketProductCount(this, it)})
        viewModel.price.observe(viewLifecycleOwner, Observer<Double>{ setTotalPrice(this, it)})

        // The five events share one observer class whose index picks the reaction; loadingEvent is
        // paired with the add-more-products warning and errorEvent with the login dialog.
        viewModel.approveBasketEvent.observe(viewLifecycleOwner, BasketObserver(INDEX_APPROVE_BASKET_EVENT, this))
        viewModel.basketEmptyEvent.observe(viewLifecycleOwner, BasketObserver(INDEX_BASKET_VALID_EVENT, this))
        viewModel.showCouponsEvent.observe(viewLifecycleOwner, BasketObserver(INDEX_SHOW_COUPONS_EVENT, this))
        viewModel.errorEvent.observe(viewLifecycleOwner, BasketObserver(INDEX_LOGIN_REQUIRED_EVENT, this))
        viewModel.loadingEvent.observe(viewLifecycleOwner, BasketObserver(INDEX_ADD_MORE_WARNING_EVENT, this))
    }

    /**
     * Returns the view from the cache or finds it in the current view and stores it; returns null
     * when there is no view, and as? gives null instead of throwing when the type does not match.
     */
    private fun<T : View> getCachedView(@IdRes id:Int) : T?{

        if(viewCache == null){
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if(view == null){
            val view1 = getView() ?: return null
            view = view1.findViewById<T>(id)
            viewCache!![id] = view
        }
        return view as? T
    }

    /**
     * The position must index the adapter's items; otherwise getOrNull yields null and the cast to
     * BasketItem throws.
     */
    override fun onItemIncremented(position: Int) {
        val item = adapter.items.getOrNull(position) as BasketItem
        val viewModel = this.viewModel
        with(viewModel.orderSession){
            // Adds one unit through the cart store, and the order is resubmitted only when a
            // coupon is set; with no coupon nothing further is sent.
            addItem(item, 1)
            if(state.coupon != null){
                viewModel.submitOrder(null)
            }
        }
    }

    override fun onItemDecremented(position: Int) {
        val item = adapter.items.getOrNull(position) as BasketItem
        // Decrement and change both go to updateBasketItem, which receives false here and true in
        // onItemChanged.
        viewModel.updateBasketItem(item, false)
    }

    override fun onItemChanged(position: Int) {
        val item = adapter.items.getOrNull(position) as BasketItem
        viewModel.updateBasketItem(item, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        onDestroyed()
    }

    /**
     * Also called from onDestroyView, so the cache is emptied every time the view goes away.
     */
    override fun onDestroyed() {
        viewCache?.clear()
    }

    override fun onItemRemoved(position: Int) {
        // Selects the tapped item in the cart store and opens the combo or the store menu detail
        // screen depending on product.isCombo, passing true in both cases.
        val item = adapter.items.getOrNull(position)!! as BasketItem
        orderSession.selectStoreMenuItem(item)

        val navController = NavHostFragment.findNavController(this)
        navController.navigate(if (item.product.isCombo) ActionComboMenuDetail(true) else ActionStoreMenuDetail(true))
    }

    /**
     * The fragment is held as Any and cast back in each branch; every branch expects a non-null
     * Boolean and acts only on true, so a null value makes the cast throw.
     */
    private class BasketObserver<T>(private val index:Int, private val fragment: Any): Observer<T> {

        override fun onChanged(it: T?) {
            when (index) {
                INDEX_APPROVE_BASKET_EVENT -> {
                    val value = it as Boolean
                    if (value) {
                        navigateToApproveOrder(fragment as BasketFragment)
                    }
                }
                INDEX_BASKET_VALID_EVENT -> {
                    val value = it as Boolean
                    if (value) {
                        ViewUtils.showBasketValidation(fragment as BasketFragment)
                    }
                }
                INDEX_SHOW_COUPONS_EVENT -> {
                    val value = it as Boolean
                    if (value) {
                        // Collects each basket product's category and drops nulls, e.g. categories
                        // A, null, B become the array [A, B] sent as posItemIds.
                        val codes = getAdapterFrom(fragment as BasketFragment).items.map {
                            it.product.category
                        }.filter {
                            it != null
                        }.toTypedArray()

                        val navController = NavHostFragment.findNavController(fragment)
                        val args = Bundle()
                        args.putStringArray("posItemIds", codes)
                        navController.navigate(R.id.action_my_coupons, args)
                    }
                }
                INDEX_LOGIN_REQUIRED_EVENT -> {
                    val value = it as Boolean
                    if (value) {
                        showLoginRequiredDialog(fragment as BasketFragment)
                    }
                }
                INDEX_ADD_MORE_WARNING_EVENT -> {
                    val value = it as Boolean
                    if (value) {
                        showAddMoreProductWarning(fragment as BasketFragment)
                    }
                }
            }
        }
    }

    /**
     * Its indices are a separate set from BasketObserver's, so the shared value 1 causes no clash.
     */
    private class BasketClickListener(private val index:Int, private val fragment: Any): View.OnClickListener {

        override fun onClick(it: View?) {
            when(index){
                INDEX_APPROVE_BASKET_CLICK->{
                    val viewModel = getViewModelFrom(fragment as BasketFragment)
                    val hasCoupon = viewModel.orderSession.state.coupon != null
                    val meetsMOV :Boolean
                    val event :ConsumeOnceLiveData<Boolean>

                    // Trace: no coupon and minimum not met, or coupon set, 5.0 left to pay and
                    // minimum not met, both fire loadingEvent (the add-more warning); a coupon
                    // leaving 0.00 to pay passes.
                    if(hasCoupon || viewModel.orderSession.meetsMinimumOrder()){
                        with(viewModel.orderSession.state) {
                            // A coupon order that leaves nothing to pay skips the minimum order check
                            meetsMOV = coupon == null || getAmountToPay() == 0.00 || viewModel.orderSession.meetsMinimumOrder()
                            if(meetsMOV){
                                // Without a user the approval is remembered as a pending action
                                // and errorEvent shows the login dialog; with a user the order is
                                // submitted and the method returns before any event is fired.
                                if(!UserSession.hasUser()){
                                    viewModel.pendingAction = PendingBasketAction.APPROVE_BASKET
                                    event = viewModel.errorEvent
                                }else {
                                    viewModel.submitOrder(ShowApprovalLambda(viewModel))
                                    return
                                }
                            }else{
                                event = viewModel.loadingEvent
                            }
                        }
                    }else{
                        event = viewModel.loadingEvent
                    }
                    // The chosen event receives true; its observer from onViewsReady reacts only
                    // to true values.
                    event.k(true)
                }
                INDEX_USE_COUPON_CLICK ->{
                    val viewModel = getViewModelFrom(fragment as BasketFragment)
                    viewModel.apply {
                        // A logged-in user gets showCouponsEvent, which opens the coupon list;
                        // otherwise SHOW_COUPONS is stored as pending and errorEvent shows the
                        // login dialog.
                        val event = if(UserSession.hasUser()){
                            showCouponsEvent
                        }else{
                            pendingAction = PendingBasketAction.SHOW_COUPONS
                            errorEvent
                        }
                        event.k(true)
                    }
                }
            }
        }
    }

    /**
     * Attached to the coupon icon only while a coupon is shown; it puts the row back to its
     * no-coupon look, drops its own listener, asks the view model to remove the coupon and hides
     * the discount row.
     */
    class BasketFragmentClickListener(private val fragment:BasketFragment): View.OnClickListener{
        override fun onClick(p0: View?) {
            // Safe calls make this a no-op for views that cannot be found, unlike the !! lookups
            // in showCouponDiscount.
            fragment.getCachedView<AppCompatTextView>(R.id.textViewCouponName)?.setText(R.string.use_coupon)
            fragment.getCachedView<AppCompatImageView>(R.id.imageViewUseCoupon)?.setImageResource(R.drawable.ic_arrow_right)
            fragment.getCachedView<AppCompatImageView>(R.id.imageViewUseCoupon)?.setOnClickListener(null)

            getViewModelFrom(fragment).removeUsedCoupon()

            fragment.getCachedView<RelativeLayout>(R.id.layoutDiscount)?.let { ViewUtils.setVisible(it, false) }
        }
    }

    companion object {
        private const val INDEX_USE_COUPON_CLICK = 0
        private const val INDEX_APPROVE_BASKET_CLICK = 1
        private const val INDEX_APPROVE_BASKET_EVENT = 1
        private const val INDEX_BASKET_VALID_EVENT = 2
        private const val INDEX_SHOW_COUPONS_EVENT = 3
        private const val INDEX_LOGIN_REQUIRED_EVENT = 4
        private const val INDEX_ADD_MORE_WARNING_EVENT = 0

        @JvmStatic
        private fun navigateToApproveOrder(fragment: BasketFragment) {
            val navController = NavHostFragment.findNavController(fragment)
            navController.navigate(R.id.action_approve_order, Bundle())
        }

        @JvmStatic
        private fun getAdapterFrom(fragment: BasketFragment) : BasketDetailAdapter {
            return fragment.adapter
        }

        @JvmStatic
        private fun getViewModelFrom(fragment: BasketFragment) : BasketDetailViewModel {
            return fragment.viewModel
        }

        @JvmStatic
        private fun submitItems(fragment: BasketFragment, it : List<BasketItem>) {
            fragment.adapter.setItems(it)
        }

        @JvmStatic
        private fun showCouponDiscount(fragment: BasketFragment, coupon: CouponItem?, totalPrice: Double, totalDiscount: Double) {
            if (coupon == null) {
                fragment.getCachedView<AppCompatTextView>(R.id.textViewCouponName)!!.setText(R.string.use_coupon)
                fragment.getCachedView<AppCompatImageView>(R.id.imageViewUseCoupon)!!.setImageResource(R.drawable.ic_arrow_right)
                fragment.getCachedView<AppCompatImageView>(R.id.imageViewUseCoupon)!!.setOnClickListener(null)
                fragment.getCachedView<RelativeLayout>(R.id.layoutDiscount)!!.let { ViewUtils.setVisible(it, false) }
            } else {
                val couponTitle = fragment.getString(R.string.coupon_selected, coupon.name)
                fragment.getCachedView<AppCompatTextView>(R.id.textViewCouponName)!!.text = couponTitle
                fragment.getCachedView<AppCompatImageView>(R.id.imageViewUseCoupon)!!.setImageResource(R.drawable.ic_remove)
                fragment.getCachedView<AppCompatImageView>(R.id.imageViewUseCoupon)!!.setOnClickListener(BasketFragmentClickListener(fragment))

                fragment.getCachedView<RelativeLayout>(R.id.layoutDiscount)!!.let { ViewUtils.setVisible(it, true) }
                fragment.getCachedView<CurrencyView>(R.id.currencyViewSubtotal)!!.setAmount(totalPrice)
                fragment.getCachedView<CurrencyView>(R.id.currencyViewDiscountAmount)!!.setAmount(totalDiscount)

                val couponUsed = fragment.getString(R.string.coupon_used, coupon.name)
                val couponString = fragment.getString(R.string.parenthesis, couponUsed)
                fragment.getCachedView<AppCompatTextView>(R.id.textViewDiscount)!!.text = couponString
            }
        }

        @JvmStatic
        private fun setBasketProductCount(fragment: BasketFragment, it : Int) {
            fragment.getCachedView<BasketView>(R.id.basketView)!!.setProductCount(it)
        }

        @JvmStatic
        private fun setTotalPrice(fragment: BasketFragment, it : Double) {
            fragment.getCachedView<CurrencyView>(R.id.currencyViewTotalPrice)!!.setAmount(it)
        }

        @JvmStatic
        private fun showAddMoreProductWarning(fragment: BasketFragment) {
            val title = fragment.getString(R.string.warning_add_more_product_title)
            val message = fragment.getString(R.string.warning_add_more_product_message)
            val buttonText = fragment.getString(R.string.ok)

            val dialog = AlertDialogFragment()
            val args = Bundle()
            args.putString("EXTRA_TITLE", title)
            args.putString("EXTRA_MESSAGE", message)
            args.putString("EXTRA_POSITIVE_BUTTON_TEXT", buttonText)
            args.putString("EXTRA_NEGATIVE_BUTTON_TEXT", null)
            args.putString("EXTRA_NEUTRAL_BUTTON_TEXT", null)
            args.putBoolean("EXTRA_SHOW_CLOSE_ICON", false)
            args.putBoolean("EXTRA_CANCELABLE", true)
            dialog.arguments = args
            dialog.positiveAction = null
            dialog.negativeAction = null
            dialog.neutralAction = null
            dialog.dismissAction = null

            val fragmentManager = fragment.parentFragmentManager
            dialog.show(fragmentManager, AlertDialogFragment::class.java.simpleName)
        }

        @JvmStatic
        private fun showLoginRequiredDialog(fragment: BasketFragment) {
            val dialogHelper = fragment.dialogHelper
            val click = NavigateToAuthenticationAction(fragment)
            val title = dialogHelper.activity.getString(R.string.warning)
            val message = dialogHelper.activity.getString(R.string.login_required_to_continue)
            val positiveText = dialogHelper.activity.getString(R.string.login)
            val negativeText = dialogHelper.activity.getString(R.string.cancel)

            val dialog = AlertDialogFragment()
            val args = Bundle()
            args.putString("EXTRA_TITLE", title)
            args.putString("EXTRA_MESSAGE", message)
            args.putString("EXTRA_POSITIVE_BUTTON_TEXT", positiveText)
            args.putString("EXTRA_NEGATIVE_BUTTON_TEXT", negativeText)
            args.putString("EXTRA_NEUTRAL_BUTTON_TEXT", null)
            args.putBoolean("EXTRA_SHOW_CLOSE_ICON", false)
            args.putBoolean("EXTRA_CANCELABLE", true)
            dialog.arguments = args
            dialog.positiveAction = click
            dialog.negativeAction = null
            dialog.neutralAction = null
            dialog.dismissAction = null

            dialog.show(dialogHelper.fragmentManager, AlertDialogFragment::class.java.simpleName)
        }
    }

    /**
     * Serves as the lazy initializer for adapter; each invoke builds a new adapter, but lazy calls
     * it only once per fragment.
     */
    object AdapterFactory: () -> BasketDetailAdapter {
        override fun invoke(): BasketDetailAdapter = BasketDetailAdapter()
    }
}
