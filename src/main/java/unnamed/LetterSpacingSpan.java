/*
 * Applies a fixed letter spacing to spanned text, converting the stored amount into ems of the
 * paint's current size whenever text is drawn or measured.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {

    public final float letterSpacing;

    public LetterSpacingSpan(float f) {
        this.letterSpacing = f;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        float f = tp.getTextSize() * tp.getTextScaleX();
        if (f == 0.0f) {
            return;
        }
        // Dividing by text size times horizontal scale converts to the em units setLetterSpacing
        // takes: spacing 4 at size 16 and scale 1 gives 0.25; a zero divisor leaves the paint
        // unchanged.
        tp.setLetterSpacing(this.letterSpacing / f);
    }

    @Override
    public final void updateMeasureState(TextPaint tp) {
        float f = tp.getTextSize() * tp.getTextScaleX();
        if (f == 0.0f) {
            return;
        }
        tp.setLetterSpacing(this.letterSpacing / f);
    }
}
