/*
 * Adds bounds of every text line vertically overlapping a rectangle to a CursorAnchorInfo builder
 * and returns the builder.
 */
package unnamed

import android.view.inputmethod.CursorAnchorInfo

internal fun CursorAnchorInfo.Builder.fillLayoutRange(textLayout: TextLayout, bounds: FloatRect): CursorAnchorInfo.Builder {
    // An empty or inverted rectangle adds no lines.
    if (bounds.left >= bounds.right || bounds.top >= bounds.bottom) {
        return this;
    }

    val startLine = textLayout.getLineForVertical(bounds.top);
    val endLine = textLayout.getLineForVertical(bounds.bottom);
    for (line in startLine .. endLine) {
        val left = textLayout.getLineLeft(line);
        val top = textLayout.getLineTop(line);
        val baseline = textLayout.getLineBaseline(line);
        val bottom = textLayout.getLineBottom(line);
        Objects1.addVisibleLineBounds(this, left, top, baseline, bottom)
    }

    return this
}
