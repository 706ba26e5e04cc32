/*
 * Declares the queries a text layout must answer. They map offsets to positions, rectangles and
 * paths, give the bounds and offsets of each line, return paragraph and line rectangles, and
 * report the current and maximum size. Painting comes in two forms, with a solid color or with a
 * brush.
 */
package unnamed

interface TextLayoutDelegate {
    fun getLineForVerticalPosition(vertical: Float): Int
    fun getHorizontalPosition(offset: Int, usePrimaryDirection: Boolean): Float
    fun getOffsetForPosition(position: Long): Int
    fun getCursorRect(offset: Int): Rect
    fun getBoundingBox(offset: Int): Rect
    fun getPathForRange(start: Int, end: Int): Path
    fun getWordBoundary(offset: Int): Long
    fun getLineLeft(lineIndex: Int): Float
    fun getLineRight(lineIndex: Int): Float
    fun getLineTop(lineIndex: Int): Float
    fun getLineBottom(lineIndex: Int): Float
    fun getLineStart(lineIndex: Int): Int
    fun getLineEnd(lineIndex: Int): Int
    fun getOffsetForLine(lineIndex: Int, visible: Boolean): Int
    fun getParagraphs(): List<FloatRect>
    fun getParagraphAt(offset: Int): FloatRect
    fun getLineAt(offset: Int): FloatRect
    fun fillBoundingBoxes(offset: Long, array: FloatArray, arrayStart: Int)
    /**
     * Takes the color as a Long. Shadow, decoration and draw style may each be null.
     */
    fun paint(
        canvas: Canvas,
        color: Long,
        shadow: Shadow?,
        decoration: Decoration?,
        drawStyle: DrawStyle?,
        blendMode: Int,
    )

    /**
     * Takes a Brush plus an alpha in place of a color. The other parameters are the same as for
     * paint.
     */
    fun paintWithBrush(
        canvas: Canvas,
        brush: Brush,
        alpha: Float,
        shadow: Shadow?,
        decoration: Decoration?,
        drawStyle: DrawStyle?,
        blendMode: Int,
    )

    fun getHeight(): Float
    fun getWidth(): Float
    fun getMaxHeight(): Float
    fun getMaxWidth(): Float
}
