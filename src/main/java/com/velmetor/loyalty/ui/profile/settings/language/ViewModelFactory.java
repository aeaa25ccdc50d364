/*
 * A shared, stateless function object whose invoke builds a new LanguageAdapter on each call;
 * LanguageSettingsFragment uses INSTANCE as the initializer of its lazy adapter.
 */
package com.velmetor.loyalty.ui.profile.settings.language;

import app.ui.settings.language.LanguageAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactory extends Lambda<LanguageAdapter> implements Function0<LanguageAdapter> {

    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    public ViewModelFactory() {
        super(0);
    }

    @Override
    public LanguageAdapter invoke() {
        return new LanguageAdapter();
    }
}
