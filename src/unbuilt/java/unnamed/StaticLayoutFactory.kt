/*
 * Gives static entry points for boring text layouts. measure forwards its three arguments to nq.a
 * and returns its metrics, which may be null. create forwards all eleven arguments unchanged, in
 * the same order, to pq.a and returns the BoringLayout that pq.a builds.
 */
package unnamed

import android.text.BoringLayout
import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils

object StaticLayoutFactory {
    @JvmStatic
    fun measure(text: CharSequence, textPaint: TextPaint, textDir: TextDirectionHeuristic): BoringLayout.Metrics? {
        return nq.a(text, textPaint, textDir)
    }

    @JvmStatic
    fun create(
        text: CharSequence,
        textPaint: TextPaint,
        width: Int,
        alignment: Layout.Alignment,
        spacingMult: Float,
        spacingExtra: Float,
        metrics: BoringLayout.Metrics,
        includePad: Boolean,
        fallbackSpacing: Boolean,
        ellipsize: TextUtils.TruncateAt?,
        ellipsizedWidth: Int
    ): BoringLayout {
        // The arguments keep their declared order, so pq.a's parameter list must match this one
        // position by position.
        return pq.a(
            text,
            textPaint,
            width,
            alignment,
            spacingMult,
            spacingExtra,
            metrics,
            includePad,
            fallbackSpacing,
            ellipsize,
            ellipsizedWidth
        )
    }
}
