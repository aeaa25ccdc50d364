package app.zone.hierarchy;

import g0.l0.e_2;
import g0.l0.r;
import g0.l0.v_2;

import app.zone.hierarchy.model.ZoneResponse;

import io.reactivex.Single;

import java.util.List;

public interface ZoneApi {
    @e_2
    Single<List<ZoneResponse>> fetchCities(@v_2 String url);

    @e_2
    Single<List<ZoneResponse>> fetchDistricts(@v_2 String url, @r("parentId") int parentId);

    @e_2
    Single<List<ZoneResponse>> fetchQuarters(@v_2 String url, @r("parentId") int parentId);
}
