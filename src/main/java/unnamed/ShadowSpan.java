/*
 * Character span that draws its text with a drop shadow: each time the text is drawn,
 * updateDrawState copies the stored radius, offsets and colour onto the paint.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class ShadowSpan extends CharacterStyle {

    public final int color;
    public final float dx;
    public final float dy;
    public final float radius;

    public ShadowSpan(float dx, float dy, float radius, int color) {
        this.color = color;
        this.dx = dx;
        this.dy = dy;
        this.radius = radius;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setShadowLayer(this.radius, this.dx, this.dy, this.color);
    }
}
