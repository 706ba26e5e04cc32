package unnamed

import androidx.compose.ui.node.l

/**
 * True when [c] is set on this node but not on its parent, or when the flag in [O] is set.
 */
fun l.isRootNode(): Boolean =
    c != null && (y()?.c == null || O.b_3)
