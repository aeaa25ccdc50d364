package com.velmetor.loyalty.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.common.AppVisibility;

/**
 * Observes the process lifecycle: the app is in the foreground from the first started activity
 * until the last one stops.
 */
public final class AppLifecycleListener implements LifecycleEventObserver {
    public AppVisibility visibility = AppVisibility.BACKGROUND;

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            visibility = AppVisibility.FOREGROUND;
        } else if (event == Lifecycle.Event.ON_STOP) {
            visibility = AppVisibility.BACKGROUND;
        }
    }
}
