/*
 * Renders one of four composable bodies, chosen by variant, which is fixed by the constructor
 * used. Variant 0 places draggable board items and an optional music item inside a box. Variant 1
 * draws a participant tile row with a thumbnail, title, optional badge pill, status line and a
 * more-actions icon. Variant 2 centers a list editor above a refresh footer, and variant 3 draws a
 * card with an avatar, text and optional tap and long-press handling. The nine Any? slots hold
 * different types per variant and are cast back in invoke. Every branch checks the changed flags
 * to run or skip, emits nodes in the same create-or-reuse order, and reads remembered slots in a
 * fixed order.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import java.util.Objects

/**
 * Composable content lambda shared by several screens; [variant] selects which body runs.
 */
class StudioPanelLambda : ComposeFunction3 {
    /**
     * Written only by the constructors, as 3, 2, 1 or 0. The when in invoke handles 0, 1 and 2
     * explicitly and sends every other value to the card body, which only the constructor that
     * stores 3 produces.
     */
    val variant: Byte
    /**
     * The name does not match the contents. This slot holds a Density2 for variants 0 and 3, a
     * UiModifier for variant 1 and an AppDimens for variant 2. The other eight slots are likewise
     * filled with a different type by each constructor, and invoke casts them back by variant.
     */
    val isCompact: Any?
    val audioTracks: Any?
    val selectedAudioTrackId: Any?
    val onAudioTrackSelected: Any?
    val expandedFocusBottomInset: Any?
    val onChatToggle: Any?
    val fullscreenContent: Any?
    val primaryControl: Any?
    val secondaryControl: Any?

    constructor(
        isCompact: Density2?,
        fullscreenContent: Function2<*, *, *>?,
        onChatToggle: Function0<*>?,
        audioTracks: AppShapes?,
        selectedAudioTrackId: PaletteColor?,
        expandedFocusBottomInset: AppDimens?,
        primaryControl: SchoolData?,
        secondaryControl: TypographyTokens?,
        onAudioTrackSelected: TermInfo?
    ) {
        // Card constructor. The slots carry density, tap and long-press callbacks, shapes, an
        // optional card color, dimens, school data, typography and term. The else branch of invoke
        // casts them back in exactly this mapping, so moving an argument to another slot requires
        // changing that branch too.
        variant = 3
        this.isCompact = isCompact
        this.fullscreenContent = fullscreenContent
        this.onChatToggle = onChatToggle
        this.audioTracks = audioTracks
        this.selectedAudioTrackId = selectedAudioTrackId
        this.expandedFocusBottomInset = expandedFocusBottomInset
        this.primaryControl = primaryControl
        this.secondaryControl = secondaryControl
        this.onAudioTrackSelected = onAudioTrackSelected
    }

    /**
     * List-editor constructor. It stores dimens, the entries list, an optional controller and
     * editor state, and five callbacks (select, move, add, remove, edit) for branch 2 of invoke.
     */
    constructor(
        isCompact: AppDimens?,
        audioTracks: List<*>?,
        selectedAudioTrackId: ListController?,
        expandedFocusBottomInset: ListEditorState?,
        onAudioTrackSelected: Function1<*, *>?,
        fullscreenContent: Function2<*, *, *>?,
        onChatToggle: Function0<*>?,
        primaryControl: Function1<*, *>?,
        secondaryControl: Function1<*, *>?
    ) {
        variant = 2
        this.isCompact = isCompact
        this.audioTracks = audioTracks
        this.selectedAudioTrackId = selectedAudioTrackId
        this.expandedFocusBottomInset = expandedFocusBottomInset
        this.onAudioTrackSelected = onAudioTrackSelected
        this.fullscreenContent = fullscreenContent
        this.onChatToggle = onChatToggle
        this.primaryControl = primaryControl
        this.secondaryControl = secondaryControl
    }

    /**
     * Tile constructor. It stores the row modifier, dimens, shapes, the more-actions callback,
     * tile state, optional participant info, typography, an optional badge and session info for
     * branch 1 of invoke.
     */
    constructor(
        isCompact: UiModifier?,
        audioTracks: AppDimens?,
        selectedAudioTrackId: AppShapes?,
        onAudioTrackSelected: Function1<*, *>?,
        expandedFocusBottomInset: TileState?,
        onChatToggle: ParticipantInfo?,
        fullscreenContent: TypographyTokens?,
        primaryControl: BadgeInfo?,
        secondaryControl: SessionInfo?
    ) {
        variant = 1
        this.isCompact = isCompact
        this.audioTracks = audioTracks
        this.selectedAudioTrackId = selectedAudioTrackId
        this.onAudioTrackSelected = onAudioTrackSelected
        this.expandedFocusBottomInset = expandedFocusBottomInset
        this.onChatToggle = onChatToggle
        this.fullscreenContent = fullscreenContent
        this.primaryControl = primaryControl
        this.secondaryControl = secondaryControl
    }

    /**
     * Board constructor. It stores density, the item list, an optional music track and playback
     * state, a dismiss callback, per-item content, the appearance map, an optional layout config
     * and the item click callback for branch 0 of invoke.
     */
    constructor(
        isCompact: Density2?,
        audioTracks: List<*>?,
        selectedAudioTrackId: MediaTrack?,
        expandedFocusBottomInset: PlaybackState?,
        onChatToggle: Function0<*>?,
        fullscreenContent: Function2<*, *, *>?,
        primaryControl: Map<*, *>?,
        secondaryControl: Pair<*, *>?,
        onAudioTrackSelected: Function1<*, *>?
    ) {
        variant = 0
        this.isCompact = isCompact
        this.audioTracks = audioTracks
        this.selectedAudioTrackId = selectedAudioTrackId
        this.expandedFocusBottomInset = expandedFocusBottomInset
        this.onChatToggle = onChatToggle
        this.fullscreenContent = fullscreenContent
        this.primaryControl = primaryControl
        this.secondaryControl = secondaryControl
        this.onAudioTrackSelected = onAudioTrackSelected
    }

