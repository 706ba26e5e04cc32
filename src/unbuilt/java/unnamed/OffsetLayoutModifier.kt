/*
 * Pads its content by insets adjusted for those an ancestor already consumed, and passes combined
 * insets to descendants through a modifier local. onLocalsUpdated reads the ancestor's value and
 * refreshes both state holders. measure reads the padding holder and value reads the provided one.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class OffsetLayoutModifier(val insets: InsetValues) : IntrinsicMeasurePolicy2, ModifierLocalProvider<InsetValues>,
    ModifierLocalConsumer {
    /**
     * Both holders start as the raw insets until onLocalsUpdated replaces them.
     */
    val paddingInsets: MutableState<InsetValues> = mutableStateOf(insets)
    val providedInsets: MutableState<InsetValues> = mutableStateOf(insets)

    /**
     * Equality and hash use only insets and ignore the current state values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OffsetLayoutModifier) return false
        if (other.insets != insets) return false
        return true
    }

    override val key: ProvidableLocal<InsetValues>
        get() = ContentInsets.localContentInsets
    override val value: InsetValues
        get() = this.providedInsets.value

    override fun hashCode(): Int {
        return insets.hashCode()
    }

    override fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult {
        val left = paddingInsets.value.getLeft(scope, scope.layoutDirection)
        val top = paddingInsets.value.getTop(scope)
        val right = paddingInsets.value.getRight(scope, scope.layoutDirection)
        val bottom = paddingInsets.value.getBottom(scope)
        val horizontal = right + left
        val vertical = bottom + top
        // The child is measured with constraints shrunk by the total padding. For example, left 16
        // and right 8 give horizontal 24, so a 100-wide child yields a width of 124, clamped to
        // the constraints.
        val placeable = measurable.measure(ConstraintMath.offset(-horizontal, -vertical, constraints))
        return scope.layout(
            ConstraintMath.constrainWidth(placeable.width + horizontal, constraints),
            ConstraintMath.constrainHeight(placeable.height + vertical, constraints),
        ) {
            PlaceChildLambda(placeable, left, top).invoke(this)
        }
    }

    override fun onLocalsUpdated(scope: ModifierLocalReadScope) {
        val consumed = scope.read(ContentInsets.localContentInsets)
        val padding: InsetValues = SubtractedInsets(insets, consumed)
        paddingInsets.value = padding
        val provided: InsetValues = MaxCombinedMeasure(consumed, insets)
        providedInsets.value = provided
    }

    class PlaceChildLambda(private val placeable: PaintNode, private val x: Int, private val y: Int) :
        Function1<PaintNode.PaintScope, Unit> {
        override fun invoke(scope: PaintNode.PaintScope) {
            scope.place(placeable, x, y)
        }
    }
}
