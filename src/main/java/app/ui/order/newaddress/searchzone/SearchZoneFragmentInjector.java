/*
 * Implemented by whatever p() returns; SearchZoneFragmentBase.inject casts to it.
 */
package app.ui.order.newaddress.searchzone;

import com.velmetor.loyalty.ui.order.newaddress.searchzone.SearchZoneFragment;

public interface SearchZoneFragmentInjector {
  void injectFragment(SearchZoneFragment fragment);
}
