/*
 * Draws one of four composable layouts from a single three-argument function object: a list of
 * chat entries, one chat row, a chat screen, or a bottom preview sheet. Each public constructor
 * fixes variant and packs its typed arguments into the same ten untyped fields plus onAction and
 * state. invoke then casts those fields back according to variant, so what a field holds depends
 * entirely on which constructor built the object. On every call invoke receives a first argument
 * (a layout scope, or the selected flag for the chat row), a composer and an int of change flags.
 * From the flags and the composer it decides whether to emit or skip, then opens groups and layout
 * nodes that must be closed in matching order. Callbacks handed to child views are cached with
 * rememberedValue and rebuilt only when a captured input reports a change.
 */
package unnamed

import java.util.Objects

/**
 * Three-argument content block (scope, composer, change flags) with four layouts,
 * picked by [variant]: 0 = entry list, 1 = chat row, 2 = chat screen, 3 = preview sheet.
 */
@Suppress("UNCHECKED_CAST")
class MessageRowContent private constructor(
    @JvmField val variant: Byte,
    @JvmField val subject: Any?,
    @JvmField val details: Any?,
    @JvmField val primaryHandler: Any?,
    @JvmField val secondaryHandler: Any?,
    @JvmField val style: Any?,
    @JvmField val onAction: (Any?) -> Unit,
    @JvmField val state: MutableObservableState,
    @JvmField val extraState: Any?,
    @JvmField val source: Any?,
    @JvmField val extra: Any?,
    @JvmField val trailing: Any?
) : ComposableFunction3 {

    /**
     * Builds the chat-row variant (1). The arguments are stored as: subject=modifier,
     * details=dimens, primaryHandler=item, secondaryHandler=fontSizes, style=shapes,
     * state=activities, extraState=typingVisible, source=lastMessage, extra=countBadge,
     * trailing=account. renderChatRow casts the fields back in exactly this mapping, so any
     * reordering here has to be mirrored there.
     */
    constructor(
        modifier: UiModifier,
        dimens: Dimens,
        item: ChatRowItem,
        fontSizes: FontSizes,
        shapes: Shapes,
        onAction: (Any?) -> Unit,
        activities: MutableObservableState,
        typingVisible: MutableObservableState,
        lastMessage: LastMessage?,
        countBadge: CountBadge?,
        account: Account
    ) : this(1, modifier, dimens, item, fontSizes, shapes, onAction, activities, typingVisible, lastMessage, countBadge, account)

    /**
     * Builds the chat-screen variant (2). The arguments are stored as: subject=session,
     * details=config, style=viewModel, state=screenState, extraState=onExtraStateAction,
     * source=onSourceAction, extra=onExtraAction, trailing=onTrailingAction. The two handlers keep
     * their own slots. Branch 2 of invoke reads these fields with the same mapping.
     */
    constructor(
        session: ChatSession,
        config: ChatScreenConfig,
        onAction: (Any?) -> Unit,
        viewModel: ChatViewModel,
        primaryHandler: (Any?) -> Unit,
        secondaryHandler: (Any?) -> Unit,
        onSourceAction: () -> Unit,
        onExtraAction: (Any?, Any?) -> Unit,
        onExtraStateAction: () -> Unit,
        onTrailingAction: () -> Unit,
        screenState: MutableObservableState
    ) : this(2, session, config, primaryHandler, secondaryHandler, viewModel, onAction, screenState, onExtraStateAction, onSourceAction, onExtraAction, onTrailingAction)

    /**
     * Builds the entry-list variant (0). The eighth parameter, bottomItems, is stored in details,
     * not next to topItems. The others go to: style=styleHandler, state=offsetState,
     * extraState=selection, source=scrollTarget, extra=scrollState, trailing=dragging. Branch 0 of
     * invoke casts the fields back under this mapping.
     */
    constructor(
        topItems: List<*>,
        onAction: (Any?) -> Unit,
        scrollTarget: ObservableState,
        scrollState: ListScrollState,
        primaryHandler: (Any?) -> Unit,
        secondaryHandler: (Any?) -> Unit,
        styleHandler: (Any?) -> Unit,
        bottomItems: List<*>,
        offsetState: MutableObservableState,
        selection: MutableObservableState,
        dragging: MutableObservableState
    ) : this(0, topItems, bottomItems, primaryHandler, secondaryHandler, styleHandler, onAction, offsetState, selection, scrollTarget, scrollState, dragging)

    /**
     * Builds the preview-sheet variant (3). The arguments are stored as: subject=dimens,
     * details=density, style=offsetAnim, state=hiddenState, extraState=dragAnim, source=onDismiss,
     * extra=taskScope, trailing=session. The else branch of invoke reads these fields with the
     * same mapping.
     */
    constructor(
        dimens: Dimens,
        density: ScreenDensity,
        offsetAnim: AnimatedFloat,
        onDismiss: () -> Unit,
        taskScope: TaskScope,
        dragAnim: AnimatedFloat,
        hiddenState: MutableObservableState,
        onAction: (Any?) -> Unit,
        primaryHandler: (Any?) -> Unit,
        session: ChatSession,
        secondaryHandler: (Any?) -> Unit
    ) : this(3, dimens, density, primaryHandler, secondaryHandler, offsetAnim, onAction, hiddenState, dragAnim, onDismiss, taskScope, session)

    /**
     * Draws one chat row from left to right: an avatar box with an optional activity or typing
     * marker, a weighted column holding the title row and a status or subtitle line, an optional
     * unread counter, and a trailing action icon. Here the first argument is the row's selected
     * flag rather than a layout scope, and it is the value the change bits test. Every cast below
     * assumes the fields were filled by the chat-row constructor.
     */
    private fun renderChatRow(selectedArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val modifier = subject as UiModifier
        val dimens = details as Dimens
        val item = primaryHandler as ChatRowItem
        val fontSizes = secondaryHandler as FontSizes
        val shapes = style as Shapes
        // typingVisible is only read, never written, so it is held through the read-only
        // ObservableState type.
        val typingVisible: ObservableState = extraState as MutableObservableState
        // lastMessage, countBadge and account may all be null. account is dereferenced only on the
        // last-message preview branch.
        val lastMessage = source as LastMessage?
        val countBadge = extra as CountBadge?
        val account = trailing as Account?
        val isSelected = selectedArg as Boolean
        val composerBase = composerArg as UiComposer
        // flags is a var because the change bits for isSelected may be added to it just below.
        var flags = flagsArg as Int
        val bottomEnd = Alignments.bottomEnd
        // When the caller has set neither change bit (mask 6), the composer is asked whether
        // isSelected differs from the last composition, and bit 4 (changed) or bit 2 (unchanged)
        // is recorded. Example: flags 0 with the same isSelected as before becomes 2.
        if ((flags and 6) == 0) {
            flags = flags or (if ((composerBase as UiComposerImpl).changed(isSelected)) 4 else 2)
        }
        // Skipping is allowed only when the masked bits equal exactly 18, meaning bit 0x10 is set,
        // the 'unchanged' bit 2 is set and bit 1 is clear. Example: flags 18 gives 18 & 0x13 = 18,
        // so shouldRun is false. Flags 2 gives 2, so shouldRun is true.
        val shouldRun = (flags and 0x13) != 18
        val firstBit = flags and 1
        val composer = composerBase as UiComposerImpl
        // When shouldExecute returns false, nothing in the row is emitted and the composer jumps
        // over the group with skipToGroupEnd.
        if (composer.shouldExecute(firstBit, shouldRun)) {
            // The outer row fills the full width of the given modifier, arranges its children from
            // the start and centres them vertically.
            val rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
            val centerVertically = Alignments.centerVertically
            val rowStart = Arrangements.start
            val rowPolicy = RowPolicies.rowPolicy(rowStart, centerVertically, composer, 48)
            // The key hash, current locals and materialized modifier are captured before the node
            // is started, and the code then writes them onto that node.
            val rowKeyHash = composer.compoundKeyHash.hashCode()
            val rowLocals = composer.currentLocals()
            val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
            val factory = UiNodeOps.factory
            // The node pattern repeats for every layout node in this class. startReusableNode
            // comes first, then createNode while the composer is inserting new content or useNode
            // when it reuses an existing node. The measure policy, locals, key hash and modifier
            // are written next. A matching endGroup(true) closes the node. This outer row stays
            // open until the last endGroup(true) of the branch.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = UiNodeOps.setMeasurePolicy
            // The outer node writes its key hash with set and then apply of keyHashAction. Nested
            // nodes below pass the same two operations to KeyHashes.update.
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
            val setLocals = UiNodeOps.setLocals
            NodeUpdater.set(composer, rowLocals, setLocals)
            val setKeyHash = UiNodeOps.setKeyHash
            NodeUpdater.set(composer, rowKeyHash, setKeyHash)
            val keyHashAction = UiNodeOps.keyHashAction
            NodeUpdater.apply(composer, keyHashAction)
            val setModifier = UiNodeOps.setModifier
            NodeUpdater.set(composer, rowMaterialized, setModifier)
            // These dimensions are read once and reused by several children further down the row.
            val avatarSize = dimens.avatarSize
            val spacingL = dimens.spacingL
            val iconSize = dimens.iconSize
            val actionSize = dimens.actionSize
            val spacingM = dimens.spacingM
            val spacingXl = dimens.spacingXl
            val root = ModifierRoot.instance
            // The avatar box is avatarSize tall with aspect ratio 1, so it is square. Its children
            // are stacked from the top start.
            val avatarBoxModifier = AspectRatios.aspectRatio(1.0f, SizeModifiers.height(root, avatarSize), false)
            val avatarBoxPolicy = BoxLayout.boxPolicy(Alignments.topStart, false)
            val avatarKeyHash = composer.compoundKeyHash.hashCode()
            val avatarLocals = composer.currentLocals()
            val avatarMaterialized = ModifierMaterializer.materialize(composer, avatarBoxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, avatarBoxPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, avatarLocals, setLocals)
            KeyHashes.update(avatarKeyHash, composer, setKeyHash, composer, keyHashAction)
            NodeUpdater.set(composer, avatarMaterialized, setModifier)
            val boxScope = BoxScopeImpl.instance
            // The avatar fills the box through matchParentSize, so the marker drawn afterwards can
            // overlay its bottom end.
            val avatarModifier = boxScope.matchParentSize(root)
            val chat = item.chat
            val unreadCount = item.unreadCount
            ChatAvatars.avatar(avatarModifier, chat, composer, 0)
            val activities: ObservableState = state
            // Only the first entry of the activities map decides the avatar marker. With an empty
            // map, firstActivity is null and the typing flag decides instead.
            val firstActivity = (activities.value as Map<*, *>).entries.firstOrNull()
            val rectangle = BasicShapes.rectangle
            // This is a three-way choice, with each case in its own replace group. A first
            // activity whose kind is not TypingActivity shows its indicator at the bottom end,
            // sized actionSize. Failing that, a true typingVisible shows the layered dot.
            // Otherwise an empty group is emitted, so the branch still opens and closes a group.
            if (firstActivity != null && firstActivity.key !is TypingActivity) {
                composer.startReplaceGroup(-109527277)
                ActivityIndicators.indicator(
                    boxScope.align(SizeModifiers.size(root, actionSize), bottomEnd),
                    firstActivity.key as ActivityKind,
                    composer,
                    0
                )
                composer.endGroup(false)
            } else if (typingVisible.value as Boolean) {
                composer.startReplaceGroup(-109298342)
                // The modifiers are applied inside out. The dot is aligned bottom end and padded
                // by spacingXxs, sized spacingXl + spacingM, clipped round and filled with the
                // surface colour. It is then inset by spacingXs, clipped again and filled with the
                // content colour. Example: spacingXl 12, spacingM 8 and spacingXs 3 give a 20-unit
                // disc with a 14-unit inner disc.
                BoxLayout.box(
                    Backgrounds.background(
                        Clipping.clip(
                            Paddings.padding(
                                Backgrounds.background(
                                    Clipping.clip(
                                        SizeModifiers.size(
                                            Paddings.padding(boxScope.align(root, bottomEnd), dimens.spacingXxs),
                                            spacingXl + spacingM + 0.0f
                                        ),
                                        shapes.rounded
                                    ),
                                    Palette.surface,
                                    rectangle
                                ),
                                dimens.spacingXs
                            ),
                            shapes.rounded
                        ),
                        Palette.content,
                        rectangle
                    ),
                    composer,
                    0
                )
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-108923552)
                composer.endGroup(false)
            }
            // Closes the avatar box node opened above, returning to the outer row.
            composer.endGroup(true)
            val rowScope = RowScopeImpl.instance
            // The text column takes all leftover row width through weight 1 with fill true, fills
            // the row height, and is padded on the sides by iconSize.
            val columnModifier = Paddings.paddingSymmetric(
                SizeModifiers.fillMaxHeight(rowScope.weight(1.0f, root, true), 1.0f),
                iconSize,
                0.0f,
                2
            )
            // The column uses spaceBetween vertically and start alignment horizontally.
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.spaceBetween, Alignments.start, composer, 6)
            val columnKeyHash = composer.compoundKeyHash.hashCode()
            val columnLocals = composer.currentLocals()
            val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, columnLocals, setLocals)
            KeyHashes.update(columnKeyHash, composer, setKeyHash, composer, keyHashAction)
            NodeUpdater.set(composer, columnMaterialized, setModifier)
            if (!(1.0f > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero")
            }
            // Weighted spacers at the top and bottom of the column share the leftover height
            // equally, so the title row and the status line sit in the vertical middle.
            LayoutHelpers.spacer(composer, WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true))
            // The title row places the title and the optional count chip side by side, centred
            // vertically.
            val titleRowPolicy = RowPolicies.rowPolicy(rowStart, centerVertically, composer, 48)
            val titleRowKeyHash = composer.compoundKeyHash.hashCode()
            val titleRowLocals = composer.currentLocals()
            val titleRowMaterialized = ModifierMaterializer.materialize(composer, root)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, titleRowPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, titleRowLocals, setLocals)
            KeyHashes.update(titleRowKeyHash, composer, setKeyHash, composer, keyHashAction)
            NodeUpdater.set(composer, titleRowMaterialized, setModifier)
            // The title gets weight 1 with fill false, so it takes the width that remains beside
            // the chip without being forced to fill it.
            val titleModifier = rowScope.weight(1.0f, root, false)
            val title = ChatTitles.title(chat, composer, 0)
            val chatState = chat.state
            val titleSize = fontSizes.title
            val bold = FontWeights.bold
            val contentColor = Palette.content
            // The title is bold in the content colour at fontSizes.title. The integer arguments
            // are passed through to TextViews.text unchanged.
            TextViews.text(
                title, titleModifier, contentColor, titleSize, null, bold, null, 0L, null, 0L, 2, false, 1, 0, null, null,
                composer, 196608, 3120, 120784
            )
            // The count chip is drawn only when countBadge is non-null. Otherwise an empty replace
            // group stands in for it.
            if (countBadge != null) {
                val pending = countBadge.pending
                composer.startReplaceGroup(-1707798639)
                // The chip is separated from the title by a start padding of spacingL, clipped
                // round, and filled with the highlight colour when the row is selected or pending
                // > 0, otherwise with the content colour. It is then padded inside by spacingS and
                // spacingXl.
                val badgeModifier = Paddings.paddingSymmetric(
                    Paddings.paddingSymmetric(
                        Backgrounds.background(
                            Clipping.clip(Paddings.paddingEdges(root, dimens.spacingL, 0.0f, 0.0f, 0.0f, 14), shapes.rounded),
                            if (isSelected || pending > 0) Palette.highlight else contentColor,
                            rectangle
                        ),
                        0.0f,
                        dimens.spacingS,
                        1
                    ),
                    spacingXl,
                    0.0f,
                    2
                )
                val badgePolicy = RowPolicies.rowPolicy(rowStart, centerVertically, composer, 48)
                val badgeKeyHash = composer.compoundKeyHash.hashCode()
                val badgeLocals = composer.currentLocals()
                val badgeMaterialized = ModifierMaterializer.materialize(composer, badgeModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, badgePolicy, setMeasurePolicy)
                NodeUpdater.set(composer, badgeLocals, setLocals)
                KeyHashes.update(badgeKeyHash, composer, setKeyHash, composer, keyHashAction)
                NodeUpdater.set(composer, badgeMaterialized, setModifier)
                val badgeIconModifier = SizeModifiers.height(root, iconSize)
                // The counter icon is drawn at iconSize height with ContentScales.fit and a fixed
                // tint built from the colour just below.
                val badgePainter = Painters.vectorPainter(Icons.counterIcon.value as IconVector, composer, 0)
                val black = Colors.fromArgb(4278190080L)
                val tint = TintFilter(black, 5)
                Images.image(badgePainter, null, badgeIconModifier, null, ContentScales.fit, 0.0f, tint, composer, 1597496, 40)
                val countModifier = Paddings.paddingEdges(root, dimens.spacingXxs, 0.0f, 0.0f, 0.0f, 14)
                val countText: String
                // A positive pending count shows the formatted pendingCount string. Otherwise the
                // raw total is shown. Example: pending 3 passes NumberFormats.format(3) into
                // pendingCount. pending 0 with total 12 shows NumberFormats.format(12).
                if (pending > 0) {
                    composer.startReplaceGroup(474839316)
                    countText = StringResources.formatted(
                        Strings.pendingCount.value as StringRes,
                        arrayOf<Any?>(NumberFormats.format(pending)),
                        composer
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(475025316)
                    composer.endGroup(false)
                    countText = NumberFormats.format(countBadge.total)
                }
                val countSize = fontSizes.body
                val countWeight = FontWeights.medium
                TextViews.text(
                    countText, countModifier, Colors.fromArgb(4278190080L), countSize, null, countWeight, null, 0L, null, 0L, 0,
                    false, 1, 0, null, null, composer, 196992, 3072, 122832
                )
                // Closes the chip row node first, then the replace group that wrapped it. The
                // reverse order would unbalance the composer.
                composer.endGroup(true)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-1706481108)
                composer.endGroup(false)
            }
            // Closes the title row node. The status line below is still inside the text column.
            composer.endGroup(true)
            val empty = ComposerMarkers.empty
            // A selected row shows only the selection mark under the title. The pending and
            // invited labels and the subtitle line are all left out.
            if (isSelected) {
                composer.startReplaceGroup(-291856576)
                ChatDecorations.selectionMark(
                    Paddings.paddingEdges(root, 0.0f, dimens.spacingM, 0.0f, 0.0f, 13),
                    chat,
                    composer,
                    0
                )
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-291510585)
                // A PendingChatState adds a small pill label above the subtitle.
                if (chatState is PendingChatState) {
                    composer.startReplaceGroup(-291615303)
                    // The pill has a top padding of spacingM, a rounded clip, a tinted background
                    // at 0.1 strength, and an inner padding of spacingL and spacingM.
                    val labelModifier = Paddings.paddingAround(
                        spacingL,
                        spacingM,
                        TintedBackgrounds.tinted(
                            4294967295L,
                            0.1f,
                            Clipping.clip(Paddings.paddingEdges(root, 0.0f, dimens.spacingM, 0.0f, 0.0f, 13), shapes.rounded),
                            rectangle
                        )
                    )
                    val label = StringResources.string(MoreStrings.pendingLabel.value as StringRes, composer, 0)
                    val labelSize = fontSizes.label
                    val labelWeight = FontWeights.medium
                    TextViews.text(
                        label, labelModifier, Colors.fromArgb(4294967295L), labelSize, null, labelWeight, null, 0L, null, 0L,
                        0, false, 0, 0, null, null, composer, 196992, 0, 131024
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-291150768)
                    composer.endGroup(false)
                }
                // invited is computed once because it also selects the hint branch further down.
                val invited = chatState is InvitedChatState
                // InvitedChatState and RequestedChatState both show the same invitedLabel pill.
                // Any other state gets an empty group here.
                if (!invited && chatState !is RequestedChatState) {
                    composer.startReplaceGroup(-290521840)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-290992141)
                    val labelModifier = Paddings.paddingAround(
                        spacingL,
                        spacingM,
                        TintedBackgrounds.tinted(
                            4294967295L,
                            0.1f,
                            Clipping.clip(Paddings.paddingEdges(root, 0.0f, dimens.spacingM, 0.0f, 0.0f, 13), shapes.rounded),
                            rectangle
                        )
                    )
                    val label = StringResources.string(Strings.invitedLabel.value as StringRes, composer, 0)
                    val labelSize = fontSizes.label
                    val labelWeight = FontWeights.medium
                    TextViews.text(
                        label, labelModifier, Colors.fromArgb(4294967295L), labelSize, null, labelWeight, null, 0L, null, 0L,
                        0, false, 0, 0, null, null, composer, 196992, 0, 131024
                    )
                    composer.endGroup(false)
                }
                // The subtitle takes the first case that applies. A non-empty activities map comes
                // first, then a non-null lastMessage, then an invited chat, then a requested chat,
                // and finally the emptyHint text. Example: an invited chat with a last message and
                // no activities shows the preview, not the invited hint.
                if (!(activities.value as Map<*, *>).isEmpty()) {
                    composer.startReplaceGroup(-290439907)
                    val activityModifier = Paddings.paddingEdges(root, 0.0f, dimens.spacingM, 0.0f, 0.0f, 13)
                    composer.startReplaceGroup(-1810480656)
                    // Builds one phrase per activity kind from the current map, kept in the map's
                    // iteration order.
                    val entries = (activities.value as Map<*, *>).entries
                    val parts = ArrayList<Any?>(entries.size)
                    for (activity in entries) {
                        val kind = activity.key as ActivityKind
                        val users = activity.value as List<*>
                        // The when covers exactly four kinds. TypingActivity and ComposingActivity
                        // share the typing plural.
                        val plural: PluralRes = when (kind) {
                            TypingActivity -> Plurals.typing.value as PluralRes
                            ComposingActivity -> Plurals.typing.value as PluralRes
                            RecordingActivity -> Plurals.recording.value as PluralRes
                            UploadingActivity -> Plurals.uploading.value as PluralRes
                        }
                        val count = users.size
                        // The NameSelector cache has no change key, so it is built once for its
                        // slot and reused. Because this read sits in the loop, each iteration
                        // reads the next remembered slot.
                        var nameSelector = composer.rememberedValue()
                        if (nameSelector === empty) {
                            nameSelector = NameSelector(28)
                            composer.updateRememberedValue(nameSelector)
                        }
                        // Each part is the kind's plural string for the number of users, filled
                        // with those users converted through nameSelector and joined by
                        // joinToString's default ", ". Example: two recording users produce the
                        // recording plural with quantity 2.
                        parts.add(
                            PluralResources.quantityString(
                                plural,
                                count,
                                arrayOf<Any?>(users.joinToString(transform = nameSelector as (Any?) -> CharSequence)),
                                composer
                            )
                        )
                    }
                    composer.endGroup(false)
                    // The parts are joined with ", " and the result goes through
                    // ActivityTexts.format, which returns the text shown in the content colour.
                    val activityText = ActivityTexts.format(parts.joinToString(), composer)
                    val activitySize = fontSizes.body
                    TextViews.text(
                        activityText, activityModifier, Palette.content, activitySize, null, null, null, 0L, null, 0L, 0, false,
                        1, 0, null, null, composer, 0, 3072, 122864
                    )
                    composer.endGroup(false)
                } else if (lastMessage != null) {
                    composer.startReplaceGroup(-1810452799)
                    val previewRowModifier = Paddings.paddingEdges(root, 0.0f, dimens.spacingM, 0.0f, 0.0f, 13)
                    val previewRowPolicy = RowPolicies.rowPolicy(rowStart, centerVertically, composer, 48)
                    val previewKeyHash = composer.compoundKeyHash.hashCode()
                    val previewLocals = composer.currentLocals()
                    val previewMaterialized = ModifierMaterializer.materialize(composer, previewRowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, previewRowPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, previewLocals, setLocals)
                    KeyHashes.update(previewKeyHash, composer, setKeyHash, composer, keyHashAction)
                    NodeUpdater.set(composer, previewMaterialized, setModifier)
                    val previewModifier = rowScope.weight(1.0f, root, false)
                    // account must be non-null whenever this branch is reached, otherwise the !!
                    // throws a NullPointerException.
                    val accountId = account!!.id
                    val preview: String
                    // When isAuthor returns false for this account, the preview describes the
                    // content type. When it returns true, the fixed ownMessage string is shown
                    // instead.
                    if (!LayoutHelpers.isAuthor(chat, accountId)) {
                        composer.startReplaceGroup(2107391134)
                        val content = lastMessage.content
                        Objects.checkIndex(0, 15)
                        // A null content throws the unmatchedBranch failure from inside the open
                        // group.
                        if (content == null) {
                            throw GroupFailures.unmatchedBranch(composer, 1037811684, false)
                        }
                        // Text content is shown verbatim. Every other known content type maps to a
                        // fixed string resource.
                        if (content is TextContent) {
                            composer.startReplaceGroup(1037813026)
                            composer.endGroup(false)
                            preview = content.text
                        } else if (content is ImageContent) {
                            composer.startReplaceGroup(1037815030)
                            preview = StringResources.string(Strings.imagePreview.value as StringRes, composer, 0)
                            composer.endGroup(false)
                        } else if (content is VideoContent) {
                            composer.startReplaceGroup(1037818580)
                            preview = StringResources.string(Strings.videoPreview.value as StringRes, composer, 0)
                            composer.endGroup(false)
                        } else if (content is AudioContent) {
                            composer.startReplaceGroup(1037822288)
                            preview = StringResources.string(MoreStrings.audioPreview.value as StringRes, composer, 0)
                            composer.endGroup(false)
                        } else if (content is CallContent) {
                            composer.startReplaceGroup(1037825947)
                            // A call with no duration counts as unanswered whatever missed says.
                            // With a duration, missed selects callMissed and otherwise callEnded
                            // is shown. Example: duration null with missed true still shows
                            // callUnanswered.
                            if (content.duration == null) {
                                composer.startReplaceGroup(1037827423)
                                preview = StringResources.string(Strings.callUnanswered.value as StringRes, composer, 0)
                                composer.endGroup(false)
                            } else if (content.missed) {
                                composer.startReplaceGroup(1037831073)
                                preview = StringResources.string(Strings.callMissed.value as StringRes, composer, 0)
                                composer.endGroup(false)
                            } else {
                                composer.startReplaceGroup(1037834295)
                                preview = StringResources.string(Strings.callEnded.value as StringRes, composer, 0)
                                composer.endGroup(false)
                            }
                            composer.endGroup(false)
                        } else if (content is FileContent) {
                            composer.startReplaceGroup(1037838782)
                            // The file label resource depends on both the content and the chat, as
                            // chosen by ChatDecorations.fileLabel.
                            preview = StringResources.string(ChatDecorations.fileLabel(content, chat), composer, 0)
                            composer.endGroup(false)
                        } else if (content is StickerContent) {
                            composer.startReplaceGroup(1037843798)
                            preview = StringResources.string(MoreStrings.stickerPreview.value as StringRes, composer, 0)
                            composer.endGroup(false)
                        } else if (content is LocationContent) {
                            composer.startReplaceGroup(1037847574)
                            preview = StringResources.string(Strings.locationPreview.value as StringRes, composer, 0)
                            composer.endGroup(false)
                        } else if (content is ContactContent) {
                            composer.startReplaceGroup(1037851284)
                            preview = StringResources.string(Strings.contactPreview.value as StringRes, composer, 0)
                            composer.endGroup(false)
                        } else if (content is PollContent) {
                            composer.startReplaceGroup(1037854733)
                            preview = StringResources.string(MoreStrings.pollPreview.value as StringRes, composer, 0)
                            composer.endGroup(false)
                        } else if (content is GifContent) {
                            composer.startReplaceGroup(1037858395)
                            preview = StringResources.string(MoreStrings.gifPreview.value as StringRes, composer, 0)
                            composer.endGroup(false)
                        } else if (content is SystemContent) {
                            composer.startReplaceGroup(1037862293)
                            preview = StringResources.string(Strings.systemPreview.value as StringRes, composer, 0)
                            composer.endGroup(false)
                        } else if (content is DeletedContent) {
                            composer.startReplaceGroup(1037866071)
                            preview = StringResources.string(MoreStrings.deletedPreview.value as StringRes, composer, 0)
                            composer.endGroup(false)
                        } else {
                            // Any content type not listed above, other than EmptyContent, throws
                            // the same unmatchedBranch failure. EmptyContent yields an empty
                            // preview.
                            if (content !is EmptyContent) {
                                throw GroupFailures.unmatchedBranch(composer, 1037811684, false)
                            }
                            composer.startReplaceGroup(2109192387)
                            composer.endGroup(false)
                            preview = ""
                        }
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(2107200794)
                        preview = StringResources.string(Strings.ownMessage.value as StringRes, composer, 0)
                        composer.endGroup(false)
                    }
                    val previewSize = fontSizes.body
                    // With unread messages, the preview switches to semi-bold and to the colour
                    // given below instead of the muted palette colour.
                    val previewWeight = if (unreadCount > 0) FontWeights.semiBold else FontWeights.normal
                    TextViews.text(
                        preview, previewModifier, if (unreadCount > 0) Colors.fromArgb(4294967295L) else Palette.muted,
                        previewSize, null, previewWeight, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120,
                        120784
                    )
                    val timeModifier = Paddings.paddingEdges(root, dimens.spacingS, 0.0f, 0.0f, 0.0f, 14)
                    // The time is formatted from lastMessage.sentAt and padded from the preview by
                    // spacingS.
                    val time = TimeFormats.format(lastMessage.sentAt, composer)
                    val timeSize = fontSizes.body
                    val timeWeight = FontWeights.medium
                    TextViews.text(
                        time, timeModifier, Palette.muted, timeSize, null, timeWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                        null, composer, 196608, 0, 131024
                    )
                    // Closes the preview row node, then its replace group.
                    composer.endGroup(true)
                    composer.endGroup(false)
                } else if (invited) {
                    composer.startReplaceGroup(-286471752)
                    val hintModifier = Paddings.paddingEdges(root, 0.0f, dimens.spacingM, 0.0f, 0.0f, 13)
                    val hint = AnnotatedStrings.annotated(Strings.invitedHint.value as StringRes, arrayOfNulls<Any?>(0), composer)
                    val hintSize = fontSizes.body
                    val hintWeight = FontWeights.normal
                    TextViews.annotatedText(
                        hint, hintModifier, Palette.muted, hintSize, hintWeight, 0L, null, 0L, 2, false, 1, 0, null, null, null,
                        composer, 196608, 3120, 251856
                    )
                    composer.endGroup(false)
                } else if (chatState is RequestedChatState) {
                    composer.startReplaceGroup(-286030312)
                    val hintModifier = Paddings.paddingEdges(root, 0.0f, dimens.spacingM, 0.0f, 0.0f, 13)
                    val hint = AnnotatedStrings.annotated(Strings.invitedHint.value as StringRes, arrayOfNulls<Any?>(0), composer)
                    val hintSize = fontSizes.body
                    val hintWeight = FontWeights.normal
                    TextViews.annotatedText(
                        hint, hintModifier, Palette.muted, hintSize, hintWeight, 0L, null, 0L, 2, false, 1, 0, null, null, null,
                        composer, 196608, 3120, 251856
                    )
                    composer.endGroup(false)
                } else {
                    // With no activity, no message and neither invited nor requested state, the
                    // emptyHint text is shown.
                    composer.startReplaceGroup(-285636674)
                    val hintModifier = Paddings.paddingEdges(root, 0.0f, dimens.spacingM, 0.0f, 0.0f, 13)
                    val hint = AnnotatedStrings.annotated(Strings.emptyHint.value as StringRes, arrayOfNulls<Any?>(0), composer)
                    val hintSize = fontSizes.body
                    val hintWeight = FontWeights.normal
                    TextViews.annotatedText(
                        hint, hintModifier, Palette.muted, hintSize, hintWeight, 0L, null, 0L, 2, false, 1, 0, null, null, null,
                        composer, 196608, 3120, 251856
                    )
                    composer.endGroup(false)
                }
                composer.endGroup(false)
            }
            if (!(1.0f > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero")
            }
            // This bottom spacer pairs with the top one to centre the column content.
            LayoutHelpers.spacer(composer, WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true))
            // Closes the text column node.
            composer.endGroup(true)
            // The unread counter is drawn only for a positive unreadCount. Zero or a negative
            // count gives an empty group.
            if (unreadCount > 0) {
                composer.startReplaceGroup(1910059381)
                val unreadModifier = Paddings.paddingEdges(root, 0.0f, 0.0f, dimens.spacingM, 0.0f, 11)
                val dimensChanged = composer.changedInstance(dimens)
                var unreadOffset = composer.rememberedValue()
                // The DimensAction offset is rebuilt whenever a different dimens instance arrives,
                // so the counter position follows the current dimensions.
                if (dimensChanged || unreadOffset === empty) {
                    unreadOffset = DimensAction(dimens, 7)
                    composer.updateRememberedValue(unreadOffset)
                }
                val offsetModifier = LayoutOffsets.offset(unreadModifier, unreadOffset as (Any?) -> Unit)
                TextViews.text(
                    NumberFormats.format(unreadCount), offsetModifier, Colors.fromArgb(4294967295L), fontSizes.badge, null,
                    FontWeights.medium, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 196992, 3072, 122832
                )
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(1910514182)
                composer.endGroup(false)
            }
            // The action icon area is actionSize, clipped round.
            val actionModifier = Clipping.clip(SizeModifiers.size(root, actionSize), shapes.rounded)
            val onAction = this.onAction
            // The click callback captures both onAction and item, so it is rebuilt when either of
            // them changes.
            val actionChanged = composer.changed(onAction) or composer.changedInstance(item)
            var itemAction = composer.rememberedValue()
            if (actionChanged || itemAction === empty) {
                itemAction = ItemAction(onAction, item, 3)
                composer.updateRememberedValue(itemAction)
            }
            // The clickable icon area is padded by spacingXl outside the click region.
            val clickableModifier = Paddings.paddingSymmetric(
                androidx.compose.foundation.b.b(actionModifier, false, null, itemAction as () -> Unit, 15),
                0.0f,
                spacingXl,
                1
            )
            // The trailing icon shows ActionIcons.moreIcon with a fixed tint.
            IconViews.icon(
                Painters.vectorPainter(ActionIcons.moreIcon.value as IconVector, composer, 0),
                null,
                clickableModifier,
                Colors.fromArgb(4294967295L),
                composer,
                3128,
                0
            )
            // Closes the outer row node opened at the start of this branch.
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Entry point called by the composer with scope, composer and change flags. It dispatches on
     * variant and always returns Unit.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val root = ModifierRoot.instance
        val empty = ComposerMarkers.empty
        // Variants 0, 1 and 2 have their own cases. Every other value, including 3, falls into the
        // preview-sheet branch.
        when (variant.toInt()) {
            0 -> {
                // These casts follow the field mapping of the entry-list constructor.
                val topItems = subject as List<*>
                val scrollTarget = source as ObservableState
                val scrollState = extra as ListScrollState
                val firstHandler = primaryHandler as (Any?) -> Unit
                val secondHandler = secondaryHandler as (Any?) -> Unit
                val styleHandler = style as (Any?) -> Unit
                val bottomItems = details as List<*>
                val selection: ObservableState = extraState as MutableObservableState
                val dragging = trailing as MutableObservableState
                val scope = scopeArg as ConstraintsScope
                val composerBase = composerArg as UiComposer
                var flags = flagsArg as Int
                // Same change-bit logic as the chat row, but here it tests the constraints scope.
                // Bit 4 recorded here is reused later for the bottom entries' positioner.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composerBase as UiComposerImpl).changed(scope)) 4 else 2)
                }
                val shouldRun = (flags and 0x13) != 18
                val firstBit = flags and 1
                val composer = composerBase as UiComposerImpl
                if (composer.shouldExecute(firstBit, shouldRun)) {
                    // This replace group wraps the whole top-entry loop and is closed after it.
                    composer.startReplaceGroup(2106926123)
                    // Top entries are laid out from the last index down to the first.
                    var index = topItems.size - 1
                    // An empty list gives index -1, so no entries are emitted but the surrounding
                    // group still is. Example: a list of size 3 is visited at indices 2, 1 and 0.
                    if (index >= 0) {
                        while (true) {
                            val nextIndex = index - 1
                            val entry = topItems[index] as ChatEntry?
                            composer.startMovableGroup(2106928814, entry ?: "last")
                            if (entry != null) {
                                composer.startReplaceGroup(890340774)
                                composer.startReplaceGroup(2106931934)
                                val entryModifier: UiModifier
                                // Only the entry at index 0 gets a graphics layer. The layer is
                                // built from state and rebuilt when state changes. All other
                                // entries use the bare root modifier.
                                if (index == 0) {
                                    val stateChanged = composer.changed(state)
                                    var layer = composer.rememberedValue()
                                    if (stateChanged || layer === empty) {
                                        layer = StateAction(state, 24)
                                        composer.updateRememberedValue(layer)
                                    }
                                    entryModifier = LayerModifiers.graphicsLayer(root, layer as (Any?) -> Unit)
                                } else {
                                    entryModifier = root
                                }
                                composer.endGroup(false)
                                val onAction = this.onAction
                                val actionChanged = composer.changed(onAction)
                                var click = composer.rememberedValue()
                                if (actionChanged || click === empty) {
                                    // The click callback wraps onAction and is rebuilt only when
                                    // onAction changes.
                                    click = CallbackAction(onAction, 4)
                                    composer.updateRememberedValue(click)
                                }
                                val clickModifier = Clickables.clickable(entryModifier, null, click as () -> Unit, null, 95)
                                val selectionValue = selection.value as SelectionState
                                val isDragging = dragging.value as Boolean
                                val entryScrollState: ListScrollState?
                                val entryScrollTarget: ObservableState?
                                val isFirst: Boolean
                                // Only the entry at index 0 receives the scroll state and scroll
                                // target and is marked as the first entry.
                                if (index == 0) {
                                    entryScrollState = scrollState
                                    entryScrollTarget = scrollTarget
                                    isFirst = true
                                } else {
                                    entryScrollTarget = null
                                    entryScrollState = null
                                    isFirst = false
                                }
                                // The drag setter captures dragging with no change check, so it is
                                // created once for its slot.
                                var dragSetter = composer.rememberedValue()
                                if (dragSetter === empty) {
                                    dragSetter = StateAction(dragging, 25)
                                    composer.updateRememberedValue(dragSetter)
                                }
                                ChatEntryViews.entry(
                                    clickModifier, entry, selectionValue, isDragging, isFirst, entryScrollTarget, firstHandler,
                                    secondHandler, dragSetter as (Any?) -> Unit, styleHandler, entryScrollState, composer,
                                    100663808, 0
                                )
                                composer.endGroup(false)
                            } else {
                                // A null entry is drawn as an empty full-width box.
                                composer.startReplaceGroup(891131150)
                                BoxLayout.box(SizeModifiers.fillMaxWidth(root, 1.0f), composer, 6)
                                composer.endGroup(false)
                            }
                            composer.endGroup(false)
                            // The loop ends right after index 0 has been drawn.
                            if (nextIndex < 0) {
                                break
                            }
                            index = nextIndex
                        }
                    }
                    composer.endGroup(false)
                    val bottomCount = bottomItems.size
                    // Bottom entries are drawn in forward order. A null element fails the cast to
                    // ChatEntry.
                    for (position in 0 until bottomCount) {
                        val entry = bottomItems[position] as ChatEntry
                        composer.startMovableGroup(2106962012, entry)
                        // The positioner captures position, scope and state. It is rebuilt when
                        // position or state changes, or when bit 4 recorded above shows the scope
                        // changed.
                        val positionChanged = composer.changed(position) or composer.changed(state) or ((flags and 0xe) == 4)
                        var positioner = composer.rememberedValue()
                        if (positionChanged || positioner === empty) {
                            positioner = PositionAction(position, scope, state)
                            composer.updateRememberedValue(positioner)
                        }
                        val entryModifier = LayerModifiers.graphicsLayer(root, positioner as (Any?) -> Unit)
                        val selectionValue = selection.value as SelectionState
                        val isDragging = dragging.value as Boolean
                        var dragSetter = composer.rememberedValue()
                        if (dragSetter === empty) {
                            dragSetter = StateAction(dragging, 26)
                            composer.updateRememberedValue(dragSetter)
                        }
                        // Bottom entries are never marked first and get no scroll state or scroll
                        // target.
                        ChatEntryViews.entry(
                            entryModifier, entry, selectionValue, isDragging, false, null, firstHandler, secondHandler,
                            dragSetter as (Any?) -> Unit, styleHandler, null, composer, 100884992, 1024
                        )
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> return renderChatRow(scopeArg, composerArg, flagsArg)
            2 -> {
                // These casts follow the field mapping of the chat-screen constructor.
                val screenState: ObservableState = state
                val session = subject as ChatSession
                val config = details as ChatScreenConfig
                val viewModel = style as ChatViewModel
                val firstHandler = primaryHandler as (Any?) -> Unit
                val secondHandler = secondaryHandler as (Any?) -> Unit
                val sourceAction = source as () -> Unit
                val extraAction = extra as (Any?, Any?) -> Unit
                val extraStateAction = extraState as () -> Unit
                val trailingAction = trailing as () -> Unit
                val scope = scopeArg as ContentScope
                val composerBase = composerArg as UiComposer
                val flags = flagsArg as Int
                // This branch derives no change bits. Skipping is allowed only when the flags
                // masked with 0x11 equal 16. Example: flags 16 may skip, while 17 always runs.
                val shouldRun = (flags and 0x11) != 16
                val composer = composerBase as UiComposerImpl
                if (composer.shouldExecute(flags and 1, shouldRun)) {
                    val screenValue = screenState.value as ChatScreenState
                    val onAction = this.onAction
                    val actionChanged = composer.changed(onAction)
                    // The forwarding callback wraps onAction and is rebuilt only when onAction
                    // changes.
                    var forward = composer.rememberedValue()
                    if (actionChanged || forward === empty) {
                        forward = ForwardAction(onAction, 17)
                        composer.updateRememberedValue(forward)
                    }
                    val forwardHandler = forward as (Any?) -> Unit
                    // Four callbacks are bound to the view model. Each one checks
                    // changedInstance(viewModel) separately, so a new view model instance
                    // refreshes all four cached slots.
                    val firstChanged = composer.changedInstance(viewModel)
                    var firstViewModelAction = composer.rememberedValue()
                    if (firstChanged || firstViewModelAction === empty) {
                        firstViewModelAction = ViewModelAction(viewModel, 4)
                        composer.updateRememberedValue(firstViewModelAction)
                    }
                    val firstViewModelHandler = firstViewModelAction as (Any?) -> Unit
                    val secondChanged = composer.changedInstance(viewModel)
                    var firstViewModelCall = composer.rememberedValue()
                    if (secondChanged || firstViewModelCall === empty) {
                        firstViewModelCall = ViewModelCall(viewModel, 10)
                        composer.updateRememberedValue(firstViewModelCall)
                    }
                    val firstViewModelCallback = firstViewModelCall as () -> Unit
                    val thirdChanged = composer.changedInstance(viewModel)
                    var secondViewModelAction = composer.rememberedValue()
                    if (thirdChanged || secondViewModelAction === empty) {
                        secondViewModelAction = ViewModelAction(viewModel, 5)
                        composer.updateRememberedValue(secondViewModelAction)
                    }
                    val secondViewModelHandler = secondViewModelAction as (Any?) -> Unit
                    val fourthChanged = composer.changedInstance(viewModel)
                    var secondViewModelCall = composer.rememberedValue()
                    if (fourthChanged || secondViewModelCall === empty) {
                        secondViewModelCall = ViewModelCall(viewModel, 11)
                        composer.updateRememberedValue(secondViewModelCall)
                    }
                    // The screen receives the session, the current screen-state value, the config
                    // and every callback. The argument order must match the parameters of
                    // ChatScreens.screen.
                    ChatScreens.screen(
                        session, screenValue, config, forwardHandler, firstViewModelHandler, firstHandler, secondHandler,
                        firstViewModelCallback, sourceAction, extraAction, extraStateAction, secondViewModelHandler,
                        trailingAction, secondViewModelCall as () -> Unit, composer, 64
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // These casts follow the field mapping of the preview-sheet constructor.
                val dimens = subject as Dimens
                val density = details as ScreenDensity
                val offsetAnim = style as AnimatedFloat
                val onDismiss = source as () -> Unit
                val taskScope = extra as TaskScope
                val dragAnim = extraState as AnimatedFloat
                val firstHandler = primaryHandler as (Any?) -> Unit
                val session = trailing as ChatSession
                val secondHandler = secondaryHandler as (Any?) -> Unit
                val scope = scopeArg as ConstraintsScope
                val composerBase = composerArg as UiComposer
                var flags = flagsArg as Int
                // Same change-bit derivation as the other scoped variants, tested against the
                // constraints scope.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composerBase as UiComposerImpl).changed(scope)) 4 else 2)
                }
                val shouldRun = (flags and 0x13) != 18
                val firstBit = flags and 1
                val composer = composerBase as UiComposerImpl
                if (composer.shouldExecute(firstBit, shouldRun)) {
                    val insetsCache = InsetsCache.cache
                    // The bottom inset of the navigation bars is subtracted from the height
                    // available to the preview.
                    val bottomInset = InsetPaddings.paddingValues(InsetHolders.current(composer).navigationBars, composer).bottom()
                    // Preview keeps a 3:4 aspect ratio within the available width and height.
                    val previewWidth = Math.min(
                        scope.maxWidth() - dimens.sheetInset + 0.0f,
                        ((scope.maxHeight() - bottomInset + 0.0f - dimens.sheetInset + 0.0f) * 3.0f + 0.0f) / 4.0f + 0.0f
                    )
                    // Example: maxWidth 400, maxHeight 800, bottom inset 40 and sheetInset 32 give
                    // a width limit of 368 and a height-based limit of 728 * 3 / 4 = 546. The
                    // width is therefore 368 and the height 4 * 368 / 3, about 490.7.
                    val previewHeight = (4.0f * previewWidth + 0.0f) / 3.0f + 0.0f
                    val fullWidth = scope.maxWidth()
                    // The drag distance is converted to dp from the current value of the drag
                    // animation.
                    val dragDistance = density.toDp((dragAnim.current() as Number).toFloat())
                    val hiddenState: ObservableState = state
                    // The sheet shrinks by drag / 6000, capped at 0.025. Example: a drag of 60
                    // gives a scale of 0.99, while 300 or more gives 0.975. A negative drag gives
                    // a scale above 1.
                    val scale = 1.0f - Math.min(0.025f, dragDistance / 6000.0f)
                    val scrimBase = SizeModifiers.fillMaxWidth(root, 1.0f)
                    // The scrim layer depends on offsetAnim and the drag distance, so it is
                    // rebuilt whenever either changes.
                    val scrimChanged = composer.changedInstance(offsetAnim) or composer.changed(dragDistance)
                    var scrimLayer = composer.rememberedValue()
                    if (scrimChanged || scrimLayer === empty) {
                        scrimLayer = OffsetAction(offsetAnim, dragDistance, 6)
                        composer.updateRememberedValue(scrimLayer)
                    }
                    // The scrim fills the width, applies its layer, and draws a colour at alpha
                    // 0.18 over a rectangle.
                    val scrimModifier = Backgrounds.background(
                        LayerModifiers.graphicsLayer(scrimBase, scrimLayer as (Any?) -> Unit),
                        ColorAlphas.withAlpha(0.18f, Colors.fromArgb(4278190080L)),
                        BasicShapes.rectangle
                    )
                    // One InteractionSource is created for this slot and reused on every later
                    // composition.
                    var interactions = composer.rememberedValue()
                    if (interactions === empty) {
                        interactions = InteractionSource()
                        composer.updateRememberedValue(interactions)
                    }
                    // The scrim box receives onDismiss and the interaction source through its
                    // modifier.
                    BoxLayout.box(
                        androidx.compose.foundation.b.a(scrimModifier, interactions as InteractionSource, null, false, null, onDismiss, 28),
                        composer,
                        0
                    )
                    // The sheet is aligned to the bottom centre and given a bottom padding of
                    // sheetGap.
                    val sheetModifier = Paddings.paddingEdges(scope.align(root, Alignments.bottomCenter), 0.0f, 0.0f, 0.0f, dimens.sheetGap, 7)
                    // Dragging is enabled only while hiddenState is false.
                    val dragEnabled = !(hiddenState.value as Boolean)
                    val dragEndChanged = composer.changedInstance(taskScope) or composer.changedInstance(dragAnim)
                    var dragEnd = composer.rememberedValue()
                    // The drag-end callback captures taskScope and dragAnim and is rebuilt when
                    // either instance changes.
                    if (dragEndChanged || dragEnd === empty) {
                        dragEnd = DragEndAction(taskScope, dragAnim, 24)
                        composer.updateRememberedValue(dragEnd)
                    }
                    val dragEndHandler = dragEnd as (Any?) -> Unit
                    val dragChanged = composer.changed(density) or composer.changedInstance(dragAnim) or
                        composer.changedInstance(dimens) or composer.changed(onDismiss) or composer.changedInstance(taskScope)
                    var drag = composer.rememberedValue()
                    // The drag callback captures density, dimens, onDismiss, taskScope and
                    // dragAnim, and is rebuilt when any of them changes.
                    if (dragChanged || drag === empty) {
                        drag = DragAction(density, dimens, onDismiss, taskScope, dragAnim, 11)
                        composer.updateRememberedValue(drag)
                    }
                    val dragHandler = drag as (Any?) -> Unit
                    // The draggable modifier receives the enabled flag twice, once directly and
                    // once inside DragHandler along with both callbacks.
                    val draggableModifier = DragModifiers.draggable(
                        sheetModifier,
                        dragEnabled,
                        DragHandler(dragEnabled, dragHandler, dragEndHandler, 1)
                    )
                    // The sheet box node is opened here. The key-hash operations captured for it
                    // are reused by the nested nodes.
                    val sheetPolicy = BoxLayout.boxPolicy(Alignments.topStart, false)
                    val sheetKeyHash = composer.compoundKeyHash.hashCode()
                    val sheetLocals = composer.currentLocals()
                    val sheetMaterialized = ModifierMaterializer.materialize(composer, draggableModifier)
                    val factory = UiNodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                    NodeUpdater.set(composer, sheetPolicy, setMeasurePolicy)
                    val setLocals = UiNodeOps.setLocals
                    NodeUpdater.set(composer, sheetLocals, setLocals)
                    val setKeyHash = UiNodeOps.setKeyHash
                    NodeUpdater.set(composer, sheetKeyHash, setKeyHash)
                    val keyHashAction = UiNodeOps.keyHashAction
                    NodeUpdater.apply(composer, keyHashAction)
                    val setModifier = UiNodeOps.setModifier
                    NodeUpdater.set(composer, sheetMaterialized, setModifier)
                    // The scale layer is rebuilt when either animation instance, previewHeight or
                    // scale changes.
                    val scaleChanged = composer.changedInstance(offsetAnim) or composer.changedInstance(dragAnim) or
                        composer.changed(previewHeight) or composer.changed(scale)
                    var scaleLayer = composer.rememberedValue()
                    if (scaleChanged || scaleLayer === empty) {
                        scaleLayer = ScaleAction(offsetAnim, dragAnim, previewHeight, scale, 0)
                        composer.updateRememberedValue(scaleLayer)
                    }
                    val layerModifier = LayerModifiers.graphicsLayer(root, scaleLayer as (Any?) -> Unit)
                    val centerHorizontally = Alignments.centerHorizontally
                    // The column stacks the handle, the gap and the preview from the bottom,
                    // centred horizontally.
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.bottom, centerHorizontally, composer, 48)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentLocals()
                    val columnMaterialized = ModifierMaterializer.materialize(composer, layerModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, columnLocals, setLocals)
                    KeyHashes.update(columnKeyHash, composer, setKeyHash, composer, keyHashAction)
                    NodeUpdater.set(composer, columnMaterialized, setModifier)
                    val handleModifier = SizeModifiers.width(root, fullWidth)
                    // The handle is visible once offsetAnim passes 0.5 and the sheet is not
                    // hidden. Example: 0.6 with hiddenState false shows it, while 0.5 does not.
                    val handleVisible = (offsetAnim.current() as Number).toFloat() > 0.5f && !(hiddenState.value as Boolean)
                    val onAction = this.onAction
                    val actionChanged = composer.changed(onAction)
                    var toggle = composer.rememberedValue()
                    if (actionChanged || toggle === empty) {
                        // The toggle callback wraps onAction and is rebuilt only when onAction
                        // changes.
                        toggle = ToggleAction(onAction, 16)
                        composer.updateRememberedValue(toggle)
                    }
                    val toggleHandler = toggle as (Any?) -> Unit
                    val firstHandlerChanged = composer.changed(firstHandler)
                    var dismiss = composer.rememberedValue()
                    if (firstHandlerChanged || dismiss === empty) {
                        // The dismiss callback is built from the first handler and rebuilt when
                        // that handler changes.
                        dismiss = DismissAction(firstHandler, 16)
                        composer.updateRememberedValue(dismiss)
                    }
                    SheetHandles.handle(handleModifier, handleVisible, toggleHandler, dismiss as () -> Unit, composer, 0)
                    // A sheetGap-high spacer separates the handle from the preview box.
                    LayoutHelpers.spacer(composer, SizeModifiers.height(root, dimens.sheetGap))
                    // The preview box places its children at the top centre.
                    val previewPolicy = BoxLayout.boxPolicy(Alignments.topCenter, false)
                    val previewKeyHash = composer.compoundKeyHash.hashCode()
                    val previewLocals = composer.currentLocals()
                    val previewMaterialized = ModifierMaterializer.materialize(composer, root)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, previewPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, previewLocals, setLocals)
                    KeyHashes.update(previewKeyHash, composer, setKeyHash, composer, keyHashAction)
                    NodeUpdater.set(composer, previewMaterialized, setModifier)
                    PreviewPanes.header(previewWidth, composer, 0)
                    // The preview content is sized exactly previewWidth by previewHeight and
                    // receives the session, onAction, the second handler and onDismiss.
                    PreviewPanes.content(
                        SizeModifiers.height(SizeModifiers.width(root, previewWidth), previewHeight),
                        session,
                        onAction,
                        secondHandler,
                        onDismiss,
                        composer,
                        0
                    )
                    // The three true flags line up with the three nodes still open here: the sheet
                    // box, the column and the preview box.
                    NodeEnds.endNodes(composer, true, true, true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
