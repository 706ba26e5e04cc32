/*
 * Reads the ascent or descent at a text offset from the wrapped layout. It keeps only the most
 * recent result, so a repeated query with the same inputs skips the layout call.
 */
package unnamed

internal class LineHeightCalculator(private val layout: TextLayoutInfo) {
    private var cachedKey = -1
    private var cachedHeight = 0f
    private var cachedIncludePadding = false

    /**
     * Returns the value at the given offset, reusing the last stored one when its key matches
     */
    fun measureLineHeight(
        offset: Int,
        includePadding: Boolean,
        useCache: Boolean,
        isAscent: Boolean
    ): Float {
        val layout = layout
        val atLineBoundary = if (includePadding) {
            val lineIndex = LayoutLines.getLineForOffset(layout.platformLayout, offset, includePadding)
            val lineStart = layout.platformLayout.getLineStart(lineIndex)
            val lineEnd = layout.getLineEnd(lineIndex)
            offset == lineStart || offset == lineEnd
        } else {
            false
        }

        // the key combines the offset with the boundary and ascent flags
        val key = if (atLineBoundary) offset * 4 + if (isAscent) 0 else 2 else offset * 4 + if (isAscent) 1 else 3

        // The key packs four cases per offset: offset 5 gives 20 or 22 at a line boundary and 21
        // or 23 elsewhere. Padding is compared separately because the key leaves it out.
        if (cachedKey == key && cachedIncludePadding == includePadding) {
            return cachedHeight
        }

        val height = if (isAscent) {
            layout.getAscent(offset, includePadding)
        } else {
            layout.getDescent(offset, includePadding)
        }

        // useCache only controls storing; the lookup above runs either way.
        if (useCache) {
            cachedKey = key
            cachedHeight = height
            cachedIncludePadding = includePadding
        }

        return height
    }
}
