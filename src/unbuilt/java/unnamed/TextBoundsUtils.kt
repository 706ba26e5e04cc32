/*
 * Measures the pixel bounds of a character range. When a metric-affecting span boundary lies in
 * the range, each run between span transitions is measured with a paint adjusted by that run's
 * spans. The run widths are summed, and the top and bottom are widened to cover every run.
 * Otherwise the range is measured once with the given paint. API 29 and later use TextMeasure, and
 * older versions use Paint.getTextBounds on the string form.
 */
package unnamed

import android.graphics.Rect
import android.os.Build
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

object TextBoundsUtils {
    fun measureTextBounds(
        paint: TextPaint,
        sequence: CharSequence,
        start: Int,
        end: Int
    ): Rect {
        // start is copied to a var because the run loop advances it. The check below searches from
        // start - 1, so a span beginning exactly at start counts. If the first transition found is
        // end, no boundary lies in the range and the single-pass path is taken.
        var start = start
        // Text with metric affecting spans is measured run by run, each run with its own paint.
        if (sequence is Spanned &&
            sequence
                .nextSpanTransition(
                    start - 1,
                    end,
                    MetricAffectingSpan::class.java
                ) !=
            end
        ) {
            // bounds starts as all zeros, so right adds up widths from 0, and top and bottom grow
            // outward from the baseline at 0.
            val bounds = Rect()
            val tempBounds = Rect()
            val tempPaint = TextPaint()
            while (start < end) {
                val nextSpanTransition =
                    sequence.nextSpanTransition(
                        start,
                        end,
                        MetricAffectingSpan::class.java
                    )
                val spans =
                    sequence.getSpans(start, nextSpanTransition, MetricAffectingSpan::class.java)
                // The paint is reset from the base paint for each run, so one run's span changes
                // never carry into the next.
                tempPaint.set(paint)
                for (span in spans) {
                    // Empty spans do not change the measuring paint.
                    val spanStart = sequence.getSpanStart(span)
                    val spanEnd = sequence.getSpanEnd(span)
                    if (spanStart != spanEnd) {
                        span.updateMeasureState(tempPaint)
                    }
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    TextMeasure.measureText(
                        tempPaint,
                        sequence,
                        start,
                        nextSpanTransition,
                        tempBounds
                    )
                } else {
                    tempPaint.getTextBounds(
                        sequence.toString(),
                        start,
                        nextSpanTransition,
                        tempBounds
                    )
                }
                // Example: runs 40 and 25 px wide give right = 65, and top becomes the most
                // negative top of any run.
                bounds.right += tempBounds.width()
                bounds.top = Math.min(bounds.top, tempBounds.top)
                bounds.bottom = Math.max(bounds.bottom, tempBounds.bottom)
                // The loop always ends, because nextSpanTransition returns end once no transition
                // remains.
                start = nextSpanTransition
            }
            return bounds
        }
        // Reached for text that is not Spanned, or that has no span boundary in the range.
        val bounds = Rect()
        if (Build.VERSION.SDK_INT >= 29) {
            TextMeasure.measureText(paint, sequence, start, end, bounds)
        } else {
            paint.getTextBounds(sequence.toString(), start, end, bounds)
        }
        return bounds
    }
}
