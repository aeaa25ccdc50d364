/*
 * Base for TutorialActivity that injects the activity through TutorialActivityInjector before
 * super.onCreate runs, so injected members are set for the rest of creation. p() builds Hilt's
 * ActivityComponentManager lazily under componentLock, using a volatile field with double-checked
 * locking, and returns its generated component.
 */
package app.tutorial;

import android.os.Bundle;

import app.ui.base.BaseActivity;

import com.velmetor.loyalty.ui.tutorial.TutorialActivity;

public abstract class TutorialActivityBase extends BaseActivity implements x.a.b.b {

	public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

	public final Object componentLock = new Object();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		((TutorialActivityInjector) p())
				.inject((TutorialActivity) this);
		super.onCreate(savedInstanceState);
	}

	@Override
	public final Object p() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
				}
			}
		}

		return componentManager.generatedComponent();
	}
}
