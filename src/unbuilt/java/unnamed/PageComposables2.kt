/*
 * Builds a settings screen for a slot-based composer and provides helpers that encode and read
 * back function types from type arguments and annotations. SettingsScreen restores a SettingsState
 * from a saved-state store and builds a view model and a set of remembered callbacks. It passes
 * them to SettingsScaffold, which lays out a box with a scrolling column of SettingsSection cards,
 * an optional banner, a FooterButton and an optional loading overlay; rows inside sections use
 * SettingsRow. Every composable opens a restart group, combines change checks into a dirty mask,
 * runs or skips its body, then hands the closed scope a lambda that reruns it with the same
 * arguments. createFunctionType stores context receivers, receiver, parameters and return type as
 * type arguments in that order and records counts in annotations; contextReceiverCount,
 * receiverTypeOf, valueParameterTypes and contextReceiverTypes read those positions back.
 */
package unnamed

import kotlin.collections.CollectionsKt

// Shared content lambda kept as a singleton
@JvmField
val singletonContent: RestartableLambda = RestartableLambda(-664910968, false, SingletonLambdas(14.toByte()))

// Avatar of the current session, loaded once per session
fun AvatarContent(composer: ComposerApi, changed: Int) {
    // The function has no parameters to compare, so the only skip input is the caller's changed
    // value; its low bit and whether any bit is set are both passed to shouldExecute.
    val slots = composer as SlotComposer
    slots.startRestartGroup(1128401819)
    if (slots.shouldExecute(changed and 1, changed != 0)) {
        val session = slots.consume(LocalSession) as AppSession
        val dimens = slots.consume(LocalDimens) as Dimens
        // Each rememberedValue call reads the next slot in order, so the sequence of remember
        // reads here must stay the same on every pass. EmptySlot marks a slot that has never been
        // written, which happens only on first composition; the factory is therefore built once
        // and reused afterwards.
        var loaderFactory = slots.rememberedValue()
        val empty = EmptySlot
        if (loaderFactory === empty) {
            loaderFactory = SettingsLambdas(7.toByte())
            slots.updateRememberedValue(loaderFactory)
        }
        val loader = rememberInstance(null, loaderFactory as Function2<*, *, *>, slots, 1) as AvatarLoader
        // The non-short-circuit `or` makes both changedInstance calls run on every pass, which
        // keeps the slot order stable. The producer is rebuilt when either the loader or the
        // session instance changes.
        val dependenciesChanged = slots.changedInstance(loader) or slots.changedInstance(session)
        var producer = slots.rememberedValue()
        if (dependenciesChanged || producer === empty) {
            producer = AvatarLoadLambda(loader, session, null, 16.toByte())
            slots.updateRememberedValue(producer)
        }
        // The state starts as null and is keyed by the session, so AvatarView receives null until
        // the producer supplies an AvatarData.
        val avatarState = produceStateFor(null, session, producer as Function2<*, *, *>, slots, 6)
        AvatarView(withSize(BaseModifier, dimens.avatarSize), avatarState.value as AvatarData?, null, null, slots, 0)
    } else {
        slots.skipToGroupEnd()
    }
    // A scope is returned only when there is one to restart; its block is set to rerun this
    // function with the original changed value.
    val scope = slots.endRestartGroup()
    if (scope != null) {
        scope.block = SettingsLambdas(8.toByte(), changed)
    }
}

