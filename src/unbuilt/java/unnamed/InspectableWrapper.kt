/*
 * Passes an InspectableInfo block upward and holds one inner Node.
 */
package unnamed

class InspectableWrapper(
    function: (InspectableInfo) -> Unit,
) : ConfigBlockHolder(function), androidx.compose.ui.d.b {
    val node: Node =
        Node()

    inner class Node : androidx.compose.ui.d.b
}
