/*
 * Builds one carousel screen with Compose by driving ComposerImpl directly, and also holds small
 * ASCII string helpers and per-activity layout-listener registration. StageCarousel creates the
 * pager state, its launched and disposable effects and the drag handlers, then lays out a Box
 * holding a Column, and calls StageContent, PageIndicator and drawSparkleBackground in that order.
 * Each composable computes a dirty bitmask from its parameters, skips its body when every
 * parameter reports unchanged, and registers itself to be recomposed again with its own arguments.
 * attachLayoutListener and detachLayoutListener share the static GlobalLayoutTracker.trackers map,
 * keyed by activity hash code, and route every throwable to CrashShield.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import kotlin.coroutines.EmptyCoroutineContext

// Sparkle-backed button used below the stage pager.
fun drawSparkleBackground(
    changed: Int,
    composer: Composer,
    modifier: Modifier,
    onClick: () -> Unit,
    isSelected: Boolean,
) {
    val c = composer as ComposerImpl
    c.startRestartGroup(-979131043)
    // Each parameter owns a three-bit slot: 4/32/256 mark isSelected/onClick/modifier as changed
    // and 2/16/128 as unchanged, ORed onto the flags the caller passed.
    val dirty = changed or
        (if (c.changed(isSelected)) 4 else 2) or
        (if (c.changedInstance(onClick)) 32 else 16) or
        (if (c.changed(modifier)) 256 else 128)
    // 0x93 keeps bit 1 and the three unchanged bits, so the body is skipped only when the result
    // is exactly 146 (2+16+128), meaning no recompose was forced and nothing changed.
    if (c.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val dims = c.consume(DimensLocals.localDimens) as Dimens
        val shapes = c.consume(ShapeLocals.localShapes) as Shapes
        val typography = c.consume(TypographyLocals.localTypography) as Typography
        // When selected, the tint animates to white at 32% alpha; otherwise it animates to color
        // int 0, which is fully transparent. The same animated value then feeds both shadow colors
        // below.
        val bgTint = ColorAnimations.animateColorAsState(
            if (isSelected) ColorValue.copyAlpha(0.32f, ColorFactory.fromArgb(0xFFFFFFFFL)) else ColorFactory.fromColorInt(0),
            null,
            null,
            c,
            0,
            14,
        )
        // The minimum width is sideInset plus smallSpacing and the height is fixed at
        // buttonHeight. The caller's modifier comes first, so its own constraints apply before
        // these.
        val sized = SizeModifiers.height(
            SizeModifiers.widthIn(modifier, dims.sideInset + dims.smallSpacing + 0.0f, 0.0f, 2),
            dims.buttonHeight,
        )
        val elevation = dims.elevation
        val shape = shapes.button
        // The content is clipped to the same button shape that the shadow uses, so the sparkle
        // image cannot draw past the rounded outline.
        val shaped = Outlines.clipToOutline(
            ShadowModifiers.shadow(
                sized,
                elevation,
                shape,
                (bgTint.value as ColorValue).value,
                (bgTint.value as ColorValue).value,
                4,
            ),
            shape,
        )
        val empty = ModifierCompanion
        // The highlight border is added only when selected. Otherwise the empty companion is
        // chained, which leaves the modifier unchanged. The click handler wraps the shaped,
        // bordered chain.
        val clickable = androidx.compose.foundation.b.b(
            shaped.then(if (isSelected) BorderModifiers.border(dims.borderWidth, Palette.highlight, empty, shape) else empty),
            false,
            null,
            onClick,
            15,
        )
        // A centered Box policy lets the label sit in the middle while the image below fills the
        // parent size.
        val boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.center, false)
        val keyHash = c.compositeKeyHashCode.hashCode()
        val localMap = c.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(c, clickable)
        val nodeFactory = UiNodeOps.nodeFactory
        // A layout node is created on first insertion and reused on later passes. Its measure
        // policy, composition locals, key hash, reuse handler and modifier are then written in
        // that order, and c.end(true) closes the node.
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        Updater.set(c, boxPolicy, UiNodeOps.setMeasurePolicy)
        Updater.set(c, localMap, UiNodeOps.setCompositionLocals)
        Updater.set(c, keyHash, UiNodeOps.setKeyHash)
        Updater.apply(c, UiNodeOps.reuseHandler)
        Updater.set(c, materialized, UiNodeOps.setModifier)
        val imageModifier = BoxScopeInstance.matchParentSize(empty)
        val request = ImageRequestBuilder(c.consume(AndroidLocals.localContext) as Context)
        val resourcePath = "composeResources/yope.ui.generated.resources/drawable/bg_live_activity_customize_sparkles.webp"
        val location: Any
        // The webp is looked up in both asset sets first. Only when neither has it does the code
        // fall back to the class loader and pass a missing path to
        // ResourceLocator.missingResource.
        if (!ResourceLocator.containsPath(ResourceLocator.primaryAssets(), resourcePath) &&
            !ResourceLocator.containsPath(ResourceLocator.secondaryAssets(), resourcePath)
        ) {
            val resource = ResourceLocator.classLoader().getResource(resourcePath)
                ?: ResourceLocator.missingResource(resourcePath)
            location = resource.toURI()
        } else {
            location = Uri.parse("file:///android_asset/" + resourcePath)
        }
        // The request takes the location as a string, so a class-loader URI and an asset Uri are
        // handled the same way.
        request.data = location.toString()
        ImageComposables.asyncImage(imageModifier, request.build(), null, null, null, ContentScales.cover, null, null, c, 196608, 220)
        val labelModifier = PaddingModifiers.padding(empty, dims.mediumPadding, 0.0f, 2)
        TextComposable.text(
            ComposeUtils3.rememberLocalizedString(StringResources.customizeButtonLabel.value as StringResource, c, 0),
            labelModifier,
            ColorFactory.fromArgb(0xFFFFFFFFL),
            typography.labelStyle,
            null,
            FontWeights.emphasized,
            null,
            0L,
            null,
            0L,
            0,
            false,
            1,
            0,
            null,
            null,
            c,
            196992,
            3072,
            122832,
        )
        // This closes the Box node that was opened by startReusableNode above.
        c.end(true)
    } else {
        c.skipToGroupEnd()
    }
    // When recomposition restarts this group, the lambda calls the function again with the same
    // arguments, and bit 1 is set to force the body to run.
    c.endRestartGroup()?.block = { restartComposer: Composer, _: Int ->
        drawSparkleBackground(changed or 1, restartComposer, modifier, onClick, isSelected)
    }
}

fun OptionPicker(
    selected: PickerOption,
    onSelect: (PickerOption) -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    val c = composer as ComposerImpl
    c.startRestartGroup(-1738411185)
    val dirty = changed or
        (if (c.changed(selected.ordinal)) 4 else 2) or
        (if (c.changedInstance(onSelect)) 32 else 16) or
        (if (c.changed(modifier)) 256 else 128)
    // The skip test works the same way as in drawSparkleBackground: it runs unless all three
    // parameter slots read unchanged.
    if (c.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val options = PickerOption.entries
        val label = LabelLambdas(11.toByte())
        // The flags are moved into segmentedPicker's parameter slots. selected moves from bits
        // 0x0e to 0x70 through shl 3, and onSelect moves from 0x70 to 0x1c00 through shl 6. For
        // example, a changed onSelect bit 32 becomes 2048, and a modifier bit 256 becomes 16384
        // inside 0xe000.
        val shifted = dirty shl 6
        SegmentedPicker.segmentedPicker(
            options,
            selected,
            label,
            onSelect,
            modifier,
            c,
            ((dirty shl 3) and 0x70) or (shifted and 0x1c00) or (shifted and 0xe000),
        )
    } else {
        c.skipToGroupEnd()
    }
    c.endRestartGroup()?.block = { restartComposer: Composer, _: Int ->
        OptionPicker(selected, onSelect, modifier, restartComposer, changed or 1)
    }
}

// Swipeable stage pager with its page indicator and the sparkle button.
fun StageCarousel(
    state: StageUiState,
    layoutTracker: StageLayoutTracker,
    onEvent: (Any?) -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    val c = composer as ComposerImpl
    c.startRestartGroup(-1040860744)
    val dirty = changed or
        (if (c.changedInstance(state)) 4 else 2) or
        (if (c.changed(layoutTracker)) 32 else 16) or
        (if (c.changedInstance(onEvent)) 256 else 128) or
        (if (c.changed(modifier)) 2048 else 1024)
    // There are four parameters, so the mask is 0x493 and the all-unchanged value is 1170
    // (2+16+128+1024).
    if (c.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val dims = c.consume(DimensLocals.localDimens) as Dimens
        val shapes = c.consume(ShapeLocals.localShapes) as Shapes
        val isDimmed = state.isDimmed
        val entries = state.entries
        // This forwards the state slot bits plus 8 to StageContent. For example, a changed state
        // gives 4|8 = 12, so StageContent reuses that verdict and, because of bit 8, compares
        // state by instance.
        val contentFlags = 8 or (dirty and 0xe)
        // If the selected id is missing from entries, indexOfFirst returns -1, so the pager starts
        // on page 0.
        var initialPage = entries.indexOfFirst { it.id == state.selectedId }
        if (initialPage < 0) {
            initialPage = 0
        }
        val entriesState = androidx.compose.runtime.e.j(entries, c)
        val onEventState = androidx.compose.runtime.e.j(onEvent, c)

        // Remembered slots are read in a fixed order on every pass. A new page-count lambda is
        // built only on first composition or when the wrapped entries value changes.
        val entriesChanged = c.changed(entriesState)
        var pageCount = c.rememberedValue()
        if (entriesChanged || pageCount === Composer.Empty) {
            pageCount = PageCountLambdas(entriesState, 19.toByte())
            c.updateRememberedValue(pageCount)
        }
        // The page-count lambda reads from the wrapped entries, so the pager follows list changes
        // without a new pager state.
        val pagerState = PagerStates.rememberPagerState(initialPage, pageCount as Function0<*>, c, 0, 2)

        val syncKeysChanged = c.changed(pagerState) or c.changed(entriesState) or c.changed(onEventState)
        var syncEffect = c.rememberedValue()
        if (syncKeysChanged || syncEffect === Composer.Empty) {
            syncEffect = PagerSyncEffect(pagerState, entriesState, onEventState, null, 7.toByte())
            c.updateRememberedValue(syncEffect)
        }
        // This effect and the next are both keyed on pagerState alone, so their coroutines restart
        // only when the pager state object changes. Rebuilding the lambdas does not restart them.
        Effects.launchedEffect(c, pagerState, syncEffect as Function2<*, *, *>)

        val eventKeysChanged = c.changed(pagerState) or c.changed(onEventState)
        var eventEffect = c.rememberedValue()
        if (eventKeysChanged || eventEffect === Composer.Empty) {
            eventEffect = PagerEventEffect(pagerState, onEventState, null, 27.toByte())
            c.updateRememberedValue(eventEffect)
        }
        Effects.launchedEffect(c, pagerState, eventEffect as Function2<*, *, *>)

        val pageKeysChanged = c.changed(pagerState) or c.changed(initialPage)
        var pageEffect = c.rememberedValue()
        if (pageKeysChanged || pageEffect === Composer.Empty) {
            pageEffect = InitialPageEffect(pagerState, initialPage, null, 4.toByte())
            c.updateRememberedValue(pageEffect)
        }
        // This effect is keyed on initialPage, so it is relaunched whenever the selected id maps
        // to a different index.
        Effects.launchedEffect(c, initialPage, pageEffect as Function2<*, *, *>)

        // eventFlags keeps onEvent's slot. It equals 256 only when onEvent was reported changed,
        // and that condition is what rebuilds every onEvent-based callback below.
        val eventFlags = dirty and 0x380
        var disposable = c.rememberedValue()
        if (eventFlags == 256 || disposable === Composer.Empty) {
            disposable = EventDisposables(onEvent, 28.toByte())
            c.updateRememberedValue(disposable)
        }
        // The disposable effect is keyed on onEvent, so swapping the handler disposes the old
        // registration before creating a new one.
        Effects.disposableEffect(onEvent, disposable as Function1<*, *>, c)

        val fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f)
        // trackerFlags equals 32 only when layoutTracker changed. Both position callbacks, for the
        // pager and for the button, are rebuilt on that condition.
        val trackerFlags = dirty and 0x70
        var pagerPositioned = c.rememberedValue()
        if (trackerFlags == 32 || pagerPositioned === Composer.Empty) {
            pagerPositioned = PositionCallbacks(layoutTracker, 0.toByte())
            c.updateRememberedValue(pagerPositioned)
        }
        val trackedPager = LayoutCallbacks.onPositioned(fullWidth, pagerPositioned as Function1<*, *>)
        // Dragging is disabled while state.pendingChange is set.
        val dragEnabled = state.pendingChange == null

        var swipeCallback = c.rememberedValue()
        if (eventFlags == 256 || swipeCallback === Composer.Empty) {
            swipeCallback = EventCallbacks(onEvent, 14.toByte())
            c.updateRememberedValue(swipeCallback)
        }
        val onSwipe = swipeCallback as Function0<*>

        // The coroutine scope and the drag offset have no keys, so each is created once and
        // survives for as long as this call site stays in the composition.
        var scopeValue = c.rememberedValue()
        if (scopeValue === Composer.Empty) {
            scopeValue = Effects.createCompositionCoroutineScope(EmptyCoroutineContext, c)
            c.updateRememberedValue(scopeValue)
        }
        val scope = scopeValue as CompositionScope

        // dragOffset starts at 0 and is the one IntState shared by the drag-start and drag-stop
        // handlers.
        var dragOffsetValue = c.rememberedValue()
        if (dragOffsetValue === Composer.Empty) {
            dragOffsetValue = androidx.compose.runtime.e.e(0)
            c.updateRememberedValue(dragOffsetValue)
        }
        val dragOffset = dragOffsetValue as IntState

        val pagerChanged = c.changed(pagerState)
        var deltaCallback = c.rememberedValue()
        if (pagerChanged || deltaCallback === Composer.Empty) {
            deltaCallback = DeltaCallbacks(10.toByte(), pagerState)
            c.updateRememberedValue(deltaCallback)
        }
        val onDelta = deltaCallback as Function1<*, *>
        val onDeltaState = androidx.compose.runtime.e.j(onDelta, c)
        // The drag state is created only once. It receives deltas through the wrapped onDelta
        // value, so a rebuilt delta callback takes effect without replacing the drag state.
        var dragStateValue = c.rememberedValue()
        if (dragStateValue === Composer.Empty) {
            val deltaHandler = DragDeltaHandlers(onDeltaState, 14.toByte())
            val created = DragStateImpl(deltaHandler)
            c.updateRememberedValue(created)
            dragStateValue = created
        }
        val dragState = dragStateValue as DragState
        val orientation = DragOrientation.Horizontal

        // The start handler is rebuilt when pagerState or the swipe callback changes. The stop
        // handler is rebuilt when pagerState or the scope changes, and it launches its work in
        // that scope.
        val startKeysChanged = c.changed(pagerState) or c.changed(onSwipe)
        var dragStarted = c.rememberedValue()
        if (startKeysChanged || dragStarted === Composer.Empty) {
            dragStarted = DragStartedHandler(pagerState, onSwipe, dragOffset, null)
            c.updateRememberedValue(dragStarted)
        }
        val onDragStarted = dragStarted as DragCallback

        val stopKeysChanged = c.changed(pagerState) or c.changedInstance(scope)
        var dragStopped = c.rememberedValue()
        if (stopKeysChanged || dragStopped === Composer.Empty) {
            dragStopped = DragStoppedHandler(pagerState, scope, dragOffset, null)
            c.updateRememberedValue(dragStopped)
        }
        // Dragging is horizontal and sits on the full-width, position-tracked modifier, so the
        // whole outer Box reacts to swipes.
        val draggableModifier = Draggables.draggable(
            trackedPager,
            dragState,
            orientation,
            dragEnabled,
            false,
            onDragStarted,
            dragStopped as DragCallback,
            false,
            152,
        )

        // The outer Box stacks children from the top start: first the clipped card background,
        // then an optional scrim, then the Column.
        val boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false)
        val keyHash = c.compositeKeyHashCode.hashCode()
        val localMap = c.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(c, draggableModifier)
        val nodeFactory = UiNodeOps.nodeFactory
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        val setMeasurePolicy = UiNodeOps.setMeasurePolicy
        Updater.set(c, boxPolicy, setMeasurePolicy)
        val setCompositionLocals = UiNodeOps.setCompositionLocals
        Updater.set(c, localMap, setCompositionLocals)
        val setKeyHash = UiNodeOps.setKeyHash
        Updater.set(c, keyHash, setKeyHash)
        val reuseHandler = UiNodeOps.reuseHandler
        Updater.apply(c, reuseHandler)
        val setModifier = UiNodeOps.setModifier
        Updater.set(c, materialized, setModifier)
        val empty = ModifierCompanion
        StageDecorations.background(
            Clipping.clip(
                PaddingModifiers.padding(BoxScopeInstance.matchParentSize(empty), dims.largePadding, 0.0f, 2),
                shapes.card,
            ),
            c,
            0,
        )
        // Both branches open a replace group with their own key. This keeps the remembered scrim
        // click in a separate group, so the slots read later stay in order whether or not the
        // screen is dimmed.
        if (isDimmed) {
            c.startReplaceGroup(-817690096)
            val scrim = Backgrounds.background(BoxScopeInstance.matchParentSize(empty), StageColors.scrim, BasicShapes.rectangle)
            var scrimClick = c.rememberedValue()
            if (eventFlags == 256 || scrimClick === Composer.Empty) {
                scrimClick = EventCallbacks(onEvent, 15.toByte())
                c.updateRememberedValue(scrimClick)
            }
            // The scrim covers the whole Box and consumes clicks, so touches do not reach the
            // content underneath while it is dimmed.
            BoxLayout.box(ClickModifiers.consumeClicks(scrim, scrimClick as Function0<*>, c, 0), c, 0)
            c.end(false)
        } else {
            c.startReplaceGroup(-817474832)
            c.end(false)
        }

        // The Column is centered horizontally and reuses the node factory and updaters captured
        // for the outer Box.
        val columnModifier = SizeModifiers.fillMaxWidth(empty, 1.0f)
        val horizontalAlignment = Alignments.centerHorizontally
        val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, horizontalAlignment, c, 48)
        val columnKeyHash = c.compositeKeyHashCode.hashCode()
        val columnLocalMap = c.currentCompositionLocalMap
        val columnMaterialized = ModifierMaterializer.materialize(c, columnModifier)
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        Updater.set(c, columnPolicy, setMeasurePolicy)
        Updater.set(c, columnLocalMap, setCompositionLocals)
        NodeUpdater.setKeyHash(columnKeyHash, c, setKeyHash, c, reuseHandler)
        Updater.set(c, columnMaterialized, setModifier)
        // The frame takes weight 1, so it fills the space left after the indicator and the button.
        // It fades to 25% alpha while dimmed.
        StageDecorations.frame(
            0,
            2,
            c,
            AlphaModifiers.alpha(
                SizeModifiers.fillMaxSize(
                    PaddingModifiers.paddingEach(empty, 0.0f, dims.topPadding, 0.0f, dims.largePadding, 5)
                        .then(WeightModifier(1.0f, true)),
                    1.0f,
                ),
                if (isDimmed) 0.25f else 1.0f,
            ),
            false,
        )
        // eventFlags sits in the 0x180 bits that StageContent reads for onEvent, so StageContent
        // skips its own check on onEvent. pagerState's bits are not passed, so StageContent
        // compares pagerState itself.
        StageContent(state, pagerState, onEvent, c, contentFlags or eventFlags)
        val indicatorModifier = PaddingModifiers.paddingEach(empty, 0.0f, dims.largePadding, 0.0f, 0.0f, 13)
        // The active dot follows pagerState.currentPage() and not initialPage, so it updates while
        // the user swipes.
        PageIndicator(entries.size, pagerState.currentPage(), 0, c, indicatorModifier)
        val buttonPadding = PaddingModifiers.padding(empty, 0.0f, dims.mediumPadding, 1)
        var buttonPositioned = c.rememberedValue()
        if (trackerFlags == 32 || buttonPositioned === Composer.Empty) {
            buttonPositioned = PositionCallbacks(layoutTracker, 1.toByte())
            c.updateRememberedValue(buttonPositioned)
        }
        val buttonModifier = LayoutCallbacks.onPositioned(buttonPadding, buttonPositioned as Function1<*, *>)
        var buttonClick = c.rememberedValue()
        if (eventFlags == 256 || buttonClick === Composer.Empty) {
            buttonClick = EventCallbacks(onEvent, 16.toByte())
            c.updateRememberedValue(buttonClick)
        }
        // The button is drawn as selected, with its tint and border, exactly when the screen is
        // dimmed.
        @Suppress("UNCHECKED_CAST")
        drawSparkleBackground(0, c, buttonModifier, buttonClick as () -> Unit, isDimmed)
        // The first end closes the Column node and the second closes the outer Box. They must stay
        // in this order to match the two startReusableNode calls.
        c.end(true)
        c.end(true)
    } else {
        c.skipToGroupEnd()
    }
    c.endRestartGroup()?.block = { restartComposer: Composer, _: Int ->
        StageCarousel(state, layoutTracker, onEvent, modifier, restartComposer, changed or 1)
    }
}

fun PageIndicator(
    count: Int,
    activeIndex: Int,
    changed: Int,
    composer: Composer,
    modifier: Modifier,
) {
    val c = composer as ComposerImpl
    c.startRestartGroup(-1805091781)
    // Unlike the other composables, this one ORs the caller's changed flags in after the count
    // slot. The slot layout is the same: count, activeIndex, modifier.
    val dirty = (if (c.changed(count)) 4 else 2) or
        changed or
        (if (c.changed(activeIndex)) 32 else 16) or
        (if (c.changed(modifier)) 256 else 128)
    if (c.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val dims = c.consume(DimensLocals.localDimens) as Dimens
        val clipped = Clipping.clip(modifier, (c.consume(ShapeLocals.localShapes) as Shapes).pill)
        val rectangle = BasicShapes.rectangle
        // The pill-clipped strip gets a black background at 30% alpha behind the dots.
        val tinted = ColorBackgrounds.backgroundWithAlpha(0xFF000000L, 0.3f, clipped, rectangle)
        val horizontalPadding = dims.indicatorPadding
        val dotSize = dims.smallSpacing
        val padded = PaddingModifiers.paddingXY(horizontalPadding, dims.tinyPadding, tinted)
        // Dots are separated by dotSize, the same value used as each dot's diameter.
        val rowPolicy = RowLayout.rowMeasurePolicy(
            SpacedArrangement(dotSize, true, ArrangementLambdas(6.toByte())),
            Alignments.centerVertically,
            c,
            0,
        )
        val keyHash = c.compositeKeyHashCode.hashCode()
        val localMap = c.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(c, padded)
        val nodeFactory = UiNodeOps.nodeFactory
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        Updater.set(c, rowPolicy, UiNodeOps.setMeasurePolicy)
        Updater.set(c, localMap, UiNodeOps.setCompositionLocals)
        Updater.set(c, keyHash, UiNodeOps.setKeyHash)
        Updater.apply(c, UiNodeOps.reuseHandler)
        Updater.set(c, materialized, UiNodeOps.setModifier)
        c.startReplaceGroup(928125758)
        // One circle is drawn per page. A count of 0 leaves an empty padded row, and the loop sits
        // in its own replace group.
        for (index in 0 until count) {
            val dot = Clipping.clip(SizeModifiers.size(ModifierCompanion, dotSize), RoundedShapes.circle)
            var dotColor = ColorFactory.fromArgb(0xFFFFFFFFL)
            // Only the dot at activeIndex stays fully white; all others drop to 30% alpha. If
            // activeIndex is out of range, every dot is dimmed.
            if (index != activeIndex) {
                dotColor = ColorValue.copyAlpha(0.3f, dotColor)
            }
            BoxLayout.box(Backgrounds.background(dot, dotColor, rectangle), c, 0)
        }
        c.end(false)
        c.end(true)
    } else {
        c.skipToGroupEnd()
    }
    c.endRestartGroup()?.block = { restartComposer: Composer, _: Int ->
        PageIndicator(count, activeIndex, changed or 1, restartComposer, modifier)
    }
}

fun StageContent(
    state: StageUiState,
    pagerState: PagerState,
    onEvent: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val c = composer as ComposerImpl
    c.startRestartGroup(1769736714)
    var dirty: Int
    // A nonzero value in bits 6 means the caller already decided whether state changed. Otherwise
    // bit 8 chooses between an instance comparison and an equality comparison.
    if ((changed and 6) == 0) {
        val stateChanged = if ((changed and 8) == 0) c.changed(state) else c.changedInstance(state)
        dirty = (if (stateChanged) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // pagerState and onEvent are checked here only when the caller left their slots empty.
    // StageCarousel fills onEvent's slot but leaves pagerState's slot empty.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (c.changed(pagerState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (c.changedInstance(onEvent)) 256 else 128)
    }
    // Bit 8 is outside 0x93, so it never affects the skip decision.
    if (c.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val dimens = c.consume(DimensLocals.localDimens) as Dimens
        var scopeValue = c.rememberedValue()
        if (scopeValue === Composer.Empty) {
            scopeValue = Effects.createCompositionCoroutineScope(EmptyCoroutineContext, c)
            c.updateRememberedValue(scopeValue)
        }
        val scope = scopeValue as CompositionScope
        val entries = state.entries
        val entriesState = androidx.compose.runtime.e.j(entries, c)
        // Any non-null pendingChange counts here, and this flag is passed into the page content.
        val hasPendingChange = state.pendingChange != null
        // The page content is a remembered composable lambda that captures the dimens, pager
        // state, entries, onEvent, scope and state. It runs inside a full-size
        // box-with-constraints.
        ConstraintBox.boxWithConstraints(
            SizeModifiers.fillMaxSize(ModifierCompanion, 1.0f),
            null,
            ComposableLambdas.rememberComposableLambda(
                -834774944,
                StagePagerContent(dimens, hasPendingChange, pagerState, entriesState, entries, onEvent, scope, state),
                c,
            ),
            c,
            3078,
            6,
        )
    } else {
        c.skipToGroupEnd()
    }
    c.endRestartGroup()?.block = { restartComposer: Composer, _: Int ->
        StageContent(state, pagerState, onEvent, restartComposer, changed or 1)
    }
}

// ASCII-only case-insensitive comparison.
fun equalsIgnoreCase(
    first: String,
    second: String,
): Boolean {
    val length = first.length
    // Identical references return true at once, and strings of different length return false
    // without scanning.
    if (first !== second) {
        if (length == second.length) {
            for (i in 0 until length) {
                val c1 = first[i]
                val c2 = second[i]
                if (c1 != c2) {
                    // OR-ing 0x20 folds ASCII upper case onto lower case, and subtracting 97 maps
                    // 'a'..'z' to 0..25. For example, 'A' gives 0x61 - 97 = 0, which matches 'a'.
                    val folded = ((c1.code or 0x20) - 97).toChar()
                    // Any other character folds to 26 or more, or wraps to a large char. For
                    // example, '[' and '{' both fold to 26, and '@' folds to -1, which becomes
                    // 0xFFFF. Such differing characters therefore make the comparison false, so
                    // only ASCII letters compare across case.
                    if (folded >= '\u001a' || folded != ((c2.code or 0x20) - 97).toChar()) {
                        return false
                    }
                }
            }
            return true
        }
        return false
    }
    return true
}

/**
 * Only the 26 ASCII capitals count; accented or other Unicode capitals return false.
 */
