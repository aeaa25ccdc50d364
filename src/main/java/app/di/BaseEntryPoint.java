/*
 * Combines the contract, main, splash, tutorial and payment activity injectors with e_2.a and
 * GeneratedComponent in one abstract type with no members.
 */
package app.di;

import app.ui.privacy.inject.ContractActivityInjector;
import app.main.ActivityInjector;
import app.splash.SplashInjector;
import app.tutorial.TutorialActivityInjector;
import app.wallet.approve.PaymentActivityInjector;

import x.a.a.c.d.e_2;

import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseEntryPoint implements
        ContractActivityInjector, ActivityInjector, SplashInjector,
        TutorialActivityInjector, PaymentActivityInjector, e_2.a, GeneratedComponent {}
