/*
 * A measure policy that copies layout direction, density and font scale into the shared state's
 * scope, then runs measureBlock in either the lookahead scope or the regular scope. Each branch
 * wraps the result so that placeChildren first restores the placed count from measuring, then
 * places, then does that branch's work on the state.
 */
package unnamed

internal class LayoutMeasurePolicy(
  private val state: LayoutNodeState,
  private val measureBlock: (SubcomposeMeasureScope, Constraints) -> MeasureResult,
  error: String,
) : androidx.compose.ui.node.l.f(error) {
  override fun b(
    measureScope: MeasureScope,
    measurables: List<Measurable>,
    constraints: Constraints,
  ): MeasureResult {
    state.scope.layoutDirection = measureScope.layoutDirection
    state.scope.density = measureScope.density
    state.scope.fontScale = measureScope.fontScale
    val isLookingAhead = measureScope.isLookingAhead
    if (!isLookingAhead && state.root.lookaheadRoot != null) {
      // The lookahead scope is used when this pass is not itself lookahead but the root has a
      // lookahead root. The counter is reset first, so the count read after measureBlock covers
      // only this pass.
      state.lookaheadPlacedCount = 0
      val size = measureBlock(state.lookaheadScope, constraints)
      return RetainedMeasureResult(
        size,
        state,
        state.lookaheadPlacedCount,
        size,
      )
    } else {
      state.placedCount = 0
      val size = measureBlock(state.scope, constraints)
      return SimpleMeasureResult(size, state, state.placedCount, size)
    }
  }

  private class RetainedMeasureResult(
    private val measureResult: MeasureResult,
    private val state: LayoutNodeState,
    private val placedCount: Int,
    private val placeResult: MeasureResult,
  ) : MeasureResult by measureResult {
    override fun placeChildren() {
      // Placement starts from the counter this measure pass ended on, whatever its current value.
      state.lookaheadPlacedCount = placedCount
      placeResult.placeChildren()
      state.placeables.entries.removeAll(RetainedSlotFilter(state))
    }
  }

  private class SimpleMeasureResult(
    private val measureResult: MeasureResult,
    private val state: LayoutNodeState,
    private val placedCount: Int,
    private val placeResult: MeasureResult,
  ) : MeasureResult by measureResult {
    override fun placeChildren() {
      state.placedCount = placedCount
      placeResult.placeChildren()
      state.onChildrenPlaced(state.placedCount)
    }
  }
}
