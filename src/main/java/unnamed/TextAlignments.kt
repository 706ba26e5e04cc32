/*
 * Resolves left and right Layout.Alignment values once, on first use of the object.
 */
package unnamed

import android.text.Layout

object TextAlignments {
    val alignmentLeft: Layout.Alignment
    val alignmentRight: Layout.Alignment

    init {
        // Falls back to ALIGN_NORMAL when ALIGN_LEFT or ALIGN_RIGHT is not present.
        var left = Layout.Alignment.ALIGN_NORMAL
        var right = Layout.Alignment.ALIGN_NORMAL
        // Matches constants by name, so no missing constant is referenced directly.
        for (alignment in Layout.Alignment.values()) {
            when (alignment.name) {
                "ALIGN_LEFT" -> left = alignment
                "ALIGN_RIGHT" -> right = alignment
            }
        }
        alignmentLeft = left
        alignmentRight = right
    }
}