    /**
     * The casts below restore generic List, Map and function types from Any? slots. Only the raw
     * class is checked at the cast, so a list holding the wrong element type fails later, where an
     * element is used, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?, composerArg: Any?, changedArg: Any?): Any {
        // Empty modifier that starts the modifier chains built below, each of which adds size,
        // padding, clipping or input handlers in order.
        val modifierRoot = ModifierRoot.INSTANCE
        // Sentinel that rememberedValue returns for a slot never written. Every remember block
        // below compares against it by identity to create its value on first composition.
        val empty: EmptySlot = SlotDefaults.EMPTY
        when (variant.toInt()) {
            // Board body: input is a BoxScopeWithSize whose max width and height bound the area in
            // which the items are placed.
            0 -> {
                val density = isCompact as Density2
                val items = audioTracks as List<BoardItem>
                val musicTrack = selectedAudioTrackId as MediaTrack?
                val playbackState = expandedFocusBottomInset as PlaybackState?
                val onDismiss = onChatToggle as Function0<*>?
                val itemContent = fullscreenContent as Function2<*, *, *>?
                val appearances = primaryControl as Map<String, *>
                val layoutConfig = secondaryControl as Pair<*, *>?
                val onItemClick = onAudioTrackSelected as Function1<*, *>?
                val scope = input as BoxScopeWithSize
                // The composer arrives as a ComposerHandle and is cast to ComposerState for the
                // changed and remember calls.
                val composerHandle = composerArg as ComposerHandle
                var changedFlags = changedArg as Int
                // If the caller left bits 2 and 4 (mask 6) clear, the composer is asked whether
                // scope differs from its stored value. It ORs in 4 for changed or 2 for unchanged.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if ((composerHandle as ComposerState).changed(scope)) 4 else 2
                }
                // Mask 0x13 keeps the bits 1, 2 and 16. The body may be skipped only when the
                // result is exactly 18, meaning 2 and 16 are set and 1 is clear. For example,
                // flags 18 give false, while flags 20 (scope changed) mask to 16 and give true.
                val shouldRun = (changedFlags and 0x13) != 18
                val composer = composerHandle as ComposerState
                // When shouldExecute returns false, the else branch calls skipToGroupEnd, so the
                // composer keeps what this body emitted before.
                if (composer.shouldExecute(changedFlags and 1, shouldRun)) {
                    // Box limits converted to pixels through the density. area spans from the
                    // origin to these sizes and is the space BoardLayout.placeFor fits every item
                    // into.
                    val widthPx = density.toPx(scope.maxWidth())
                    val heightPx = density.toPx(scope.maxHeight())
                    val area = LayoutBounds(0.0f, 0.0f, widthPx, heightPx)
                    // First remembered slot. It holds the drag offsets keyed by item id, is
                    // created once and survives recomposition, and is shared by every item's
                    // effect, offset lambda and drag handler, and by the music item.
                    var offsetsSlot = composer.rememberedValue()
                    if (offsetsSlot === empty) {
                        offsetsSlot = StateMap()
                        composer.updateRememberedValue(offsetsSlot)
                    }
                    val offsets = offsetsSlot as StateMap
                    // Second slot. It holds the id of the selected item, starting at null. It sets
                    // each item's z-index and is written through the drag handlers and the music
                    // item's setter.
                    var selectedSlot = composer.rememberedValue()
                    if (selectedSlot === empty) {
                        selectedSlot = mutableStateOf(null)
                        composer.updateRememberedValue(selectedSlot)
                    }
                    val selectedId = selectedSlot as MutableValue
                    // Replace group around the whole item loop. It is closed by the end(false)
                    // after the loop, so the music item's groups that follow stay at a stable
                    // position.
                    composer.startReplaceGroup(419002175)
                    // Each pass reads five remembered slots (placement, effect, offset lambda,
                    // drag handler, click) in a fixed order, with no key group per item. Slot
                    // positions therefore follow list order, and the changed checks rebuild a slot
                    // when a different item lands at that position.
                    for (item in items) {
                        val id = item.id
                        // The eager Boolean or runs all three changed calls on every pass, so each
                        // records its value even when an earlier one is true. Placement is
                        // recomputed when the id, the width or the height differs.
                        val idChanged = composer.changed(id) or composer.changedFloat(widthPx) or composer.changedFloat(heightPx)
                        var placementSlot = composer.rememberedValue()
                        if (idChanged || placementSlot === empty) {
                            // placeFor returns a Pair: first is the item's LayoutBounds within
                            // area, second is a numeric scale, as unpacked below.
                            placementSlot = BoardLayout.placeFor(id, area, layoutConfig)
                            composer.updateRememberedValue(placementSlot)
                        }
                        val placement = placementSlot as Pair<*, *>
                        val itemBounds = placement.first as LayoutBounds
                        val itemScale = (placement.second as Number).toFloat()
                        // May be null for an id missing from the map, and is passed to
                        // BoardItems.item as null in that case.
                        val appearance = appearances[id] as ItemAppearance?
                        val dragOffset = offsets.get(id) as DragOffset?
                        val offsetValue: Long
                        // Items never dragged have no entry in offsets and use the packed value
                        // 0L.
                        if (dragOffset != null) {
                            offsetValue = dragOffset.packedValue
                        } else {
                            offsetValue = 0L
                        }
                        // Identity-style check on the item, so a new item instance rebuilds the
                        // effect lambda even if its fields are equal.
                        val itemChanged = composer.changedInstance(item)
                        var effectSlot = composer.rememberedValue()
                        if (itemChanged || effectSlot === empty) {
                            // The lambda captures offsets and the item. It is handed to
                            // disposableEffect keyed by id, so a new id disposes the old effect
                            // and starts a new one.
                            effectSlot = MapEntryLambda(offsets, item, 17.toByte())
                            composer.updateRememberedValue(effectSlot)
                        }
                        Effects.disposableEffect(id, effectSlot as Function1<*, *>, composer)
                        // The offset lambda captures the bounds and the packed offset by value, so
                        // it is rebuilt whenever either changes; otherwise the item would stay at
                        // its old position.
                        val offsetChanged = composer.changedInstance(itemBounds) or composer.changedLong(offsetValue)
                        var offsetSlot = composer.rememberedValue()
                        if (offsetChanged || offsetSlot === empty) {
                            offsetSlot = OffsetLambda(itemBounds, offsetValue, 3.toByte())
                            composer.updateRememberedValue(offsetSlot)
                        }
                        // Offset is applied first, then the size from the bounds converted to dp,
                        // then the z-index. So the item is shifted without changing its measured
                        // size.
                        val offsetModifier = Offsets.offset(modifierRoot, offsetSlot as Function1<*, *>)
                        // The selected item is drawn above the others.
                        val sizedModifier = Layers.zIndex(
                            Sizing.sizeOf(density.toDp(itemBounds.width), density.toDp(itemBounds.height), offsetModifier),
                            if (selectedId.value as String? == id) 5.0f else 0.0f
                        )
                        // The drag handler captures the item, appearances, bounds and box size, so
                        // it is recreated when any of them change. It also receives the selectedId
                        // and offsets state objects, which it can update in place.
                        val handlerChanged = composer.changedInstance(item) or composer.changed(appearances) or
                            composer.changedInstance(itemBounds) or composer.changedFloat(widthPx) or composer.changedFloat(heightPx)
                        var handlerSlot = composer.rememberedValue()
                        if (handlerChanged || handlerSlot === empty) {
                            handlerSlot = DragInputHandler(item, selectedId, appearances, offsets, itemBounds, widthPx, heightPx)
                            composer.updateRememberedValue(handlerSlot)
                        }
                        // Pointer input is keyed by id, so the gesture coroutine restarts only for
                        // a new id and not on every handler rebuild.
                        val itemModifier = PointerInputs.pointerInput(sizedModifier, id, handlerSlot as PointerInputEventHandler)
                        // Each item gets its own box node with top-start alignment, holding the
                        // item composable.
                        val boxPolicy = BoxPolicies.measurePolicy(Alignments.TOP_START, false)
                        // The key hash and locals are read before the node starts, so they
                        // describe this position in the composition.
                        val keyHash = composer.compoundKeyHash.hashCode()
                        val locals = composer.currentCompositionLocalMap()
                        val materialized = ModifierMaterializer.materialize(composer, itemModifier)
                        val nodeFactory = UiNodeOps.CONSTRUCTOR
                        // startReusableNode opens the node. The composer creates a new node while
                        // inserting and reuses the existing one otherwise, and the setters below
                        // must run in both cases before end(true) closes it.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        // Measure policy, locals and key hash are set, the key hash is applied,
                        // and then the modifier is set, in the same order as every other node in
                        // this class.
                        NodeUpdater.set(composer, boxPolicy, UiNodeOps.SET_MEASURE_POLICY)
                        NodeUpdater.set(composer, locals, UiNodeOps.SET_LOCALS)
                        NodeUpdater.set(composer, keyHash, UiNodeOps.SET_KEY_HASH)
                        NodeUpdater.init(composer, UiNodeOps.APPLY_KEY_HASH)
                        NodeUpdater.set(composer, materialized, UiNodeOps.SET_MODIFIER)
                        // The click lambda captures the onItemClick callback and the item, so it
                        // is rebuilt when either changes identity.
                        val clickChanged = composer.changed(onItemClick) or composer.changedInstance(item)
                        var clickSlot = composer.rememberedValue()
                        if (clickChanged || clickSlot === empty) {
                            clickSlot = ItemCallbackLambda(onItemClick, item, 20.toByte())
                            composer.updateRememberedValue(clickSlot)
                        }
                        // Draws the item with its scale, optional appearance, click lambda and
                        // shared itemContent, inside the box opened above.
                        BoardItems.item(item, itemScale, appearance, clickSlot as Function0<*>, itemContent, composer, 0)
                        composer.end(true)
                    }
                    composer.end(false)
                    // With a track, a group holds the music item; without one, an empty group with
                    // a different key takes its place. Either way exactly one group follows the
                    // loop.
                    if (musicTrack != null) {
                        composer.startReplaceGroup(106137883)
                        // The music placement uses a fixed id string, so only a change in width or
                        // height recomputes it.
                        val sizeChanged = composer.changedFloat(widthPx) or composer.changedFloat(heightPx)
                        var musicPlacementSlot = composer.rememberedValue()
                        if (sizeChanged || musicPlacementSlot === empty) {
                            musicPlacementSlot = BoardLayout.placeFor("__onboarding_music", area, layoutConfig)
                            composer.updateRememberedValue(musicPlacementSlot)
                        }
                        val musicPlacement = musicPlacementSlot as Pair<*, *>
                        val musicBounds = musicPlacement.first as LayoutBounds
                        val musicScale = (musicPlacement.second as Number).toFloat()
                        val kind = ItemKind.MUSIC
                        // Current selection read from the shared state, so the music item can tell
                        // whether it is the selected one.
                        val currentSelection = selectedId.value as String?
                        var selectSlot = composer.rememberedValue()
                        // Remembered with no change keys: selectedId is itself remembered once
                        // above, so the setter lambda built on it never needs rebuilding.
                        if (selectSlot === empty) {
                            selectSlot = StateSetterLambda(selectedId, 15.toByte())
                            composer.updateRememberedValue(selectSlot)
                        }
                        // The music item gets the box size and the offsets map, like the board
                        // items, plus the playback state, the dismiss callback and a remembered
                        // content lambda built from the track.
                        BoardItems.musicItem(
                            musicBounds, musicScale, playbackState, onDismiss, itemContent, widthPx, heightPx, offsets,
                            currentSelection, selectSlot as Function1<*, *>,
                            ComposableLambdas.rememberLambda(-255155164, MusicContentLambda(musicTrack), composer), composer, 805330950
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(106898995)
                        composer.end(false)
                    }
                } else {
                    // Skipped composition: the earlier output of this body stays in place.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Tile body: input is a Boolean loading flag, and the nine slots hold the tile's
            // modifier, style tokens, state and callbacks.
            1 -> {
                val rowModifier = isCompact as UiModifier
                val dimens = audioTracks as AppDimens
                val shapes = selectedAudioTrackId as AppShapes
                val onMoreClick = onAudioTrackSelected as Function1<*, *>?
                val tileState = expandedFocusBottomInset as TileState
                val participantInfo = onChatToggle as ParticipantInfo?
                val typography = fullscreenContent as TypographyTokens
                val badge = primaryControl as BadgeInfo?
                val session = secondaryControl as SessionInfo
                val isLoading = input as Boolean
                val composerHandle = composerArg as ComposerHandle
                var changedFlags = changedArg as Int
                // Same flag derivation as in the board body, but the change test is on the Boolean
                // loading flag instead of a scope.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if (!(composerHandle as ComposerState).changedBoolean(isLoading)) 2 else 4
                }
                val shouldRun = (changedFlags and 0x13) != 18
                val composer = composerHandle as ComposerState
                if (composer.shouldExecute(changedFlags and 1, shouldRun)) {
                    // Outer row fills the size allowed by rowModifier and centers its children
                    // vertically.
                    val fullModifier = Sizing.fillMaxSize(rowModifier, 1.0f)
                    val centerVertically = Alignments.CENTER_VERTICALLY
                    val startArrangement = Arrangements.START
                    val rowPolicy = RowPolicies.measurePolicy(startArrangement, centerVertically, composer, 48)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, fullModifier)
                    val nodeFactory = UiNodeOps.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The node operations are kept in locals because every nested node below
                    // reuses the same five setters.
                    val setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY
                    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = UiNodeOps.SET_LOCALS
                    NodeUpdater.set(composer, locals, setLocals)
                    val setKeyHash = UiNodeOps.SET_KEY_HASH
                    NodeUpdater.set(composer, keyHash, setKeyHash)
                    val applyKeyHash = UiNodeOps.APPLY_KEY_HASH
                    NodeUpdater.init(composer, applyKeyHash)
                    val setModifier = UiNodeOps.SET_MODIFIER
                    NodeUpdater.set(composer, materialized, setModifier)
                    // Dimension tokens reused below: thumbnail height, horizontal padding of the
                    // pill and the action icon, and the column's horizontal padding, which also
                    // sets the pending icon's height.
                    val thumbnailSize = dimens.thumbnailSize
                    val pillPadding = dimens.pillHorizontalPadding
                    val contentPadding = dimens.contentPadding
                    val root = ModifierRoot.INSTANCE
                    // Square thumbnail box
                    val thumbnailModifier = AspectRatios.aspectRatio(1.0f, Sizing.height(root, thumbnailSize), false)
                    // The thumbnail box holds only the participant video, which matches the box
                    // size, so the aspect-ratio modifier alone decides the thumbnail's size.
                    val boxPolicy = BoxPolicies.measurePolicy(Alignments.TOP_START, false)
                    val thumbnailKeyHash = composer.compoundKeyHash.hashCode()
                    val thumbnailLocals = composer.currentCompositionLocalMap()
                    val thumbnailMaterialized = ModifierMaterializer.materialize(composer, thumbnailModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, thumbnailLocals, setLocals)
                    // Sets and applies the key hash in one call, in place of the separate set and
                    // init used for the outer node.
                    NodeKeys.updateKeyHash(thumbnailKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    NodeUpdater.set(composer, thumbnailMaterialized, setModifier)
                    val videoModifier = BoxScopeObject.INSTANCE.matchParentSize(root)
                    val participant = tileState.participant
                    // This participant is also used later for the progress row, the error text and
                    // the self check.
                    ParticipantViews.video(videoModifier, participant, composer, 0)
                    composer.end(true)
                    val rowScope = RowScopeObject.INSTANCE
                    // The text column takes all width left after the thumbnail and the action icon
                    // (weight 1, fill true), fills the row height and is padded horizontally by
                    // contentPadding.
                    val columnModifier = Paddings.paddingSymmetric(
                        Sizing.fillMaxHeight(rowScope.weight(1.0f, root, true), 1.0f), contentPadding, 0.0f, 2
                    )
                    // Children are arranged at the center and aligned to the start.
                    val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.CENTER, Alignments.START, composer, 6)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap()
                    val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, columnLocals, setLocals)
                    NodeKeys.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    NodeUpdater.set(composer, columnMaterialized, setModifier)
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero")
                    }
                    // This weighted spacer and its twin after the status row share the column's
                    // spare height equally, keeping the title and status lines in the middle.
                    LayoutUtils.spacer(composer, LayoutWeight(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true))
                    // Title row: the title, then the optional badge pill, both vertically
                    // centered.
                    val titleRowPolicy = RowPolicies.measurePolicy(startArrangement, centerVertically, composer, 48)
                    val titleRowKeyHash = composer.compoundKeyHash.hashCode()
                    val titleRowLocals = composer.currentCompositionLocalMap()
                    val titleRowMaterialized = ModifierMaterializer.materialize(composer, root)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, titleRowPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, titleRowLocals, setLocals)
                    NodeKeys.updateKeyHash(titleRowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    NodeUpdater.set(composer, titleRowMaterialized, setModifier)
                    // Weight 1 without fill lets the title shrink to its text while still pushing
                    // the pill to the row's end.
                    val titleModifier = rowScope.weight(1.0f, root, false)
                    val title = Strings.resolve(TileStrings.tileTitle.value as StringRes, composer, 0)
                    val bodySize = typography.bodySize
                    val titleWeight = TextWeight.SEMI_BOLD
                    // Starts as the base color for the title. It is reassigned afterwards, only
                    // for the pill background, so the title already drawn is not affected.
                    var tintColor = Palette.base
                    TextViews.text(
                        title, titleModifier, tintColor, bodySize, null, titleWeight, null, 0L, null, 0L, 2, false, 1, 0, null, null,
                        composer, 196608, 3120, 120784
                    )
                    // With no badge, an empty group with another key replaces the pill, so the
                    // group structure of the row stays the same.
                    if (badge != null) {
                        val pendingCount = badge.pendingCount
                        composer.startReplaceGroup(1194456361)
                        // The pill is shifted from the title by pillStartGap and clipped to the
                        // rounded shape before its background is drawn.
                        val pillClip = Clips.clip(Paddings.paddingEach(root, dimens.pillStartGap, 0.0f, 0.0f, 0.0f, 14), shapes.roundedShape)
                        // The pill turns to the highlight color while loading or when there are
                        // pending items; otherwise it keeps the base color.
                        if (isLoading || pendingCount > 0) {
                            tintColor = Palette.highlight
                        }
                        // Background first, then vertical padding smallGap inside it, then
                        // horizontal padding pillPadding, so both paddings fall inside the colored
                        // pill.
                        val pillModifier = Paddings.paddingSymmetric(
                            Paddings.paddingSymmetric(Backgrounds.background(pillClip, tintColor, DefaultShapes.RECTANGLE), 0.0f, dimens.smallGap, 1),
                            pillPadding, 0.0f, 2
                        )
                        val pillPolicy = RowPolicies.measurePolicy(startArrangement, centerVertically, composer, 48)
                        val pillKeyHash = composer.compoundKeyHash.hashCode()
                        val pillLocals = composer.currentCompositionLocalMap()
                        val pillMaterialized = ModifierMaterializer.materialize(composer, pillModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, pillPolicy, setMeasurePolicy)
                        NodeUpdater.set(composer, pillLocals, setLocals)
                        NodeKeys.updateKeyHash(pillKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        NodeUpdater.set(composer, pillMaterialized, setModifier)
                        val iconModifier = Sizing.height(root, contentPadding)
                        val iconPainter = Painters.painter(TileIcons.pendingIcon.value as DrawableRes, composer, 0)
                        // The code names this color black; it is used as the tint for the pending
                        // icon.
                        val black = ColorValues.of(4278190080L)
                        val tint = TintFilter(black, 5)
                        Images.image(iconPainter, null, iconModifier, null, ScaleModes.FIT, 0.0f, tint, composer, 1597496, 40)
                        val countModifier = Paddings.paddingEach(root, dimens.iconTextGap, 0.0f, 0.0f, 0.0f, 14)
                        val countText: String
                        // A positive pending count shows the formatted pending label built around
                        // the count. Otherwise the plain badge count is shown. Each case has its
                        // own group key.
                        if (pendingCount > 0) {
                            composer.startReplaceGroup(-917897780)
                            countText = Strings.format(
                                TileStrings.pendingCountLabel.value as StringRes, arrayOf<Any?>(CountFormatter.format(pendingCount)), composer
                            )
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(-917711780)
                            composer.end(false)
                            countText = CountFormatter.format(badge.count)
                        }
                        val captionSize = typography.captionSize
                        val countWeight = TextWeight.MEDIUM
                        TextViews.text(
                            countText, countModifier, ColorValues.of(4278190080L), captionSize, null, countWeight, null, 0L, null, 0L, 0,
                            false, 1, 0, null, null, composer, 196992, 3072, 122832
                        )
                        // Closes the pill row node, then the badge group.
                        composer.end(true)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1195773892)
                        composer.end(false)
                    }
                    // Closes the title row.
                    composer.end(true)
                    // While loading, a progress row replaces the status line; otherwise the status
                    // row is shown only when participant info exists.
                    if (isLoading) {
                        composer.startReplaceGroup(-1684568872)
                        StatusViews.progressRow(Paddings.paddingEach(root, 0.0f, dimens.rowTopGap, 0.0f, 0.0f, 13), participant, composer, 0)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1684327661)
                        if (participantInfo != null) {
                            composer.startReplaceGroup(1469689130)
                            val statusRowModifier = Paddings.paddingEach(root, 0.0f, dimens.rowTopGap, 0.0f, 0.0f, 13)
                            val statusRowPolicy = RowPolicies.measurePolicy(startArrangement, centerVertically, composer, 48)
                            val statusRowKeyHash = composer.compoundKeyHash.hashCode()
                            val statusRowLocals = composer.currentCompositionLocalMap()
                            val statusRowMaterialized = ModifierMaterializer.materialize(composer, statusRowModifier)
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(nodeFactory)
                            } else {
                                composer.useNode()
                            }
                            NodeUpdater.set(composer, statusRowPolicy, setMeasurePolicy)
                            NodeUpdater.set(composer, statusRowLocals, setLocals)
                            NodeKeys.updateKeyHash(statusRowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                            NodeUpdater.set(composer, statusRowMaterialized, setModifier)
                            val statusModifier = rowScope.weight(1.0f, root, false)
                            val statusText: String
                            // When the tile's participant is the session's own, the self label is
                            // shown, whatever the state.
                            if (!LayoutUtils.sameParticipant(participant, session.selfId)) {
                                composer.startReplaceGroup(-1792930434)
                                val state = participantInfo.state
                                Objects.checkIndex(0, 15)
                                // A null state, like an unknown state type further down, ends
                                // composition by throwing the exception that Branches.noMatch
                                // builds.
                                if (state == null) {
                                    throw Branches.noMatch(composer, 1743278852, false)
                                }
                                // Each state type resolves its own label in a group with its own
                                // key. A CustomState shows its own message, and a NoState gives
                                // empty text.
                                if (state is CustomState) {
                                    composer.startReplaceGroup(1743280193)
                                    composer.end(false)
                                    statusText = state.message
                                } else if (state is WaitingState) {
                                    composer.startReplaceGroup(1743282197)
                                    statusText = Strings.resolve(TileStrings.waitingLabel.value as StringRes, composer, 0)
                                    composer.end(false)
                                } else if (state is ConnectingState) {
                                    composer.startReplaceGroup(1743285747)
                                    statusText = Strings.resolve(TileStrings.connectingLabel.value as StringRes, composer, 0)
                                    composer.end(false)
                                } else if (state is PausedState) {
                                    composer.startReplaceGroup(1743289456)
                                    statusText = Strings.resolve(StatusStrings.pausedLabel.value as StringRes, composer, 0)
                                    composer.end(false)
                                } else if (state is DeviceState) {
                                    composer.startReplaceGroup(1743293146)
                                    // DeviceState is split into three cases: no device, an active
                                    // device, or an inactive device.
                                    if (state.device == null) {
                                        composer.startReplaceGroup(1743294622)
                                        statusText = Strings.resolve(TileStrings.noDeviceLabel.value as StringRes, composer, 0)
                                        composer.end(false)
                                    } else if (state.isActive) {
                                        composer.startReplaceGroup(1743298272)
                                        statusText = Strings.resolve(TileStrings.deviceActiveLabel.value as StringRes, composer, 0)
                                        composer.end(false)
                                    } else {
                                        composer.startReplaceGroup(1743301494)
                                        statusText = Strings.resolve(TileStrings.deviceInactiveLabel.value as StringRes, composer, 0)
                                        composer.end(false)
                                    }
                                    composer.end(false)
                                } else if (state is ErrorState) {
                                    composer.startReplaceGroup(1743305981)
                                    // The error label comes from StatusViews.errorText, which gets
                                    // both the state and the participant.
                                    statusText = Strings.resolve(StatusViews.errorText(state, participant), composer, 0)
                                    composer.end(false)
                                } else if (state is MutedState) {
                                    composer.startReplaceGroup(1743310997)
                                    statusText = Strings.resolve(StatusStrings.mutedLabel.value as StringRes, composer, 0)
                                    composer.end(false)
                                } else if (state is ReadyState) {
                                    composer.startReplaceGroup(1743314773)
                                    statusText = Strings.resolve(TileStrings.readyLabel.value as StringRes, composer, 0)
                                    composer.end(false)
                                } else if (state is BusyState) {
                                    composer.startReplaceGroup(1743318483)
                                    statusText = Strings.resolve(TileStrings.busyLabel.value as StringRes, composer, 0)
                                    composer.end(false)
                                } else if (state is OfflineState) {
                                    composer.startReplaceGroup(1743321932)
                                    statusText = Strings.resolve(StatusStrings.offlineLabel.value as StringRes, composer, 0)
                                    composer.end(false)
                                } else if (state is AwayState) {
                                    composer.startReplaceGroup(1743325594)
                                    statusText = Strings.resolve(StatusStrings.awayLabel.value as StringRes, composer, 0)
                                    composer.end(false)
                                } else if (state is LeftState) {
                                    composer.startReplaceGroup(1743329492)
                                    statusText = Strings.resolve(TileStrings.leftLabel.value as StringRes, composer, 0)
                                    composer.end(false)
                                } else if (state is JoinedState) {
                                    composer.startReplaceGroup(1743333270)
                                    statusText = Strings.resolve(StatusStrings.joinedLabel.value as StringRes, composer, 0)
                                    composer.end(false)
                                } else {
                                    if (state !is NoState) {
                                        throw Branches.noMatch(composer, 1743278852, false)
                                    }
                                    composer.startReplaceGroup(-1791128220)
                                    composer.end(false)
                                    statusText = ""
                                }
                                composer.end(false)
                            } else {
                                composer.startReplaceGroup(-1793120805)
                                statusText = Strings.resolve(TileStrings.selfLabel.value as StringRes, composer, 0)
                                composer.end(false)
                            }
                            // Status line styling: with a positive highlightCount it is bold and
                            // uses the color variant 3 names white; otherwise it is normal weight
                            // with the secondary text color.
                            val statusSize = typography.captionSize
                            val highlightCount = tileState.highlightCount
                            val statusWeight = if (highlightCount > 0) TextWeight.BOLD else TextWeight.NORMAL
                            TextViews.text(
                                statusText, statusModifier, if (highlightCount > 0) ColorValues.of(4294967295L) else Palette.secondaryText,
                                statusSize, null, statusWeight, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120784
                            )
                            // The timestamp sits after the weighted status text, at the row's end,
                            // separated by smallGap.
                            val timeModifier = Paddings.paddingEach(root, dimens.smallGap, 0.0f, 0.0f, 0.0f, 14)
                            val timeText = TimeTexts.format(participantInfo.timestamp, composer)
                            val timeSize = typography.captionSize
                            val timeWeight = TextWeight.MEDIUM
                            TextViews.text(
                                timeText, timeModifier, Palette.secondaryText, timeSize, null, timeWeight, null, 0L, null, 0L, 0, false, 0, 0,
                                null, null, composer, 196608, 0, 131024
                            )
                            // Closes the status row node and then its group.
                            composer.end(true)
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(1469783550)
                            composer.end(false)
                        }
                        composer.end(false)
                    }
                    val fill = 1.0f
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero")
                    }
                    LayoutUtils.spacer(composer, LayoutWeight(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else fill, true))
                    // Closes the text column; the action icon follows as the row's last child.
                    composer.end(true)
                    // Square of actionIconSize, clipped to the rounded shape so the click ripple
                    // follows that shape.
                    val actionModifier = Clips.clip(Sizing.size(root, dimens.actionIconSize), shapes.roundedShape)
                    // The click lambda captures the onMoreClick callback and the tile state and is
                    // rebuilt when either changes.
                    val clickChanged = composer.changed(onMoreClick) or composer.changedInstance(tileState)
                    var clickSlot = composer.rememberedValue()
                    if (clickChanged || clickSlot === empty) {
                        clickSlot = ClickLambda(onMoreClick, tileState, 0.toByte())
                        composer.updateRememberedValue(clickSlot)
                    }
                    // clickable is added before the vertical padding, so the padding lies outside
                    // the clickable area.
                    val clickableModifier = Paddings.paddingSymmetric(
                        actionModifier.clickable(onClick = clickSlot as Function0<Unit>), 0.0f, pillPadding, 1
                    )
                    IconViews.icon(
                        Painters.painter(ActionIcons.moreIcon.value as DrawableRes, composer, 0), null, clickableModifier,
                        ColorValues.of(4294967295L), composer, 3128, 0
                    )
                    // Closes the outer row opened at the top of the tile body.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // List-editor body: input is a BoxScopeWithSize, and the editor is centered in it.
            2 -> {
                val dimens = isCompact as AppDimens
                val entries = audioTracks as List<*>?
                val controller = selectedAudioTrackId as ListController?
                val editorState = expandedFocusBottomInset as ListEditorState?
                val onItemSelected = onAudioTrackSelected as Function1<*, *>?
                val onItemMoved = fullscreenContent as Function2<*, *, *>?
                val onAddClick = onChatToggle as Function0<*>?
                val onItemRemoved = primaryControl as Function1<*, *>?
                val onItemEdited = secondaryControl as Function1<*, *>?
                val scope = input as BoxScopeWithSize
                val composerHandle = composerArg as ComposerHandle
                var changedFlags = changedArg as Int
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if ((composerHandle as ComposerState).changed(scope)) 4 else 2
                }
                val shouldRun = (changedFlags and 0x13) != 18
                val composer = composerHandle as ComposerState
                if (composer.shouldExecute(changedFlags and 1, shouldRun)) {
                    // Editor width from the box width. 116 is subtracted, the result quartered and
                    // doubled, then 28 added; the +0.0f terms change nothing. Example: width 436
                    // gives (436 − 116) / 4 = 80, then 80 × 2 + 28 = 188.
                    val editorWidth = ((scope.maxWidth() - 32.0f + 0.0f - 84.0f + 0.0f) / 4.0f + 0.0f) * 2.0f + 0.0f + 28.0f + 0.0f
                    // The column is centered in the box and centers its children horizontally.
                    val columnModifier = scope.align(modifierRoot, Alignments.CENTER)
                    val centerHorizontally = Alignments.CENTER_HORIZONTALLY
                    val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, centerHorizontally, composer, 48)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val nodeFactory = UiNodeOps.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = UiNodeOps.SET_LOCALS
                    NodeUpdater.set(composer, locals, setLocals)
                    val setKeyHash = UiNodeOps.SET_KEY_HASH
                    NodeUpdater.set(composer, keyHash, setKeyHash)
                    val applyKeyHash = UiNodeOps.APPLY_KEY_HASH
                    NodeUpdater.init(composer, applyKeyHash)
                    val setModifier = UiNodeOps.SET_MODIFIER
                    NodeUpdater.set(composer, materialized, setModifier)
                    // Keyed on the constant true. After the first composition, where the empty
                    // check creates it, the semantics lambda is reused unless the composer reports
                    // that constant as changed.
                    val semanticsChanged = composer.changedBoolean(true)
                    var semanticsSlot = composer.rememberedValue()
                    if (semanticsChanged || semanticsSlot === empty) {
                        semanticsSlot = SemanticsLambda(3.toByte())
                        composer.updateRememberedValue(semanticsSlot)
                    }
                    val semanticsModifier = SemanticsModifiers.semantics(modifierRoot, semanticsSlot as Function1<*, *>)
                    // Keyed on null, like the constant key above, so this position callback is
                    // created once and then reused.
                    val nullChanged = composer.changed(null)
                    var positionSlot = composer.rememberedValue()
                    if (nullChanged || positionSlot === empty) {
                        positionSlot = SemanticsLambda(4.toByte())
                        composer.updateRememberedValue(positionSlot)
                    }
                    // Semantics first, then the position callback, both wrapping the box that
                    // holds the editor content.
                    val positionedModifier = PositionModifiers.onPositioned(semanticsModifier, positionSlot as Function1<*, *>)
                    val boxPolicy = BoxPolicies.measurePolicy(Alignments.TOP_START, false)
                    val boxKeyHash = composer.compoundKeyHash.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap()
                    val boxMaterialized = ModifierMaterializer.materialize(composer, positionedModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, boxLocals, setLocals)
                    NodeKeys.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    NodeUpdater.set(composer, boxMaterialized, setModifier)
                    val defaultState = ListEditorState.DEFAULT
                    // The editor gets its state, the computed width and the five callbacks; the
                    // box around it has top-start alignment.
                    ListEditorViews.content(editorState, editorWidth, onItemSelected, onItemMoved, onAddClick, onItemRemoved, onItemEdited, composer, 0)
                    composer.end(true)
                    // Spacer of dimens.spacing between the editor box and the footer.
                    LayoutUtils.spacer(composer, Sizing.height(modifierRoot, dimens.spacing))
                    // The refresh lambda captures the entries and the controller and is rebuilt
                    // when the list instance or the controller changes.
                    val listChanged = composer.changedInstance(entries) or composer.changed(controller)
                    var refreshSlot = composer.rememberedValue()
                    if (listChanged || refreshSlot === empty) {
                        refreshSlot = ListRefreshLambda(entries, controller)
                        composer.updateRememberedValue(refreshSlot)
                    }
                    // The footer gets only the refresh lambda.
                    ListEditorViews.footer(refreshSlot as Function0<*>, composer, 0)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Card body, reached only through the constructor that stores 3. input is a
                // BoxScopeWithSize used for the card height.
                val density = isCompact as Density2
                val onCardTap = fullscreenContent as Function2<*, *, *>?
                val onCardLongPress = onChatToggle as Function0<*>?
                val shapes = audioTracks as AppShapes
                val cardColor = selectedAudioTrackId as PaletteColor?
                val dimens = expandedFocusBottomInset as AppDimens
                val school = primaryControl as SchoolData
                val typography = secondaryControl as TypographyTokens
                val term = onAudioTrackSelected as TermInfo
                val scope = input as BoxScopeWithSize
                val composerHandle = composerArg as ComposerHandle
                var changedFlags = changedArg as Int
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if ((composerHandle as ComposerState).changed(scope)) 4 else 2
                }
                val shouldRun = (changedFlags and 0x13) != 18
                val executeFlag = changedFlags and 1
                val composer = composerHandle as ComposerState
                // The card height converts the width to pixels, subtracts three 28-unit gutters in
                // pixels, quarters the result, converts back to dp, doubles it and adds one 28
                // gutter. If toPx and toDp left values unchanged, width 400 would give (400 − 84)
                // / 4 = 79, then 79 × 2 + 28 = 186.
                if (composer.shouldExecute(executeFlag, shouldRun)) {
                    // Card height: two columns of a four-column grid with 28dp gutters, plus one gutter.
                    val cardHeight = density.toDp((density.toPx(scope.maxWidth()) - density.toPx(28.0f) * 3.0f) / 4.0f) * 2.0f + 0.0f + 28.0f + 0.0f
                    // Card bounds as state, starting at RectValue.ZERO. The position lambda writes
                    // it and the gesture handler reads it.
                    var boundsSlot = composer.rememberedValue()
                    if (boundsSlot === empty) {
                        boundsSlot = mutableStateOf(RectValue.ZERO)
                        composer.updateRememberedValue(boundsSlot)
                    }
                    val cardBounds = boundsSlot as MutableValue
                    // rememberUpdatedState keeps the newest callbacks in state objects, so the
                    // gesture handler, rebuilt only when its keys change, still calls the current
                    // tap and long-press callbacks.
                    val tapState = rememberUpdatedState(onCardTap, composer) as MutableValue
                    val longPressState = rememberUpdatedState(onCardLongPress, composer) as MutableValue
                    val hasTap: Boolean
                    if (onCardTap != null) {
                        hasTap = true
                    } else {
                        hasTap = false
                    }
                    // Both flags key the gesture handler, so adding or removing a callback
                    // rebuilds it.
                    val hasLongPress = onCardLongPress != null
                    // Outer column spans the full width and holds the card and the footer label.
                    val outerModifier = Sizing.fillMaxWidth(modifierRoot, 1.0f)
                    val start = Alignments.START
                    val top = Arrangements.TOP
                    val outerPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, outerModifier)
                    val nodeFactory = UiNodeOps.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY
                    NodeUpdater.set(composer, outerPolicy, setMeasurePolicy)
                    val setLocals = UiNodeOps.SET_LOCALS
                    NodeUpdater.set(composer, locals, setLocals)
                    val setKeyHash = UiNodeOps.SET_KEY_HASH
                    NodeUpdater.set(composer, keyHash, setKeyHash)
                    val applyKeyHash = UiNodeOps.APPLY_KEY_HASH
                    NodeUpdater.init(composer, applyKeyHash)
                    val setModifier = UiNodeOps.SET_MODIFIER
                    NodeUpdater.set(composer, materialized, setModifier)
                    // Group around the card modifier, so the optional gesture slot keeps a stable
                    // position relative to the rows that follow.
                    composer.startReplaceGroup(-1674569981)
                    val sizedCard = Sizing.height(Sizing.fillMaxWidth(modifierRoot, 1.0f), cardHeight)
                    var positionSlot = composer.rememberedValue()
                    // Remembered without keys: cardBounds is itself remembered once, so the lambda
                    // writing to it never needs rebuilding.
                    if (positionSlot === empty) {
                        positionSlot = PositionLambda(cardBounds, 25.toByte())
                        composer.updateRememberedValue(positionSlot)
                    }
                    // The position is recorded before the clip, and the background is drawn after
                    // the card shape clip. The optional card color wins over the default card
                    // background.
                    var cardModifier = Backgrounds.background(
                        Clips.clip(PositionModifiers.onPositioned(sizedCard, positionSlot as Function1<*, *>), shapes.cardShape),
                        if (cardColor != null) cardColor.value else Palette.cardBackground, DefaultShapes.RECTANGLE
                    )
                    // Gesture handling only when a tap or long-press callback exists.
                    if (hasTap || hasLongPress) {
                        // Rebuilt when either flag, either state holder or the school instance
                        // changes; the bounds state is captured by reference.
                        val gestureChanged = composer.changedBoolean(hasTap) or composer.changed(tapState) or composer.changedInstance(school) or
                            composer.changedBoolean(hasLongPress) or composer.changed(longPressState)
                        var gestureSlot = composer.rememberedValue()
                        if (gestureChanged || gestureSlot === empty) {
                            gestureSlot = CardGestureHandler(hasTap, hasLongPress, school, tapState, cardBounds, longPressState)
                            composer.updateRememberedValue(gestureSlot)
                        }
                        // Pointer input keyed by both flags, so the gesture detection restarts
                        // only when a callback appears or goes away.
                        cardModifier = cardModifier.then(
                            PointerInputs.pointerInputWithKeys(modifierRoot, hasTap, hasLongPress, gestureSlot as PointerInputEventHandler)
                        )
                    }
                    composer.end(false)
                    // Padding is applied after the background, so the content is inset inside the
                    // colored card.
                    val paddedCard = Paddings.paddingAll(cardModifier, dimens.spacing)
                    val centerVertically = Alignments.CENTER_VERTICALLY
                    val spacing = dimens.spacing
                    // The row separates its children by dimens.spacing and centers them
                    // vertically: avatar first, then the text column.
                    val rowPolicy = RowPolicies.measurePolicy(SpacedArrangement(spacing, true, AlignmentLambda(6.toByte())), centerVertically, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap()
                    val rowMaterialized = ModifierMaterializer.materialize(composer, paddedCard)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, rowLocals, setLocals)
                    NodeKeys.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    NodeUpdater.set(composer, rowMaterialized, setModifier)
                    // The avatar is square at avatarSize and uses the school data, the label size
                    // and the optional card color.
                    Avatars.avatar(Sizing.size(modifierRoot, dimens.avatarSize), school, typography.labelSize, cardColor, null, composer, 0, 16)
                    // The text column takes the width left after the avatar (weight 1, fill true).
                    val weight = LayoutWeight(1.0f, true)
                    val textColumnPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0)
                    val textColumnKeyHash = composer.compoundKeyHash.hashCode()
                    val textColumnLocals = composer.currentCompositionLocalMap()
                    val textColumnMaterialized = ModifierMaterializer.materialize(composer, weight)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, textColumnPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, textColumnLocals, setLocals)
                    NodeKeys.updateKeyHash(textColumnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    NodeUpdater.set(composer, textColumnMaterialized, setModifier)
                    // The year part is year % 100 padded to two digits: 2024 gives 24 and 2005
                    // gives 05. A negative year such as −5 stays −5, since padStart adds nothing
                    // to a two-character string.
                    val heading = ComposeHelpers.concat(school.title, "' ", (term.year % 100).toString().padStart(2, '0'))
                    val white = ColorValues.of(4294967295L)
                    val bodySize = typography.bodySize
                    val mediumWeight = TextWeight.MEDIUM
                    TextViews.text(
                        heading, null, white, bodySize, null, mediumWeight, null, 0L, null, 0L, 2, false, 2, 0, null, null, composer,
                        196992, 3120, 120786
                    )
                    val subtitle = term.subtitle
                    // A null or blank subtitle is skipped, and an empty group keeps the structure
                    // the same.
                    if (subtitle != null && !subtitle.isBlank()) {
                        composer.startReplaceGroup(-495884054)
                        TextViews.text(
                            subtitle, null, ColorValues.of(4294967295L), typography.bodySize, null, mediumWeight, null, 0L, null, 0L, 2, false, 1,
                            0, null, null, composer, 196992, 3120, 120786
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-495639588)
                        composer.end(false)
                    }
                    // The details text is drawn at half alpha, bold and at caption size, and only
                    // when not blank.
                    val detailText = TextFormatter.describe(school.details)
                    if (!detailText.isBlank()) {
                        composer.startReplaceGroup(-495529197)
                        TextViews.text(
                            detailText, null, PaletteColor.withAlpha(0.5f, ColorValues.of(4294967295L)), typography.captionSize, null,
                            TextWeight.BOLD, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 196992, 3120, 120786
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-495262628)
                        composer.end(false)
                    }
                    // Closes the text column, then the card row.
                    composer.end(true)
                    composer.end(true)
                    composer.startReplaceGroup(-370141128)
                    // Footer: full width, 4 top padding, 24 high, with the action label centered
                    // in it.
                    val footerModifier = Sizing.height(Paddings.paddingEach(Sizing.fillMaxWidth(modifierRoot, 1.0f), 0.0f, 4.0f, 0.0f, 0.0f, 13), 24.0f)
                    val boxPolicy = BoxPolicies.measurePolicy(Alignments.TOP_START, false)
                    val boxKeyHash = composer.compoundKeyHash.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap()
                    val boxMaterialized = ModifierMaterializer.materialize(composer, footerModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, boxLocals, setLocals)
                    NodeKeys.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    NodeUpdater.set(composer, boxMaterialized, setModifier)
                    val labelModifier = BoxScopeObject.INSTANCE.align(modifierRoot, Alignments.CENTER)
                    TextViews.text(
                        Strings.resolve(CardStrings.cardActionLabel.value as StringRes, composer, 0), labelModifier, ColorValues.of(4294967295L),
                        typography.captionSize, null, mediumWeight, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 196992, 3120, 120784
                    )
                    // Closes the footer box node, the footer group opened before it, and the outer
                    // column node, in that order.
                    ComposeHelpers.endGroups(composer, true, false, true)
                } else {
                    composer.skipToGroupEnd()
                }
                // The return value is always Unit; the output of each branch is the nodes it
                // emitted through the composer.
                return Unit
            }
        }
    }
}
