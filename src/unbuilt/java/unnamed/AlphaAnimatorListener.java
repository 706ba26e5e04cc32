/*
 * Drives the alpha of two views from a ValueAnimator and redraws their container after every
 * frame.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final AlphaTarget target;

    public AlphaAnimatorListener(AlphaTarget alphaTarget) {
        this.target = alphaTarget;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Expects Float values from 0 to 1 and scales them to 0–255 with truncation, so 0.5 gives
        // 127.
        int alpha = (int) ((Float) animation.getAnimatedValue() * 255.0F);
        AlphaTarget target = this.target;
        target.primaryView.setAlpha(alpha);
        target.secondaryView.setAlpha(alpha);
        // Invalidating the container after both alphas change makes the new values show on the
        // next draw.
        target.container.invalidate();
    }
}
