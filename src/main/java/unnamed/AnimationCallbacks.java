/*
 * Adapts two optional Kotlin no-argument functions to the platform Animatable2 callback: one runs
 * when a drawable animation starts, the other when it ends.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;

public final class AnimationCallbacks extends Animatable2.AnimationCallback {
    public final Function0 onStart;
    public final Function0 onEnd;

    public AnimationCallbacks(Function0 onStart, Function0 onEnd) {
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        // The drawable argument is ignored, and a null function makes that event a no-op.
        Function0 function0 = this.onEnd;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        Function0 function0 = this.onStart;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
