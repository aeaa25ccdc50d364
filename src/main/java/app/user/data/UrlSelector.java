/*
 * Maps a LoyaltyPointsResponse to its loyaltyPoints field, returned as is, so a stream of
 * responses becomes a stream of that field's values.
 */
package app.user.data;

import api.user.model.LoyaltyPointsResponse;

import b0.s.b.j;

import io.reactivex.functions.Function;

public final class UrlSelector<T, R> implements Function {
    public static final UrlSelector INSTANCE = new UrlSelector();

    @Override
    public Object apply(Object o) {
        LoyaltyPointsResponse loyaltyPointsResponse = (LoyaltyPointsResponse) o;
        j.e(loyaltyPointsResponse, "it");
        return loyaltyPointsResponse.loyaltyPoints;
    }
}
