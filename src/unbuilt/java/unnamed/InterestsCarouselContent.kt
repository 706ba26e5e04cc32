/*
 * Composable body that draws up to four stacked carousel cards around initialIndex: the item two
 * ahead as a prewarm card, then the next, current and previous items. Before drawing, it reads
 * remembered slots in a fixed order: the swipe callback, a coroutine scope, a SwipeDismissState
 * and the reset effect, so they line up across recompositions. Each card then gets a movable group
 * keyed by item identity, with an outer box for padding and gestures and an inner box for the
 * graphics layer. The box holds the CarouselCard and, on the current card only, an optional
 * countdown label. Every group and node opened for a card is closed before the next card starts.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext

/**
 * Holds every input for one composition pass; invoke reads these fields and never changes them.
 */
class InterestsCarouselContent : ListBase {
    constructor(
        items: List<CarouselItem>,
        initialIndex: Int,
        onPageChanged: Function1<Int, Unit>,
        onPreviousClick: Function0<Unit>,
        onNextClick: Function0<Unit>,
        onCloseClick: Function0<Unit>,
        isPrewarm: Boolean,
        cardPaddingStart: Float,
        cardPaddingTop: Float,
        cardPaddingEnd: Float,
        cardSpacing: Float,
        interests: List<Any?>,
        theme: ProfileSchool,
        showHint: Boolean,
        showBadge: Boolean,
        maxCount: Int?,
        onAction1: Function0<Unit>,
        onAction2: Function0<Unit>,
        onAction3: Function0<Unit>,
        onAction4: Function0<Unit>,
        onAction5: Function0<Unit>,
        onAction6: Function2<Any?, Any?, Unit>,
        onAction7: Function1<Any?, Unit>,
        onAction8: Function1<Any?, Unit>,
        layoutConfig: MentionInfo,
        isEnabled: Boolean,
        onAction9: Function2<Any?, Any?, Unit>,
        onAction10: Function0<Unit>,
        onAction11: Function0<Unit>,
        icons: DrawableResource,
        onAction12: Function0<Unit>,
        onAction13: Function0<Unit>,
        selectedLabel: Pair<Long, String>?) {
        // Each parameter is stored as it is in the same-named field, with no checks.
        this.items = items
        this.initialIndex = initialIndex
        this.onPageChanged = onPageChanged
        this.onPreviousClick = onPreviousClick
        this.onNextClick = onNextClick
        this.onCloseClick = onCloseClick
        this.isPrewarm = isPrewarm
        this.cardPaddingStart = cardPaddingStart
        this.cardPaddingTop = cardPaddingTop
        this.cardPaddingEnd = cardPaddingEnd
        this.cardSpacing = cardSpacing
        this.interests = interests
        this.theme = theme
        this.showHint = showHint
        this.showBadge = showBadge
        this.maxCount = maxCount
        this.onAction1 = onAction1
        this.onAction2 = onAction2
        this.onAction3 = onAction3
        this.onAction4 = onAction4
        this.onAction5 = onAction5
        this.onAction6 = onAction6
        this.onAction7 = onAction7
        this.onAction8 = onAction8
        this.layoutConfig = layoutConfig
        this.isEnabled = isEnabled
        this.onAction9 = onAction9
        this.onAction10 = onAction10
        this.onAction11 = onAction11
        this.icons = icons
        this.onAction12 = onAction12
        this.onAction13 = onAction13
        this.selectedLabel = selectedLabel
    }

