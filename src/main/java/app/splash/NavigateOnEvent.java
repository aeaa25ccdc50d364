/*
 * Handles an ApiException by ignoring it and advancing the splash navigator counter, so an error
 * still moves the splash flow forward.
 */
package app.splash;

import app.error.ApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigateOnEvent extends Lambda<Unit> implements Function1<ApiException, Unit> {
  public final SplashViewModel viewModel;

  @Override
  public Unit invoke(ApiException it) {
    viewModel.navigator.increment();
    return Unit.INSTANCE;
  }

  public NavigateOnEvent(SplashViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }
}
