/*
 * Adds a fixed horizontal skew to text paint, on top of any skew already set, both when measuring
 * and when drawing.
 */
package unnamed

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

open class TextSkewSpan(val skewX: Float) : MetricAffectingSpan() {
    final override fun updateDrawState(paint: TextPaint) {
        paint.textSkewX += skewX
    }

    final override fun updateMeasureState(paint: TextPaint) {
        paint.textSkewX += skewX
    }
}
