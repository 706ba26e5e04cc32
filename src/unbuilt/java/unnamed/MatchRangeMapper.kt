/*
 * Gives an Intray from 0 to the gap between the selection end and nextBreakOffset's result, or
 * null when that result is -1.
 */
package unnamed

internal object MatchRangeMapper : (TextSelectionState) -> Intray? {
    override fun invoke(value: TextSelectionState): Intray? {
        val input = value.content.text
        val cr = nextBreakOffset(value.selection.end, input)
        return if (cr == -1) null else Intray(0, cr - value.selection.end)
    }
}
