/*
 * Margin layout parameters in which each instance carries its own bounds rectangle, an anchor
 * reference and two flags. Every constructor starts isEnabled as true and isDirty as false.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class CustomLayoutParams2 extends ViewGroup.MarginLayoutParams {
    public final Rect bounds;
    public boolean isEnabled;
    public fae anchor;
    public boolean isDirty;

    public CustomLayoutParams2(int width, int height) {
        super(width, height);
        this.bounds = new Rect();
        this.isEnabled = true;
        this.isDirty = false;
    }

    public CustomLayoutParams2(ViewGroup.MarginLayoutParams lp) {
        super(lp);
        this.bounds = new Rect();
        this.isEnabled = true;
        this.isDirty = false;
    }

    public CustomLayoutParams2(ViewGroup.LayoutParams lp) {
        super(lp);
        this.bounds = new Rect();
        this.isEnabled = true;
        this.isDirty = false;
    }

    public CustomLayoutParams2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.bounds = new Rect();
        this.isEnabled = true;
        this.isDirty = false;
    }

    public CustomLayoutParams2(CustomLayoutParams2 source) {
        // The cast selects the plain LayoutParams constructor, so only the size fields come from
        // source. Bounds, anchor and both flags start at their defaults instead of being copied.
        super((ViewGroup.LayoutParams) source);
        this.bounds = new Rect();
        this.isEnabled = true;
        this.isDirty = false;
    }
}
