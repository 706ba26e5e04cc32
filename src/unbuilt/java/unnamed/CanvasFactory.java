/*
 * Wraps Android canvases in v20 holders, either drawing into the bitmap q9l.b gives for an l50
 * image or reusing a given canvas, and unwrap reads field a back.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasFactory {
    public static final Canvas EMPTY_CANVAS = new Canvas();

    public static final v20 wrap(l50 image) {
        v20 canvas = new v20();
        canvas.a = new Canvas(q9l.b(image));
        return canvas;
    }

    public static final v20 wrap(Canvas nativeCanvas) {
        v20 canvas = new v20();
        canvas.a = nativeCanvas;
        return canvas;
    }

    public static final Canvas unwrap(androidx.compose.ui.graphics.Canvas canvas) {
        if (canvas != null) {
            // Any canvas that is not a v20 throws ClassCastException here; a null canvas throws
            // NullPointerException in the else branch.
            return ((v20) canvas).a;
        } else {
            throw null;
        }
    }
}
