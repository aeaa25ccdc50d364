/*
 * Abstract type joining AppComponent2, b.b_2, Hilt's service-component builder entry point and
 * GeneratedComponent.
 */
package app.di;

import x.a.a.c.d.b;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseReceiverEntryPoint implements AppComponent2, b.b_2, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {}
