package unnamed

class SelectionColors internal constructor(

    /**
     * Packed color of the selection handles.
     */
    val selectionHandleColor: Long,

    /**
     * Packed background color of the selected text.
     */
    val selectionBackgroundColor: Long
) {

    // Comparison and hashing is based on selection colors.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SelectionColors) return false

        // Packed colors are compared through Color2.areEqual instead of raw Long equality.
        if (!Color2.areEqual(selectionHandleColor, other.selectionHandleColor)) return false
        if (!Color2.areEqual(selectionBackgroundColor, other.selectionBackgroundColor))
            return false

        return true
    }

    override fun hashCode(): Int {
        // Combines both packed colors with the usual multiply-by-31 scheme.
        var result = selectionHandleColor.hashCode()
        result = 31 * result + selectionBackgroundColor.hashCode()
        return result
    }

    override fun toString(): String {
        // Packed values are printed through Color2.format rather than as raw Longs.
        return "SelectionColors(" +
            "selectionHandleColor=${Color2.format(selectionHandleColor)}, " +
            "selectionBackgroundColor=${Color2.format(selectionBackgroundColor)})"
    }
}
