/*
 * Failure callback for a SearchZoneViewModel: any ApiException it gets is dropped, and null goes
 * to resultList through k, so the screen sees no results.
 */
package app.ui.order.newaddress.searchzone;

import app.error.ApiException;

public final class DistrictsErrorObserver extends b0.s.b.k implements b0.s.a.l<ApiException, b0.l> {
  public final SearchZoneViewModel $viewModel;

  public DistrictsErrorObserver(SearchZoneViewModel searchZoneViewModel) {
    super(1);
    this.$viewModel = searchZoneViewModel;
  }

  @Override
  public b0.l c(ApiException apiException) {
    b0.s.b.j.e(apiException, "it");
    // The exception's details go nowhere, so the model cannot tell an error apart from other null
    // results.
    this.$viewModel.resultList.k(null);
    return b0.l.a;
  }
}