fun isAsciiUpper(c: Char): Boolean = c in 'A'..'Z'

fun attachLayoutListener(activity: Activity) {
    // Trackers are keyed by the activity's hash code, so detachLayoutListener finds the same entry
    // only when given the same activity.
    val activityHashCode = activity.hashCode()
    var trackers: HashMap<Int, GlobalLayoutTracker>? = null
    if (!CrashShield.crashingObjects.contains(GlobalLayoutTracker::class.java)) {
        try {
            trackers = GlobalLayoutTracker.trackers
        } catch (e: Throwable) {
            CrashShield.handleThrowable(GlobalLayoutTracker::class.java, e)
        }
    }
    // A tracker is created and stored only the first time an activity is seen; later calls reuse
    // it.
    var listener = trackers!![activityHashCode]
    if (listener == null) {
        listener = GlobalLayoutTracker(activity)
        trackers[activityHashCode] = listener
    }
    val crashing = CrashShield.crashingObjects
    if (!crashing.contains(GlobalLayoutTracker::class.java)) {
        try {
            if (!crashing.contains(listener)) {
                try {
                    // Register only once per tracker.
                    if (!listener.isTracking.getAndSet(true)) {
                        // The root view is taken through a reference held by the tracker. When
                        // that view is null, or its observer is no longer alive, no listener is
                        // added.
                        val view = ViewHierarchy.rootView(listener.activityReference.get())
                        if (view != null) {
                            val viewTreeObserver = view.viewTreeObserver
                            if (viewTreeObserver.isAlive) {
                                viewTreeObserver.addOnGlobalLayoutListener(listener)
                                // process() runs right after registration, so the tracker handles
                                // the current layout without waiting for the next global layout
                                // pass.
                                listener.process()
                            }
                        }
                    }
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(listener, e)
                }
            }
        } catch (e: Throwable) {
            CrashShield.handleThrowable(GlobalLayoutTracker::class.java, e)
        }
    }
}

