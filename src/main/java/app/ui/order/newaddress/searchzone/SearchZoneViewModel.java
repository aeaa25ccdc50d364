/*
 * Holds the city, district and quarter use cases, each required non-null, and one resultList that
 * the observer callbacks in this package fill. Those callbacks pass a Location list on success and
 * null on any ApiException, so every search kind shares the same output.
 */
package app.ui.order.newaddress.searchzone;

import java.util.List;

import geo.repository.model.Location;
import geo.repository.usecase.CitiesUseCase;
import geo.repository.usecase.DistrictsUseCase;
import geo.repository.usecase.QuartersUseCase;
import app.ui.base.BaseViewModel;
import w.o.t_2;

public final class SearchZoneViewModel extends BaseViewModel {
  public final CitiesUseCase getCities;
  public final DistrictsUseCase getDistricts;
  public final QuartersUseCase getQuarters;
  public final t_2<List<? extends Location>> resultList;

  public SearchZoneViewModel(CitiesUseCase getCities, DistrictsUseCase getDistricts, QuartersUseCase getQuarters) {
    b0.s.b.j.e(getCities, "getCities");
    b0.s.b.j.e(getDistricts, "getDistricts");
    b0.s.b.j.e(getQuarters, "getQuarters");
    this.getCities = getCities;
    this.getDistricts = getDistricts;
    this.getQuarters = getQuarters;
    // resultList is created empty here and is never replaced, so observers can attach to this one
    // instance.
    this.resultList = new t_2<>();
  }
}
