/*
 * Margin-aware ViewGroup layout parameters that carry an extra byte and int for each child. Only
 * the copy constructor carries a value over, copying the source's flags. The other constructors
 * leave flags at zero.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class CustomLayoutParams3 extends ViewGroup.MarginLayoutParams {
    public byte state;
    public int flags;

    public CustomLayoutParams3(ViewGroup.LayoutParams params) {
        super(params);
        flags = 0;
    }

    public CustomLayoutParams3(CustomLayoutParams3 source) {
        super(source);
        flags = 0;
        flags = source.flags;
    }

    public CustomLayoutParams3(int width, int height) {
        super(width, height);
    }

    public CustomLayoutParams3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
