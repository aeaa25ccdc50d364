/*
 * Callback bound to one SearchZoneViewModel: each list of Location results it receives is passed
 * to the model's resultList through k, and b0.l.a is returned.
 */
package app.ui.order.newaddress.searchzone;

import java.util.List;

import geo.repository.model.Location;

public final class CitiesObserver extends b0.s.b.k implements b0.s.a.l<List<? extends Location>, b0.l> {
  public final SearchZoneViewModel $viewModel;

  public CitiesObserver(SearchZoneViewModel searchZoneViewModel) {
    super(1);
    this.$viewModel = searchZoneViewModel;
  }

  @Override
  public b0.l c(List<? extends Location> list) {
    List<? extends Location> list2 = list;
    b0.s.b.j.e(list2, "it");
    this.$viewModel.resultList.k(list2);
    return b0.l.a;
  }
}
