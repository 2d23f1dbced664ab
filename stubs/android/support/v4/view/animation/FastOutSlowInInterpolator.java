// Stand-in for the support library (served, but its res clashes with AndroidX under aapt): the interpolator that
// the served refresh-header-material 2.1.0, built against it, creates; it is AndroidX's.
package android.support.v4.view.animation;

public class FastOutSlowInInterpolator extends androidx.interpolator.view.animation.FastOutSlowInInterpolator {
}
