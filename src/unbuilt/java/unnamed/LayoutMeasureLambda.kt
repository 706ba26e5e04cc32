/*
 * Adapts measureItem into a function from an item index. The scope, sizes, provider, orientation,
 * alignments and the two trailing values are captured once at construction. The layout direction
 * is not captured but read from the measure scope on each call.
 */
package unnamed

class LayoutMeasureLambda(
    private val measure: MeasureScope,
    private val width: Long,
    private val state: MeasuredItemProvider,
    private val height: Long,
    private val orientation: Orientation,
    private val horizontalAlignment: Alignment.Horizontal,
    private val verticalAlignment: Alignment.Vertical,
    private val height2: Boolean,
    private val height3: Int
) : Function1<Int, Any> {
    /**
     * p1 is the only value that changes between calls, and it is passed as measureItem's second
     * argument.
     */
    override fun invoke(p1: Int): Any {
        return measureItem(
            measure,
            p1,
            width,
            state,
            height,
            orientation,
            horizontalAlignment,
            verticalAlignment,
            measure.layoutDirection,
            height2,
            height3
        )
    }
}
