package unnamed

/**
 * Data class for a selection between two anchors, flagging whether the handles crossed.
 */
data class Selection2(
   @JvmField val start: SelectionAnchor,
   @JvmField val end: SelectionAnchor,
   @JvmField val handlesCrossed: Boolean
) {
    /**
     * The label reads Selection.
     */
    override fun toString(): String =
        "Selection(start=$start, end=$end, handlesCrossed=$handlesCrossed)"
}
