/*
 * Forces the splash navigator counter to its limit and then re-emits its value. This works however
 * many increments had already happened, so the flow finishes without waiting for the remaining
 * steps.
 */
package app.splash;

import app.common.LimitedCounter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetNavigatorAction extends Lambda<Unit> implements Function1<Unit, Unit> {
  public final SplashViewModel viewModel;

  @Override
  public Unit invoke(Unit it) {
    LimitedCounter navigator = viewModel.navigator;
    // Jump straight to the limit so the counter fires
    navigator.count = navigator.limit;
    navigator.reemitValue();
    return Unit.INSTANCE;
  }

  public ResetNavigatorAction(SplashViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }
}
