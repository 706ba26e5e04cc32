/*
 * Holds the properties of one graphics layer and pushes them onto the Android RenderNode kept in
 * ambientShadow. The constructor creates that node with bounds clipping off and the default
 * compositing, then sets density, shadow colours, camera distance and the sentinel transform
 * origin. The update methods read the current fields and call the matching RenderNode setters.
 * updateClipping and updateCompositing switch node flags, while updatePivot and updatePosition
 * derive geometry from the float pair packed in topLeft, the outsets, and left and top. Setting a
 * field alone does not touch the node, so callers must call the matching update afterwards.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RenderNode;

public final class GraphicsLayerState2 {
    /**
     * Last clip-to-outline value sent to the node; updateClipping compares against it to skip
     * redundant setter calls.
     */
    public boolean clipToOutlineApplied;
    public int left;
    public int top;
    public LayerColorFilter colorFilter;
    public Paint layerPaint;
    public Matrix matrix;
    public boolean useOutlineClip;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public boolean clip;
    public int outsetLeft;
    public int outsetTop;
    public int outsetRight;
    public int outsetBottom;
    /**
     * Last clip-to-bounds value sent to the node; it starts false, matching the constructor's
     * setClipToBounds(false).
     */
    public boolean clipToBoundsApplied;
    public final LayerCanvas canvasHolder;
    public final PathHolder drawContext;
    public final RenderNode ambientShadow;
    /**
     * Two floats stored as raw bits: updatePivot and updatePosition use the high half as width and
     * the low half as height.
     */
    public long topLeft;
    public float density;
    public byte compositingStrategy;
    /**
     * Packed float pair for the pivot; the constructor's sentinel makes updatePivot use the layer
     * centre.
     */
    public long transformOrigin;
    public float spotShadowColor;
    public float backSpotShadowColor;
    public long centerAmbientShadowColor;
    public long centerSpotShadowColor;
    public float cameraDistance;
    public byte compositingMode;

    public GraphicsLayerState2() {
        LayerCanvas canvas = new LayerCanvas();
        PathHolder paths = new PathHolder();
        canvasHolder = canvas;
        drawContext = paths;
        ambientShadow = new RenderNode("graphicsLayer");
        topLeft = 0L;
        ambientShadow.setClipToBounds(false);
        // Runs before layerPaint is ever set, so the node starts with no compositing layer,
        // overlapping rendering on and a null paint.
        applyCompositing(ambientShadow, 0);
        density = 1.0F;
        compositingStrategy = 3;
        transformOrigin = 9205357640488583168L;
        spotShadowColor = 1.0F;
        backSpotShadowColor = 1.0F;
        centerAmbientShadowColor = ColorPacking.color(4278190080L);
        centerSpotShadowColor = ColorPacking.color(4278190080L);
        cameraDistance = 8.0F;
        compositingMode = 0;
    }

    public final void updateClipping() {
        boolean clip = this.clip;
        boolean toOutline = false;
        boolean toBounds;
        // toBounds and toOutline are never both true: clip selects bounds without useOutlineClip
        // and outline with it, and no clip clears both.
        if (clip && !useOutlineClip) {
            toBounds = true;
        } else {
            toBounds = false;
        }
        if (clip && useOutlineClip) {
            toOutline = true;
        }
        boolean boundsApplied = this.clipToBoundsApplied;
        RenderNode node = this.ambientShadow;
        // Setters are called only when the wanted value differs from the cached one.
        if (toBounds != boundsApplied) {
            this.clipToBoundsApplied = toBounds;
            node.setClipToBounds(toBounds);
        }
        if (toOutline != clipToOutlineApplied) {
            clipToOutlineApplied = toOutline;
            node.setClipToOutline(toOutline);
        }
    }

    public final void applyCompositing(RenderNode node, int mode) {
        Paint paint = this.layerPaint;
        // Mode 1 forces an offscreen compositing layer with overlapping rendering, and mode 2
        // turns both off; any other mode, 0 included, uses no layer but keeps overlapping
        // rendering on.
        if (mode == 1) {
            node.setUseCompositingLayer(true, paint);
            node.setHasOverlappingRendering(true);
            return;
        }
        if (mode == 2) {
            node.setUseCompositingLayer(false, paint);
            node.setHasOverlappingRendering(false);
            return;
        }
        node.setUseCompositingLayer(false, paint);
        node.setHasOverlappingRendering(true);
    }

    public final void updateCompositing() {
        byte mode = compositingMode;
        RenderNode node = this.ambientShadow;
        // A compositing layer is forced when the mode is 1, the strategy is not 3 or a colour
        // filter is set; otherwise the mode is applied as is, e.g. mode 2 with strategy 3 and no
        // filter turns overlapping rendering off.
        if (mode != 1 && compositingStrategy == 3 && colorFilter == null) {
            applyCompositing(node, mode);
            return;
        }
        applyCompositing(node, 1);
    }

    public final void updatePivot() {
        // Both sign bits are masked off before the comparison, so the sentinel matches whatever
        // the signs are.
        long pivot = this.transformOrigin;
        RenderNode node = this.ambientShadow;
        // A packed (NaN, NaN) pivot means the center of the layer is used
        if ((0x7fffffff7fffffffL & pivot) == 9205357640488583168L) {
            // Centre pivot is half the width and half the height, shifted by the left and top
            // outsets; e.g. width 100 with outsetLeft 4 gives pivotX 54.
            node.setPivotX(Float.intBitsToFloat((int) (topLeft >> 32)) / 2.0F + outsetLeft);
            node.setPivotY(Float.intBitsToFloat((int) (topLeft & 0xffffffffL)) / 2.0F + outsetTop);
            return;
        }
        // An explicit pivot is shifted by the same outsets because the node's origin sits
        // outsetLeft and outsetTop before the layer's origin.
        node.setPivotX(Float.intBitsToFloat((int) (pivot >> 32)) + outsetLeft);
        node.setPivotY(Float.intBitsToFloat((int) (this.transformOrigin & 0xffffffffL)) + outsetTop);
    }

    public final void updatePosition() {
        int left = this.left;
        // Node bounds are the layer rectangle grown by each outset, with width and height
        // truncated to int; e.g. left 10, top 20, size 100 by 50 and outsets of 2 give (8, 18,
        // 112, 72).
        int nodeLeft = left - outsetLeft;
        int nodeTop = top - outsetTop;
        int nodeRight = left + (int) Float.intBitsToFloat((int) (topLeft >> 32)) + outsetRight;
        int nodeBottom = top + (int) Float.intBitsToFloat((int) (topLeft & 0xffffffffL)) + outsetBottom;
        ambientShadow.setPosition(nodeLeft, nodeTop, nodeRight, nodeBottom);
    }
}
