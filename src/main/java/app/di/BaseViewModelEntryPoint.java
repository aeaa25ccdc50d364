/*
 * Abstract type combining ActivityRetainedComponent, Hilt's activity-component builder entry
 * point, b.d and GeneratedComponent, adding no members.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import x.a.a.c.d.b;

public abstract class BaseViewModelEntryPoint implements ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, b.d, dagger.hilt.internal.GeneratedComponent {}
