/*
 * Writes the pixel bounds of the characters from start up to end into the caller's rect, using
 * Paint.getTextBounds.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Rect

private object TextMeasure {
    @JvmStatic
    fun measureText(paint: Paint, sequence: CharSequence, start: Int, end: Int, rect: Rect) {
        paint.getTextBounds(sequence, start, end, rect)
    }
}
