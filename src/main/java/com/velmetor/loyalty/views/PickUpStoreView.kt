package com.velmetor.loyalty.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import app.common.StoreFormatKt
import app.store.hours.Store
import com.google.android.gms.maps.model.LatLng
import com.velmetor.loyalty.coffees.R

/**
 * Card of one pick-up store: name, address, distance, open/closed status, a favourite toggle and
 * a button that opens the store's menu. Taps go to the OnStoreItemClickListener with the bound
 * store.
 */
class PickUpStoreView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet, 0) {

    private var store: Store? = null
    private var onStoreItemClick: OnStoreItemClickListener? = null
    private val viewCache = HashMap<Int, View?>()

    init {
        inflate(context, R.layout.view_pick_up_store, this)
        setOnClickListener { store?.let { onStoreItemClick?.onStoreClick(it) } }
        getViewById(R.id.buttonShowMenu)!!.setOnClickListener {
            store?.let { onStoreItemClick?.onStoreClick(it) }
        }
        // Reports the state the user asks for, the opposite of the store's current one.
        getViewById(R.id.layoutFavorites)!!.setOnClickListener {
            store?.let { onStoreItemClick?.onFavoriteToggled(it, !it.isFavorite) }
        }
        getViewById(R.id.layoutOpenClosedStatus)!!.setOnClickListener {
            store?.let { onStoreItemClick?.onOpenClosedStatusClick(it) }
        }
    }

    /**
     * Finds a view of this card by id, looked up once and then kept.
     */
    fun getViewById(id: Int): View? = viewCache.getOrPut(id) { findViewById(id) }

    /**
     * Without a user location the distance is left empty.
     */
    fun bindStore(store: Store, userLocation: LatLng?) {
        this.store = store
        (getViewById(R.id.textViewStoreTitle) as AppCompatTextView).text = store.name
        // The store's note is its address text.
        (getViewById(R.id.textViewStoreAddress) as AppCompatTextView).text = store.note
        (getViewById(R.id.textViewDistance) as AppCompatTextView).text =
            StoreFormatKt.formatDistance(context, store, userLocation)
        StoreView.bindStatus(getViewById(R.id.textViewStoreOpenClosedStatus) as AppCompatTextView, store)
        // The favourite icon shows its selected state for a favourite store.
        getViewById(R.id.layoutFavorites)!!.isSelected = store.isFavorite
    }

    fun setOnStoreItemClick(onStoreItemClick: OnStoreItemClickListener) {
        this.onStoreItemClick = onStoreItemClick
    }

    interface OnStoreItemClickListener {
        fun onStoreClick(store: Store)
        fun onFavoriteToggled(store: Store, isFavorite: Boolean)
        fun onOpenClosedStatusClick(store: Store)
    }
}
