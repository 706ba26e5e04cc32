/*
 * Places each item painter in a placement scope, holding back the excluded painter, if any, until
 * after the others. It then reads a state so placement reruns when that state changes.
 */
package unnamed

import androidx.compose.runtime.State

internal class ItemChangeDispatcher(
    private  val items: List<ItemPainter>,
    private  val excluded: ItemPainter?,
    private  val animate: Boolean,
    private val state: State<Unit>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        for (it in items) if (it != excluded) it.place(scope, animate)
        if (excluded != null) excluded.place(scope, animate)
        // Reading the state ties this placement to its changes.
        state.value
    }
}
