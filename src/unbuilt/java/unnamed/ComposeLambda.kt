/*
 * Renders one of four UI trees, chosen by the kind byte, from eight untyped slots captured at
 * construction and three arguments given at call time. Kind 0 picks a screen for a navigation
 * item. Kind 1 builds a column with a handle bar, title, highlight row and item list. Kind 2
 * layers content, artwork, a mode indicator, a bottom bar and a loading spinner. Any other kind
 * lays out a grid of tiles. Each branch casts its slots, works out change flags from the third
 * argument, and either emits nodes and groups through the composer or skips to the group end.
 * Callbacks are cached with rememberedValue and rebuilt when their inputs change.
 */
package unnamed

import java.util.Objects

/**
 * The slots carry no types of their own, and each branch casts them to its own set. A slot built
 * in a different order fails with a ClassCastException only when invoke runs, not at construction.
 * The kind values 0, 1 and 2 select their own branches. Every other value, including the 3 passed
 * by the second secondary constructor, falls into the tile grid branch.
 */
class ComposeLambda(
    @JvmField val slot0: Any?,
    @JvmField val slot1: Any?,
    @JvmField val slot2: Any?,
    @JvmField val slot3: Any?,
    @JvmField val slot4: Any?,
    @JvmField val slot5: Any?,
    @JvmField val slot6: Any?,
    @JvmField val slot7: Any?,
    @JvmField val kind: Byte
) : ComposeFunction3 {
    /**
     * Stores onSelect→slot0, dimens→slot1, onAction→slot2, shapes→slot3, textStyles→slot4,
     * highlight→slot5, color→slot6 and items→slot7 with kind 1. The kind-1 branch reads exactly
     * these positions, so changing the order here or there breaks its casts.
     */
    constructor(
        dimens: Dimens,
        shapes: ShapeSet,
        textStyles: TextStyles,
        highlight: Highlight?,
        color: ColorValue,
        onAction: Function0<*>,
        items: List<*>,
        onSelect: Function1<*, *>
    ) : this(onSelect, dimens, onAction, shapes, textStyles, highlight, color, items, 1)

    /**
     * Stores isSelected→slot0, density→slot1, dimens→slot2, tiles→slot3, shapes→slot4,
     * onTileEvent→slot5, painter→slot6 and textStyles→slot7 with kind 3. That kind is handled by
     * the final else branch, which reads the same positions.
     */
    constructor(
        density: DensityScale,
        dimens: Dimens,
        tiles: TileList,
        isSelected: Function1<*, *>,
        shapes: ShapeSet,
        onTileEvent: Function2<*, *, *>,
        painter: TilePainter,
        textStyles: TextStyles
    ) : this(isSelected, density, dimens, tiles, shapes, onTileEvent, painter, textStyles, 3)

    /**
     * param1 is the item or constraints scope, and kind 1 ignores it. param2 must be a
     * UiComposerImpl, because every branch casts it to one. param3 is an Int of flag bits. The
     * result is Unit after rendering or skipping. It is null only when kind 2 meets a mode ordinal
     * above 2.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        param1: Any?,
        param2: Any?,
        param3: Any?
    ): Any? {
        val alignScope = BoxAlignScope.instance
        val modifier = EmptyModifier.instance
        // This sentinel is compared by identity with each rememberedValue result. A match means
        // the slot has never been filled, so the callback must be built even when no input
        // changed.
        val empty = ComposerDefaults.empty
        when (kind) {
            0.toByte() -> {
                val function = slot0 as (Any?) -> Unit
                val messageState = slot1 as MessageState
                val function_1 = slot2 as () -> Unit
                val function_2 = slot3 as () -> Unit
                val function_3 = slot4 as () -> Unit
                val function_4 = slot5 as () -> Unit
                val function_5 = slot6 as () -> Unit
                val chatSource = slot7 as ChatSource
                val navigatorItem = param1 as NavigatorItem
                val composer = param2 as UiComposer
                var flowCollectorParams = param3 as Int
                // When neither bit 2 nor bit 4 (mask 6) is set, the caller has not said whether
                // navigatorItem changed, so it is checked here. Bit 8 picks changedInstance over
                // changed. Example: flags 8 uses changedInstance, and a change makes the flags 8
                // or 4, which is 12.
                if ((flowCollectorParams and 6) == 0) {
                    val changed = if ((flowCollectorParams and 8) == 0) {
                        (composer as UiComposerImpl).changed(navigatorItem)
                    } else {
                        (composer as UiComposerImpl).changedInstance(navigatorItem)
                    }
                    flowCollectorParams = flowCollectorParams or if (changed) 4 else 2
                }
                // shouldRun is false only when the bits under mask 0x13 equal exactly 18, meaning
                // bits 2 and 16 are set and bit 1 is clear. Examples: flags 18 gives false, 19
                // gives true, and 20 gives 16 after masking, so true. The result is passed to
                // shouldExecute together with bit 1.
                val shouldRun = (flowCollectorParams and 0x13) != 18
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(flowCollectorParams and 1, shouldRun)) {
                    // A null destination throws unmatchedBranch. So does any type other than
                    // EntryPoint, DetailEntry or TerminalEntry, which is thrown further down with
                    // the same key.
                    val item = navigatorItem.destination as Destination?
                    val entryState = navigatorItem.entryState
                    Objects.checkIndex(0, 4)
                    if (item == null) {
                        throw ComposeErrors.unmatchedBranch(impl, -1727079446, false)
                    }
                    // Each screen type runs inside its own replace group with a distinct key,
                    // closed by end(false). Switching the type of destination therefore replaces
                    // the previous screen's content instead of reusing it.
                    if (item is EntryPoint) {
                        impl.startReplaceGroup(-1999821823)
                        val source = item.source
                        val changedState = impl.changedInstance(messageState)
                        // rememberedValue takes no key, so the back action here and the result
                        // callback below are told apart only by the order of the reads. Both are
                        // rebuilt when the messageState instance changes.
                        var onBack = impl.rememberedValue()
                        if (changedState || onBack === empty) {
                            onBack = StateAction(messageState, 0.toByte())
                            impl.updateRememberedValue(onBack)
                        }
                        val backAction = onBack as () -> Unit
                        val changedState2 = impl.changedInstance(messageState)
                        var onResult = impl.rememberedValue()
                        if (changedState2 || onResult === empty) {
                            onResult = StateCallback(messageState, 0.toByte())
                            impl.updateRememberedValue(onResult)
                        }
                        // The screen receives the two cached callbacks together with the five
                        // plain functions and the item callback taken straight from the slots.
                        // Those are passed uncached.
                        EntryPointScreen.render(
                            source, entryState, function, backAction, function_1, function_2, function_3,
                            function_4, onResult as (Any?) -> Unit, function_5, impl, 0
                        )
                        impl.end(false)
                    } else if (item is DetailEntry) {
                        impl.startReplaceGroup(-1727062561)
                        val detail = item.detail
                        val changedState = impl.changedInstance(messageState)
                        var popRef = impl.rememberedValue()
                        if (changedState || popRef === empty) {
                            // This builds a bound reference to MessageState.pop and caches it
                            // until messageState changes. The terminal branch builds the same
                            // reference but passes 1 as its last byte instead of 0.
                            popRef = BoundMethodRef(0, messageState, MessageState::class.java, "pop", "pop()V", 0, 0.toByte())
                            impl.updateRememberedValue(popRef)
                        }
                        val popAction = (popRef as MethodRef) as () -> Unit
                        // Five inputs feed the selection handler: changed for the functions and
                        // changedInstance for the objects. They are joined with `or`, not `||`, so
                        // every check runs each time, and any true result rebuilds the handler.
                        val changedInputs = impl.changedInstance(chatSource) or impl.changed(function_1) or
                            impl.changed(function) or impl.changedInstance(item) or impl.changed(function_5)
                        var selectionHandler = impl.rememberedValue()
                        if (changedInputs || selectionHandler === empty) {
                            val handler = DetailSelectionHandler(chatSource, function_1, function, item, function_5, 1.toByte())
                            impl.updateRememberedValue(handler)
                            selectionHandler = handler
                        }
                        DetailScreen.render(detail, popAction, selectionHandler as (Any?) -> Unit, impl, 8)
                        impl.end(false)
                    } else {
                        // The last accepted type is TerminalEntry. Anything else reaching this
                        // point throws with the same key as the null case above.
                        if (item !is TerminalEntry) {
                            throw ComposeErrors.unmatchedBranch(impl, -1727079446, false)
                        }
                        impl.startReplaceGroup(-1727050095)
                        val changedState = impl.changedInstance(messageState)
                        var popRef = impl.rememberedValue()
                        if (changedState || popRef === empty) {
                            popRef = BoundMethodRef(0, messageState, MessageState::class.java, "pop", "pop()V", 0, 1.toByte())
                            impl.updateRememberedValue(popRef)
                        }
                        TerminalScreen.render((popRef as MethodRef) as () -> Unit, impl, 6)
                        impl.end(false)
                    }
                } else {
                    // When shouldExecute returns false, nothing in this branch is read or emitted,
                    // and the composer skips past the group.
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 1 never looks at param1. Only param2 and the flags in param3 are used.
            1.toByte() -> {
                val dimens = slot1 as Dimens
                val shapes = slot3 as ShapeSet
                val textStyles = slot4 as TextStyles
                val highlight = slot5 as Highlight?
                val color = slot6 as ColorValue
                val function = slot2 as () -> Unit
                val list = slot7 as List<*>
                val function_1 = slot0 as (Any?) -> Unit
                val composer = param2 as UiComposer
                val flowCollectorParams = param3 as Int
                // This branch has no changed check on an argument, so its mask is 0x11. Flags 16
                // give false, while 17 or 0 give true.
                val shouldRun = (flowCollectorParams and 0x11) != 16
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(flowCollectorParams and 1, shouldRun)) {
                    // The column fills the width, is padded by outerPadding on both axes, gets the
                    // background colour on a plain rectangle, and then has insets applied last.
                    val fullWidth = SizeModifiers.fillWidth(modifier, 1.0f)
                    val outerPadding = dimens.outerPadding
                    val gapSmall = dimens.gapSmall
                    val gapMedium = dimens.gapMedium
                    val padded = Utilities.pad(outerPadding, outerPadding, fullWidth)
                    val backgroundColor = Colors.fromArgb(4278190080L)
                    val rectangle = BasicShapes.rectangle
                    val columnModifier = Insets.applyInsets(Backgrounds.background(padded, backgroundColor, rectangle))
                    val horizontalAlignment = Alignments.centerHorizontally
                    val measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, horizontalAlignment, impl, 48)
                    val hashCode = impl.compoundKeyHash.hashCode()
                    val locals = impl.currentLocals()
                    val materialized = ModifierMaterializer.materialize(impl, columnModifier)
                    val factory = NodeOps.factory
                    // Node setup follows a fixed sequence. A node is created only while inserting
                    // and reused otherwise. Then the measure policy, locals and key hash are set,
                    // onAttach runs, and the modifier is set. The end(true) at the close of this
                    // branch closes the node.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, measurePolicy, NodeOps.setMeasurePolicy)
                    NodeUpdater.set(impl, locals, NodeOps.setLocals)
                    NodeUpdater.set(impl, hashCode, NodeOps.setKeyHash)
                    NodeUpdater.run(impl, NodeOps.onAttach)
                    NodeUpdater.set(impl, materialized, NodeOps.setModifier)
                    // The children are emitted in this order: a gapSmall spacer, the handle box, a
                    // gapMedium spacer, the title text, the highlight row and the list. The handle
                    // is handleWidth by handleHeight, clipped to handleShape and filled at 0.25
                    // alpha.
                    Spacers.spacer(impl, SizeModifiers.height(modifier, gapSmall))
                    BoxLayout.box(
                        ColorFill.fill(
                            4294967295L, 0.25f,
                            Clipping.clip(
                                SizeModifiers.height(SizeModifiers.width(modifier, dimens.handleWidth), dimens.handleHeight),
                                shapes.handleShape
                            ),
                            rectangle
                        ),
                        impl, 0
                    )
                    Spacers.spacer(impl, SizeModifiers.height(modifier, gapMedium))
                    TextLabel.text(
                        Strings.get(StringKeys.sheetTitle.value as StringRes, impl, 0), null, Colors.fromArgb(4294967295L),
                        textStyles.titleSize, null, FontWeights.bold, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        impl, 196992, 0, 131026
                    )
                    // The highlight row fills the width, has horizontal padding of gapMedium and
                    // top padding of gapLarge. It forwards the kind-1 action function from slot2
                    // as its callback.
                    HighlightRow.render(
                        Paddings.padding(
                            Paddings.paddingSymmetric(SizeModifiers.fillWidth(modifier, 1.0f), gapMedium, 0.0f, 2),
                            0.0f, dimens.gapLarge, 0.0f, 0.0f, 13
                        ),
                        highlight, color, false, null, function, impl, 64, 24
                    )
                    // The list's top padding depends on the highlight. Example: with gapSmall 8
                    // and gapLarge 24, the top is 24 when highlight is null and 8 otherwise. The
                    // bottom padding is always gapLarge.
                    val listModifier = Paddings.padding(
                        Paddings.padding(
                            Paddings.paddingSymmetric(SizeModifiers.fillWidth(modifier, 1.0f), gapMedium, 0.0f, 2),
                            0.0f, if (highlight == null) dimens.gapLarge else gapSmall, 0.0f, 0.0f, 13
                        ),
                        0.0f, 0.0f, 0.0f, dimens.gapLarge, 7
                    )
                    // The two KeySelectors, with bytes 6 and 7, have no inputs. They are built
                    // once, when their slot still holds the sentinel, and are told apart only by
                    // read order.
                    var firstSelector = impl.rememberedValue()
                    if (firstSelector === empty) {
                        firstSelector = KeySelector(6.toByte())
                        impl.updateRememberedValue(firstSelector)
                    }
                    val function2 = firstSelector as (Any?) -> Any?
                    var secondSelector = impl.rememberedValue()
                    if (secondSelector === empty) {
                        secondSelector = KeySelector(7.toByte())
                        impl.updateRememberedValue(secondSelector)
                    }
                    val function3 = secondSelector as (Any?) -> Any?
                    val changedCallback = impl.changed(function_1)
                    var onClick = impl.rememberedValue()
                    if (changedCallback || onClick === empty) {
                        onClick = ClickForwarder(function_1, 12.toByte())
                        impl.updateRememberedValue(onClick)
                    }
                    ItemList.render(
                        listModifier, list, false, null, function2, function3, false, null, false, null, null,
                        onClick as (Any?) -> Unit, null, null, null, null, impl, 224704, 63424
                    )
                    // end(true) closes the column node opened by startReusableNode.
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 2 takes a constraints scope as param1 and uses the same flag handling as kind
            // 0, except that it always calls changed and never changedInstance.
            2.toByte() -> {
                val dimens = slot0 as Dimens
                val scrollLink = slot1 as ScrollLink
                val actions = slot2 as ScreenActions
                val visibility = slot3 as VisibilityHolder
                // Both boxes are read through .value at each use. Every later read of uiState sees
                // the value current at that point, not a copy taken here.
                val uiState: ObservableValue = slot4 as MutableValueBox
                val timer = slot5 as TimerState
                val controller = slot6 as Controller
                val artworkState: ObservableValue = slot7 as MutableValueBox
                val constraints = param1 as ConstraintsScope
                val composer = param2 as UiComposer
                var flowCollectorParams = param3 as Int
                if ((flowCollectorParams and 6) == 0) {
                    flowCollectorParams = flowCollectorParams or if ((composer as UiComposerImpl).changed(constraints)) 4 else 2
                }
                val shouldRun = (flowCollectorParams and 0x13) != 18
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(flowCollectorParams and 1, shouldRun)) {
                    val gapLarge = dimens.gapLarge
                    val controlSize = dimens.controlSize
                    val maxWidth = constraints.maxWidth()
                    // This adds two control heights, the slider and the toolbar. Example:
                    // controlSize 48, sliderHeight 20 and toolbarHeight 56 give 172. With
                    // maxHeight 800, free is 628, and if maxHeight were 150 the content height is
                    // clamped to 0.
                    val barsHeight = controlSize * 2.0f + 0.0f + dimens.sliderHeight + 0.0f + dimens.toolbarHeight + 0.0f
                    val freeHeight = constraints.maxHeight() - barsHeight + 0.0f
                    val free = DpValue(freeHeight)
                    val zero = DpValue(0.0f)
                    // available content height, never below zero
                    val contentHeight = (if (free.compareTo(zero) < 0) zero else free).value
                    // Continuing the example, halfContent is 628 / 2 = 314.
                    val halfContent = contentHeight / 2.0f + 0.0f
                    val ordinal = (uiState.value as ScreenState).mode.ordinal
                    val modeOffset: Float
                    // The mode ordinal chooses the offset. Ordinal 0 gives 84. Ordinal 1 gives
                    // barsHeight/2 + 29, so 86 + 29 = 115. Ordinal 2 gives barsHeight/2 + 57. Any
                    // other ordinal calls unreachable and returns null before any node is emitted.
                    if (ordinal != 0) {
                        val half: Float
                        val extra: Float
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Branches.unreachable()
                                return null
                            }
                            half = barsHeight / 2.0f + 0.0f
                            extra = 57.0f
                        } else {
                            half = barsHeight / 2.0f + 0.0f
                            extra = 29.0f
                        }
                        modeOffset = half + extra + 0.0f
                    } else {
                        modeOffset = 84.0f
                    }
                    // Example: with mode 1, anchorY = 314 + 115 = 429.
                    val anchorY = halfContent + modeOffset + 0.0f
                    // This measures how far the anchor sits from the vertical middle. Example: 429
                    // − 800/2 = 29.
                    val scrollOffset = anchorY - (constraints.maxHeight() / 2.0f + 0.0f) + 0.0f
                    // Example: with gapSmall 8, buttonBaseY = 628 − 48 − 8 = 572. Only the
                    // floating button uses it.
                    val buttonBaseY = contentHeight - controlSize + 0.0f - dimens.gapSmall + 0.0f
                    // The root node fills its parent and is linked to scrollLink. A second
                    // full-size node is nested inside it and holds the content, artwork, overlay
                    // and indicator. That inner node is closed later by the first end(true).
                    val rootModifier = ScrollModifiers.link(SizeModifiers.fillSize(modifier, 1.0f), scrollLink, true)
                    val topStart = Alignments.topStart
                    val rootPolicy = BoxLayout.measurePolicy(topStart, false)
                    val hashCode = impl.compoundKeyHash.hashCode()
                    val locals = impl.currentLocals()
                    val rootMaterialized = ModifierMaterializer.materialize(impl, rootModifier)
                    val factory = NodeOps.factory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setPolicy = NodeOps.setMeasurePolicy
                    NodeUpdater.set(impl, rootPolicy, setPolicy)
                    val setLocals = NodeOps.setLocals
                    NodeUpdater.set(impl, locals, setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    NodeUpdater.set(impl, hashCode, setKeyHash)
                    val onAttach = NodeOps.onAttach
                    NodeUpdater.run(impl, onAttach)
                    val setModifier = NodeOps.setModifier
                    NodeUpdater.set(impl, rootMaterialized, setModifier)
                    val innerModifier = SizeModifiers.fillSize(modifier, 1.0f)
                    val innerPolicy = BoxLayout.measurePolicy(topStart, false)
                    val innerHash = impl.compoundKeyHash.hashCode()
                    val innerLocals = impl.currentLocals()
                    val innerMaterialized = ModifierMaterializer.materialize(impl, innerModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, innerPolicy, setPolicy)
                    NodeUpdater.set(impl, innerLocals, setLocals)
                    NodeHelpers.setKeyHashAndApply(innerHash, impl, setKeyHash, impl, onAttach)
                    NodeUpdater.set(impl, innerMaterialized, setModifier)
                    // The content receives scrollOffset. Its scroll handler wraps the actions and
                    // is rebuilt when the actions instance changes.
                    val content = (uiState.value as ScreenState).content
                    val changedActions = impl.changedInstance(actions)
                    var scrollHandler = impl.rememberedValue()
                    if (changedActions || scrollHandler === empty) {
                        scrollHandler = ActionCallback(11.toByte(), actions)
                        impl.updateRememberedValue(scrollHandler)
                    }
                    ContentView.render(
                        SizeModifiers.fillSize(modifier, 1.0f), visibility, content, scrollOffset,
                        scrollHandler as (Any?) -> Unit, impl, 566
                    )
                    // Both outcomes open a replace group with distinct keys, so the artwork and
                    // its empty counterpart never share group state. The same pattern is used for
                    // every conditional below.
                    val artwork = artworkState.value as Artwork?
                    if (artwork == null) {
                        impl.startReplaceGroup(1933847502)
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(1933847503)
                        ArtworkView.render(artwork, SizeModifiers.fillSize(modifier, 1.0f), ScaleModes.crop, impl)
                        impl.end(false)
                    }
                    val compact = (uiState.value as ScreenState).compact
                    val rectangle = BasicShapes.rectangle
                    // When not compact, a full-width box of height contentHeight is drawn over the
                    // content with two backgrounds: black at 0.1 alpha, then the overlay colour.
                    if (!compact) {
                        impl.startReplaceGroup(1934105671)
                        BoxLayout.box(
                            Backgrounds.background(
                                Backgrounds.background(
                                    SizeModifiers.height(SizeModifiers.fillWidth(modifier, 1.0f), contentHeight),
                                    ColorValue.withAlpha(0.1f, Palette.black), rectangle
                                ),
                                Palette.overlay, rectangle
                            ),
                            impl, 0
                        )
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(1934328623)
                        impl.end(false)
                    }
                    // The indicator is offset from the centre for each mode. Example: with
                    // maxWidth 360 and mode 0, x = 180 − 175 = 5 and y = anchorY − 220.
                    val centerX = maxWidth / 2.0f + 0.0f
                    val ordinal1 = (uiState.value as ScreenState).mode.ordinal
                    val indicatorModifier = if (ordinal1 != 0) {
                        if (ordinal1 != 1) {
                            if (ordinal1 != 2) {
                                Branches.unreachable()
                                return null
                            }
                            Offsets.offset(centerX - 97.0f + 0.0f, anchorY - 218.0f + 0.0f, modifier)
                        } else {
                            Offsets.offset(centerX - 95.0f + 0.0f, anchorY - 151.0f + 0.0f, modifier)
                        }
                    } else {
                        Offsets.offset(centerX - 175.0f + 0.0f, anchorY - 220.0f + 0.0f, modifier)
                    }
                    OverlayViews.indicator(indicatorModifier, (uiState.value as ScreenState).mode, timer.phase, timer.isRunning(), impl, 0)
                    // This closes the inner node. The bottom bar that follows is a child of the
                    // root node.
                    impl.end(true)
                    // The bottom bar is moved down by contentHeight and is barsHeight tall, so it
                    // starts where the content area ends. It stacks three backgrounds on a
                    // rectangle and then holds the progress bar, the time label and, in some
                    // states, a button.
                    if (!(uiState.value as ScreenState).compact) {
                        impl.startReplaceGroup(-4501854)
                        BoxLayout.box(
                            Backgrounds.background(
                                Backgrounds.background(
                                    Backgrounds.background(
                                        SizeModifiers.height(
                                            SizeModifiers.fillWidth(Offsets.offsetDefaults(modifier, 0.0f, contentHeight, 1), 1.0f),
                                            barsHeight
                                        ),
                                        Palette.background, rectangle
                                    ),
                                    ColorValue.withAlpha(0.1f, Palette.black), rectangle
                                ),
                                Palette.overlay, rectangle
                            ),
                            impl, 0
                        )
                        val edgeAlignment = Alignments.bottomCenter
                        OverlayViews.progressBar(
                            Paddings.paddingSymmetric(
                                Paddings.padding(alignScope.align(modifier, edgeAlignment), 0.0f, dimens.gapMedium, 0.0f, 0.0f, 13),
                                gapLarge, 0.0f, 2
                            ),
                            (uiState.value as ScreenState).position, (uiState.value as ScreenState).total, BarStyle.FULL, impl, 3072
                        )
                        val labelModifier = SizeModifiers.fillSize(modifier, 1.0f)
                        val state = uiState.value as ScreenState
                        var timeText: String? = null
                        // The time text stays null when accepted is false and not locked, or when
                        // the timer is hidden. accepted is compared with == false, so a null
                        // accepted does not hide the text.
                        if (state.accepted == false && !state.locked || timer.hidden) {
                            impl.startReplaceGroup(-3814677)
                            impl.end(false)
                        } else {
                            impl.startReplaceGroup(-3773943)
                            val format = StringKeys.timeFormat.value as StringRes
                            val args = arrayOfNulls<Any>(2)
                            // The remaining time is split into minutes and seconds. Example: 125
                            // remaining seconds give args 2 and 5.
                            args[0] = timer.remainingSeconds() / 60
                            args[1] = timer.remainingSeconds() % 60
                            timeText = Strings.format(format, args, impl)
                            impl.end(false)
                        }
                        val colors = timer.colors
                        TimerLabel.render(labelModifier, timeText, colors.text, colors.track, colors.indicator, impl, 6)
                        val state2 = uiState.value as ScreenState
                        // The bottom button appears exactly when accepted is false and not locked,
                        // the first half of the time-text check. It is aligned bottom centre, is
                        // controlSize tall, has gapLarge horizontal padding and gapMedium bottom
                        // padding.
                        if (state2.accepted == false && !state2.locked) {
                            impl.startReplaceGroup(-3404640)
                            val buttonModifier = Paddings.padding(
                                Paddings.paddingSymmetric(
                                    SizeModifiers.height(
                                        SizeModifiers.fillWidth(alignScope.align(modifier, edgeAlignment), 1.0f),
                                        controlSize
                                    ),
                                    gapLarge, 0.0f, 2
                                ),
                                0.0f, 0.0f, 0.0f, dimens.gapMedium, 7
                            )
                            val changedController = impl.changedInstance(controller)
                            var onClick = impl.rememberedValue()
                            if (changedController || onClick === empty) {
                                onClick = ControllerAction(controller, 4.toByte())
                                impl.updateRememberedValue(onClick)
                            }
                            ActionButtons.bottomButton(buttonModifier, onClick as () -> Unit, impl, 0)
                            impl.end(false)
                        } else {
                            impl.startReplaceGroup(-3057719)
                            impl.end(false)
                        }
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(-3049783)
                        impl.end(false)
                    }
                    // This closes the root node. The floating button and loading overlay that
                    // follow are emitted outside it.
                    impl.end(true)
                    val state3 = uiState.value as ScreenState
                    // All four conditions must hold. Here accepted must be exactly true. The
                    // button sits at maxWidth − gapLarge − handleWidth across and buttonBaseY −
                    // buttonOffset down.
                    if (state3.extra != null && state3.extraEnabled && state3.accepted == true && !state3.compact) {
                        impl.startReplaceGroup(812412031)
                        val floatingModifier = Offsets.offset(
                            maxWidth - gapLarge + 0.0f - dimens.handleWidth + 0.0f,
                            buttonBaseY - dimens.buttonOffset + 0.0f,
                            modifier
                        )
                        val changedActions2 = impl.changedInstance(actions)
                        var onTrigger = impl.rememberedValue()
                        if (changedActions2 || onTrigger === empty) {
                            onTrigger = ActionTrigger(actions, 0.toByte())
                            impl.updateRememberedValue(onTrigger)
                        }
                        ActionButtons.floatingButton(floatingModifier, onTrigger as () -> Unit, impl, 0)
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(812661891)
                        impl.end(false)
                    }
                    // While the visibility cell holds false, a full-size node with the background
                    // colour and a centred spinner of controlSize covers the screen. The cell
                    // value must be a Boolean, or the cast throws.
                    if (!((visibility.state as ValueCell).value as Boolean)) {
                        impl.startReplaceGroup(812702036)
                        val loadingModifier = Backgrounds.background(SizeModifiers.fillSize(modifier, 1.0f), Palette.background, rectangle)
                        val loadingPolicy = BoxLayout.measurePolicy(Alignments.center, false)
                        val loadingHash = impl.compoundKeyHash.hashCode()
                        val loadingLocals = impl.currentLocals()
                        val loadingMaterialized = ModifierMaterializer.materialize(impl, loadingModifier)
                        impl.startReusableNode()
                        if (impl.inserting) {
                            impl.createNode(factory)
                        } else {
                            impl.useNode()
                        }
                        NodeUpdater.set(impl, loadingPolicy, setPolicy)
                        NodeUpdater.set(impl, loadingLocals, setLocals)
                        NodeHelpers.setKeyHashAndApply(loadingHash, impl, setKeyHash, impl, onAttach)
                        NodeUpdater.set(impl, loadingMaterialized, setModifier)
                        ProgressSpinner.render(SizeModifiers.square(modifier, controlSize), Palette.black, dimens.strokeWidth, 0L, 0, impl, 0, 24)
                        // end(true) closes the loading node, and end(false) then closes its
                        // replace group. Swapping these two calls would close the wrong group.
                        impl.end(true)
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(813023971)
                        impl.end(false)
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // This tile-grid branch is used by kind 3 and by any other kind byte not handled
                // above.
                val density = slot1 as DensityScale
                val dimens = slot2 as Dimens
                val tiles: Iterable<*> = slot3 as TileList
                val isSelected = slot0 as (Any?) -> Any?
                val shapes = slot4 as ShapeSet
                val onTileEvent = slot5 as Function2<*, *, *>
                val painter = slot6 as TilePainter
                val textStyles = slot7 as TextStyles
                val constraints = param1 as ConstraintsScope
                val composer = param2 as UiComposer
                var flowCollectorParams = param3 as Int
                val topStart = Alignments.topStart
                if ((flowCollectorParams and 6) == 0) {
                    flowCollectorParams = flowCollectorParams or if ((composer as UiComposerImpl).changed(constraints)) 4 else 2
                }
                val shouldRun = (flowCollectorParams and 0x13) != 18
                val executeFlag = flowCollectorParams and 1
                val impl = composer as UiComposerImpl
                // The gap is computed in pixels and converted back. Example: if maxWidth converts
                // to 1080 px and 28 converts to 84 px, the gap is toDp of (1080 − 252) / 4 = 207
                // px, which means three cells' width is subtracted and the rest split four ways.
                if (impl.shouldExecute(executeFlag, shouldRun)) {
                    // gap between four 28-wide cells across the available width
                    val gap = density.toDp((density.toPx(constraints.maxWidth()) - density.toPx(28.0f) * 3.0f) / 4.0f)
                    // The column step and the row step are equal. Example: with a gap of 20, both
                    // are 48, and the grid below is maxWidth wide and 4 × 48 = 192 tall.
                    val columnStep = gap + 28.0f + 0.0f
                    val rowStep = columnStep + 0.0f + 0.0f
                    // Example: with iconSize 24, labelInset = (28 − 24) / 2 = 2. A negative value
                    // results when iconSize exceeds 28.
                    val labelInset = (28.0f - dimens.iconSize + 0.0f) / 2.0f + 0.0f
                    val gridModifier = SizeModifiers.height(
                        SizeModifiers.width(modifier, constraints.maxWidth()),
                        columnStep * 4.0f + 0.0f + 0.0f + 0.0f
                    )
                    val gridPolicy = BoxLayout.measurePolicy(topStart, false)
                    val hashCode = impl.compoundKeyHash.hashCode()
                    val locals = impl.currentLocals()
                    val gridMaterialized = ModifierMaterializer.materialize(impl, gridModifier)
                    val factory = NodeOps.factory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, gridPolicy, NodeOps.setMeasurePolicy)
                    NodeUpdater.set(impl, locals, NodeOps.setLocals)
                    NodeUpdater.set(impl, hashCode, NodeOps.setKeyHash)
                    NodeUpdater.run(impl, NodeOps.onAttach)
                    NodeUpdater.set(impl, gridMaterialized, NodeOps.setModifier)
                    // The whole loop sits in one replace group, and each tile inside it emits two
                    // reusable nodes: the tile and its label.
                    impl.startReplaceGroup(895037260)
                    for (element in tiles) {
                        val tile = element as Tile
                        val span = tile.span
                        val kind = tile.kind
                        val count = span.count
                        // Width and height come from the span count. Example: with a gap of 20 and
                        // count 2, spanGaps is 40, cellsWidth is 28, and both tileWidth and
                        // tileHeight are 68. With count 3, both are 56 + 60 = 116.
                        val spanGaps = count * gap + 0.0f
                        val spanCells = (count - 1).toFloat()
                        val cellsWidth = 28.0f * spanCells + 0.0f
                        val tileWidth = cellsWidth + spanGaps + 0.0f
                        val tileHeight = spanCells * 0.0f + 0.0f + spanGaps + 0.0f + cellsWidth + 0.0f
                        // Example: a tile at column 2 and row 1 with a step of 48 is placed at x
                        // 96 and y 48.
                        val x = tile.column * columnStep + 0.0f
                        val y = tile.row * rowStep + 0.0f
                        // isSelected must return a Boolean, or the cast throws. The result decides
                        // whether the tile background and the label text are drawn.
                        val booleanValue = isSelected(tile.id) as Boolean
                        val clipped = Clipping.clip(
                            SizeModifiers.size(tileWidth, tileHeight, Offsets.offset(x, y, modifier)),
                            shapes.tileShape
                        )
                        // Each tile's input handler is cached in its own slot inside the loop. It
                        // is rebuilt when onTileEvent or that tile instance changes.
                        val changedTile = impl.changed(onTileEvent) or impl.changedInstance(tile)
                        var inputHandler = impl.rememberedValue()
                        if (changedTile || inputHandler === empty) {
                            inputHandler = TileCallback(onTileEvent, tile, 20.toByte())
                            impl.updateRememberedValue(inputHandler)
                        }
                        val tileModifier = InputModifiers.onInput(clipped, inputHandler as (Any?) -> Any?)
                        val tilePolicy = BoxLayout.measurePolicy(topStart, false)
                        val tileHash = impl.compoundKeyHash.hashCode()
                        val tileLocals = impl.currentLocals()
                        val tileMaterialized = ModifierMaterializer.materialize(impl, tileModifier)
                        val tileFactory = NodeOps.factory
                        impl.startReusableNode()
                        if (impl.inserting) {
                            impl.createNode(tileFactory)
                        } else {
                            impl.useNode()
                        }
                        val setPolicy = NodeOps.setMeasurePolicy
                        NodeUpdater.set(impl, tilePolicy, setPolicy)
                        val setLocals = NodeOps.setLocals
                        NodeUpdater.set(impl, tileLocals, setLocals)
                        val setKeyHash = NodeOps.setKeyHash
                        NodeUpdater.set(impl, tileHash, setKeyHash)
                        val onAttach = NodeOps.onAttach
                        NodeUpdater.run(impl, onAttach)
                        val setModifier = NodeOps.setModifier
                        NodeUpdater.set(impl, tileMaterialized, setModifier)
                        // The tile node is created whether or not the tile is selected. Only the
                        // background inside it depends on selection.
                        if (booleanValue) {
                            impl.startReplaceGroup(57688420)
                            TileBackground.render(painter.style, kind, impl, 64)
                            impl.end(false)
                        } else {
                            impl.startReplaceGroup(57825843)
                            impl.end(false)
                        }
                        impl.end(true)
                        // The label box sits 4 below the tile and is 24 tall. Example: with
                        // labelInset 2, a 68-wide tile at x 96 and y 48 gets a label at x 94 and y
                        // 120, 72 wide.
                        val labelModifier = SizeModifiers.height(
                            SizeModifiers.width(
                                Offsets.offset(x - labelInset + 0.0f, y + tileHeight + 0.0f + 4.0f + 0.0f, modifier),
                                labelInset * 2.0f + 0.0f + tileWidth + 0.0f
                            ),
                            24.0f
                        )
                        val labelPolicy = BoxLayout.measurePolicy(topStart, false)
                        val labelHash = impl.compoundKeyHash.hashCode()
                        val labelLocals = impl.currentLocals()
                        val labelMaterialized = ModifierMaterializer.materialize(impl, labelModifier)
                        impl.startReusableNode()
                        if (impl.inserting) {
                            impl.createNode(tileFactory)
                        } else {
                            impl.useNode()
                        }
                        NodeUpdater.set(impl, labelPolicy, setPolicy)
                        NodeUpdater.set(impl, labelLocals, setLocals)
                        NodeHelpers.setKeyHashAndApply(labelHash, impl, setKeyHash, impl, onAttach)
                        NodeUpdater.set(impl, labelMaterialized, setModifier)
                        if (booleanValue) {
                            impl.startReplaceGroup(-2027948640)
                            val centered = alignScope.align(modifier, Alignments.center)
                            var title = tile.title
                            Objects.checkIndex(0, 4)
                            // For a LinkedTileKind, the source label and " - " are prefixed to the
                            // tile title. Other kinds show the title alone.
                            if (kind is LinkedTileKind) {
                                title = Utilities.concat(kind.source.details.label, " - ", title)
                            }
                            TextLabel.text(
                                title, centered, Colors.fromArgb(4294967295L), textStyles.labelSize, null, FontWeights.medium,
                                null, 0L, TextAlignment(3), 0L, 2, false, 1, 0, null, null, impl, 196992, 3120, 120272
                            )
                            impl.end(false)
                        } else {
                            impl.startReplaceGroup(-2027588854)
                            impl.end(false)
                        }
                        impl.end(true)
                    }
                    // The first call closes the loop's replace group and the second closes the
                    // grid node. This is the reverse of the order in which they were opened.
                    impl.end(false)
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
                // Unit is returned whether the grid was emitted or skipped.
                return Unit
            }
        }
    }
}
