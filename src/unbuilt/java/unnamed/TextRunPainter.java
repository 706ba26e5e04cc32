/*
 * SVG text visitor that draws each text run at a moving x position on the registry's canvas. It
 * uses the fill paint, the stroke paint or both, as the current paint state enables, then advances
 * the cursor by the run's width.
 */
package unnamed;

import android.graphics.Canvas;

public class TextRunPainter extends SvgTextVisitor {

    public float baseY;
    public final Registry registry;
    public float cursorX;

    public TextRunPainter(Registry registry, float startX, float baseY) {
        this.registry = registry;
        this.cursorX = startX;
        this.baseY = baseY;
    }

    @Override
    public void onResult(String text) {
        Registry canvasRegistry = this.registry;
        Canvas canvas = (Canvas) canvasRegistry.canvas;
        if (canvasRegistry.shouldRender()) {
            Registry res = this.registry;
            SvgTextPaintHolder textPaintHolder = (SvgTextPaintHolder) res.state;
            // Fill is drawn before stroke, so the outline sits on top of the fill.
            if (textPaintHolder.drawFill) {
                canvas.drawText(text, this.cursorX, this.baseY, textPaintHolder.fillPaint);
            }

            res = this.registry;
            SvgTextPaintHolder strokePaintHolder = (SvgTextPaintHolder) res.state;
            if (strokePaintHolder.drawStroke) {
                canvas.drawText(text, this.cursorX, this.baseY, strokePaintHolder.strokePaint);
            }
        }

        // advance by the measured width of the run
        float f = this.cursorX;
        Registry res2 = this.registry;
        // Width is measured with the fill paint even when only the stroke is drawn. The cursor
        // advances even when shouldRender is false, so later runs keep their positions.
        this.cursorX = f
                + ((SvgTextPaintHolder) res2.state).fillPaint
                .measureText(text);
    }
}
