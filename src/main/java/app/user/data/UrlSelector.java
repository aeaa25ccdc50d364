package app.user.data;

import api.user.model.LoyaltyPointsResponse;

import b0.s.b.j;

import y.a.w.f;

public final class UrlSelector<T, R> implements f {
    public static final UrlSelector INSTANCE = new UrlSelector();

    @Override
    public Object a(Object o) {
        LoyaltyPointsResponse loyaltyPointsResponse = (LoyaltyPointsResponse) o;
        j.e(loyaltyPointsResponse, "it");
        // Returns the loyaltyPoints field, not a URL.
        return loyaltyPointsResponse.loyaltyPoints;
    }
}
