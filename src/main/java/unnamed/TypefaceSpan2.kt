/*
 * A text span that applies one fixed typeface when its text is measured and when it is drawn.
 */
package unnamed

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TypefaceSpan2(val typeface: Typeface) : MetricAffectingSpan() {
  override fun updateMeasureState(tp: TextPaint) {
    tp.typeface = typeface
  }

  override fun updateDrawState(tp: TextPaint) {
    tp.typeface = typeface
  }
}
