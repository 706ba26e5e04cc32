/*
 * Draws runs of text along an android Path. After each run it moves a horizontal offset forward so
 * the next run starts where the last one ended. The start offset comes from the constructor and
 * the baseline comes from the base class.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

public final class PathTextDrawer extends TextRunPainter {
    public final ValueResolver paint;
    public final Path path;

    public PathTextDrawer(ValueResolver paint, Path path, float startX) {
        super(paint, startX, 0.0f);
        this.paint = paint;
        this.path = path;
    }

    @Override
    public final void onResult(String text) {
        ValueResolver paint = this.paint;
        // When paint is available, the fill is drawn before the stroke, so the outline sits on
        // top. Each pass is skipped when its flag is off.
        if (paint.hasPaint()) {
            if (((SvgTextPaintHolder) paint.paintHolder).fillEnabled) {
                ((Canvas) paint.canvas).drawTextOnPath(text, this.path, this.cursorX, this.baseY, ((SvgTextPaintHolder) paint.paintHolder).fillPaint);
            }
            if (((SvgTextPaintHolder) paint.paintHolder).strokeEnabled) {
                ((Canvas) paint.canvas).drawTextOnPath(text, this.path, this.cursorX, this.baseY, ((SvgTextPaintHolder) paint.paintHolder).strokePaint);
            }
        }
        // The offset advances by the fill paint's measured width even when nothing was drawn,
        // which keeps later runs in place.
        this.cursorX = ((SvgTextPaintHolder) paint.paintHolder).fillPaint.measureText(text) + this.cursorX;
    }
}
