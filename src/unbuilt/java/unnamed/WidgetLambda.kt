/*
 * Packs many small two-argument callbacks into one Function2: the kind byte picks a body, and each
 * body casts the captured first, second and third values to the types it needs. Most bodies read
 * p1 as a Composer, check that p2 is an Int, and call one composable view with the captured values
 * and a fixed changed mask. Kind 8 builds a MediaScreenModel from a screen scope and arguments
 * instead. Kind 11 handles a pointer drag that lays brush points. Casts run only at invoke time,
 * so a value of the wrong type fails there with ClassCastException.
 */
package unnamed

import app.salo.platform.widget.group.GroupHomeScreenWidgetKt
import app.salo.platform.widget.group.GroupHomeScreenWidgetState
import app.salo.platform.widget.group.HomeScreenWidgetDataProvider

class WidgetLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects the body run by invoke: 0 to 28 map one to one, and every other byte value, negative
     * ones included, falls to invoke29.
     */
    @JvmField
    val kind: Byte

    /**
     * The three captured values are stored untyped; each body decides which one is a model, a
     * Modifier or a callback, so the same slot holds different types for different kinds.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(kind: Byte, flags: Int, first: Any?, second: Any?, third: Any?) {
        // Stores the captured values as given; nothing about their types is checked here.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Same storage as the first constructor, with kind taken as the last argument.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The parameter list names third before second, so for a call (x, a, b, f, k), a is stored in
     * third and b in second. Bodies such as invoke6 and invoke18 read third as their first
     * callback, which matches this order.
     */
    constructor(first: Any?, third: () -> Unit, second: () -> Unit, flags: Int, kind: Byte) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * Fixes kind at 21, whose body reads first as a DelegatedStateValue and both other slots as ()
     * -> Unit callbacks.
     */
    constructor(holder: DelegatedStateValue, third: () -> Unit, second: () -> Unit) {
        this.kind = 21
        this.first = holder
        this.third = third
        this.second = second
    }

    /**
     * Dispatch on kind only; p1 and p2 are passed through untouched for the chosen body to cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0.toByte() -> invoke0(p1, p2)
        1.toByte() -> invoke1(p1, p2)
        2.toByte() -> invoke2(p1, p2)
        3.toByte() -> invoke3(p1, p2)
        4.toByte() -> invoke4(p1, p2)
        5.toByte() -> invoke5(p1, p2)
        6.toByte() -> invoke6(p1, p2)
        7.toByte() -> invoke7(p1, p2)
        8.toByte() -> invoke8(p1, p2)
        9.toByte() -> invoke9(p1, p2)
        10.toByte() -> invoke10(p1, p2)
        11.toByte() -> invoke11(p1, p2)
        12.toByte() -> invoke12(p1, p2)
        13.toByte() -> invoke13(p1, p2)
        14.toByte() -> invoke14(p1, p2)
        15.toByte() -> invoke15(p1, p2)
        16.toByte() -> invoke16(p1, p2)
        17.toByte() -> invoke17(p1, p2)
        18.toByte() -> invoke18(p1, p2)
        19.toByte() -> invoke19(p1, p2)
        20.toByte() -> invoke20(p1, p2)
        21.toByte() -> invoke21(p1, p2)
        22.toByte() -> invoke22(p1, p2)
        23.toByte() -> invoke23(p1, p2)
        24.toByte() -> invoke24(p1, p2)
        25.toByte() -> invoke25(p1, p2)
        26.toByte() -> invoke26(p1, p2)
        27.toByte() -> invoke27(p1, p2)
        28.toByte() -> invoke28(p1, p2)
        else -> invoke29(p1, p2)
    }

    private fun invoke0(p1: Any?, p2: Any?): Any? {
        // The incoming changed mask in p2 is only type-checked; the view receives
        // updateChangedFlags of a fixed constant instead.
        val state = first as ComposeState
        val utils = second as BundleUtils
        val onClick = third as () -> Unit
        val composer = p1 as Composer
        p2 as Int
        ComposeStateViews.ComposeStateView(state, utils, onClick, composer, RecomposeScopes.updateChangedFlags(49))
        return Unit
    }

    private fun invoke1(p1: Any?, p2: Any?): Any? {
        val colors = first as AppColors
        val resource = second as DrawableResource
        val flag = third as Boolean?
        val composer = p1 as Composer
        val changed = p2 as Int
        // Infix and binds tighter than !=, so this is (changed and 3) != 2: changed = 2 gives
        // false and may skip, changed = 3 gives true and runs.
        val shouldRun = changed and 3 != 2
        val composerImpl = composer as ComposerImpl
        // When the composer allows skipping, the group is skipped as a whole rather than partially
        // redrawn.
        if (composerImpl.shouldExecute(changed and 1, shouldRun)) {
            // The Boolean argument is true only when flag is exactly false; null and true both
            // pass false.
            DrawableResourceViews.DrawableResourceView(
                ModifierStyles.styled(EmptyModifier.INSTANCE, colors.surface),
                resource,
                flag == false,
                composerImpl,
                0
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }

    private fun invoke2(p1: Any?, p2: Any?): Any? {
        val modifier = first as Modifier
        val sessionState = second as GroupCallSessionState
        val owner = third as ViewerOwner
        val composer = p1 as Composer
        p2 as Int
        GroupCallSessionViews.GroupCallSessionView(modifier, sessionState, owner, composer, RecomposeScopes.updateChangedFlags(519))
        return Unit
    }

    private fun invoke3(p1: Any?, p2: Any?): Any? {
        val modifier = first as Modifier
        val panel = second as PanelModel
        val onClick = third as () -> Unit
        val composer = p1 as Composer
        p2 as Int
        PanelViews.PanelView(modifier, panel, onClick, composer, RecomposeScopes.updateChangedFlags(1))
        return Unit
    }

    private fun invoke4(p1: Any?, p2: Any?): Any? {
        // Unlike the other view bodies, this one forwards p2 unchanged and returns whatever the
        // widget content call returns.
        return GroupHomeScreenWidgetKt.groupHomeScreenWidgetContent(
            first as GroupHomeScreenWidgetState,
            second as HomeScreenWidgetDataProvider,
            third as MutableState<Boolean>,
            p1 as Composer,
            p2 as Int
        )
    }

    private fun invoke5(p1: Any?, p2: Any?): Any? {
        val modifier = first as Modifier
        val selection = second as SelectionModel
        val onSelect = third as (Any?) -> Unit
        val composer = p1 as Composer
        p2 as Int
        SelectionViews.SelectionView(modifier, selection, onSelect, composer, RecomposeScopes.updateChangedFlags(1))
        return Unit
    }

    private fun invoke6(p1: Any?, p2: Any?): Any? {
        val dialog = first as DialogModel
        // The callback read from third is passed before the one read from second, matching the
        // third-constructor argument order.
        val onConfirm = third as () -> Unit
        val onDismiss = second as () -> Unit
        val composer = p1 as Composer
        p2 as Int
        CommonViews.DialogView(dialog, onConfirm, onDismiss, composer, RecomposeScopes.updateChangedFlags(9))
        return Unit
    }

    private fun invoke7(p1: Any?, p2: Any?): Any? {
        val state = first as ComposeState
        val action = second as ActionModel
        val onClick = third as () -> Unit
        val composer = p1 as Composer
        p2 as Int
        ActionViews.ActionView(state, action, onClick, composer, RecomposeScopes.updateChangedFlags(65))
        return Unit
    }

    private fun invoke8(p1: Any?, p2: Any?): Any? {
        // Here p1 is a ScreenScope and p2 the ScreenArgs, not a composer, and the body returns a
        // model instead of Unit.
        val entry = first as MediaEntry
        val viewer = second as ViewerInfo
        val sheetConfig = third as SheetConfig
        val scope = p1 as ScreenScope
        val args = p2 as ScreenArgs
        val id = entry.id
        val media = entry.media
        // The third field is true only when the entry id differs from the viewer id and the media
        // type is supported; the sheet always starts Expanded.
        val viewState = MediaViewState(
            id,
            media,
            id != viewer.id && MediaChecks.isSupported(media.type),
            SheetState(SheetValue.Expanded, sheetConfig, true)
        )
        // The scope must be a ScreenScopeImpl, since its navigator, owner and coroutine scope are
        // read from that type.
        val scopeImpl = scope as ScreenScopeImpl
        return MediaScreenModel(
            args,
            viewState,
            scopeImpl.navigator(),
            OwnerRef(scopeImpl.owner(), 1.toByte()),
            scopeImpl.coroutineScope()
        )
    }

    private fun invoke9(p1: Any?, p2: Any?): Any? {
        val entry = first as MediaEntry
        val onAction = second as (Any?) -> Unit
        val onClose = third as () -> Unit
        val composer = p1 as Composer
        p2 as Int
        MediaEntryViews.MediaEntryView(entry, onAction, onClose, composer, RecomposeScopes.updateChangedFlags(9))
        return Unit
    }

    private fun invoke10(p1: Any?, p2: Any?): Any? {
        val modifier = first as Modifier
        val filter = second as FilterModel
        val onChange = third as (Any?) -> Unit
        val composer = p1 as Composer
        p2 as Int
        FilterViews.FilterView(modifier, filter, onChange, composer, RecomposeScopes.updateChangedFlags(1))
        return Unit
    }

    private fun invoke11(p1: Any?, p2: Any?): Any? {
        // Handles one drag event: it lays evenly spaced brush points from the last point toward
        // the pointer, then ends the gesture once enough cells are covered. The value read into
        // finished is shared, so setting it stops later events from drawing.
        val brush = first as BrushState
        val haptics = second as HapticFeedback
        val finished = third as MutableState<Boolean>
        val change = p1 as PointerChange
        p2 as PointOffset?
        if (finished.value) {
            return Unit
        }
        val position = change.position
        val brushSize = brush.brushSize
        val strokes = brush.strokeCount
        val last = brush.lastPoint
        val steps: Int
        // Without a previous point nothing is drawn on this event and lastPoint stays null.
        if (last != null) {
            val lastPacked = last.packedValue
            val distance = PointOffset.distance(PointOffset.minus(position, lastPacked))
            // Spacing between points grows with brush size, e.g. brushSize 20 gives step 9.
            val step = 0.45f * brushSize
            // A move shorter than one step draws nothing and leaves lastPoint in place, so small
            // moves add up until they reach a full step.
            if (distance < step) {
                steps = 0
            } else {
                val direction = PointOffset.div(distance, PointOffset.minus(position, lastPacked))
                // Truncates: distance 30 with step 9 gives 3 points, at 9, 18 and 27 along the
                // direction.
                steps = (distance / step).toInt()
                // Fill in points along the drag so fast moves leave no gaps
                var index = 0
                while (index < steps) {
                    val stepOffset = PointOffset.times(step, direction)
                    index++
                    val point = PointOffset.plus(lastPacked, PointOffset.times(index.toFloat(), stepOffset))
                    // Progress is travelled distance over the float stored in the low 32 bits of
                    // brush.size, capped at 1 so the point size stops changing once that length is
                    // passed.
                    var progress = brush.travelled / Float.fromBits((brush.size and 0xffffffffL).toInt())
                    if (progress > 1.0f) {
                        progress = 1.0f
                    }
                    brush.addPoint(Interpolation.lerp(progress, 0.8f, 1.0f, brushSize), point)
                }
                val stepOffset = PointOffset.times(step, direction)
                val stepCount = steps.toFloat()
                // lastPoint moves to the last laid point, not to the pointer, so in the example
                // the 3 leftover pixels carry into the next event.
                val end = PointOffset.plus(lastPacked, PointOffset.times(stepCount, stepOffset))
                brush.lastPoint = PointOffset(end)
                brush.travelled = step * stepCount + brush.travelled
                // The stroke counter goes up once per event that lays points, not once per point.
                strokes.setIntValue(strokes.getIntValue() + 1)
            }
        } else {
            steps = 0
        }
        // Haptic feedback fires only on events that laid at least one point.
        if (steps > 0) {
            (haptics as HapticFeedbackImpl).performHapticFeedback(9)
        }
        val cells = brush.coveredCells
        var covered = 0
        for (index in cells.indices) {
            if (cells[index]) {
                covered++
            }
        }
        // The gesture ends when at least 30 percent of cells are covered. With an empty cells
        // array the ratio is NaN, the comparison is false, and it never ends.
        if (covered.toFloat() / cells.size >= 0.3f) {
            finished.value = true
        }
        return Unit
    }

    private fun invoke12(p1: Any?, p2: Any?): Any? {
        val params = first as GroupMemberProfileMenuParams
        val onAction = second as (Any?) -> Unit
        val onDismiss = third as () -> Unit
        val composer = p1 as Composer
        p2 as Int
        GroupMemberProfileMenus.GroupMemberProfileMenu(params, onAction, onDismiss, composer, RecomposeScopes.updateChangedFlags(49))
        return Unit
    }

    private fun invoke13(p1: Any?, p2: Any?): Any? {
        val client = first as UserIdStoreClient
        val friends = second as GroupFriendsData
        val onAction = third as (Any?) -> Unit
        val composer = p1 as Composer
        p2 as Int
        GroupFriendsViews.UserIdStoreSection(client, friends, onAction, composer, RecomposeScopes.updateChangedFlags(65))
        return Unit
    }

    private fun invoke14(p1: Any?, p2: Any?): Any? {
        val entry = first as FriendsEntry
        val friends = second as GroupFriendsData
        val onAction = third as (Any?) -> Unit
        val composer = p1 as Composer
        p2 as Int
        GroupFriendsViews.FriendsEntrySection(entry, friends, onAction, composer, RecomposeScopes.updateChangedFlags(65))
        return Unit
    }

    private fun invoke15(p1: Any?, p2: Any?): Any? {
        val modifier = first as Modifier
        val friends = second as GroupFriendsData
        val onAction = third as (Any?) -> Unit
        val composer = p1 as Composer
        p2 as Int
        GroupFriendsViews.GroupFriendsList(modifier, friends, onAction, composer, RecomposeScopes.updateChangedFlags(65))
        return Unit
    }

    private fun invoke16(p1: Any?, p2: Any?): Any? {
        val picker = first as CountryPickerModel
        val onSelect = second as (Any?) -> Unit
        val onDismiss = third as () -> Unit
        val composer = p1 as Composer
        p2 as Int
        SubscriptionCountryViews.CountryPickerDialog(picker, onSelect, onDismiss, composer, RecomposeScopes.updateChangedFlags(9))
        return Unit
    }

    private fun invoke17(p1: Any?, p2: Any?): Any? {
        val modifier = first as Modifier
        val country = second as SubscriptionCountry
        val onSelect = third as (Any?) -> Unit
        val composer = p1 as Composer
        p2 as Int
        SubscriptionCountryViews.SubscriptionCountryList(modifier, country, onSelect, composer, RecomposeScopes.updateChangedFlags(1))
        return Unit
    }

    private fun invoke18(p1: Any?, p2: Any?): Any? {
        val media = first as MediaFile
        val onFirst = third as () -> Unit
        val onSecond = second as () -> Unit
        val composer = p1 as Composer
        p2 as Int
        MediaFileActions.MediaFileActions(media, onFirst, onSecond, composer, RecomposeScopes.updateChangedFlags(1))
        return Unit
    }

    private fun invoke19(p1: Any?, p2: Any?): Any? {
        val label = first as LabelModel
        val text = second as String
        val modifier = third as Modifier
        val composer = p1 as Composer
        p2 as Int
        LabelViews.LabelView(label, text, modifier, composer, RecomposeScopes.updateChangedFlags(1))
        return Unit
    }

    private fun invoke20(p1: Any?, p2: Any?): Any? {
        val picker = first as ColorPicker
        val onPick = second as (Any?) -> Unit
        val modifier = third as Modifier
        val composer = p1 as Composer
        p2 as Int
        ColorPickerViews.ColorPickerView(picker, onPick, modifier, composer, RecomposeScopes.updateChangedFlags(1))
        return Unit
    }

    private fun invoke21(p1: Any?, p2: Any?): Any? {
        val holder = first as DelegatedStateValue
        val onFirst = third as () -> Unit
        val onSecond = second as () -> Unit
        val composer = p1 as Composer
        val changed = p2 as Int
        val shouldRun = changed and 3 != 2
        val skipFlag = changed and 1
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
            // changed is read before rememberedValue so the composer's slots are read in the same
            // order on every composition.
            val holderChanged = composerImpl.changed(holder)
            var block = composerImpl.rememberedValue()
            // The IndexedLambda is rebuilt only when holder changed or nothing was remembered yet;
            // otherwise the remembered block is reused across recompositions.
            if (holderChanged || block === ComposerCompanion.Empty) {
                block = IndexedLambda(holder, 14.toByte())
                composerImpl.updateRememberedValue(block)
            }
            DelegatedStateViews.DelegatedStateView(
                CommonViews.withBlock(EmptyModifier.INSTANCE, block as (Any?) -> Unit),
                onFirst,
                onSecond,
                composerImpl,
                0
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * From here most bodies follow the invoke0 pattern: cast the three captured values, type-check
     * p2 and call one view with a fixed mask.
     */
    private fun invoke22(p1: Any?, p2: Any?): Any? {
        val modifier = first as Modifier
        val attendees = second as ArrayList<*>
        val onAvatarOpen = third as () -> Unit
        val composer = p1 as Composer
        p2 as Int
        AttendeeRows.AttendeeRow(modifier, attendees, onAvatarOpen, composer, RecomposeScopes.updateChangedFlags(7))
        return Unit
    }

    private fun invoke23(p1: Any?, p2: Any?): Any? {
        val modifier = first as Modifier
        val count = second as Int?
        val onClick = third as () -> Unit
        val composer = p1 as Composer
        p2 as Int
        CountBadges.CountBadge(modifier, count, onClick, composer, RecomposeScopes.updateChangedFlags(7))
        return Unit
    }

    private fun invoke24(p1: Any?, p2: Any?): Any? {
        val listener = first as SyncWindowListener
        val onFirst = third as () -> Unit
        val onSecond = second as () -> Unit
        val composer = p1 as Composer
        p2 as Int
        SyncWindowViews.SyncWindowView(listener, onFirst, onSecond, composer, RecomposeScopes.updateChangedFlags(9))
        return Unit
    }

    private fun invoke25(p1: Any?, p2: Any?): Any? {
        val modifier = first as Modifier
        val state = second as QualityItem
        val onRetry = third as () -> Unit
        val composer = p1 as Composer
        p2 as Int
        QualityItemViews.QualityItemView(modifier, state, onRetry, composer, RecomposeScopes.updateChangedFlags(65))
        return Unit
    }

    private fun invoke26(p1: Any?, p2: Any?): Any? {
        val modifier = first as Modifier
        val status = second as NetworkStatus
        val content = third as ComposableLambda
        val composer = p1 as Composer
        val changed = p2 as Int
        val shouldRun = changed and 3 != 2
        val skipFlag = changed and 1
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
            // Modifier order matters: padding first, then fillMaxWidth, then verticalScroll driven
            // by status, so the padding sits inside the scrolling area.
            val paddedModifier = PaddingModifiers.padding(modifier, 0.0f, 8.0f, 1)
            val minSize = SizeMode.Min
            val scrollModifier = ScrollModifiers.verticalScroll(SizeModifiers.fillMaxWidth(paddedModifier), status, false, 14)
            // Column layout node emitted inline
            val measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val locals = composerImpl.currentLocals()
            val materialized = ModifierMaterializer.materialize(composerImpl, scrollModifier)
            val factory = NodeSetters.nodeFactory
            // Starts a layout node inline, creating it when the composer is inserting and reusing
            // the existing one otherwise.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            // Measure policy, locals, key hash, init and modifier are applied to the node before
            // any child content is composed.
            NodeUpdater.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
            NodeUpdater.set(composerImpl, locals, NodeSetters.setLocals)
            NodeUpdater.set(composerImpl, keyHash, NodeSetters.setKeyHash)
            NodeUpdater.update(composerImpl, NodeSetters.initNode)
            NodeUpdater.set(composerImpl, materialized, NodeSetters.setModifier)
            // Content runs inside the open node so its children attach there; end(true) then
            // closes the node.
            content.invoke(ColumnScopeImpl.INSTANCE, composerImpl, 6)
            composerImpl.end(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }

    private fun invoke27(p1: Any?, p2: Any?): Any? {
        val source = first as SlotSource
        val query = second as BaseQuery
        val onClick = third as () -> Unit
        val composer = p1 as Composer
        p2 as Int
        SlotSourceViews.SlotSourceView(source, query, onClick, composer, RecomposeScopes.updateChangedFlags(65))
        return Unit
    }

    private fun invoke28(p1: Any?, p2: Any?): Any? {
        val viewState = first as ViewState
        val onDetails = second as (Any?) -> Unit
        // The third slot holds a ComposableLambda passed on as content, not a plain callback.
        val snackbarHost = third as ComposableLambda
        val composer = p1 as Composer
        p2 as Int
        ViewStateScreens.ViewStateScreen(viewState, onDetails, snackbarHost, composer, RecomposeScopes.updateChangedFlags(393))
        return Unit
    }

    private fun invoke29(p1: Any?, p2: Any?): Any? {
        // Runs for kind 29 and for every kind value outside 0 to 28, so unknown kinds expect a
        // BannerModel in first.
        val banner = first as BannerModel
        val onFirst = third as () -> Unit
        val onSecond = second as () -> Unit
        val composer = p1 as Composer
        p2 as Int
        BannerViews.BannerView(banner, onFirst, onSecond, composer, RecomposeScopes.updateChangedFlags(1))
        return Unit
    }
}
