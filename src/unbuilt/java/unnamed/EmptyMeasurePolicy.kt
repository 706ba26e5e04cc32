/*
 * Measures no children and places nothing, sizing the layout to the maximum width and height read
 * from the packed constraints.
 */
package unnamed

internal object EmptyMeasurePolicy : MeasurePolicy {
  private val placementBlock: PaintNode.PaintScope.() -> Unit = {
    // Nothing to place.
  }

  override fun measure(
    measureScope: MeasureScope,
    measurables: List<Measurable>,
    constraints: Long
  ): MeasureResult {
    return measureScope.layout(
        Constraints.maxWidth(constraints),
        Constraints.maxHeight(constraints),
        placementBlock
    )
  }
}
