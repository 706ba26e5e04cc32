/*
 * Pairs a non-null view with an optional target and bounds rectangle.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class ViewRectTarget implements RectTargetable {

    public final Rect bounds;
    public final Target target;
    public final View view;

    public ViewRectTarget(View view, Target target, int i) {
        // Bit 2 of i drops the target, so i=2 stores null and i=0 keeps it. Bounds are always null
        // here.
        this(view, (i & 2) != 0 ? null : target, null);
    }

    public ViewRectTarget(View view, Target target, Rect rect) {
        view.getClass();
        this.view = view;
        this.target = target;
        this.bounds = rect;
    }
}