fun detachLayoutListener(activity: Activity) {
    val activityHashCode = activity.hashCode()
    var trackers: HashMap<Int, GlobalLayoutTracker>? = null
    if (!CrashShield.crashingObjects.contains(GlobalLayoutTracker::class.java)) {
        try {
            trackers = GlobalLayoutTracker.trackers
        } catch (e: Throwable) {
            CrashShield.handleThrowable(GlobalLayoutTracker::class.java, e)
        }
    }
    // The entry is removed from the map whether or not it was ever registered with a view.
    val listener = trackers!!.remove(activityHashCode)
    if (listener != null) {
        val crashing = CrashShield.crashingObjects
        if (!crashing.contains(GlobalLayoutTracker::class.java)) {
            try {
                if (!crashing.contains(listener)) {
                    try {
                        // getAndSet(false) returns true only if attach had registered the tracker,
                        // so a second detach, or a detach without an attach, does not try to
                        // remove the listener.
                        if (listener.isTracking.getAndSet(false)) {
                            val view = ViewHierarchy.rootView(listener.activityReference.get())
                            if (view != null) {
                                val viewTreeObserver = view.viewTreeObserver
                                if (viewTreeObserver.isAlive) {
                                    viewTreeObserver.removeOnGlobalLayoutListener(listener)
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(listener, e)
                    }
                }
            } catch (e: Throwable) {
                CrashShield.handleThrowable(GlobalLayoutTracker::class.java, e)
            }
        }
    }
}

/**
 * Characters before the first capital are left as they are, since they are already not capitals.
 * For example, "abC-D" scans to index 2 and returns "abc-d".
 */
fun toLowerCaseFromFirstUpper(str: String): String {
    val len = str.length
    for (i in 0 until len) {
        val c = str[i]
        if (c in 'A'..'Z') {
            // Copy only once an uppercase character is found, then lowercase it and every later one
            val chars = str.toCharArray()
            for (j in i until len) {
                if (chars[j] in 'A'..'Z') {
                    chars[j] = chars[j].lowercaseChar()
                }
            }
            return String(chars)
        }
    }
    // With no ASCII capital found, the input instance itself is returned, and no copy is made.
    return str
}

/**
 * This mirrors toLowerCaseFromFirstUpper: the result is copied only from the first ASCII
 * lower-case letter onward. For example, "AB1c" becomes "AB1C", and "ABC" is returned unchanged as
 * the same instance.
 */
fun toUpperCaseFromFirstLower(str: String): String {
    val len = str.length
    for (i in 0 until len) {
        val c = str[i]
        // Only 'a'..'z' are converted, so non-ASCII letters keep their case.
        if (c in 'a'..'z') {
            val chars = str.toCharArray()
            for (j in i until len) {
                if (chars[j] in 'a'..'z') {
                    chars[j] = chars[j].uppercaseChar()
                }
            }
            return String(chars)
        }
    }
    return str
}
