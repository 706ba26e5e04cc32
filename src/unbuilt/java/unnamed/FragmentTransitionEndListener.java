/*
 * Finishes an animator-driven fragment transition. When the animation ends, it releases the view
 * from the container's transition, applies l5f.a for pop operations, signals through e94.d and
 * logs at verbose level.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public final class FragmentTransitionEndListener extends AnimatorListenerAdapter {
    public final ViewGroup container;
    public final View executeTransition;
    public final boolean isPop;
    public final ktg operation;
    public final e94 transitionSignal;

    public FragmentTransitionEndListener(ViewGroup viewGroup, View view, boolean z, ktg operation, e94 signal) {
        this.container = viewGroup;
        this.executeTransition = view;
        this.isPop = z;
        this.operation = operation;
        this.transitionSignal = signal;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ViewGroup viewGroup = this.container;
        View view = this.executeTransition;
        // The order is the view's release, then pop handling, then the signal, so anything woken
        // by d() sees both earlier steps done.
        viewGroup.endViewTransition(view);
        boolean z = this.isPop;
        ktg operation = this.operation;
        if (z) {
            l5f.a(view, operation.a);
        }
        this.transitionSignal.d();
        // The message is built only when d.G(2) allows verbose logging.
        if (androidx.fragment.app.d.G(2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has ended.");
        }
    }
}
