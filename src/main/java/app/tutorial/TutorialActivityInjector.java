/*
 * Injection interface that p()'s component is cast to in order to inject a TutorialActivity.
 */
package app.tutorial;

import com.velmetor.loyalty.ui.tutorial.TutorialActivity;

public abstract interface TutorialActivityInjector
{
	public abstract void inject(TutorialActivity tutorialactivity);
}
