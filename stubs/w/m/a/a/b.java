/** Stand-in for the shrunk name of androidx.interpolator.view.animation.FastOutSlowInInterpolator (androidx.interpolator). */
package w.m.a.a;

public class b extends androidx.interpolator.view.animation.FastOutSlowInInterpolator {
}
