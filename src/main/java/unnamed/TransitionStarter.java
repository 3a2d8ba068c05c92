package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class TransitionStarter implements Runnable {
    public final ValueAnimator animator;
    public final InsetsAnimation state;
    public final MarkerColor options;
    public final View view;

    public TransitionStarter(View startListener, InsetsAnimation finalState, MarkerColor context, ValueAnimator transition) {
        this.view = startListener;
        this.state = finalState;
        this.options = context;
        this.animator = transition;
    }

    @Override
    public final void run() {
        InsetsDispatcher.dispatchStart(this.view, this.state, this.options);
        this.animator.start();
    }
}
