package com.velmetor.loyalty.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.common.StoreFormatKt
import app.store.hours.Store
import app.store.hours.StoreStatus
import com.google.android.gms.maps.model.LatLng
import com.velmetor.loyalty.coffees.R

/**
 * Card of one store on the store map: name, distance, address, open/closed status, phone numbers
 * and a route button. Taps go to the OnStoreViewClickListener with the bound store.
 */
class StoreView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet, 0) {

    private var store: Store? = null
    private var onStoreItemClick: OnStoreViewClickListener? = null

    init {
        inflate(context, R.layout.view_store, this)
        setOnClickListener { store?.let { onStoreItemClick?.onStoreClick(it) } }
        findViewById<View>(R.id.layoutOpenClosedStatus)!!.setOnClickListener {
            store?.let { onStoreItemClick?.onWorkingHoursClick(it) }
        }
        findViewById<View>(R.id.imageViewStoreRoute)!!.setOnClickListener {
            store?.let { onStoreItemClick?.onRouteClick(it) }
        }
        findViewById<View>(R.id.textViewStorePhone)!!.setOnClickListener {
            store?.phoneNumber?.let { onStoreItemClick?.onPhoneClick(it) }
        }
        findViewById<View>(R.id.textViewStoreMobilePhone)!!.setOnClickListener {
            store?.whatsAppPhoneNumber?.let { onStoreItemClick?.onMobilePhoneClick(it) }
        }
        // The route button shows only where getting directions is switched on.
        setGettingDirectionsEnable(false)
    }

    /**
     * Without a user location the distance is left empty.
     */
    fun bindStore(store: Store, userLocation: LatLng? = null) {
        this.store = store
        findViewById<AppCompatTextView>(R.id.textViewStoreTitle)!!.text = store.name
        findViewById<AppCompatTextView>(R.id.textViewDistance)!!.text =
            StoreFormatKt.formatDistance(context, store, userLocation)
        // The store's note is its address text.
        findViewById<AppCompatTextView>(R.id.textViewStoreAddress)!!.text = store.note
        bindStatus(findViewById(R.id.textViewStoreOpenClosedStatus)!!, store)
        bindPhone(findViewById(R.id.textViewStorePhone)!!, store.phoneNumber)
        bindPhone(findViewById(R.id.textViewStoreMobilePhone)!!, store.whatsAppPhoneNumber)
    }

    fun setOnStoreItemClick(onStoreItemClick: OnStoreViewClickListener) {
        this.onStoreItemClick = onStoreItemClick
    }

    fun setGettingDirectionsEnable(enabled: Boolean) {
        findViewById<View>(R.id.imageViewStoreRoute)!!.visibility = if (enabled) VISIBLE else GONE
    }

    private fun bindPhone(textView: AppCompatTextView, phoneNumber: String?) {
        textView.text = phoneNumber
        textView.visibility = if (phoneNumber.isNullOrBlank()) GONE else VISIBLE
    }

    interface OnStoreViewClickListener {
        fun onStoreClick(store: Store)
        fun onWorkingHoursClick(store: Store)
        fun onRouteClick(store: Store)
        fun onPhoneClick(phoneNumber: String)
        fun onMobilePhoneClick(phoneNumber: String)
    }

    companion object {
        /**
         * Shows the store's status in the open colour when it is open and in the closed colour
         * otherwise, the same texts as the delivery store list.
         */
        @JvmStatic
        fun bindStatus(textView: AppCompatTextView, store: Store) {
            textView.setText(
                when (store.status) {
                    StoreStatus.OPEN -> R.string.open_closed_status_open_now
                    StoreStatus.DELIVERY_NOT_AVAILABLE -> R.string.closed_for_delivery
                    StoreStatus.TAKEAWAY_NOT_AVAILABLE -> R.string.closed_for_take_away
                    else -> R.string.open_closed_status_closed_now
                }
            )
            val color = if (store.status == StoreStatus.OPEN) R.color.store_status_open else R.color.store_status_close
            textView.setTextColor(ContextCompat.getColor(textView.context, color))
        }
    }
}
