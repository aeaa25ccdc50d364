/*
 * Injection interface that the fragment base casts its component to in order to inject a
 * StoreMapFragment.
 */
package app.storemap;

import com.velmetor.loyalty.ui.stores.map.StoreMapFragment;

public abstract interface StoreMapFragmentInjector
{
	abstract void inject(final StoreMapFragment storemapfragment);
}
