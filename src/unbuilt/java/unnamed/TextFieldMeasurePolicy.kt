/*
 * Measures and places a text field's children, matched by key: optional Leading, Trailing, Label
 * and Hint, plus required TextField and border. measure sizes the icons first, gives the label and
 * then the text field the width left, and combines all sizes through FieldSizeCalculator. It then
 * fits the border to that total and places each child. labelProgress drives the label's width, x
 * and y, and onPlaced gets the label's size. The intrinsic methods share intrinsicWidth and
 * intrinsicSize and differ only in the per-child callback.
 */
package unnamed

import androidx.compose.foundation.layout.L
import androidx.compose.ui.layout.a

private class TextFieldMeasurePolicy(
    val onPlaced: (BorderColorValue) -> Unit,
    val singleLine: Boolean,
    val labelProgress: Float,
    val paddingValues: BorderBrushSource
) : MeasurePolicy {

    override fun maxIntrinsicWidth(
        y: Density3,
        list: List<LayoutDelegate>,
        i: Int,
    ): Int =
        intrinsicWidth(y, list, i) { measurable, h ->
            measurable.toEndOffset(h)
        }

    override fun measure(
        hg: MeasureScope,
        list: List<Measurable>,
        l: Long,
    ): MeasureResult {
        val i = hg.roundToPx(paddingValues.bottomPadding())

        val h = ConstraintsCopy.copy(l, 0, 0, 0, 0, 10)
        val measured = list.firstOrNull { a.a(it) == "Leading" }?.measure(h)

        // widthOrZero counts a missing slot as 0, so e1 is 0 without a leading icon.
        val e1 = FieldLayoutUtils.widthOrZero(measured)
        // The trailing icon's width is narrowed by the leading width: with a 48 px leading icon it
        // has 48 px less room. i3 is both icons' width.
        var h1 =
            list.firstOrNull { a.a(it) == "Trailing" }
                ?.measure(ConstraintsOps.offset(-e1, 0, h))
        val i3 = e1 + FieldLayoutUtils.widthOrZero(h1)

        val i4 = hg.roundToPx(paddingValues.leftPadding(hg.layoutDirection))
        val i5 = i4 + hg.roundToPx(paddingValues.rightPadding(hg.layoutDirection))
        // Label width shrinks between the expanded and collapsed states.
        val b1 = Interpolation.lerp(labelProgress, -i3 - i5, -i5)
        // The interpolation's ends are -(i3 + i5) and -i5: with icons 48 + 48 and paddings 16 + 16
        // they are -128 and -32 px. The height also loses the bottom padding i.
        var h2 =
            ConstraintsOps.offset(b1, -i, h)
        val h3 =
            list.firstOrNull { a.a(it) == "Label" }
                ?.measure(h2)

        // onPlaced is called only when a Label child exists.
        if (h3 != null) {
            onPlaced(BorderColorValue.box(SizeFactory2.create(h3.width, h3.height)))
        }

        val b2 = -i3
        val b3 = -i
        // The top room is the larger of half the label height and the top padding: a 20 px label
        // with 16 px padding reserves 16 px, and a 40 px label reserves 20 px.
        val b4 = Math.max(
            FieldLayoutUtils.heightOrZero(h3) / 2,
            hg.roundToPx(paddingValues.topPadding())
        )
        // This is built from l, not h, so the text field loses the icon width and vertical room b4
        // + i, but not the horizontal padding.
        h2 = ConstraintsOps.offset(b2, b3 - b4, l)
        val h4 = ConstraintsCopy.copy(h2, 0, 0, 0, 0, 11)

        // first throws NoSuchElementException if TextField is missing; border below is required
        // the same way.
        var h5 =
            list.first { a.a(it) == "TextField" }
                .measure(h4)

        h2 = ConstraintsCopy.copy(h4, 0, 0, 0, 0, 14)
        val hint =
            list.firstOrNull { a.a(it) == "Hint" }
                ?.measure(h2)

        val d1 =
            FieldSizeCalculator.calculateWidth(
                FieldLayoutUtils.widthOrZero(measured), FieldLayoutUtils.widthOrZero(h1),
                h5.width,
                FieldLayoutUtils.widthOrZero(h3), FieldLayoutUtils.widthOrZero(hint),
                labelProgress, l, hg.density, paddingValues
            )

        val c1 =
            FieldSizeCalculator.calculateHeight(
                FieldLayoutUtils.heightOrZero(measured), FieldLayoutUtils.heightOrZero(h1),
                h5.height,
                FieldLayoutUtils.heightOrZero(h3), FieldLayoutUtils.heightOrZero(hint),
                labelProgress, l, hg.density, paddingValues
            )

        // The border is measured to exactly d1 x c1, except that an unbounded Int.MAX_VALUE side
        // gets a minimum of 0.
        val border = list.first { a.a(it) == "border" }.measure(
            ConstraintsOps.create(
                if (d1 == Int.MAX_VALUE) 0 else d1, d1,
                if (c1 == Int.MAX_VALUE) 0 else c1, c1
            )
        )

        return hg.layout(d1, c1) {
            val density = hg.density
            val adjustedTopPadding = Rounding
                .roundToInt(density * paddingValues.topPadding())
            val startPadding =
                Rounding.roundToInt(
                    L.d(paddingValues, hg.layoutDirection) * density,
                )
            val leadingStartPadding = FieldLayoutUtils.iconPadding * density
            val measuredPlaceable = measured
            if (measuredPlaceable != null) {
                // The leading icon sits at x = 0, aligned vertically within the field height c1.
                PaintNode.PaintScope.place(
                    this, measuredPlaceable,
                    0,
                    Alignments.verticalAlignment.align(measuredPlaceable.height, c1),
                )
            }

            val end1 = h1
            if (end1 != null) {
                // The trailing icon ends flush with the right edge, at x = d1 - width.
                PaintNode.PaintScope.place(
                    this,
                    end1,
                    d1 - end1.width,
                    Alignments.verticalAlignment.align(end1.height, c1),
                )
            }

            // A single-line label rests aligned within c1, and a multi-line one rests at the top
            // padding.
            if (h3 != null) {
                val adjusted =
                    if (singleLine) {
                        Alignments.verticalAlignment.align(h3.height, c1)
                    } else {
                        adjustedTopPadding
                    }
                // Moves the label between its resting and floating positions.
                val labelY =
                    Interpolation.lerp(labelProgress, adjusted, -(h3.height / 2))
                // The floating end, y = -(height / 2), puts the label's middle on the top edge. x
                // is (1 - labelProgress) times the leading width minus the icon padding, plus
                // startPadding. A 48 px icon with 12 px padding gives 36 + startPadding at
                // progress 0 and startPadding at 1.
                PaintNode.PaintScope.place(
                    this, h3,
                    Rounding.roundToInt(
                        if (measured == null) 0.0f
                        else (1 - labelProgress) * (FieldLayoutUtils.widthOrZero(measured) -
                            leadingStartPadding)
                    ) + startPadding,
                    labelY,
                )
            }

            // The text field starts right of the leading icon and at least half a label height
            // down, below a floating label's lower half; the hint uses the same rule.
            val placeableY =
                if (singleLine) {
                    Alignments.verticalAlignment.align(h5.height, c1)
                } else {
                    adjustedTopPadding
                }

            PaintNode.PaintScope.place(
                this,
                h5,
                FieldLayoutUtils.widthOrZero(measured),
                Math.max(placeableY, FieldLayoutUtils.heightOrZero(h3) / 2),
            )

            val h6 = hint
            if (h6 != null) {
                val placeableY =
                    if (singleLine) {
                        Alignments.verticalAlignment.align(h6.height, c1)
                    } else {
                        adjustedTopPadding
                    }
                PaintNode.PaintScope.place(
                    this,
                    h6,
                    FieldLayoutUtils.widthOrZero(measured),
                    Math.max(placeableY, FieldLayoutUtils.heightOrZero(h3) / 2),
                )
            }

            // The border is placed last, at the origin, spanning the whole d1 x c1 box.
            PaintNode.PaintScope.placeAt(
                border,
                IntOffset.Zero,
                0.0f,
            )
        }
    }

    override fun minIntrinsicWidth(
        y: Density3,
        list: List<LayoutDelegate>,
        i: Int,
    ): Int =
        intrinsicWidth(y, list, i) { measurable, h ->
            measurable.toStartOffset(h)
        }

    override fun minIntrinsicHeight(
        y: Density3,
        list: List<LayoutDelegate>,
        i: Int,
    ): Int =
        intrinsicSize(y, list, i) { measurable, h ->
            measurable.getLineLength(h)
        }

    override fun maxIntrinsicHeight(
        y: Density3,
        list: List<LayoutDelegate>,
        i: Int,
    ): Int =
        intrinsicSize(y, list, i) { measurable, h ->
            measurable.toRowIndex(h)
        }

    /**
     * Finds the height for width i. The icons' widths come out of what the label, text field and
     * hint get, and calculateHeight then combines the callback values using default constraints.
     */
    fun intrinsicSize(
        y: Density3,
        list: List<LayoutDelegate>,
        i: Int,
        function: (LayoutDelegate, Int) -> Int,
    ): Int {
        var availableWidth = i
        var leadingHeight = 0
        list
            .firstOrNull { FieldLayoutUtils.layoutIdOf(it) == "Leading" }
            ?.let {
                // With i = 300 and icons 48 + 48, availableWidth is 204, while the icons
                // themselves are asked at the full i.
                availableWidth -= it.toEndOffset(Int.MAX_VALUE)
                leadingHeight = function(it, i)
            }

        var trailingHeight = 0
        list
            .firstOrNull { FieldLayoutUtils.layoutIdOf(it) == "Trailing" }
            ?.let {
                availableWidth -= it.toEndOffset(Int.MAX_VALUE)
                trailingHeight = function(it, i)
            }

        var labelHeight = 0
        list
            .firstOrNull { FieldLayoutUtils.layoutIdOf(it) == "Label" }
            ?.let {
                // The label's width is interpolated between availableWidth and i, so 204 to 300 in
                // the example above.
                labelHeight =
                    function(it, Interpolation.lerp(labelProgress, availableWidth, i))
            }

        val textFieldHeight =
            function(
                list.first { FieldLayoutUtils.layoutIdOf(it) == "TextField" },
                availableWidth,
            )

        var hintHeight = 0
        list
            .firstOrNull { FieldLayoutUtils.layoutIdOf(it) == "Hint" }
            ?.let {
                hintHeight = function(it, availableWidth)
            }

        return FieldSizeCalculator.calculateHeight(
            leadingHeight,
            trailingHeight, textFieldHeight,
            labelHeight,
            hintHeight, labelProgress, FieldLayoutUtils.defaultConstraints, y.density, paddingValues
        )
    }

    /**
     * Asks every slot at the same height i, counts missing optional slots as 0, and lets
     * calculateWidth combine the results.
     */
    fun intrinsicWidth(
        y: Density3,
        list: List<LayoutDelegate>,
        i: Int,
        function: (LayoutDelegate, Int) -> Int,
    ): Int {
        val textFieldWidth =
            function(
                list.first { FieldLayoutUtils.layoutIdOf(it) == "TextField" },
                i,
            )

        var labelWidth = 0
        list
            .firstOrNull { FieldLayoutUtils.layoutIdOf(it) == "Label" }
            ?.let { labelWidth = function(it, i) }

        var trailingWidth = 0
        list
            .firstOrNull { FieldLayoutUtils.layoutIdOf(it) == "Trailing" }
            ?.let { trailingWidth = function(it, i) }

        val leadingWidth =
            list.firstOrNull { FieldLayoutUtils.layoutIdOf(it) == "Leading" }
                ?.let { function(it, i) } ?: 0

        var hintWidth = 0
        list
            .firstOrNull { FieldLayoutUtils.layoutIdOf(it) == "Hint" }
            ?.let { hintWidth = function(it, i) }

        return FieldSizeCalculator.calculateWidth(
            leadingWidth,
            trailingWidth,
            textFieldWidth,
            labelWidth, hintWidth, labelProgress, FieldLayoutUtils.defaultConstraints, y.density, paddingValues
        )
    }
}