// main content with sections, footer button and loading overlay
fun SettingsScaffold(
    state: SettingsState,
    onBack: (Any?) -> Unit,
    onOpenA: () -> Unit,
    onOpenB: () -> Unit,
    onOpenC: () -> Unit,
    onOpenD: () -> Unit,
    onOpenE: () -> Unit,
    onSelect: (Any?) -> Unit,
    onOpenF: () -> Unit,
    onOpenG: () -> Unit,
    onOpenH: () -> Unit,
    onOpenI: () -> Unit,
    onOpenJ: () -> Unit,
    onOpenK: () -> Unit,
    onOpenL: () -> Unit,
    onOpenM: () -> Unit,
    onOpenN: () -> Unit,
    onOpenO: () -> Unit,
    onOpenP: () -> Unit,
    composer: ComposerApi,
    changed: Int
) {
    // Flags pass through three stages: per-parameter change checks build the dirty masks, one
    // comparison decides whether the body runs, and shifted slices of the masks are forwarded to
    // children so they can skip their own checks.
    val slots = composer as SlotComposer
    slots.startRestartGroup(797560429)
    // Each checked parameter owns a 3-bit slot, with the "changed" bit above the "same" bit. State
    // uses 4 or 2 and onBack uses 32 or 16. For example, a changed state and an unchanged onBack
    // give 4 or 16 = 20, ORed into the caller's bits.
    val dirtyState = changed or (if (slots.changed(state)) 4 else 2) or (if (slots.changedInstance(onBack)) 32 else 16)
    // The later slots follow the same two-choice pattern at higher bit positions. Parameters that
    // are never checked leave their slots as the caller supplied them.
    val dirtyFirst = dirtyState or (if (slots.changedInstance(onOpenB)) 2048 else 1024) or
        (if (slots.changedInstance(onOpenC)) 16384 else 8192) or
        (if (slots.changedInstance(onOpenD)) 131072 else 65536)
    val dirtySecond = dirtyFirst or (if (slots.changedInstance(onOpenE)) 1048576 else 524288)
    val dirty = dirtySecond or (if (slots.changedInstance(onSelect)) 8388608 else 4194304) or
        (if (slots.changedInstance(onOpenG)) 536870912 else 268435456)
    // The parameters after the first mask is full go into a second word, which starts from fixed
    // constant bits before the per-callback choices are ORed in.
    val dirtyExtra = 0x186 or (if (slots.changedInstance(onOpenI)) 32 else 16) or
        (if (slots.changedInstance(onOpenK)) 2048 else 1024) or
        (if (slots.changedInstance(onOpenL)) 16384 else 8192) or
        (if (slots.changedInstance(onOpenM)) 131072 else 65536) or
        (if (slots.changedInstance(onOpenN)) 1048576 else 524288) or
        (if (slots.changedInstance(onOpenO)) 8388608 else 4194304) or
        (if (slots.changedInstance(onOpenP)) 67108864 else 33554432)
    // The body runs when either masked word differs from the value it has when every checked slot
    // carries its "same" bit and bit 0 is clear. A single changed argument therefore makes its
    // comparison fail and forces execution.
    if (slots.shouldExecute(
            dirty and 1,
            (0x12492493 and dirty) != 306783378 || (dirtyExtra and 0x2492493) != 38347922
        )
    ) {
        val dimens = slots.consume(LocalDimens) as Dimens
        val session = slots.consume(LocalSession) as AppSession
        var flowFactory = slots.rememberedValue()
        val empty = EmptySlot
        if (flowFactory === empty) {
            flowFactory = SettingsLambdas(6.toByte())
            slots.updateRememberedValue(flowFactory)
        }
        // The remembered ValueFlow is created once through its factory and passed to
        // androidx.compose.runtime.e.a. The resulting flowState is handed down only to the first
        // section's content.
        val flowState = androidx.compose.runtime.e.a(
            rememberInstance(null, flowFactory as Function2<*, *, *>, slots, 1) as ValueFlow, 0, null, slots, 48, 6
        )
        val base = BaseModifier
        val filled = withFillMaxSize(base, 1.0f)
        val backgroundColor = Palette.background
        val rectShape = RectShape
        // The outer box fills the screen, is painted with the background color in a rectangle and
        // is padded by insets. Everything below is drawn inside it.
        val boxModifier = withInsetsPadding(withBackground(filled, backgroundColor, rectShape))
        val boxPolicy = boxMeasurePolicy(Alignments.boxDefault, false)
        val boxKeyHash = slots.compoundKeyHash.hashCode()
        val boxLocals = slots.currentLocals()
        val boxMaterialized = materializeModifier(slots, boxModifier)
        val createNode = NodeSetters.create
        // The node is created only while the composer is inserting and reused otherwise. The
        // setters that follow then apply measure policy, locals, key hash, modifier init and
        // modifier in a fixed order. This node stays open until the endGroup(true) near the end of
        // the body.
        slots.startReusableNode()
        if (slots.inserting) {
            slots.createNode(createNode)
        } else {
            slots.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        applyNodeUpdate(slots, boxPolicy, setMeasurePolicy)
        val setLocals = NodeSetters.setLocals
        applyNodeUpdate(slots, boxLocals, setLocals)
        val setKeyHash = NodeSetters.setKeyHash
        applyNodeUpdate(slots, boxKeyHash, setKeyHash)
        val initModifier = NodeSetters.initModifier
        applyNodeInit(slots, initModifier)
        val setModifier = NodeSetters.setModifier
        applyNodeUpdate(slots, boxMaterialized, setModifier)
        // The column scrolls with the state's scrollState, so the scroll position lives in
        // SettingsState rather than in this function.
        val scrolled = withSymmetricPadding(
            withVerticalScroll(base, state.scrollState, false, 14), dimens.contentPadding, 0.0f, 2
        )
        val buttonSize = dimens.buttonSize
        val bottomInset = dimens.bottomInset
        // One padding side is sized from the footer button height plus the bottom inset, and
        // another from the bottom inset alone. This ties the column's spacing to the FooterButton
        // drawn later in the same box.
        val columnModifier = withPadding(scrolled, 0.0f, buttonSize + bottomInset + 0.0f, 0.0f, bottomInset, 5)
        val columnPolicy = columnMeasurePolicy(Arrangements.top, Alignments.columnStart, slots, 0)
        val columnKeyHash = slots.compoundKeyHash.hashCode()
        val columnLocals = slots.currentLocals()
        val columnMaterialized = materializeModifier(slots, columnModifier)
        slots.startReusableNode()
        if (slots.inserting) {
            slots.createNode(createNode)
        } else {
            slots.useNode()
        }
        applyNodeUpdate(slots, columnPolicy, setMeasurePolicy)
        applyNodeUpdate(slots, columnLocals, setLocals)
        applyKeyHash(columnKeyHash, slots, setKeyHash, slots, initModifier)
        applyNodeUpdate(slots, columnMaterialized, setModifier)
        // The banner is shown only when the config flag is set. Both branches open a replace group
        // with its own key, so toggling the flag swaps one group for the other instead of
        // misaligning later slots.
        if ((slots.consume(LocalAppConfig) as AppConfig).flags().bannerEnabled) {
            slots.startReplaceGroup(106205947)
            SettingsBanner(
                withPadding(base, 0.0f, 0.0f, 0.0f, dimens.contentPadding, 7), onSelect, slots,
                (dirty shr 18) and 0x70
            )
            slots.endGroup(false)
        } else {
            slots.startReplaceGroup(106350097)
            slots.endGroup(false)
        }
        // Each section's content is a composableLambda with a fixed key that captures the
        // callbacks it needs. Only the first section receives state, session and flowState.
        SettingsSection(
            localizedString(SettingsStrings.firstSectionTitle.value as StringRes, slots, 0),
            composableLambda(
                -1343116165,
                GeneralSectionContent(onOpenA, onOpenC, onOpenD, onOpenE, state, onBack, onOpenB, onOpenL, session, flowState),
                slots
            ),
            slots, 48
        )
        SettingsSection(
            localizedString(SettingsStrings.secondSectionTitle.value as StringRes, slots, 0),
            composableLambda(753792036, ActionLambdas(onOpenG, onOpenF, onOpenH, onOpenI, 8.toByte()), slots),
            slots, 48
        )
        SettingsSection(
            localizedString(SettingsStrings.thirdSectionTitle.value as StringRes, slots, 0),
            composableLambda(1065183107, ClickLambdas(onOpenJ), slots),
            slots, 48
        )
        SettingsSection(
            localizedString(SettingsStrings.fourthSectionTitle.value as StringRes, slots, 0),
            composableLambda(1376574178, EntryLambdas(onOpenK, onOpenM, onOpenN, state, onOpenO, 29.toByte()), slots),
            slots, 48
        )
        // This closes the scrolling column, so the FooterButton and the overlay become later
        // children of the outer box and are drawn over the column.
        slots.endGroup(true)
        // onOpenP's slot is at bits 25–27 of dirtyExtra; shifting by 24 and masking with 0xe moves
        // it into FooterButton's first slot. For example, 67108864 shr 24 = 4.
        FooterButton(onOpenP, slots, (dirtyExtra shr 24) and 0xe)
        // While loading, a full-size scrim layer with a loading indicator is added on top of the
        // content. Its tap handler is remembered on first use so the same instance is passed on
        // every pass.
        if (state.isLoading) {
            slots.startReplaceGroup(-1987537511)
            val overlayModifier = withBackground(withFillMaxSize(base, 1.0f), Palette.scrim, rectShape)
            var blockTaps = slots.rememberedValue()
            if (blockTaps === empty) {
                blockTaps = StaticLambdas(8.toByte())
                slots.updateRememberedValue(blockTaps)
            }
            LoadingIndicator(0, 2, 0L, slots, withTapHandler(overlayModifier, blockTaps as () -> Unit, slots, 48))
            slots.endGroup(false)
        } else {
            slots.startReplaceGroup(-1987381829)
            slots.endGroup(false)
        }
        // This closes the outer box opened before the column.
        slots.endGroup(true)
    } else {
        slots.skipToGroupEnd()
    }
    val scope = slots.endRestartGroup()
    if (scope != null) {
        // The restart lambda captures every argument plus the original changed bits, so a restart
        // reruns the whole scaffold with the same inputs.
        scope.block = ScaffoldRestartLambda(
            state, onBack, onOpenA, onOpenB, onOpenC, onOpenD, onOpenE, onSelect, onOpenF, onOpenG, onOpenH,
            onOpenI, onOpenJ, onOpenK, onOpenL, onOpenM, onOpenN, onOpenO, onOpenP, changed
        )
    }
}

/**
 * Draws the trailing icon at dimens.iconSize with the given tint. The tint is the only compared
 * input.
 */
fun TrailingIcon(tint: Long, composer: ComposerApi, changed: Int) {
    val slots = composer as SlotComposer
    slots.startRestartGroup(-543282178)
    // With an unchanged tint and changed = 0, dirty = 2, and (2 and 3) = 2, so the second skip
    // input is false. A changed tint gives 4 and makes it true.
    val dirty = (if (slots.changedLong(tint)) 4 else 2) or changed
    if (slots.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val dimens = slots.consume(LocalDimens) as Dimens
        val iconModifier = withSize(BaseModifier, dimens.iconSize)
        IconView(
            painterFor(AppIcons.trailingIcon.value as VectorIcon, slots, 0), null, iconModifier, tint, slots,
            0x38 or ((dirty shl 9) and 0x1c00), 0
        )
    } else {
        slots.skipToGroupEnd()
    }
    val scope = slots.endRestartGroup()
    if (scope != null) {
        scope.block = IconRestartLambdas(tint, changed, 1.toByte())
    }
}

/**
 * Forwards to SettingsRow with tint 0L, tinted false and defaults 12. Bits 4 and 8 mark both
 * values as defaulted, so SettingsRow replaces them with Palette.content and true.
 */
fun NavigationRow(icon: VectorIcon, title: String, onClick: () -> Unit, composer: ComposerApi, changed: Int) {
    val slots = composer as SlotComposer
    slots.startRestartGroup(-1344912337)
    val dirty = (if (slots.changed(icon)) 4 else 2) or changed or (if (slots.changed(title)) 32 else 16) or
        (if (slots.changedInstance(onClick)) 256 else 128)
    // 0x93 masks bit 0 and the "same" bits of the three slots; 146 is the value when all three are
    // unchanged and bit 0 is clear.
    if (slots.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        SettingsRow(
            icon, title, 0L, false, onClick, RowDefaults.navigationTrailing, slots,
            (dirty and 0xe) or 0x30000 or (dirty and 0x70) or ((dirty shl 6) and 0xe000), 12
        )
    } else {
        slots.skipToGroupEnd()
    }
    val scope = slots.endRestartGroup()
    if (scope != null) {
        scope.block = RowRestartLambdas(icon, title, onClick, changed, 1.toByte())
    }
}

// Settings screen: restores its state, wires navigation and shows dialog and sheet
fun SettingsScreen(savedState: SavedStateStore, onNavigate: (Any?) -> Unit, composer: ComposerApi, changed: Int) {
    // Callbacks are rebuilt only when their captured inputs change, so the instances handed to
    // SettingsScaffold stay identical across passes.
    val slots = composer as SlotComposer
    slots.startRestartGroup(-1764561967)
    val dirty = changed or (if (slots.changed(savedState)) 4 else 2) or
        (if (slots.changedInstance(onNavigate)) 32 else 16)
    if (slots.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // The save key joins the text of the SettingsState class, "::" and the composer's compound
        // key hash formatted by formatRadix. The saved entry is therefore tied to this call site's
        // position in composition.
        val keyParts = arrayOf<Any>(SettingsState::class)
        val hashText = formatRadix(slots.compoundKeyHash, 36, 36)
        val saveKey = joinParts(joinToText(keyParts, null, null, null, null, 63), "::", hashText)
        val restored = savedState.get(SavedKey(saveKey))
        // When nothing is stored under the key, or the stored value is not a SettingsState, the
        // screen starts from SettingsState.DEFAULT.
        var initialState = restored as SettingsState?
        if (initialState == null) {
            initialState = SettingsState.DEFAULT
        }
        val stateKey = SavedKey(saveKey)
        // The factory is rebuilt when the initial state instance differs from the last pass, and
        // the view model is then resolved by rememberInstance under the same key.
        val initialChanged = slots.changedInstance(initialState)
        var stateFactory = slots.rememberedValue()
        val empty = EmptySlot
        if (initialChanged || stateFactory === empty) {
            stateFactory = StateFactoryLambdas(4.toByte(), initialState)
            slots.updateRememberedValue(stateFactory)
        }
        val viewModel = rememberInstance(stateKey, stateFactory as Function2<*, *, *>, slots, 0) as SettingsViewModel
        // savedState's slot moves from bits 1–3 to bits 7–9 (shl 6), the third-parameter slot,
        // matching savedState's position in the call.
        val screenState = collectSavedState(viewModel.stateFlow, SavedKey(saveKey), savedState, slots, (dirty shl 6) and 0x380)
        // A value of 32 in the onNavigate slot means the navigation lambda reported changed. Every
        // callback that captures onNavigate is rebuilt in that case and kept otherwise.
        val navigateBits = dirty and 0x70
        var backAction = slots.rememberedValue()
        if (navigateBits == 32 || backAction === empty) {
            backAction = NavigationLambdas(onNavigate, 29.toByte())
            slots.updateRememberedValue(backAction)
        }
        BackHandlerEffect(0, 1, slots, backAction as () -> Unit, false)
        // Sheet visibility is kept in a remembered state created once from false. It is read when
        // deciding whether to show OverlaySheet and is captured by the sheet callbacks.
        var sheetState = slots.rememberedValue()
        if (sheetState === empty) {
            sheetState = androidx.compose.runtime.e.i(false)
            slots.updateRememberedValue(sheetState)
        }
        val showSheet = sheetState as MutableValueState
        // A full-size box holds the scaffold, the dialog and the sheet, so the last two are drawn
        // over the scaffold.
        val boxModifier = withFillMaxSize(BaseModifier, 1.0f)
        val boxPolicy = boxMeasurePolicy(Alignments.boxDefault, false)
        val boxKeyHash = slots.compoundKeyHash.hashCode()
        val boxLocals = slots.currentLocals()
        val boxMaterialized = materializeModifier(slots, boxModifier)
        val createNode = NodeSetters.create
        slots.startReusableNode()
        if (slots.inserting) {
            slots.createNode(createNode)
        } else {
            slots.useNode()
        }
        applyNodeUpdate(slots, boxPolicy, NodeSetters.setMeasurePolicy)
        applyNodeUpdate(slots, boxLocals, NodeSetters.setLocals)
        applyNodeUpdate(slots, boxKeyHash, NodeSetters.setKeyHash)
        applyNodeInit(slots, NodeSetters.initModifier)
        applyNodeUpdate(slots, boxMaterialized, NodeSetters.setModifier)
        val currentState = screenState.value as SettingsState
        val viewModelChanged = slots.changedInstance(viewModel)
        // The callbacks below are remembered in a fixed order, and each slot must be read on every
        // pass. Ones capturing viewModel rebuild on a new view model, ones capturing onNavigate
        // rebuild on navigateBits == 32, and the rest are created once.
        var rememberedBack = slots.rememberedValue()
        if (viewModelChanged || rememberedBack === empty) {
            rememberedBack = ViewModelLambdas(9.toByte(), viewModel)
            slots.updateRememberedValue(rememberedBack)
        }
        val onBack = rememberedBack as (Any?) -> Unit
        var rememberedA = slots.rememberedValue()
        if (rememberedA === empty) {
            rememberedA = StateToggleLambdas(showSheet, 17.toByte())
            slots.updateRememberedValue(rememberedA)
        }
        val onOpenA = rememberedA as () -> Unit
        var rememberedB = slots.rememberedValue()
        if (navigateBits == 32 || rememberedB === empty) {
            rememberedB = NavigateLambdas(onNavigate, 0.toByte())
            slots.updateRememberedValue(rememberedB)
        }
        val onOpenB = rememberedB as () -> Unit
        var rememberedC = slots.rememberedValue()
        if (navigateBits == 32 || rememberedC === empty) {
            rememberedC = NavigateLambdas(onNavigate, 1.toByte())
            slots.updateRememberedValue(rememberedC)
        }
        val onOpenC = rememberedC as () -> Unit
        var rememberedD = slots.rememberedValue()
        if (navigateBits == 32 || rememberedD === empty) {
            rememberedD = NavigateLambdas(onNavigate, 2.toByte())
            slots.updateRememberedValue(rememberedD)
        }
        val onOpenD = rememberedD as () -> Unit
        var rememberedE = slots.rememberedValue()
        if (navigateBits == 32 || rememberedE === empty) {
            rememberedE = NavigateLambdas(onNavigate, 3.toByte())
            slots.updateRememberedValue(rememberedE)
        }
        val onOpenE = rememberedE as () -> Unit
        var rememberedSelect = slots.rememberedValue()
        if (navigateBits == 32 || rememberedSelect === empty) {
            rememberedSelect = NavigateArgLambdas(onNavigate, 17.toByte())
            slots.updateRememberedValue(rememberedSelect)
        }
        val onSelect = rememberedSelect as (Any?) -> Unit
        var rememberedF = slots.rememberedValue()
        if (rememberedF === empty) {
            rememberedF = StaticLambdas(7.toByte())
            slots.updateRememberedValue(rememberedF)
        }
        val onOpenF = rememberedF as () -> Unit
        // screenState is compared with changed rather than changedInstance, and the callback that
        // captures it is rebuilt whenever that comparison reports a difference.
        val screenStateChanged = slots.changed(screenState)
        var rememberedG = slots.rememberedValue()
        if (screenStateChanged || rememberedG === empty) {
            rememberedG = StateToggleLambdas(screenState, 18.toByte())
            slots.updateRememberedValue(rememberedG)
        }
        val onOpenG = rememberedG as () -> Unit
        var rememberedH = slots.rememberedValue()
        if (rememberedH === empty) {
            rememberedH = StaticLambdas(9.toByte())
            slots.updateRememberedValue(rememberedH)
        }
        val onOpenH = rememberedH as () -> Unit
        var rememberedI = slots.rememberedValue()
        if (navigateBits == 32 || rememberedI === empty) {
            rememberedI = NavigateLambdas(onNavigate, 4.toByte())
            slots.updateRememberedValue(rememberedI)
        }
        val onOpenI = rememberedI as () -> Unit
        var rememberedJ = slots.rememberedValue()
        if (rememberedJ === empty) {
            rememberedJ = StaticLambdas(10.toByte())
            slots.updateRememberedValue(rememberedJ)
        }
        val onOpenJ = rememberedJ as () -> Unit
        var rememberedK = slots.rememberedValue()
        if (navigateBits == 32 || rememberedK === empty) {
            rememberedK = NavigateLambdas(onNavigate, 5.toByte())
            slots.updateRememberedValue(rememberedK)
        }
        val onOpenK = rememberedK as () -> Unit
        var rememberedL = slots.rememberedValue()
        if (navigateBits == 32 || rememberedL === empty) {
            rememberedL = NavigateLambdas(onNavigate, 6.toByte())
            slots.updateRememberedValue(rememberedL)
        }
        val onOpenL = rememberedL as () -> Unit
        val viewModelChangedAgain = slots.changedInstance(viewModel)
        var rememberedM = slots.rememberedValue()
        if (viewModelChangedAgain || rememberedM === empty) {
            rememberedM = SettingsViewModelLambdas(viewModel, 1.toByte())
            slots.updateRememberedValue(rememberedM)
        }
        val onOpenM = rememberedM as () -> Unit
        var rememberedN = slots.rememberedValue()
        if (navigateBits == 32 || rememberedN === empty) {
            rememberedN = NavigateLambdas(onNavigate, 7.toByte())
            slots.updateRememberedValue(rememberedN)
        }
        val onOpenN = rememberedN as () -> Unit
        var rememberedO = slots.rememberedValue()
        if (navigateBits == 32 || rememberedO === empty) {
            rememberedO = NavigateLambdas(onNavigate, 8.toByte())
            slots.updateRememberedValue(rememberedO)
        }
        val onOpenO = rememberedO as () -> Unit
        var rememberedP = slots.rememberedValue()
        if (navigateBits == 32 || rememberedP === empty) {
            rememberedP = NavigationLambdas(onNavigate, 28.toByte())
            slots.updateRememberedValue(rememberedP)
        }
        val onOpenP = rememberedP as () -> Unit
        val defaultState = SettingsState.DEFAULT
        // The last argument is a constant set of caller bits. SettingsScaffold still ORs in its
        // own per-argument comparisons.
        SettingsScaffold(
            currentState, onBack, onOpenA, onOpenB, onOpenC, onOpenD, onOpenE, onSelect, onOpenF, onOpenG, onOpenH,
            onOpenI, onOpenJ, onOpenK, onOpenL, onOpenM, onOpenN, onOpenO, onOpenP, slots, 100663680
        )
        // The confirm dialog follows the state's showConfirmDialog flag. Its dismiss callback is
        // rebuilt only when the view model instance changes, and distinct replace-group keys keep
        // both branches' slots separate.
        if ((screenState.value as SettingsState).showConfirmDialog) {
            slots.startReplaceGroup(-1225221442)
            val dialogTitle = DialogStrings.title.value as StringRes
            val dialogMessage = DialogStrings.message.value as StringRes
            val dialogConfirm = DialogStrings.confirm.value as StringRes
            val viewModelChangedForDialog = slots.changedInstance(viewModel)
            var onDismiss = slots.rememberedValue()
            if (viewModelChangedForDialog || onDismiss === empty) {
                onDismiss = SettingsViewModelLambdas(viewModel, 0.toByte())
                slots.updateRememberedValue(onDismiss)
            }
            ConfirmDialog(dialogTitle, dialogMessage, dialogConfirm, onDismiss as () -> Unit, slots, 0)
            slots.endGroup(false)
        } else {
            slots.startReplaceGroup(-1224951401)
            slots.endGroup(false)
        }
        // The sheet is shown while showSheet holds true, and its result callback captures that
        // same state object.
        if (showSheet.value as Boolean) {
            slots.startReplaceGroup(-1224915193)
            var onSheetResult = slots.rememberedValue()
            if (onSheetResult === empty) {
                onSheetResult = StateSetterLambdas(showSheet, 7.toByte())
                slots.updateRememberedValue(onSheetResult)
            }
            OverlaySheet(onSheetResult as (Any?) -> Unit, slots, 6)
            slots.endGroup(false)
        } else {
            slots.startReplaceGroup(-1224838313)
            slots.endGroup(false)
        }
        // This closes the full-size box opened before the scaffold.
        slots.endGroup(true)
    } else {
        slots.skipToGroupEnd()
    }
    val scope = slots.endRestartGroup()
    if (scope != null) {
        scope.block = ScreenRestartLambdas(savedState, onNavigate, changed, 1.toByte())
    }
}

// Clickable row: leading icon, single-line title and trailing content
fun SettingsRow(
    icon: VectorIcon,
    title: String,
    tint: Long,
    tinted: Boolean,
    onClick: () -> Unit,
    trailing: (ComposerApi, Int) -> Unit,
    composer: ComposerApi,
    changed: Int,
    defaults: Int
) {
    // tint and tinted are copied into locals because the defaults block may overwrite them. The
    // restart lambda captures these locals.
    var tintColor = tint
    var isTinted = tinted
    val slots = composer as SlotComposer
    slots.startRestartGroup(-1772088389)
    val dirtyBase = (if (slots.changed(icon)) 4 else 2) or changed or (if (slots.changed(title)) 32 else 16)
    val tintBits: Int
    // defaults bit 4 marks tint as defaulted. In that case no comparison is made and the "same"
    // value 128 is used; otherwise the tint slot gets 256 or 128.
    if ((defaults and 4) == 0 && slots.changedLong(tintColor)) {
        tintBits = 256
    } else {
        tintBits = 128
    }
    var dirty = dirtyBase or tintBits
    val tintedDefault = defaults and 8
    // Bit 8 of defaults marks tinted as defaulted and sets both bits of its slot. If the caller
    // already supplied bits in that slot, changedBoolean is not called.
    if (tintedDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (slots.changedBoolean(isTinted)) 2048 else 1024)
    }
    var dirtyAll = dirty or (if (slots.changedInstance(onClick)) 16384 else 8192)
    val trailingDefault = defaults and 0x20
    var trailingContent: (ComposerApi, Int) -> Unit
    // Bit 0x20 marks trailing as defaulted. A caller that fills the 0x30000 slot, as NavigationRow
    // does, also skips the changedInstance check.
    if (trailingDefault != 0) {
        dirtyAll = dirtyAll or 0x30000
        trailingContent = trailing
    } else if ((changed and 0x30000) == 0) {
        trailingContent = trailing
        dirtyAll = dirtyAll or (if (slots.changedInstance(trailing)) 131072 else 65536)
    } else {
        trailingContent = trailing
    }
    // The body runs unless every checked slot carries its "same" bit and bit 0 is clear, which is
    // the only case where the masked value equals 74898.
    if (slots.shouldExecute(dirtyAll and 1, (0x12493 and dirtyAll) != 74898)) {
        slots.startDefaults()
        // When the caller signals a forced pass and the defaults are still valid, the default
        // expressions are skipped and the tint slot bits are cleared. Otherwise each defaulted
        // value is filled in: Palette.content, true and RowDefaults.defaultTrailing.
        if ((changed and 1) != 0 && !slots.isDefaultsInvalid()) {
            slots.skipToGroupEnd()
            if ((defaults and 4) != 0) {
                dirtyAll = dirtyAll and 0x380.inv()
            }
        } else {
            if ((defaults and 4) != 0) {
                tintColor = Palette.content
                dirtyAll = dirtyAll and 0x380.inv()
            }
            if (tintedDefault != 0) {
                isTinted = true
            }
            if (trailingDefault != 0) {
                trailingContent = RowDefaults.defaultTrailing
            }
        }
        slots.endDefaults()
        val dimens = slots.consume(LocalDimens) as Dimens
        val fonts = slots.consume(LocalFontSizes) as FontSizes
        val base = BaseModifier
        // The row is full width at dimens.rowHeight, with onClick passed to
        // androidx.compose.foundation.b.b, and is padded horizontally by rowPadding.
        val rowModifier = withSymmetricPadding(
            androidx.compose.foundation.b.b(
                withHeight(withFillMaxWidth(base, 1.0f), dimens.rowHeight), false, null, onClick, 15
            ),
            dimens.rowPadding, 0.0f, 2
        )
        val verticalAlignment = Alignments.rowCenter
        val spacing = dimens.itemSpacing
        // Children are spaced by dimens.itemSpacing and vertically centered.
        val rowPolicy = rowMeasurePolicy(
            SpacedArrangement(spacing, true, AlignmentLambdas(6.toByte())), verticalAlignment, slots, 48
        )
        val rowKeyHash = slots.compoundKeyHash.hashCode()
        val rowLocals = slots.currentLocals()
        val rowMaterialized = materializeModifier(slots, rowModifier)
        val createNode = NodeSetters.create
        slots.startReusableNode()
        if (slots.inserting) {
            slots.createNode(createNode)
        } else {
            slots.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        applyNodeUpdate(slots, rowPolicy, setMeasurePolicy)
        val setLocals = NodeSetters.setLocals
        applyNodeUpdate(slots, rowLocals, setLocals)
        val setKeyHash = NodeSetters.setKeyHash
        applyNodeUpdate(slots, rowKeyHash, setKeyHash)
        val initModifier = NodeSetters.initModifier
        applyNodeInit(slots, initModifier)
        val setModifier = NodeSetters.setModifier
        applyNodeUpdate(slots, rowMaterialized, setModifier)
        // The icon sits in a centered box of dimens.leadingSize, so rows line up whatever the
        // icon's own size is.
        val leadingModifier = withSize(base, dimens.leadingSize)
        val leadingPolicy = boxMeasurePolicy(Alignments.boxCenter, false)
        val leadingKeyHash = slots.compoundKeyHash.hashCode()
        val leadingLocals = slots.currentLocals()
        val leadingMaterialized = materializeModifier(slots, leadingModifier)
        slots.startReusableNode()
        if (slots.inserting) {
            slots.createNode(createNode)
        } else {
            slots.useNode()
        }
        applyNodeUpdate(slots, leadingPolicy, setMeasurePolicy)
        applyNodeUpdate(slots, leadingLocals, setLocals)
        applyKeyHash(leadingKeyHash, slots, setKeyHash, slots, initModifier)
        applyNodeUpdate(slots, leadingMaterialized, setModifier)
        // The icon gets tintColor only when isTinted is set; otherwise it gets a color built from
        // four zero components.
        IconView(
            painterFor(icon, slots, dirtyAll and 0xe), null, null,
            if (isTinted) tintColor else colorOf(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaces.standard), slots, 56, 4
        )
        slots.endGroup(true)
        // The title takes the remaining width through weight 1. It always uses tintColor,
        // independent of isTinted. The title slot is shifted right by 3 into TextView's first
        // slot, and the tint slot is kept at bits 7–9 for its third parameter.
        TextView(
            title, WeightModifier(1.0f, true), tintColor, fonts.body, null, FontWeights.normal, null, 0L, null, 0L,
            2, false, 1, 0, null, null, slots,
            ((dirtyAll shr 3) and 0xe) or 0x30000 or (dirtyAll and 0x380), 3120, 120784
        )
        // The trailing slot at bits 16–18 is shifted right by 15 into the content's first slot.
        trailingContent.invoke(slots, (dirtyAll shr 15) and 0xe)
        slots.endGroup(true)
    } else {
        slots.skipToGroupEnd()
    }
    val scope = slots.endRestartGroup()
    if (scope != null) {
        // The restart lambda captures the resolved tint, flag and trailing content along with the
        // original changed and defaults bits.
        scope.block = SettingsRowRestartLambda(icon, title, tintColor, isTinted, onClick, trailingContent, changed, defaults)
    }
}

// Section title followed by a clipped card column with the section content
fun SettingsSection(title: String, content: RestartableLambda, composer: ComposerApi, changed: Int) {
    val slots = composer as SlotComposer
    slots.startRestartGroup(1038986991)
    // Only the title is compared. The content lambda is not checked here, so a new content
    // instance alone does not force this body.
    val dirty = changed or (if (slots.changed(title)) 4 else 2)
    if (slots.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val dimens = slots.consume(LocalDimens) as Dimens
        val fonts = slots.consume(LocalFontSizes) as FontSizes
        val shapes = slots.consume(LocalShapes) as Shapes
        val topPadding = dimens.contentPadding
        val bottomPadding = dimens.itemSpacing
        val base = BaseModifier
        // The title is padded above by contentPadding and below by itemSpacing, and is drawn bold
        // in Palette.content.
        val titleModifier = withPadding(base, 0.0f, topPadding, 0.0f, bottomPadding, 5)
        val titleSize = fonts.title
        val bold = FontWeights.bold
        TextView(
            title, titleModifier, Palette.content, titleSize, null, bold, null, 0L, null, 0L, 0, false, 0, 0, null,
            null, slots, (dirty and 0xe) or 0x30000, 0, 131024
        )
        // The card is full width, clipped to shapes.card and filled with Palette.surface. The
        // content lambda runs inside this column.
        val cardModifier = withBackground(withClip(withFillMaxWidth(base, 1.0f), shapes.card), Palette.surface, RectShape)
        val columnPolicy = columnMeasurePolicy(Arrangements.top, Alignments.columnStart, slots, 0)
        val columnKeyHash = slots.compoundKeyHash.hashCode()
        val columnLocals = slots.currentLocals()
        val columnMaterialized = materializeModifier(slots, cardModifier)
        val createNode = NodeSetters.create
        slots.startReusableNode()
        if (slots.inserting) {
            slots.createNode(createNode)
        } else {
            slots.useNode()
        }
        applyNodeUpdate(slots, columnPolicy, NodeSetters.setMeasurePolicy)
        applyNodeUpdate(slots, columnLocals, NodeSetters.setLocals)
        applyNodeUpdate(slots, columnKeyHash, NodeSetters.setKeyHash)
        applyNodeInit(slots, NodeSetters.initModifier)
        applyNodeUpdate(slots, columnMaterialized, NodeSetters.setModifier)
        invokeContent(6, content, slots, true)
    } else {
        slots.skipToGroupEnd()
    }
    val scope = slots.endRestartGroup()
    if (scope != null) {
        scope.block = SectionRestartLambdas(title, content, changed, 8.toByte())
    }
}

/**
 * Shows a single caption text in the body font with Palette.content at 0.3 alpha. The text is the
 * only compared input.
 */
fun RowCaption(text: String, composer: ComposerApi, changed: Int) {
    val slots = composer as SlotComposer
    slots.startRestartGroup(-539458844)
    val dirty = changed or (if (slots.changed(text)) 4 else 2)
    if (slots.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val fontSize = (slots.consume(LocalFontSizes) as FontSizes).body
        TextView(
            text, null, ColorValue.withAlpha(0.3f, Palette.content), fontSize, null, null, null, 0L, null, 0L, 2,
            false, 1, 0, null, null, slots, dirty and 0xe, 3120, 120818
        )
    } else {
        slots.skipToGroupEnd()
    }
    val scope = slots.endRestartGroup()
    if (scope != null) {
        scope.block = TextRestartLambdas(text, changed, 26.toByte())
    }
}

// Bottom button over a fading gradient
fun FooterButton(onClick: () -> Unit, composer: ComposerApi, changed: Int) {
    val slots = composer as SlotComposer
    slots.startRestartGroup(1155383688)
    val dirty = (if (slots.changedInstance(onClick)) 4 else 2) or changed
    if (slots.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val dimens = slots.consume(LocalDimens) as Dimens
        val fonts = slots.consume(LocalFontSizes) as FontSizes
        val shapes = slots.consume(LocalShapes) as Shapes
        val base = BaseModifier
        val fullWidth = withFillMaxWidth(base, 1.0f)
        // The gradient runs from the opaque background color to the same color at zero alpha, so
        // the footer blends into the content above it.
        val gradientColors = arrayOfNulls<ColorValue>(2)
        val backgroundColor = Palette.background
        gradientColors[0] = ColorValue(backgroundColor)
        val transparentBackground = ColorValue.withAlpha(0.0f, backgroundColor)
        gradientColors[1] = ColorValue(transparentBackground)
        val gradient = listOfValues(gradientColors)
        // The footer spans the full width, is padded horizontally by iconSize, and uses
        // smallSpacing and contentPadding on two vertical sides.
        val footerModifier = withPadding(
            withSymmetricPadding(
                withBrushBackground(fullWidth, GradientBrush(gradient, null, 0L, 2139095040L, 0), null, 6),
                dimens.iconSize, 0.0f, 2
            ),
            0.0f, dimens.smallSpacing, 0.0f, dimens.contentPadding, 5
        )
        val center = Alignments.boxCenter
        val footerPolicy = boxMeasurePolicy(center, false)
        val footerKeyHash = slots.compoundKeyHash.hashCode()
        val footerLocals = slots.currentLocals()
        val footerMaterialized = materializeModifier(slots, footerModifier)
        val createNode = NodeSetters.create
        slots.startReusableNode()
        if (slots.inserting) {
            slots.createNode(createNode)
        } else {
            slots.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        applyNodeUpdate(slots, footerPolicy, setMeasurePolicy)
        val setLocals = NodeSetters.setLocals
        applyNodeUpdate(slots, footerLocals, setLocals)
        val setKeyHash = NodeSetters.setKeyHash
        applyNodeUpdate(slots, footerKeyHash, setKeyHash)
        val initModifier = NodeSetters.initModifier
        applyNodeInit(slots, initModifier)
        val setModifier = NodeSetters.setModifier
        applyNodeUpdate(slots, footerMaterialized, setModifier)
        // The button is aligned inside the footer box to Alignments.buttonPosition, sized to
        // dimens.buttonSize, and given an outline and clip from shapes.button before onClick is
        // attached.
        val buttonModifier = androidx.compose.foundation.b.b(
            withClip(
                withOutline(withSize(BoxScopeValue.INSTANCE.align(base, Alignments.buttonPosition), dimens.buttonSize), shapes.button),
                shapes.button
            ),
            false, null, onClick, 15
        )
        val buttonPolicy = boxMeasurePolicy(center, false)
        val buttonKeyHash = slots.compoundKeyHash.hashCode()
        val buttonLocals = slots.currentLocals()
        val buttonMaterialized = materializeModifier(slots, buttonModifier)
        slots.startReusableNode()
        if (slots.inserting) {
            slots.createNode(createNode)
        } else {
            slots.useNode()
        }
        applyNodeUpdate(slots, buttonPolicy, setMeasurePolicy)
        applyNodeUpdate(slots, buttonLocals, setLocals)
        applyKeyHash(buttonKeyHash, slots, setKeyHash, slots, initModifier)
        applyNodeUpdate(slots, buttonMaterialized, setModifier)
        val footerPainter = painterFor(AppIcons.footerIcon.value as VectorIcon, slots, 0)
        val contentColor = Palette.content
        IconView(footerPainter, null, null, contentColor, slots, 56, 4)
        // This closes the button box, so only the icon is inside the button. The label that
        // follows is a separate child of the footer box.
        slots.endGroup(true)
        val label = localizedString(SettingsStrings.footerLabel.value as StringRes, slots, 0)
        val bold = FontWeights.bold
        TextView(
            label, null, contentColor, fonts.button, null, bold, null, 0L, null, 0L, 0, false, 0, 0, null, null,
            slots, 196608, 0, 131026
        )
        slots.endGroup(true)
    } else {
        slots.skipToGroupEnd()
    }
    val scope = slots.endRestartGroup()
    if (scope != null) {
        // The restart lambda captures the original changed bits and onClick.
        scope.block = ClickLambdas(10.toByte(), changed, onClick)
    }
}

// Number of leading type arguments that are context receivers
fun contextReceiverCount(type: TypeRef): Int {
    // A type without the context-parameters annotation has no context receivers and yields 0.
    // Otherwise the count argument is cast to IntConstant, and any other constant type makes the
    // cast throw.
    val annotation = type.annotations.findAnnotation(AnnotationNames.contextFunctionTypeParams) ?: return 0
    val countValue = kotlin.collections.a.a(annotation.allValueArguments(), ArgumentNames.count) as ConstantValue
    return ((countValue as IntConstant).value as Number).toInt()
}

/**
 * Builds a function type whose arguments are context receivers, then the optional receiver, then
 * parameters, then the return type. The context count and receiver presence are recorded in
 * annotations so the readers below can locate each part.
 */
fun createFunctionType(
    builtIns: BuiltIns,
    annotations: AnnotationsRef,
    receiverType: TypeRef?,
    contextReceiverTypes: List<TypeRef>,
    parameterTypes: ArrayList<TypeRef>,
    returnType: TypeRef,
    suspendFunction: Boolean
): SimpleTypeRef {
    var resultAnnotations = annotations
    val emptyAnnotations = AnnotationDefaults.empty
    val parameterCount = parameterTypes.size
    val valueCount = contextReceiverTypes.size + parameterCount
    val receiverCount = if (receiverType != null) 1 else 0
    // The capacity covers every argument: context receivers plus parameters, one for the receiver
    // if present, and one for the return type.
    val arguments = ArrayList<TypeProjectionRef>(valueCount + receiverCount + 1)
    val contextTypes = contextReceiverTypes as Iterable<TypeRef>
    val contextProjections = ArrayList<TypeProjectionRef>(sizeOrDefault(contextTypes, 10))
    for (contextType in contextTypes) {
        contextProjections.add(TypeProjectionRef(contextType))
    }
    arguments.addAll(contextProjections)
    val receiverProjection: TypeProjectionRef?
    if (receiverType != null) {
        receiverProjection = TypeProjectionRef(receiverType)
    } else {
        receiverProjection = null
    }
    if (receiverProjection != null) {
        arguments.add(receiverProjection)
    }
    val iterator = parameterTypes.iterator()
    var index = 0
    while (iterator.hasNext()) {
        val next = iterator.next()
        val nextIndex = index + 1
        if (index < 0) {
            indexOverflow()
            throw NullPointerException()
        }
        val parameterType = next as TypeRef
        arguments.add(TypeProjectionRef(parameterType))
        index = nextIndex
    }
    // The return type is always the last argument, which is why valueParameterTypes stops at size
    // - 1.
    arguments.add(TypeProjectionRef(returnType))
    val parameterSize = parameterTypes.size
    // Arity counts every input but not the return type. For example, one context receiver, a
    // receiver and two parameters give arity 4, so the plain case looks up "Function4".
    val arity = contextReceiverTypes.size + parameterSize + (if (receiverType == null) 0 else 1)
    val functionClass: ClassRef
    if (suspendFunction) {
        functionClass = builtIns.suspendFunction(arity)
    } else {
        val functionName = ArgumentNames.function
        functionClass = builtIns.builtInClass("Function" + arity)
    }
    // When the type has a receiver and the extension annotation is missing, that annotation is
    // added with no arguments. An existing one is kept as is.
    if (receiverType != null) {
        val extensionName = AnnotationNames.extensionFunctionType
        if (!resultAnnotations.hasAnnotation(extensionName)) {
            val noArguments = EmptyMapValue.INSTANCE
            val withExtension = CollectionsKt.j0(resultAnnotations, BuiltInAnnotation(builtIns, extensionName, noArguments))
            // An empty result falls back to the shared empty annotations; otherwise the list is
            // wrapped in a new AnnotationList.
            if (withExtension.isEmpty()) {
                resultAnnotations = emptyAnnotations
            } else {
                resultAnnotations = AnnotationList(withExtension, 0.toByte())
            }
        }
    }
    // With context receivers, an annotation carrying their count is added unless one is already
    // present. An existing annotation keeps its own count value.
    if (!(contextReceiverTypes as Collection<*>).isEmpty()) {
        val contextCount = contextReceiverTypes.size
        val contextName = AnnotationNames.contextFunctionTypeParams
        if (!resultAnnotations.hasAnnotation(contextName)) {
            val countArgument = mapOf(ArgumentNames.count to IntConstant(contextCount))
            val withContext = CollectionsKt.j0(resultAnnotations, BuiltInAnnotation(builtIns, contextName, countArgument))
            resultAnnotations = if (!withContext.isEmpty()) AnnotationList(withContext, 0.toByte()) else emptyAnnotations
        }
    }
    return createSimpleType(toTypeAttributes(resultAnnotations), functionClass, arguments)
}

// Parameter name stored in the type's annotation, if it is a valid identifier
fun parameterNameOf(type: TypeRef): NameRef? {
    // Only the first value argument of the parameter-name annotation is read, and it must be a
    // StringConstant.
    val annotation = type.annotations.findAnnotation(AnnotationNames.parameterName)
    if (annotation != null) {
        val firstValue = CollectionsKt.r0(annotation.allValueArguments().values as Iterable<*>)
        val constant: ConstantValue?
        if (firstValue is StringConstant) {
            constant = firstValue
        } else {
            constant = null
        }
        if (constant != null) {
            var name = constant.value as String?
            if (name != null) {
                // A string that fails NameRef.isValid gives null instead of a name, as does a
                // missing annotation or a non-string value.
                if (!NameRef.isValid(name)) {
                    name = null
                }
                if (name != null) {
                    return NameRef.identifier(name)
                }
            }
        }
    }
    return null
}

fun contextReceiverTypes(type: TypeRef): List<*> {
    isFunctionType(type)
    // Context receivers occupy the first count type arguments, so their types are the first count
    // entries. A count of 0 returns the shared empty list.
    val count = contextReceiverCount(type)
    if (count == 0) {
        return EmptyListValue.INSTANCE
    }
    val contextArguments = type.typeArguments().subList(0, count) as Iterable<TypeArgument>
    val result = ArrayList<TypeRef>(sizeOrDefault(contextArguments, 10))
    for (argument in contextArguments) {
        result.add(argument.type())
    }
    return result
}

/**
 * Only built-in classes with a safe, non-empty qualified name are looked up. The parent package
 * and short name are matched by the default extractor, and null is returned when nothing matches.
 */
fun functionKindOf(classifier: ClassifierRef): FunctionKind? {
    if (classifier is ClassRef && BuiltIns.isBuiltIn(classifier)) {
        val marker = DescriptorMarker.value
        val fqName = fqNameOf(classifier)
        if (fqName.isSafe() && !fqName.raw.isEmpty()) {
            val extractor = FunctionKindExtractor.DEFAULT
            val packageName = fqName.toSafe().parent()
            val shortName = fqName.shortName().asString()
            val match = extractor.kindFor(packageName, shortName)
            if (match != null) {
                return match.kind
            }
        }
    }
    return null
}

fun receiverTypeOf(type: TypeRef): TypeRef? {
    isFunctionType(type)
    // Without the extension annotation there is no receiver. With it, the receiver sits right
    // after the context receivers. For example, with 2 context receivers it is argument index 2.
    if (type.annotations.findAnnotation(AnnotationNames.extensionFunctionType) != null) {
        val count = contextReceiverCount(type)
        return (type.typeArguments().get(count) as TypeArgument).type()
    }
    return null
}

fun valueParameterTypes(type: TypeRef): List<*> {
    isFunctionType(type)
    val arguments = type.typeArguments()
    val count = contextReceiverCount(type)
    // The range skips context receivers and any receiver and stops before the return type. For
    // example, arguments [C, R, P1, P2, Ret] with one context receiver and the extension
    // annotation give indices 2 to 4, which is P1 and P2.
    return arguments.subList(
        (if (isFunctionType(type) && type.annotations.findAnnotation(AnnotationNames.extensionFunctionType) != null) 1 else 0) + count,
        arguments.size - 1
    )
}

fun isFunctionType(type: TypeRef): Boolean {
    val classifier = type.typeConstructor().declaredClassifier()
    if (classifier != null) {
        val kind = functionKindOf(classifier)
        // Only the plain and suspend kinds count. Any other kind, a non-built-in classifier or a
        // missing classifier returns false.
        if (kind == PlainFunctionKind.INSTANCE || kind == SuspendFunctionKind.INSTANCE) {
            return true
        }
    }
    return false
}
