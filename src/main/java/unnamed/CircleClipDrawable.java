/*
 * Wraps another Drawable and draws it clipped to a circle whose diameter is fixed at construction.
 * A bounds change is passed on to the wrapped drawable and moves the circle to the centre of the
 * new bounds, so draw clips to a circle centred in the current bounds. Alpha, color filter and
 * opacity are handed straight to the wrapped drawable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class CircleClipDrawable extends Drawable {
    public final Drawable drawable;
    public final Path clipPath;
    private final float radius;

    /**
     * The circle starts at the origin and is only centred once onBoundsChange runs; for example, n
     * = 48 gives a radius of 24.
     */
    public CircleClipDrawable(final Drawable drawable, final float n) {
        super();
        this.drawable = drawable;
        this.radius = n / 2.0f;
        final Path path = new Path();
        path.addCircle(0.0f, 0.0f, n / 2.0f, Path.Direction.CW);
        this.clipPath = path;
    }

    @Override
    public final void draw(final Canvas canvas) {
        // The clip has to be set before the wrapped drawable draws, so that it applies to that
        // drawing.
        canvas.clipPath(this.clipPath);
        this.drawable.draw(canvas);
    }

    @Override
    public final int getOpacity() {
        return this.drawable.getOpacity();
    }

    @Override
    public final void onBoundsChange(final Rect rect) {
        super.onBoundsChange(rect);
        this.drawable.setBounds(rect);
        // Rebuild the circle around the new center instead of shifting the previous one
        this.clipPath.reset();
        this.clipPath.addCircle(rect.exactCenterX(), rect.exactCenterY(), this.radius, Path.Direction.CW);
    }

    @Override
    public final void setAlpha(final int alpha) {
        this.drawable.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(final ColorFilter colorFilter) {
        this.drawable.setColorFilter(colorFilter);
    }
}
