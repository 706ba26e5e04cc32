/*
 * Leading-margin span that reserves no margin of its own. While drawing the last line of an
 * ellipsized layout, it shifts the canvas right by the sum of EllipsisPadding's left and right
 * padding for that line.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisOffsetLeadingMarginSpan implements LeadingMarginSpan {
    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int i, int i2, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, boolean z, Layout layout) {
        if (layout != null && paint != null) {
            // i6 is the start offset of the line being drawn, so this gives that line's number in
            // the layout.
            int lineForOffset = layout.getLineForOffset(i6);
            if (lineForOffset == layout.getLineCount() - 1) {
                ThreadLocal threadLocal = TextLayoutHelper.localCache;
                if (layout.getEllipsisCount(lineForOffset) > 0) {
                    float left = EllipsisPadding.leftPadding(layout, lineForOffset, paint);
                    float f = EllipsisPadding.rightPadding(layout, lineForOffset, paint) + left;
                    // A zero sum leaves the canvas untouched. Only ellipsized last lines with
                    // nonzero padding are shifted.
                    if (f != 0.0f) {
                        canvas.getClass();
                        canvas.translate(f, 0.0f);
                    }
                }
            }
        }
    }

    @Override
    public final int getLeadingMargin(boolean z) {
        return 0;
    }
}
