/*
 * Runnable that begins an insets animation on a view. It first dispatches the start callback with
 * the animation and bounds, then starts the value animator, so start listeners run before the
 * animator produces values.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class TransitionStarter implements Runnable {
    public final ValueAnimator animator;
    public final InsetsAnimation animation;
    public final MarkerColor bounds;
    public final View view;

    public TransitionStarter(View view, InsetsAnimation animation, MarkerColor bounds, ValueAnimator animator) {
        this.view = view;
        this.animation = animation;
        this.bounds = bounds;
        this.animator = animator;
    }

    @Override
    public final void run() {
        InsetsDispatcher.dispatchStart(this.view, this.animation, this.bounds);
        this.animator.start();
    }
}
