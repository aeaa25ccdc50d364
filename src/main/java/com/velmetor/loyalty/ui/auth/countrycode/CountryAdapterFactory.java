/*
 * Supplies a new CountryListAdapter each time a() is called. CountryCodeFragment passes the shared
 * INSTANCE to a.a0 to build its Lazy adapter holder.
 */
package com.velmetor.loyalty.ui.auth.countrycode;

import b0.s.a.a;
import b0.s.b.k;

import app.country.filter.CountryListAdapter;

public final class CountryAdapterFactory extends k implements a<CountryListAdapter> {
    public static final CountryAdapterFactory INSTANCE = new CountryAdapterFactory();

    public CountryAdapterFactory() {
        super(0);
    }

    @Override
    public CountryListAdapter a() {
        return new CountryListAdapter();
    }

}
