/*
 * Derives all four intrinsic sizes of a modifier element from its single measure function. Each
 * default wraps the layout delegate in a DefaultIntrinsicMeasurable tagged with Min or Max and
 * with Width or Height. It then runs measure inside a LayoutScope built from the receiver density
 * and its layout direction, and returns one dimension of the result. Implementers must supply only
 * measure, and each intrinsic default can still be overridden.
 */
package unnamed

import androidx.compose.ui.Modifier

interface IntrinsicMeasurePolicy2 : Modifier.Element {
    fun Density3.minIntrinsicWidth(
        layoutDelegate: LayoutDelegate,
        height: Int,
    ): Int = with(LayoutScope(this, layoutDirection)) {
        // Only the width of the result is returned; its measured height is ignored.
        measure(
            MeasuringIntrinsics.DefaultIntrinsicMeasurable(
                layoutDelegate,
                MeasuringIntrinsics.IntrinsicMinMax.Min,
                MeasuringIntrinsics.IntrinsicDimension.Width,
            ),
            ConstraintsUtil.constraints(0, height, 7),
        ).width
    }

    /**
     * The only abstract member; the constraints Long it receives in the defaults comes from
     * ConstraintsUtil.constraints.
     */
    fun MeasureScope.measure(measurable: Measurable, constraints: Long): MeasureResult

    fun Density3.maxIntrinsicWidth(
        layoutDelegate: LayoutDelegate,
        height: Int,
    ): Int = with(LayoutScope(this, layoutDirection)) {
        measure(
            MeasuringIntrinsics.DefaultIntrinsicMeasurable(
                layoutDelegate,
                MeasuringIntrinsics.IntrinsicMinMax.Max,
                MeasuringIntrinsics.IntrinsicDimension.Width,
            ),
            ConstraintsUtil.constraints(0, height, 7),
        ).width
    }

    fun Density3.minIntrinsicHeight(
        layoutDelegate: LayoutDelegate,
        width: Int,
    ): Int = with(LayoutScope(this, layoutDirection)) {
        // This mirrors the width case: the given width goes into the constraints and only the
        // result's height is returned.
        measure(
            MeasuringIntrinsics.DefaultIntrinsicMeasurable(
                layoutDelegate,
                MeasuringIntrinsics.IntrinsicMinMax.Min,
                MeasuringIntrinsics.IntrinsicDimension.Height,
            ),
            ConstraintsUtil.constraints(width, 0, 13),
        ).height
    }

    fun Density3.maxIntrinsicHeight(
        layoutDelegate: LayoutDelegate,
        width: Int,
    ): Int = with(LayoutScope(this, layoutDirection)) {
        measure(
            MeasuringIntrinsics.DefaultIntrinsicMeasurable(
                layoutDelegate,
                MeasuringIntrinsics.IntrinsicMinMax.Max,
                MeasuringIntrinsics.IntrinsicDimension.Height,
            ),
            ConstraintsUtil.constraints(width, 0, 13),
        ).height
    }
}
