/*
 * Walks text for an SVG renderer in one of two modes chosen by the constructor. Mode 0 appends the
 * outline of each text run to a caller-supplied Path and rejects textPath nodes. Mode 1 grows a
 * RectF to the bounds of the text and of any path a textPath node refers to. In both modes
 * onResult advances offsetX by each run's measured width, so the next run is placed after it.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

public final class SvgTextPathProcessor extends RecapScreens {
    public final byte mode;
    /**
     * Not final because onResult moves it forward after every run; offsetY stays fixed.
     */
    public float offsetX;
    public final float offsetY;
    public final ValueResolver renderer;
    /**
     * Holds a Path in mode 0 and a RectF in mode 1, and each branch casts it to the matching type.
     */
    public final Object target;

    public SvgTextPathProcessor(ValueResolver renderer, float offsetX, float offsetY, Path path) {
        super();
        this.mode = (byte) 0;
        this.renderer = renderer;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.target = path;
    }

    public SvgTextPathProcessor(ValueResolver renderer, float offsetX, float offsetY) {
        super();
        this.mode = (byte) 1;
        this.renderer = renderer;
        this.target = new RectF();
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override // unnamed.RecapScreens
    public final boolean isEnabled(SvgNode svgNode) {
        switch (this.mode) {
            case 0:
                if (svgNode instanceof SvgTextPathNode) {
                    Log.w("SVGAndroidRenderer", "Using <textPath> elements in a clip path is not supported.");
                    return false;
                }
                return true;
            default:
                if (!(svgNode instanceof SvgTextPathNode)) {
                    return true;
                }
                SvgTextPathNode svgTextPathNode = (SvgTextPathNode) svgNode;
                // Looks the reference up in the node's document; a missing reference logs a
                // warning and adds no bounds.
                SvgNodeRef svgNodeRef = svgNode.document.findRef(svgTextPathNode.pathRef);
                if (svgNodeRef == null) {
                    ValueResolver.logWarning("TextPath path reference '%s' not found", svgTextPathNode.pathRef);
                    return false;
                }
                SvgPathElement svgPathElement = (SvgPathElement) svgNodeRef;
                Path path = new SvgPathHolder(svgPathElement.pathData).path;
                Matrix matrix = svgPathElement.transform;
                if (matrix != null) {
                    // Applies the element's transform before measuring, so the bounds are in the
                    // same space as the text.
                    path.transform(matrix);
                }
                RectF rectF = new RectF();
                path.computeBounds(rectF, true);
                ((RectF) this.target).union(rectF);
                return false;
        }
    }

    @Override // unnamed.RecapScreens
    public final void onResult(String text) {
        switch (this.mode) {
            case 0:
                ValueResolver valueResolver = this.renderer;
                // The glyph outline is added only when shouldRender is true, but the advance below
                // happens either way.
                if (valueResolver.shouldRender()) {
                    Path path = new Path();
                    ((SvgTextPaintHolder) valueResolver.textPaint).paint.getTextPath(text, 0, text.length(), this.offsetX, this.offsetY, path);
                    ((Path) this.target).addPath(path);
                }
                // Example: an offsetX of 10 and a run measuring 24 leave offsetX at 34 for the
                // next run.
                this.offsetX = ((SvgTextPaintHolder) valueResolver.textPaint).paint.measureText(text) + this.offsetX;
                return;
            default:
                ValueResolver valueResolver2 = this.renderer;
                if (valueResolver2.shouldRender()) {
                    Rect rect = new Rect();
                    ((SvgTextPaintHolder) valueResolver2.textPaint).paint.getTextBounds(text, 0, text.length(), rect);
                    RectF rectF = new RectF(rect);
                    // getTextBounds gives bounds relative to the text origin, so they are shifted
                    // to the current pen position before the union.
                    rectF.offset(this.offsetX, this.offsetY);
                    ((RectF) this.target).union(rectF);
                }
                this.offsetX = ((SvgTextPaintHolder) valueResolver2.textPaint).paint.measureText(text) + this.offsetX;
                return;
        }
    }
}
