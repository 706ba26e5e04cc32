/*
 * Measures a text layout and publishes the result into shared layout state. It reuses the cached
 * paragraph when the text inputs and width constraints allow, and otherwise builds a new layout
 * from the state's intrinsics. A changed result is stored, may trigger bring-into-view, is passed
 * to onLayoutResult and then refreshes selection state, in that order. The first-line height and
 * the first and last baselines are reported alongside the size. Both measure and
 * maxIntrinsicHeight call layoutIntrinsics before reading intrinsics, and log an error and return
 * null or 0 when those intrinsics are missing.
 */
package unnamed

/**
 * inspectionMode selects how the first-line height is reported: a value of 1 uses the first line's
 * bottom, and any other value gives 0.
 */
class LayoutMeasurer(
    val stateContext: LayoutState,
    val context: LayoutConfig,
    val displayInfo: ChartConfigDensity,
    val coroutineScope: TaskScope,
    val onLayoutResult: (LayoutResult) -> Unit,
    val logger: SelectionState,
    val performance: IndexMapper,
    val density: ScreenDensity,
    val animatable: BringIntoViewHandler,
    val inspectionMode: Int
) : LayoutMeasurePolicy {

    /**
     * Returns null without publishing anything when the intrinsics are missing after
     * layoutIntrinsics.
     */
    override fun MeasureScope2.measure(
        measurables: List<MeasurableNode>,
        constraints: Long
    ): LayoutMeasureResult? {
        // read the cached layout without recording snapshot reads
        val currentSnapshot = SnapshotHelper.current()
        val readObserver = currentSnapshot?.readObserver()
        val previousSnapshot = SnapshotHelper.enterUnobserved(currentSnapshot)
        val cachedLayout = try {
            stateContext.currentLayout()
        } finally {
            // The finally block restores the previous snapshot and read observer even if
            // currentLayout throws.
            SnapshotHelper.exitUnobserved(currentSnapshot, previousSnapshot, readObserver)
        }
        val layoutInput = cachedLayout?.result

        val textState = stateContext.state
        val layoutDirection = layoutDirection
        // softWrap decides whether the width is bounded by the constraints and whether a change in
        // max width or max height blocks reuse.
        var finalLayout = textState.softWrap

        val layoutResult = run {
            if (layoutInput != null) {
                val previousLayout = layoutInput.differLayout
                val previousInput = layoutInput.input
                val text = textState.text
                val style = textState.style
                val placeholders = textState.placeholders
                val density = textState.density
                val fontFamilyResolver = textState.fontFamilyResolver
                // A cached paragraph whose intrinsics are stale is never reused.
                if (!previousLayout.paragraphIntrinsics.isStale()) {
                    // These match the maxLines and overflow values stored with every new layout,
                    // so the comparison below checks the cache against what this policy itself
                    // records.
                    val maxLines = Int.MAX_VALUE
                    val overflow = 1
                    val previousConstraints = previousInput.constraints
                    // Style is compared through matchesLayout rather than equality, and the reused
                    // input stores the new style.
                    if (previousInput.text == text && previousInput.style.matchesLayout(style) && previousInput.placeholders == placeholders && previousInput.maxLines == maxLines && previousInput.softWrap == finalLayout && previousInput.overflow == overflow && previousInput.density == density && previousInput.layoutDirection == layoutDirection && previousInput.fontFamilyResolver == fontFamilyResolver) {
                        if (ConstraintBits.minWidth(constraints) == ConstraintBits.minWidth(previousConstraints)) {
                            // With soft wrap off, only the min width must match. For example, a
                            // max width of 300 against a previous 200 still reuses the layout,
                            // whereas with soft wrap on both max width and max height must be
                            // equal.
                            if (!finalLayout || ConstraintBits.maxWidth(constraints) == ConstraintBits.maxWidth(previousConstraints) && 
                            ConstraintBits.maxHeight(constraints) == ConstraintBits.maxHeight(previousConstraints)) {
                                // reuse the previous paragraph layout with the new style and constraints
                                return@run LayoutResult(
                                    input = LayoutTextInput(previousInput.text, textState.style, previousInput.placeholders, previousInput.maxLines, previousInput.softWrap, previousInput.overflow, previousInput.density, previousInput.layoutDirection, previousInput.fontFamilyResolver, previousInput.resourceLoader, constraints),
                                    differLayout = previousLayout,
                                    differLayoutConstraints = ConstraintMath.constrain(constraints, (ceilToInt(previousLayout.width).toLong() shl 32) or (ceilToInt(previousLayout.height).toLong() and 0xffffffffL))
                                )
                            }
                        }
                    }
                }
            }
            // This must run before the intrinsics reads below; otherwise intrinsics are null.
            textState.layoutIntrinsics(layoutDirection)
            val minWidth = ConstraintBits.minWidth(constraints)
            // The max width is unbounded unless soft wrap is on and the incoming width is bounded.
            val maxWidth = if (finalLayout && ConstraintBits.hasBoundedWidth(constraints)) {
                ConstraintBits.maxWidth(constraints)
            } else {
                Int.MAX_VALUE
            }
            var finalMaxWidth = maxWidth
            // For example, a fontScale of 87.3 ceils to 88 and clamps to 60 when min is 0 and max
            // is 60. When min and max are equal, the width stays fixed.
            if (minWidth != maxWidth) {
                val layoutValue =
                    textState.intrinsics ?: return@measure run {
                        Logger2.error("layoutIntrinsics must be called first")
                        null
                    }
                finalMaxWidth = MathUtils.clamp(ceilToInt(layoutValue.fontScale), minWidth, maxWidth)
            }
            // This read also covers the case where minWidth equals maxWidth, which skips the
            // branch above.
            val layoutValue =
                textState.intrinsics ?: return@measure run {
                    Logger2.error("layoutIntrinsics must be called first")
                    null
                }
            val finalConstraints =
                ConstraintUtils.create(
                    minWidth = 0,
                    maxWidth = finalMaxWidth,
                    minHeight = 0,
                    maxHeight = ConstraintBits.maxHeight(constraints)
                )
            val finalLayoutDefinition = LayoutSource(
                textLayoutResult = layoutValue,
                constraints = finalConstraints,
                maxLines = Int.MAX_VALUE,
                overflow = 1
            )
            // The stored input keeps the incoming constraints rather than finalConstraints, so the
            // next reuse check compares like with like.
            return@run LayoutResult(
                input = LayoutTextInput(textState.text, textState.style, textState.placeholders, Int.MAX_VALUE, textState.softWrap, 1, textState.density, layoutDirection, textState.fontFamilyResolver, textState.resourceLoader, constraints),
                differLayout = finalLayoutDefinition,
                differLayoutConstraints = ConstraintMath.constrain(
                    constraints, 
                    (ceilToInt(finalLayoutDefinition.width).toLong() shl 32) or (ceilToInt(finalLayoutDefinition.height).toLong() and 0xffffffffL)
                )
            )
        }

        val size = layoutResult.differLayoutConstraints
        // The width sits in the upper 32 bits and the height in the lower 32. For example, width
        // 120 and height 40 are packed as (120 shl 32) or 40.
        val measuredWidth = (size shr 32).toInt()
        val measuredHeight = (size and 0xffffffffL).toInt()
        val selectionRender = layoutResult.differLayout
        selectionRender.paragraphIntrinsics.isStale()

        // Storing, bring-into-view, the callback and the selection update all happen only when the
        // new result differs from the cached one.
        if (layoutInput != layoutResult) {
            val coordinates = cachedLayout?.coordinates
            (stateContext.layoutResultState as MutableValueState).value = LayoutResultHolder(layoutResult, coordinates)
            stateContext.isLayoutDirty = false

            // A null cached layout counts as changed text, so the last check passes.
            if (context.isFocused() &&
                context.isEditable() &&
                (displayInfo as DisplayInfoImpl).isActive() && 
                TextRangeUtils.isCollapsed(((stateContext.selection as MutableValueState).value as TextRangeUtils).packedValue) &&
                TextRangeUtils.isCollapsed(((stateContext.composition as MutableValueState).value as TextRangeUtils).packedValue) &&
                stateContext.isAttached() &&
                layoutInput?.input?.text != layoutResult.input.text) {

                // The bring-into-view call is launched in coroutineScope, so measure does not wait
                // for it.
                coroutineScope.launch {
                    animatable.bringIntoView(context)
                }
            }

            onLayoutResult(layoutResult)

            stateContext.updateSelectionState(
                stateLogger = logger,
                performanceMonitor = performance
            )
        }

        // For example, a lineBottom(0) of 18.4 px ceils to 19 px before the conversion to dp.
        val ceilConstraintsMinWidth = if (inspectionMode == 1) ceilToInt(selectionRender.lineBottom(0)) else 0
        (stateContext.firstLineHeight as MutableValueState).value =
            DpValue(density.toDp(ceilConstraintsMinWidth))

        // The baselines are rounded to whole pixels, and the empty block places no children.
        return layout(
            width = measuredWidth,
            height = measuredHeight,
            alignmentLines = mapOf(
                BaselineLines.FIRST to Math.round(layoutResult.firstBaseline),
                BaselineLines.LAST to Math.round(layoutResult.lastBaseline)
            ),
            placementBlock = { }
        )
    }

    /**
     * Ignores both width and measurables and returns the ceiling of the intrinsics' fontScale.
     */
    override fun IntrinsicScope.maxIntrinsicHeight(
        measurables: List<IntrinsicNode>,
        width: Int
    ): Int {
        // The layout direction is read through the IntrinsicScopeImpl delegate.
        stateContext.state.layoutIntrinsics((this as IntrinsicScopeImpl).delegate.layoutDirection)
        val layoutValue = stateContext.state.intrinsics
        if (layoutValue == null) {
            Logger2.error("layoutIntrinsics must be called first")
            return 0
        }
        val intrinsicHeight = ceilToInt(layoutValue.fontScale)
        return intrinsicHeight
    }
}
