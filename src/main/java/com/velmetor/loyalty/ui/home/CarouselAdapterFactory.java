/*
 * Holds one shared no-argument factory whose call builds a new CarouselSectionAdapter;
 * HomeFragment wraps it in the Lazy behind its carousel adapter.
 */
package com.velmetor.loyalty.ui.home;

import b0.s.a.a;
import b0.s.b.k;

import app.home.CarouselSectionAdapter;

public final class CarouselAdapterFactory extends k implements a<CarouselSectionAdapter> {
    public static final CarouselAdapterFactory INSTANCE = new CarouselAdapterFactory();

    public CarouselAdapterFactory() {
        super(0);
    }

    @Override
    public final CarouselSectionAdapter a() {
        return new CarouselSectionAdapter(null, false, null, 7);
    }
}
