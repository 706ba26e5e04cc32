/*
 * Pairs a panel with its starting layer state and its undo and redo lists.
 */
package unnamed

public data class PanelSession(
    val panel: TabKind,
    val start: LayerState,
    val undo: List<Any>,
    val redo: List<Any>,
)