    val items: List<CarouselItem>
    /**
     * Position in items of the current card; when it is out of range, nothing is drawn.
     */
    val initialIndex: Int
    val onPageChanged: Function1<Int, Unit>
    val onPreviousClick: Function0<Unit>
    val onNextClick: Function0<Unit>
    val onCloseClick: Function0<Unit>
    val isPrewarm: Boolean
    /**
     * Used as a progress fraction: the current card scales its paddings by 1 - cardPaddingStart,
     * and the value is also passed to cardTransform for ordinal 2 and to CarouselCard.
     */
    val cardPaddingStart: Float
    val cardPaddingTop: Float
    val cardPaddingEnd: Float
    val cardSpacing: Float
    val interests: List<Any?>
    val theme: ProfileSchool
    val showHint: Boolean
    val showBadge: Boolean
    val maxCount: Int?
    val onAction1: Function0<Unit>
    val onAction2: Function0<Unit>
    val onAction3: Function0<Unit>
    val onAction4: Function0<Unit>
    val onAction5: Function0<Unit>
    val onAction6: Function2<Any?, Any?, Unit>
    val onAction7: Function1<Any?, Unit>
    val onAction8: Function1<Any?, Unit>
    val layoutConfig: MentionInfo
    val isEnabled: Boolean
    val onAction9: Function2<Any?, Any?, Unit>
    val onAction10: Function0<Unit>
    val onAction11: Function0<Unit>
    val icons: DrawableResource
    val onAction12: Function0<Unit>
    val onAction13: Function0<Unit>
    /**
     * Key and text of the label drawn over the current card; the key also keys that label's
     * movable group.
     */
    val selectedLabel: Pair<Long, String>?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as BoxScopeWithSize
        val composer = p2 as UiComposerImpl
        val changedFlags = p3 as Int
        // The body runs only when the composer agrees; the second argument is false just when bit
        // 4 of changedFlags is set and bit 0 is clear. Otherwise the whole group is skipped at the
        // else branch.
        if (composer.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
            val index = initialIndex
            // An empty list or an index outside it returns at once, with no cards drawn.
            val current = items.getOrNull(index) ?: return Unit
            val next = items.getOrNull(index + 1)
            val prewarm = items.getOrNull(index + 2)
            // With index 0 this asks for position -1, which getOrNull turns into null, so there is
            // no previous card.
            val previous = items.getOrNull(index - 1)
            val hasPrevious: Boolean = index > 0
            // Example: with 3 items and index 2, hasNext is false because 2 < 2 fails.
            val hasNext = index < items.size - 1

            // Callback handed to the swipe state, remembered per next/close pair
            val callbacksChanged = composer.changed(onNextClick) or composer.changed(onCloseClick)
            // Remembered values are read by position, so this callback, the scope, the swipe state
            // and the effect must keep this order. Each one is rebuilt only when its keys change
            // or the slot is empty.
            var swipeCallback = composer.rememberedValue()
            if (callbacksChanged || swipeCallback === ComposerSlots.EMPTY) {
                swipeCallback = CallbackPairLambda(onNextClick, onCloseClick, 3.toByte())
                composer.updateRememberedValue(swipeCallback)
            }
            val onSwipe = swipeCallback as Function1<*, *>

            // Packed size: width in the high 32 bits, height in the low 32 bits
            val packedSize = (composer.consume(DisplayLocals.windowSize) as IntSizeValue).packedValue

            // No keys are checked, so the scope is created on the first pass and reused after
            // that.
            var scopeValue = composer.rememberedValue()
            if (scopeValue === ComposerSlots.EMPTY) {
                scopeValue = ComposeEffects.createScope(EmptyCoroutineContext, composer)
                composer.updateRememberedValue(scopeValue)
            }
            val coroutineScope = scopeValue as LaunchScope

            // The swipe state is rebuilt whenever the index changes, so each page starts with a
            // fresh state.
            val indexChanged = composer.changed(index)
            var stateValue = composer.rememberedValue()
            if (indexChanged || stateValue === ComposerSlots.EMPTY) {
                // The threshold is 35% of the height held in the low 32 bits, with a floor of 1.
                // Example: a height of 2000 gives 700, and a height of 2 gives 0.7, which is
                // raised to 1. The width comes from the high 32 bits.
                val threshold = (packedSize and 0xffffffffL).toInt() * 0.35f
                stateValue = SwipeDismissState(
                    (packedSize shr 32).toInt(), if (threshold < 1.0f) 1.0f else threshold, coroutineScope, onSwipe,
                    onPageChanged, onPreviousClick
                )
                composer.updateRememberedValue(stateValue)
            }
            val swipeState = stateValue as SwipeDismissState

            // The reset effect is recreated when isPrewarm, the swipe state instance or the page
            // callback changes. launchedEffect is keyed on isPrewarm only.
            val effectChanged = composer.changed(isPrewarm) or composer.changedInstance(swipeState) or
                    composer.changed(onPageChanged)
            var effectValue = composer.rememberedValue()
            if (effectChanged || effectValue === ComposerSlots.EMPTY) {
                effectValue = SwipeResetEffect(isPrewarm, swipeState, onPageChanged, null)
                composer.updateRememberedValue(effectValue)
            }
            ComposeEffects.launchedEffect(composer, isPrewarm, effectValue as Function2<*, *, *>)

            // Emission order is fixed: prewarm, next, current, previous. Missing neighbours are
            // left out, so the list holds one to four cards.
            val listBuilder: PageListBuilder = ListConverter.newBuilder()
            if (prewarm != null) {
                listBuilder.add(CarouselSlot.PREWARM to prewarm)
            }
            if (next != null) {
                listBuilder.add(CarouselSlot.NEXT to next)
            }
            listBuilder.add(CarouselSlot.CURRENT to current)
            if (previous != null) {
                listBuilder.add(CarouselSlot.PREVIOUS to previous)
            }
            val iterator = ListConverter.build(listBuilder).listIterator(0)
            while (iterator.hasNext()) {
                val pair = iterator.next() as Pair<*, *>
                val slot = pair.first as CarouselSlot
                val item = pair.second as CarouselItem
                // The key follows the item rather than the slot, so a card keeps its composition
                // state as it moves from next to current to previous.
                val itemKey: Any
                if (item is InterestItem) {
                    itemKey = InterestKey(item.interest.id)
                } else if (item == MoreInterestsItem) {
                    itemKey = "more_interests"
                } else {
                    if (item != TimerItem) {
                        // Any item type other than the three handled ones ends composition here
                        // and returns null.
                        BranchErrors.noWhenBranch()
                        return null
                    }
                    itemKey = "timer"
                }
                composer.startMovableGroup(426962466, itemKey)

                val boxModifier: LayoutModifier
                // The current card shrinks its paddings by the remaining fraction. Example: with
                // cardPaddingStart 0.25 and cardPaddingTop 16, the top padding becomes 12; at 1.0
                // all three paddings drop to zero.
                if (slot == CarouselSlot.CURRENT) {
                    composer.startReplaceGroup(350902630)
                    val dimensions = composer.consume(DimensionLocals.dimensions) as Dimensions
                    val remaining = 1.0f - cardPaddingStart
                    val padded = PaddingModifiers.paddingPair(
                        PaddingModifiers.padding(
                            SizeModifiers.fillMaxSize(EmptyModifier, 1.0f),
                            0.0f, cardPaddingTop * remaining + 0.0f, 0.0f, cardPaddingEnd * remaining + 0.0f, 5
                        ),
                        dimensions.horizontalInset * remaining + 0.0f, 0.0f, 2
                    )
                    val gestures: LayoutModifier
                    // While prewarming, the current card takes no gestures. Otherwise the pointer
                    // input restarts whenever the swipe state, either neighbour flag or the
                    // interest check changes.
                    if (isPrewarm) {
                        gestures = EmptyModifier
                    } else {
                        val isInterest = current is InterestItem
                        val keys = arrayOf<Any?>(swipeState, hasPrevious, hasNext, isInterest)
                        val handler = SwipeGestureHandler(swipeState, hasPrevious, hasNext, isInterest)
                        gestures = PointerInputElement(null, null, keys, handler, 3)
                    }
                    boxModifier = padded.then(gestures)
                    composer.end(false)
                } else {
                    // Every card other than the current one uses the full paddings, unscaled.
                    composer.startReplaceGroup(351421415)
                    val dimensions = composer.consume(DimensionLocals.dimensions) as Dimensions
                    boxModifier = PaddingModifiers.paddingPair(
                        PaddingModifiers.padding(
                            SizeModifiers.fillMaxSize(EmptyModifier, 1.0f),
                            0.0f, cardPaddingTop, 0.0f, cardPaddingEnd, 5
                        ),
                        dimensions.horizontalInset, 0.0f, 2
                    )
                    composer.end(false)
                }

                // Outer box node
                val alignment = Alignments.cardContent
                // The outer node gets its measure policy, locals, key hash and materialized
                // modifier in that order, after it is created or reused.
                val outerPolicy = BoxPolicies.of(alignment, false)
                val outerKeyHash = composer.compositeKeyHash.hashCode()
                val outerLocals = composer.currentLocalMap()
                val outerModifier = ModifierMaterializer.materialize(composer, boxModifier)
                val nodeFactory = NodeUpdaters.nodeFactory
                composer.startReusableNode()
                // A node is created only while inserting new content; on recomposition the
                // existing node at this position is reused.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(composer, outerPolicy, NodeUpdaters.setMeasurePolicy)
                NodeUpdates.set(composer, outerLocals, NodeUpdaters.setLocals)
                NodeUpdates.set(composer, outerKeyHash, NodeUpdaters.setKeyHash)
                NodeUpdates.applyAction(composer, NodeUpdaters.applyKeyHash)
                NodeUpdates.set(composer, outerModifier, NodeUpdaters.setModifier)

                val innerBase = SizeModifiers.fillMaxSize(EmptyModifier, 1.0f)
                val layerModifier: LayoutModifier
                // The graphics layer is chosen by the slot's ordinal, and each branch uses its own
                // replace group key. Ordinal 0 has a keyless layer; 1 depends on the swipe state
                // and cardSpacing; 2 and 3 build SwipeLayerLambda with modes 0 and 1. Only ordinal
                // 2 passes cardPaddingStart to cardTransform.
                when (slot.ordinal) {
                    0 -> {
                        composer.startReplaceGroup(-496454628)
                        var layerBlock = composer.rememberedValue()
                        // No keys are checked, so this layer block is built once and kept.
                        if (layerBlock === ComposerSlots.EMPTY) {
                            layerBlock = StaticLayerLambda(16.toByte())
                            composer.updateRememberedValue(layerBlock)
                        }
                        layerModifier = GraphicsModifiers.graphicsLayer(EmptyModifier, layerBlock as Function1<*, *>)
                        composer.end(false)
                    }
                    1 -> {
                        composer.startReplaceGroup(-496434059)
                        val stateChanged = composer.changedInstance(swipeState)
                        val spacing = cardSpacing
                        val layerChanged = stateChanged or composer.changed(spacing)
                        var layerBlock = composer.rememberedValue()
                        // The block is rebuilt when either the swipe state instance or cardSpacing
                        // changes.
                        if (layerChanged || layerBlock === ComposerSlots.EMPTY) {
                            layerBlock = ScaledLayerLambda(swipeState, spacing, 4.toByte())
                            composer.updateRememberedValue(layerBlock)
                        }
                        layerModifier = CarouselCards.cardTransform(
                            GraphicsModifiers.graphicsLayer(EmptyModifier, layerBlock as Function1<*, *>),
                            0.0f, CarouselCards.itemScale(item), composer
                        )
                        composer.end(false)
                    }
                    2 -> {
                        composer.startReplaceGroup(-496417247)
                        val stateChanged = composer.changedInstance(swipeState)
                        var layerBlock = composer.rememberedValue()
                        if (stateChanged || layerBlock === ComposerSlots.EMPTY) {
                            layerBlock = SwipeLayerLambda(swipeState, 0.toByte())
                            composer.updateRememberedValue(layerBlock)
                        }
                        layerModifier = CarouselCards.cardTransform(
                            GraphicsModifiers.graphicsLayer(EmptyModifier, layerBlock as Function1<*, *>),
                            cardPaddingStart, CarouselCards.itemScale(item), composer
                        )
                        composer.end(false)
                    }
                    3 -> {
                        composer.startReplaceGroup(-496400619)
                        val stateChanged = composer.changedInstance(swipeState)
                        var layerBlock = composer.rememberedValue()
                        if (stateChanged || layerBlock === ComposerSlots.EMPTY) {
                            layerBlock = SwipeLayerLambda(swipeState, 1.toByte())
                            composer.updateRememberedValue(layerBlock)
                        }
                        layerModifier = CarouselCards.cardTransform(
                            GraphicsModifiers.graphicsLayer(EmptyModifier, layerBlock as Function1<*, *>),
                            0.0f, CarouselCards.itemScale(item), composer
                        )
                        composer.end(false)
                    }
                    else -> throw ComposeFailures.noWhenBranch(composer, -496454913, false)
                }

                // Inner box node
                val innerModifier = innerBase.then(layerModifier)
                val innerPolicy = BoxPolicies.of(alignment, false)
                val innerKeyHash = composer.compositeKeyHash.hashCode()
                val innerLocals = composer.currentLocalMap()
                val innerMaterialized = ModifierMaterializer.materialize(composer, innerModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(composer, innerPolicy, NodeUpdaters.setMeasurePolicy)
                NodeUpdates.set(composer, innerLocals, NodeUpdaters.setLocals)
                NodeUpdates.set(composer, innerKeyHash, NodeUpdaters.setKeyHash)
                NodeUpdates.applyAction(composer, NodeUpdaters.applyKeyHash)
                NodeUpdates.set(composer, innerMaterialized, NodeUpdaters.setModifier)

                // The second argument marks the current card; every other argument is handed
                // through from the fields as they are.
                CarouselCards.CarouselCard(
                    item, slot == CarouselSlot.CURRENT, interests, theme, isPrewarm, cardPaddingStart, showHint,
                    showBadge, maxCount, onPreviousClick, onAction1, onAction2, onAction3, onAction4, onAction5,
                    onAction6, onAction7, onAction8, layoutConfig, isEnabled, onAction9, onAction10, onAction11,
                    icons, onAction12, onAction13, composer, 4096
                )

                // Both branches open and close a replace group, each with a distinct key, so the
                // group structure stays stable whether or not a label is shown.
                if (slot == CarouselSlot.CURRENT) {
                    composer.startReplaceGroup(347011374)
                    val label = selectedLabel
                    if (label == null) {
                        composer.startReplaceGroup(-2127549293)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-2127549292)
                        val labelKey = label.first
                        val labelText = label.second
                        // Keying on the label's id means a new id gets its own group rather than
                        // reusing the old label's state.
                        composer.startMovableGroup(-1663322256, labelKey)
                        CountdownLabels.label(
                            SizeModifiers.fillMaxSize(EmptyModifier, 1.0f), true, LabelText(labelText), composer, 438
                        )
                        // Closes the label's movable group first, then the replace group for the
                        // present label.
                        composer.end(false)
                        composer.end(false)
                    }
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-2127229806)
                    composer.end(false)
                }
                // Close the inner node, the outer node and the movable group
                composer.end(true)
                composer.end(true)
                // Closes the per-item movable group opened with itemKey.
                composer.end(false)
            }
        } else {
            // Nothing changed, so the composer jumps past this group and keeps what it drew
            // before.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
