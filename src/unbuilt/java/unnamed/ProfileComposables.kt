/*
 * Builds a user profile screen directly on a UiComposerImpl. ProfileScreen picks a spinner, an
 * error view or ProfileBody from the profile result. It then layers either restore controls or an
 * action bar on top, plus a hint that fades as the header collapses. ProfileBody chooses between
 * an owner view, a friend view with placeholder callbacks, and ProfileCard, by comparing the
 * session user id and reading a relationship flow. Each function packs per-parameter change codes
 * into Int words and skips its body when no slot reports a change. Each reads its remembered slots
 * back by position and, at the end, hands the restart scope an object holding its arguments.
 */
package unnamed

import java.util.Locale

abstract class ProfileComposables {

    companion object {

        /**
         * Renders a profile that ProfileBody shows neither as the session user's own nor as a
         * friend's. It draws a full-size box with a fixed background, the backdrop from
         * profileState and a lazy column. The column's item builder is a remembered
         * ProfileListContent capturing every callback plus dims, the navigator, the header offset,
         * hasSections and a gallery flag. In changed and dirty, parameter i owns bits 3i+1 to
         * 3i+3, holding 2 << 3i when unchanged and 4 << 3i when a new instance arrives.
         */
        @JvmStatic
        fun ProfileCard(
            profileState: RoomRequest,
            userInfo: UserInfo,
            onOpen: Function1<*, *>,
            onBack: Function1<*, *>,
            onSelect: Function2<*, *, *>,
            onEdit: Function1<*, *>,
            onDelete: Function1<*, *>,
            onRefresh: Function1<*, *>,
            onRetry: Function1<*, *>,
            onAction: Function1<*, *>,
            composer: UiComposer,
            changed: Int,
        ) {
            // The cast needs the concrete composer type; any other UiComposer implementation
            // throws ClassCastException here, before any group is opened.
            val composerImpl = composer as UiComposerImpl
            // Opens the restart group that endRestartGroup closes at the bottom; the restart
            // registration there relies on this pairing, so every path through the function has to
            // reach endRestartGroup.
            composerImpl.startRestartGroup(266593794)
            // Each parameter adds 4 << 3i when changedInstance reports a different instance and 2
            // << 3i otherwise, on top of the caller's bits. Example: a new profileState with the
            // same userInfo contributes 4 | 16 = 20.
            val dirty = changed or (if (composerImpl.changedInstance(profileState)) 4 else 2) or
                (if (composerImpl.changedInstance(userInfo)) 32 else 16) or
                (if (composerImpl.changedInstance(onOpen)) 256 else 128) or
                (if (composerImpl.changedInstance(onBack)) 2048 else 1024) or
                (if (composerImpl.changedInstance(onSelect)) 16384 else 8192) or
                (if (composerImpl.changedInstance(onEdit)) 131072 else 65536) or
                (if (composerImpl.changedInstance(onDelete)) 1048576 else 524288) or
                (if (composerImpl.changedInstance(onRefresh)) 8388608 else 4194304) or
                (if (composerImpl.changedInstance(onRetry)) 67108864 else 33554432) or
                (if (composerImpl.changedInstance(onAction)) 536870912 else 268435456)
            // 306783378 is 0x12492492, the mask with bit 0 cleared, so the test is false only when
            // bit 0 is clear and every slot's low bit (the 2 code) is set. Any slot holding only
            // the 4 code, or bit 0 set by the caller, makes the second argument true. When
            // shouldExecute returns false, the else branch skips to the group end.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378)) {
                // Dimens and the navigator come from composition locals, and both casts throw if a
                // provider supplies another type.
                val dims = composerImpl.consume(DimensLocals.LocalDimens) as Dimens
                val navigator = composerImpl.consume(NavigationLocals.LocalNavigator) as Function1<*, *>
                // First remembered slot of this group: the gallery flag, built once from
                // androidx.compose.runtime.e.i(false) while the slot still holds the EMPTY
                // sentinel. It is never rebuilt afterwards, so the same MutableStateHolder object
                // is handed to every ProfileListContent built below.
                var galleryState = composerImpl.rememberedValue()
                val empty = ComposerSentinels.EMPTY
                if (galleryState === empty) {
                    galleryState = androidx.compose.runtime.e.i(false)
                    composerImpl.updateRememberedValue(galleryState)
                }
                val galleryOpen = galleryState as MutableStateHolder
                // hasSections goes into the list content and is checked with changedBoolean
                // further down, so a flip between true and false rebuilds the content lambda.
                val hasSections = SectionChecks.hasContent(profileState.sections)
                // Status bar inset plus the header spacing above the list content
                val offset = InsetPaddings.asPaddingValues(
                    WindowInsetsAccess.current(composerImpl).statusBars,
                    composerImpl
                ).top() + dims.xs + 0.0f + dims.xxxs + 0.0f
                val root = ModifierRoot.INSTANCE
                // The outer box fills the available size and paints the fixed ARGB constant with
                // the rectangle shape; its policy comes from Alignments.boxDefault.
                val boxModifier = BackgroundModifiers.background(
                    SizeModifiers.fillMaxSize(root, 1.0f),
                    Colors.fromArgb(4278190080L),
                    LayoutPrimitives.rectangle
                )
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.boxDefault, false)
                // Key hash, current locals and the materialized modifier are gathered before the
                // node opens, then applied to it by the NodeUpdates calls below.
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val locals = composerImpl.currentLocals()
                val materialized = ModifierMaterializer.materialize(composerImpl, boxModifier)
                val factory = NodeSetters.nodeFactory
                // Opens the box node: a new node is built from the factory only while the composer
                // is inserting; otherwise the existing node is reused. endGroup(true) after the
                // column closes it, so the backdrop and the column emitted in between belong to
                // this node.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                // Setters run in a fixed order: measure policy, locals, key hash, the onNodeReady
                // step, then the modifier. Every node in this class repeats the same sequence, so
                // a new node should follow it.
                NodeUpdates.update(composerImpl, boxPolicy, NodeSetters.setMeasurePolicy)
                NodeUpdates.update(composerImpl, locals, NodeSetters.setLocals)
                NodeUpdates.update(composerImpl, keyHash, NodeSetters.setKeyHash)
                NodeUpdates.run(composerImpl, NodeSetters.onNodeReady)
                NodeUpdates.update(composerImpl, materialized, NodeSetters.setModifier)
                // Emitted before the column, so the backdrop is the box's first child and the list
                // comes after it.
                ProfileBackdrop.Content(SizeModifiers.fillMaxSize(root, 1.0f), profileState.backdrop, composerImpl, 6)
                val listModifier = SizeModifiers.fillMaxSize(root, 1.0f)
                val listState = profileState.listState
                // Only the bottom value is set, from dims.listBottomPadding; the other three sides
                // are zero.
                val contentPadding = Paddings.paddingValues(0.0f, 0.0f, 0.0f, dims.listBottomPadding, 7)
                // Decides whether the remembered list content is stale. Parameter slots are
                // compared with their 4 code, and profileState also falls back to changedInstance.
                // dims, the navigator, offset and hasSections are not parameters, so they use the
                // composer's own changed checks. galleryOpen is left out because it is the same
                // object on every pass.
                val invalid = ((dirty and 0xe) == 4 || composerImpl.changedInstance(profileState)) or
                    composerImpl.changedInstance(userInfo) or
                    // offset is the status bar top inset plus dims.xs and dims.xxxs; the added
                    // 0.0f terms leave it unchanged. With a top of 24, xs of 8 and xxxs of 2 it is
                    // 34, and any change of that sum rebuilds the content through changedFloat.
                    composerImpl.changedFloat(offset) or
                    ((0x1c00000 and dirty) == 8388608) or
                    // (0x1c00000 and dirty) == 8388608 above holds when onRefresh's slot, bits 22
                    // to 24, carries 4 << 21. The tests below do the same for onSelect, onEdit,
                    // onBack, onOpen, onDelete, onRetry and onAction at slots 4, 5, 3, 2, 6, 8 and
                    // 9.
                    composerImpl.changedInstance(dims) or
                    ((0xe000 and dirty) == 16384) or
                    ((0x70000 and dirty) == 131072) or
                    ((dirty and 0x1c00) == 2048) or
                    ((dirty and 0x380) == 256) or
                    ((0x380000 and dirty) == 1048576) or
                    ((0xe000000 and dirty) == 67108864) or
                    ((dirty and 0x70000000) == 536870912) or
                    composerImpl.changed(navigator) or
                    composerImpl.changedBoolean(hasSections)
                // Second remembered slot: the ProfileListContent instance. It is replaced only
                // when invalid is true or on first composition, so LazyLists.Column gets the same
                // builder object while none of its inputs change.
                var listContent = composerImpl.rememberedValue()
                if (invalid || listContent === empty) {
                    val content = ProfileListContent(
                        profileState, userInfo, offset, onRefresh, dims, onSelect, onEdit, onBack, onOpen,
                        onDelete, onRetry, onAction, navigator, hasSections, galleryOpen
                    )
                    composerImpl.updateRememberedValue(content)
                    listContent = content
                }
                // The column fills the box, follows profileState.listState and uses the padding
                // above, with listContent as its item builder.
                LazyLists.Column(
                    listModifier, listState, contentPadding, false, null, null, null, false, null, null,
                    listContent as Function1<*, *>, composerImpl, 6, 1016
                )
                // Closes the box node opened by startReusableNode.
                composerImpl.endGroup(true)
            } else {
                // Taken when no slot reports a change and bit 0 is clear; the group's previous
                // output stays in place.
                composerImpl.skipToGroupEnd()
            }
            // When endRestartGroup returns a scope, it gets a ProfileCardRestart built from the
            // same arguments and the caller's original changed value, not the computed dirty word.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ProfileCardRestart(
                    profileState, userInfo, onOpen, onBack, onSelect, onEdit, onDelete, onRefresh, onRetry,
                    onAction, changed
                )
            }
        }

        /**
         * Shows one relationship button for userInfo in a row sized to its minimum intrinsic
         * height. Two flows keyed on the user id supply a FriendStatus and a ProfileAction. A null
         * or NONE status, or a null action, ends the function early without emitting the row.
         * Otherwise ProfileWhenMappings.actionIndex maps the action to branch 1, 2 or 3, each a
         * weighted TextButton with a lower-cased label.
         */
        @JvmStatic
        fun RelationshipActions(
            modifier: UiModifier,
            userInfo: UserInfo,
            onPrimaryAction: Function0<*>,
            onSecondaryAction: Function0<*>,
            onExtraAction: Function0<*>,
            onStatusAction: Function0<*>,
            onAlternateAction: Function0<*>,
            composer: UiComposer,
            changed: Int,
        ) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(-520407086)
            // Slots 0 to 3 hold modifier, userInfo, onPrimaryAction and onSecondaryAction, and
            // onStatusAction and onAlternateAction sit in slots 5 and 6. 0x90493 tests bit 0 and
            // the low bit of exactly those slots, and 590994 equals 0x90492, that mask without bit
            // 0.
            val dirty = changed or (if (composerImpl.changed(modifier)) 4 else 2) or
                (if (composerImpl.changedInstance(userInfo)) 32 else 16) or
                (if (composerImpl.changedInstance(onPrimaryAction)) 256 else 128) or
                (if (composerImpl.changedInstance(onSecondaryAction)) 2048 else 1024) or
                (if (composerImpl.changedInstance(onStatusAction)) 131072 else 65536) or
                (if (composerImpl.changedInstance(onAlternateAction)) 1048576 else 524288)
            if (composerImpl.shouldExecute(dirty and 1, (0x90493 and dirty) != 590994)) {
                val dims = composerImpl.consume(DimensLocals.LocalDimens) as Dimens
                val typography = composerImpl.consume(TypographyLocals.LocalTypography) as AppTypography
                // The key and the remembered UserFlowLambdas with tag 6 are rebuilt whenever
                // userInfo is a new instance. The keyed flow is read through
                // androidx.compose.runtime.e.a, and its current value is cast to FriendStatus?.
                val statusKey = IdKey(userInfo.id)
                val userChanged = composerImpl.changedInstance(userInfo)
                var statusSource = composerImpl.rememberedValue()
                val empty = ComposerSentinels.EMPTY
                if (userChanged || statusSource === empty) {
                    statusSource = UserFlowLambdas(userInfo, 6.toByte())
                    composerImpl.updateRememberedValue(statusSource)
                }
                val status = androidx.compose.runtime.e.a(
                    FlowFactory.keyedFlow(statusKey, statusSource as Function2<*, *, *>, composerImpl, 0) as ValueFlow,
                    null, null, composerImpl, 48, 6
                ).value as FriendStatus?
                if (status == null || status == FriendStatus.NONE) {
                    // Early exit: the restart group opened at the top still has to be closed, and
                    // a restart block with tag 0 is registered just as at the normal end. No row
                    // node has been opened on this path, so no endGroup is needed here.
                    val scope = composerImpl.endRestartGroup()
                    if (scope != null) {
                        scope.updateBlock = RelationshipActionsRestart(
                            modifier, userInfo, onPrimaryAction, onSecondaryAction, onExtraAction, onStatusAction,
                            onAlternateAction, changed, 0.toByte()
                        )
                        return
                    }
                    return
                }
                // Second remembered flow source, tag 7, following the same pattern and yielding a
                // ProfileAction. It is read only after the status check passes, so the early-exit
                // path above never reaches this slot.
                val actionKey = IdKey(userInfo.id)
                val userChangedAgain = composerImpl.changedInstance(userInfo)
                var actionSource = composerImpl.rememberedValue()
                if (userChangedAgain || actionSource === empty) {
                    actionSource = UserFlowLambdas(userInfo, 7.toByte())
                    composerImpl.updateRememberedValue(actionSource)
                }
                val actionState = androidx.compose.runtime.e.a(
                    FlowFactory.keyedFlow(actionKey, actionSource as Function2<*, *, *>, composerImpl, 0) as ValueFlow,
                    null, null, composerImpl, 48, 6
                )
                // A null action ends like a null status, with restart tag 1.
                if ((actionState.value as ProfileAction?) == null) {
                    val scope = composerImpl.endRestartGroup()
                    if (scope != null) {
                        scope.updateBlock = RelationshipActionsRestart(
                            modifier, userInfo, onPrimaryAction, onSecondaryAction, onExtraAction, onStatusAction,
                            onAlternateAction, changed, 1.toByte()
                        )
                        return
                    }
                    return
                }
                // The row is as tall as its minimum intrinsic height, its children are spaced by
                // dims.buttonSpacing and they are aligned by Alignments.rowCenter.
                val rowModifier = IntrinsicModifiers.minIntrinsicHeight(modifier)
                val spacing = dims.buttonSpacing
                val rowPolicy = RowPolicies.rowMeasurePolicy(
                    SpacedArrangement(spacing, true, ArrangementLambdas(6.toByte())),
                    Alignments.rowCenter,
                    composerImpl,
                    48
                )
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val locals = composerImpl.currentLocals()
                val materialized = ModifierMaterializer.materialize(composerImpl, rowModifier)
                val factory = NodeSetters.nodeFactory
                // Same node-opening sequence as in ProfileCard; endGroup(true) after the branches
                // closes it.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdates.update(composerImpl, rowPolicy, NodeSetters.setMeasurePolicy)
                NodeUpdates.update(composerImpl, locals, NodeSetters.setLocals)
                NodeUpdates.update(composerImpl, keyHash, NodeSetters.setKeyHash)
                NodeUpdates.run(composerImpl, NodeSetters.onNodeReady)
                NodeUpdates.update(composerImpl, materialized, NodeSetters.setModifier)
                // actionIndex is looked up by the action's ordinal. -1, kept for a null action,
                // leads to an empty replace group, and any index other than 1, 2 or 3 throws
                // through ComposeErrors.invalidBranch.
                val action = actionState.value as ProfileAction?
                val branch = if (action == null) -1 else ProfileWhenMappings.actionIndex[action.ordinal]
                if (branch != -1) {
                    val root = ModifierRoot.INSTANCE
                    val rowScope = RowScopeImpl.INSTANCE
                    if (branch != 1) {
                        if (branch != 2) {
                            if (branch != 3) {
                                throw ComposeErrors.invalidBranch(composerImpl, 1227710571, false)
                            }
                            // Branch 3: the label comes from the FriendStatus ordinal rather than
                            // the action, and the click handler captures the status with three
                            // callbacks.
                            composerImpl.startReplaceGroup(-595147551)
                            val buttonModifier = rowScope.weight(1.0f, root, true)
                            val labelStyle = typography.buttonLabel
                            // status cannot be null here, since that case returned earlier.
                            // Ordinals 0 to 4 each pick one string resource, and any other ordinal
                            // goes to WhenErrors.noBranch.
                            val labelRes: StringResourceId = when (status.ordinal) {
                                0 -> StatusStrings.firstStatusLabel.value as StringResourceId
                                1 -> FriendStrings.secondStatusLabel.value as StringResourceId
                                2 -> StatusStrings.thirdStatusLabel.value as StringResourceId
                                3 -> RequestStrings.fourthStatusLabel.value as StringResourceId
                                4 -> StatusStrings.fifthStatusLabel.value as StringResourceId
                                else -> {
                                    WhenErrors.noBranch()
                                    return
                                }
                            }
                            // Lower-casing with Locale.ROOT gives the same text whatever the
                            // device locale, avoiding language-specific case rules.
                            val label = StringResources.stringOf(labelRes, composerImpl, 0).lowercase(Locale.ROOT)
                            // The StatusClickLambdas is rebuilt when the status ordinal differs,
                            // or when onSecondaryAction (bits 10 to 12), onPrimaryAction (7 to 9)
                            // or onStatusAction (16 to 18) carries its 4 code. Example: a new
                            // onPrimaryAction sets 256, so (dirty and 0x380) == 256 holds.
                            val invalid = composerImpl.changedInt(status.ordinal) or
                                ((dirty and 0x1c00) == 2048) or
                                ((dirty and 0x380) == 256) or
                                ((dirty and 0x70000) == 131072)
                            var onClick = composerImpl.rememberedValue()
                            if (invalid || onClick === empty) {
                                val callback = StatusClickLambdas(
                                    status, onSecondaryAction, onPrimaryAction, onStatusAction, 13.toByte()
                                )
                                composerImpl.updateRememberedValue(callback)
                                onClick = callback
                            }
                            // Every branch's button takes weight 1 inside the row, so it spreads
                            // across the width left after spacing.
                            ProfileButtons.TextButton(
                                buttonModifier, false, false, label, null, null, labelStyle,
                                onClick as Function0<*>, composerImpl, 0, 54
                            )
                            composerImpl.endGroup(false)
                        } else {
                            // Branch 2 passes onAlternateAction straight through as the click
                            // handler, so no remembered wrapper is needed.
                            composerImpl.startReplaceGroup(-595419514)
                            val buttonModifier = rowScope.weight(1.0f, root, true)
                            val labelStyle = typography.buttonLabel
                            val label = StringResources.stringOf(
                                ActionStrings.secondaryActionLabel.value as StringResourceId, composerImpl, 0
                            ).lowercase(Locale.ROOT)
                            // (dirty shl 3) and 0x1c00000 moves onAlternateAction's slot from bits
                            // 19 to 21 up to 22 to 24, the slot of TextButton's eighth argument,
                            // its click handler. A new onAlternateAction (1048576) thus becomes
                            // 8388608.
                            ProfileButtons.TextButton(
                                buttonModifier, false, false, label, null, null, labelStyle, onAlternateAction,
                                composerImpl, (dirty shl 3) and 0x1c00000, 54
                            )
                            composerImpl.endGroup(false)
                        }
                    } else {
                        // Branch 1: the primary label with a NoOpLambdas click handler, remembered
                        // once because it captures nothing that could change.
                        composerImpl.startReplaceGroup(-595654835)
                        val buttonModifier = rowScope.weight(1.0f, root, true)
                        val labelStyle = typography.buttonLabel
                        val label = StringResources.stringOf(
                            ActionStrings.primaryActionLabel.value as StringResourceId, composerImpl, 0
                        ).lowercase(Locale.ROOT)
                        var onClick = composerImpl.rememberedValue()
                        if (onClick === empty) {
                            onClick = NoOpLambdas(11.toByte())
                            composerImpl.updateRememberedValue(onClick)
                        }
                        ProfileButtons.TextButton(
                            buttonModifier, false, false, label, null, null, labelStyle,
                            onClick as Function0<*>, composerImpl, 12582912, 54
                        )
                        composerImpl.endGroup(false)
                    }
                } else {
                    // With no mapped action the code still opens and closes a replace group, so
                    // each path through the row emits one.
                    composerImpl.startReplaceGroup(1227757530)
                    composerImpl.endGroup(false)
                }
                // Closes the row node.
                composerImpl.endGroup(true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            // Normal end: restart block with tag 2, carrying the original changed value.
            val scope = composerImpl.endRestartGroup()
            if (scope == null) {
                return
            }
            scope.updateBlock = RelationshipActionsRestart(
                modifier, userInfo, onPrimaryAction, onSecondaryAction, onExtraAction, onStatusAction,
                onAlternateAction, changed, 2.toByte()
            )
        }

        /**
         * Chooses the layout for a loaded user. On the session user's own profile,
         * ProfileDetails.Content gets every owner callback. For a friend, it gets placeholders in
         * the owner-only slots. Anyone else gets ProfileCard. Its 41 UI parameters need five
         * change words, ten per word, with onOwnerCreate alone in the fifth.
         */
        @JvmStatic
        fun ProfileBody(
            screenScope: ScreenScope,
            profileState: RoomRequest,
            userInfo: UserInfo,
            uiState: ProfileUiState,
            onPrimaryClick: Function0<*>,
            onOwnerItemSelected: Function1<*, *>,
            onEditProfile: Function0<*>,
            onEditPhoto: Function0<*>,
            onEditCover: Function0<*>,
            onEditBio: Function0<*>,
            onOpenSettings: Function0<*>,
            onOpenArchive: Function0<*>,
            onOpenStatistics: Function0<*>,
            onOwnerItemChanged: Function1<*, *>,
            onOwnerItemsMoved: Function2<*, *, *>,
            onOwnerItemRenamed: Function2<*, *, *>,
            onRetry: Function1<*, *>,
            onAction: Function1<*, *>,
            onOwnerItemDeleted: Function1<*, *>,
            eventHandler: EventHandler,
            onOwnerItemPinned: Function1<*, *>,
            onOwnerEditDone: Function0<*>,
            onItemClick: Function1<*, *>,
            onOpen: Function1<*, *>,
            onBack: Function1<*, *>,
            onSelect: Function2<*, *, *>,
            onEdit: Function1<*, *>,
            onDelete: Function1<*, *>,
            onItemLike: Function1<*, *>,
            onItemComment: Function1<*, *>,
            onItemShare: Function1<*, *>,
            onItemSave: Function1<*, *>,
            onRefresh: Function1<*, *>,
            onItemMenu: Function2<*, *, *>,
            onItemHide: Function1<*, *>,
            onItemReport: Function1<*, *>,
            onLoadMore: Function0<*>,
            onFollow: Function0<*>,
            onOwnerSort: Function2<*, *, *>,
            onOwnerFilter: Function1<*, *>,
            onOwnerCreate: Function0<*>,
            composer: UiComposer,
            changed: Int,
        ) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(-1726914620)
            // Only dirty merges the caller's changed, because the function receives a single
            // changed Int; the other words start from zero.
            val dirty = changed or (if (composerImpl.changed(screenScope)) 4 else 2) or
                (if (composerImpl.changedInstance(profileState)) 32 else 16) or
                (if (composerImpl.changedInstance(userInfo)) 256 else 128) or
                (if (composerImpl.changedInstance(uiState)) 2048 else 1024) or
                (if (composerImpl.changedInstance(onPrimaryClick)) 16384 else 8192) or
                (if (composerImpl.changedInstance(onOwnerItemSelected)) 131072 else 65536) or
                (if (composerImpl.changedInstance(onEditProfile)) 1048576 else 524288) or
                (if (composerImpl.changedInstance(onEditPhoto)) 8388608 else 4194304) or
                (if (composerImpl.changedInstance(onEditCover)) 67108864 else 33554432) or
                (if (composerImpl.changedInstance(onEditBio)) 536870912 else 268435456)
            // Same slot layout as dirty, starting again at bit 1 with onOpenSettings in slot 0.
            val dirtySecond = (if (composerImpl.changedInstance(onOpenSettings)) 4 else 2) or
                (if (composerImpl.changedInstance(onOpenArchive)) 32 else 16) or
                (if (composerImpl.changedInstance(onOpenStatistics)) 256 else 128) or
                (if (composerImpl.changedInstance(onOwnerItemChanged)) 2048 else 1024) or
                (if (composerImpl.changedInstance(onOwnerItemsMoved)) 16384 else 8192) or
                (if (composerImpl.changedInstance(onOwnerItemRenamed)) 131072 else 65536) or
                (if (composerImpl.changedInstance(onRetry)) 1048576 else 524288) or
                (if (composerImpl.changedInstance(onAction)) 8388608 else 4194304) or
                (if (composerImpl.changedInstance(onOwnerItemDeleted)) 67108864 else 33554432) or
                (if (composerImpl.changedInstance(eventHandler)) 536870912 else 268435456)
            val dirtyThird = (if (composerImpl.changedInstance(onOwnerItemPinned)) 4 else 2) or
                (if (composerImpl.changedInstance(onOwnerEditDone)) 32 else 16) or
                (if (composerImpl.changedInstance(onItemClick)) 256 else 128) or
                (if (composerImpl.changedInstance(onOpen)) 2048 else 1024) or
                (if (composerImpl.changedInstance(onBack)) 16384 else 8192) or
                (if (composerImpl.changedInstance(onSelect)) 131072 else 65536) or
                (if (composerImpl.changedInstance(onEdit)) 1048576 else 524288) or
                (if (composerImpl.changedInstance(onDelete)) 8388608 else 4194304) or
                (if (composerImpl.changedInstance(onItemLike)) 67108864 else 33554432) or
                (if (composerImpl.changedInstance(onItemComment)) 536870912 else 268435456)
            val dirtyFourth = (if (composerImpl.changedInstance(onItemShare)) 4 else 2) or
                (if (composerImpl.changedInstance(onItemSave)) 32 else 16) or
                (if (composerImpl.changedInstance(onRefresh)) 256 else 128) or
                (if (composerImpl.changedInstance(onItemMenu)) 2048 else 1024) or
                (if (composerImpl.changedInstance(onItemHide)) 16384 else 8192) or
                (if (composerImpl.changedInstance(onItemReport)) 131072 else 65536) or
                (if (composerImpl.changedInstance(onLoadMore)) 1048576 else 524288) or
                (if (composerImpl.changedInstance(onFollow)) 8388608 else 4194304) or
                (if (composerImpl.changedInstance(onOwnerSort)) 67108864 else 33554432) or
                (if (composerImpl.changedInstance(onOwnerFilter)) 536870912 else 268435456)
            val dirtyFifth = if (composerImpl.changedInstance(onOwnerCreate)) 4 else 2
            // The body runs if bit 0 is set or any word has a slot without its 2 code. For
            // dirtyFifth, (dirtyFifth and 3) != 2 tests onOwnerCreate's low bit and bit 0 the same
            // way.
            if (composerImpl.shouldExecute(
                    dirty and 1,
                    (dirty and 0x12492493) != 306783378 || (dirtySecond and 0x12492493) != 306783378 ||
                        (dirtyThird and 0x12492493) != 306783378 || (dirtyFourth and 0x12492493) != 306783378 ||
                        (dirtyFifth and 3) != 2
                )
            ) {
                val session = composerImpl.consume(SessionLocals.LocalSession) as Session
                // stats is used only when it is a Loaded result; any other state passes null as
                // profileStats.
                val stats = profileState.stats
                val loadedStats = if (stats is Loaded) stats else null
                val profileStats = if (loadedStats != null) loadedStats.value as ProfileStats? else null
                // Third flow pattern in this class, tag 8, again keyed on the user id and rebuilt
                // when userInfo is a new instance; its value is read as FriendStatus?.
                val relationKey = IdKey(userInfo.id)
                val userChanged = composerImpl.changedInstance(userInfo)
                var relationSource = composerImpl.rememberedValue()
                val empty = ComposerSentinels.EMPTY
                if (userChanged || relationSource === empty) {
                    relationSource = UserFlowLambdas(userInfo, 8.toByte())
                    composerImpl.updateRememberedValue(relationSource)
                }
                val relationState = androidx.compose.runtime.e.a(
                    FlowFactory.keyedFlow(relationKey, relationSource as Function2<*, *, *>, composerImpl, 0) as ValueFlow,
                    null, null, composerImpl, 48, 6
                )
                // showFriendView is also true for the own profile, so the else-if branch below is
                // reached only for a FriendStatus.FRIEND user other than the session user. A null
                // or other status falls through to ProfileCard.
                val isOwnProfile = session.userId == userInfo.id
                val showFriendView = isOwnProfile || (relationState.value as FriendStatus?) == FriendStatus.FRIEND
                if (isOwnProfile) {
                    // Owner view: false as the sixth argument, every owner callback, and null
                    // where the friend view passes openProfile and onFollow. The changed words
                    // remap slots: ((dirty shl 6) and 0x380000) lifts onPrimaryClick from slot 4
                    // (16384) to slot 6 (1048576), its position as the seventh argument.
                    composerImpl.startReplaceGroup(-1393217512)
                    ProfileDetails.Content(
                        screenScope, profileState, userInfo, profileStats, uiState, false, onPrimaryClick,
                        onOwnerItemSelected, onEditProfile, null, onEditPhoto, onEditCover, onEditBio, onOpenSettings,
                        onOpenArchive, onOpenStatistics, onOwnerItemChanged, onOwnerItemsMoved, onOwnerItemRenamed,
                        onRetry, onAction, onOwnerItemDeleted, eventHandler, onOwnerItemPinned, onOwnerEditDone,
                        onItemClick, onRefresh, onItemLike, onItemComment, onItemShare, onItemSave, onItemMenu,
                        onItemHide, onOwnerFilter, onItemReport, onLoadMore, null, onOwnerSort, onOwnerCreate,
                        composerImpl,
                        (dirty and 0xe) or 0x40 or (dirty and 0x70) or (dirty and 0x380) or 0x8000 or
                            ((dirty shl 3) and 0xe000) or ((dirty shl 6) and 0x380000) or
                            ((dirty shl 6) and 0x1c00000) or ((dirty shl 6) and 0xe000000),
                        ((dirty shr 21) and 0x3fe) or ((dirtySecond shl 9) and 0x1c00) or
                            ((dirtySecond shl 9) and 0xe000) or ((dirtySecond shl 9) and 0x70000) or
                            ((dirtySecond shl 9) and 0x380000) or ((dirtySecond shl 9) and 0x1c00000) or
                            ((dirtySecond shl 9) and 0xe000000) or ((dirtySecond shl 9) and 0x70000000),
                        ((dirtySecond shr 21) and 0x3fe) or ((dirtyThird shl 9) and 0x1c00) or
                            ((dirtyThird shl 9) and 0xe000) or ((dirtyThird shl 9) and 0x70000) or
                            ((dirtyFourth shl 12) and 0x380000) or ((dirtyThird shr 3) and 0x1c00000) or
                            ((dirtyThird shr 3) and 0xe000000) or ((dirtyFourth shl 27) and 0x70000000),
                        544,
                        32
                    )
                    composerImpl.endGroup(false)
                } else if (showFriendView) {
                    // Friend view: owner-only callbacks are replaced by NoOpLambdas,
                    // IgnoreLambdas, IgnorePairLambdas and EventLambdas objects with fixed tags,
                    // each remembered once in its own slot. The slots are read back by position,
                    // so adding, removing or reordering one shifts every later read in this group.
                    composerImpl.startReplaceGroup(-1391889937)
                    var noOwnerItemSelectedSlot = composerImpl.rememberedValue()
                    if (noOwnerItemSelectedSlot === empty) {
                        noOwnerItemSelectedSlot = IgnoreLambdas(3.toByte())
                        composerImpl.updateRememberedValue(noOwnerItemSelectedSlot)
                    }
                    val noOwnerItemSelected = noOwnerItemSelectedSlot as Function1<*, *>
                    var noEditProfileSlot = composerImpl.rememberedValue()
                    if (noEditProfileSlot === empty) {
                        noEditProfileSlot = NoOpLambdas(2.toByte())
                        composerImpl.updateRememberedValue(noEditProfileSlot)
                    }
                    val noEditProfile = noEditProfileSlot as Function0<*>
                    // openProfile wraps onOpen together with userInfo. It is rebuilt when onOpen's
                    // slot in dirtyThird (bits 10 to 12) reads 2048 or userInfo is a new instance.
                    val openProfileChanged = ((dirtyThird and 0x1c00) == 2048) or composerImpl.changedInstance(userInfo)
                    var openProfileSlot = composerImpl.rememberedValue()
                    if (openProfileChanged || openProfileSlot === empty) {
                        openProfileSlot = UserActionLambdas(onOpen, userInfo, 8.toByte())
                        composerImpl.updateRememberedValue(openProfileSlot)
                    }
                    val openProfile = openProfileSlot as Function0<*>
                    var noEditPhotoSlot = composerImpl.rememberedValue()
                    if (noEditPhotoSlot === empty) {
                        noEditPhotoSlot = NoOpLambdas(3.toByte())
                        composerImpl.updateRememberedValue(noEditPhotoSlot)
                    }
                    val noEditPhoto = noEditPhotoSlot as Function0<*>
                    var noEditCoverSlot = composerImpl.rememberedValue()
                    if (noEditCoverSlot === empty) {
                        noEditCoverSlot = NoOpLambdas(4.toByte())
                        composerImpl.updateRememberedValue(noEditCoverSlot)
                    }
                    val noEditCover = noEditCoverSlot as Function0<*>
                    var noEditBioSlot = composerImpl.rememberedValue()
                    if (noEditBioSlot === empty) {
                        noEditBioSlot = NoOpLambdas(5.toByte())
                        composerImpl.updateRememberedValue(noEditBioSlot)
                    }
                    val noEditBio = noEditBioSlot as Function0<*>
                    var noOpenSettingsSlot = composerImpl.rememberedValue()
                    if (noOpenSettingsSlot === empty) {
                        noOpenSettingsSlot = NoOpLambdas(6.toByte())
                        composerImpl.updateRememberedValue(noOpenSettingsSlot)
                    }
                    val noOpenSettings = noOpenSettingsSlot as Function0<*>
                    var noOpenArchiveSlot = composerImpl.rememberedValue()
                    if (noOpenArchiveSlot === empty) {
                        noOpenArchiveSlot = NoOpLambdas(7.toByte())
                        composerImpl.updateRememberedValue(noOpenArchiveSlot)
                    }
                    val noOpenArchive = noOpenArchiveSlot as Function0<*>
                    var noOpenStatisticsSlot = composerImpl.rememberedValue()
                    if (noOpenStatisticsSlot === empty) {
                        noOpenStatisticsSlot = NoOpLambdas(8.toByte())
                        composerImpl.updateRememberedValue(noOpenStatisticsSlot)
                    }
                    val noOpenStatistics = noOpenStatisticsSlot as Function0<*>
                    var noOwnerItemChangedSlot = composerImpl.rememberedValue()
                    if (noOwnerItemChangedSlot === empty) {
                        noOwnerItemChangedSlot = IgnoreLambdas(5.toByte())
                        composerImpl.updateRememberedValue(noOwnerItemChangedSlot)
                    }
                    val noOwnerItemChanged = noOwnerItemChangedSlot as Function1<*, *>
                    var noOwnerItemsMovedSlot = composerImpl.rememberedValue()
                    if (noOwnerItemsMovedSlot === empty) {
                        noOwnerItemsMovedSlot = IgnorePairLambdas(1.toByte())
                        composerImpl.updateRememberedValue(noOwnerItemsMovedSlot)
                    }
                    val noOwnerItemsMoved = noOwnerItemsMovedSlot as Function2<*, *, *>
                    var noOwnerItemRenamedSlot = composerImpl.rememberedValue()
                    if (noOwnerItemRenamedSlot === empty) {
                        noOwnerItemRenamedSlot = IgnorePairLambdas(2.toByte())
                        composerImpl.updateRememberedValue(noOwnerItemRenamedSlot)
                    }
                    val noOwnerItemRenamed = noOwnerItemRenamedSlot as Function2<*, *, *>
                    var noOwnerItemDeletedSlot = composerImpl.rememberedValue()
                    if (noOwnerItemDeletedSlot === empty) {
                        noOwnerItemDeletedSlot = IgnoreLambdas(6.toByte())
                        composerImpl.updateRememberedValue(noOwnerItemDeletedSlot)
                    }
                    val noOwnerItemDeleted = noOwnerItemDeletedSlot as Function1<*, *>
                    var noEventHandlerSlot = composerImpl.rememberedValue()
                    if (noEventHandlerSlot === empty) {
                        noEventHandlerSlot = EventLambdas(15.toByte())
                        composerImpl.updateRememberedValue(noEventHandlerSlot)
                    }
                    val noEventHandler = noEventHandlerSlot as EventHandler
                    var noOwnerItemPinnedSlot = composerImpl.rememberedValue()
                    if (noOwnerItemPinnedSlot === empty) {
                        noOwnerItemPinnedSlot = IgnoreLambdas(7.toByte())
                        composerImpl.updateRememberedValue(noOwnerItemPinnedSlot)
                    }
                    val noOwnerItemPinned = noOwnerItemPinnedSlot as Function1<*, *>
                    var noOwnerEditDoneSlot = composerImpl.rememberedValue()
                    if (noOwnerEditDoneSlot === empty) {
                        noOwnerEditDoneSlot = NoOpLambdas(1.toByte())
                        composerImpl.updateRememberedValue(noOwnerEditDoneSlot)
                    }
                    val noOwnerEditDone = noOwnerEditDoneSlot as Function0<*>
                    // Passes true as the sixth argument, openProfile where the owner view passed
                    // null, and onFollow. onOwnerFilter, onOwnerSort and onOwnerCreate are left
                    // null. The changed bits for the placeholder slots are fixed constants rather
                    // than taken from the incoming words.
                    ProfileDetails.Content(
                        screenScope, profileState, userInfo, profileStats, uiState, true, onPrimaryClick,
                        noOwnerItemSelected, noEditProfile, openProfile, noEditPhoto, noEditCover, noEditBio,
                        noOpenSettings, noOpenArchive, noOpenStatistics, noOwnerItemChanged, noOwnerItemsMoved,
                        noOwnerItemRenamed, onRetry, onAction, noOwnerItemDeleted, noEventHandler, noOwnerItemPinned,
                        noOwnerEditDone, onItemClick, onRefresh, onItemLike, onItemComment, onItemShare, onItemSave,
                        onItemMenu, onItemHide, null, onItemReport, onLoadMore, onFollow, null, null,
                        composerImpl,
                        (dirty and 0xe) or 0x6c30040 or (dirty and 0x70) or (dirty and 0x380) or 0x8000 or
                            ((dirty shl 3) and 0xe000) or ((dirty shl 6) and 0x380000),
                        ((dirtySecond shl 9) and 0x70000000) or 0x6db6db6,
                        ((dirtySecond shr 21) and 0xe) or 0x6db0 or ((dirtyThird shl 9) and 0x70000) or
                            ((dirtyFourth shl 12) and 0x380000) or ((dirtyThird shr 3) and 0x1c00000) or
                            ((dirtyThird shr 3) and 0xe000000) or ((dirtyFourth shl 27) and 0x70000000),
                        0,
                        196
                    )
                    composerImpl.endGroup(false)
                } else {
                    // Any other user, including a null status from the flow, gets ProfileCard with
                    // slots shifted to its positions. Example: profileState's 32 in slot 1,
                    // shifted right by 3, becomes 4 in ProfileCard's slot 0, and userInfo's 256
                    // becomes 32.
                    composerImpl.startReplaceGroup(-1390751028)
                    ProfileCard(
                        profileState, userInfo, onOpen, onBack, onSelect, onEdit, onDelete, onRefresh, onRetry,
                        onAction, composerImpl,
                        8 or ((dirty shr 3) and 0xe) or ((dirty shr 3) and 0x70) or ((dirtyThird shr 3) and 0x380) or
                            ((dirtyThird shr 3) and 0x1c00) or ((dirtyThird shr 3) and 0xe000) or
                            ((dirtyThird shr 3) and 0x70000) or ((dirtyThird shr 3) and 0x380000) or
                            ((dirtyFourth shl 15) and 0x1c00000) or ((dirtySecond shl 6) and 0xe000000) or
                            ((dirtySecond shl 6) and 0x70000000)
                    )
                    composerImpl.endGroup(false)
                }
            } else {
                composerImpl.skipToGroupEnd()
            }
            // Registers ProfileBodyRestart with all 41 arguments and the original changed value.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ProfileBodyRestart(
                    screenScope, profileState, userInfo, uiState, onPrimaryClick, onOwnerItemSelected, onEditProfile,
                    onEditPhoto, onEditCover, onEditBio, onOpenSettings, onOpenArchive, onOpenStatistics,
                    onOwnerItemChanged, onOwnerItemsMoved, onOwnerItemRenamed, onRetry, onAction, onOwnerItemDeleted,
                    eventHandler, onOwnerItemPinned, onOwnerEditDone, onItemClick, onOpen, onBack, onSelect, onEdit,
                    onDelete, onItemLike, onItemComment, onItemShare, onItemSave, onRefresh, onItemMenu, onItemHide,
                    onItemReport, onLoadMore, onFollow, onOwnerSort, onOwnerFilter, onOwnerCreate, changed
                )
            }
        }

        /**
         * Top-level profile screen. It paints a full-size box in the profile's accent colour or a
         * fixed fallback. Inside, it shows a spinner, an error with retry or ProfileBody, based on
         * profileResult and uiState.isLoading. It then layers restore controls or an action bar,
         * and on the session user's own profile a hint that fades as the header collapses. The
         * scroll position is tracked under a key built from the profile's user id.
         */
        @JvmStatic
        fun ProfileScreen(
            screenScope: ScreenScope,
            profileState: RoomRequest,
            uiState: ProfileUiState,
            onPrimaryClick: Function0<*>,
            onToolbarAction: Function0<*>,
            onOwnerItemSelected: Function1<*, *>,
            onEditProfile: Function0<*>,
            onEditPhoto: Function0<*>,
            onEditCover: Function0<*>,
            onEditBio: Function0<*>,
            onOpenSettings: Function0<*>,
            onOpenArchive: Function0<*>,
            onOpenStatistics: Function0<*>,
            onOwnerItemChanged: Function1<*, *>,
            onOwnerItemsMoved: Function2<*, *, *>,
            onOwnerItemRenamed: Function2<*, *, *>,
            onRetry: Function1<*, *>,
            onAction: Function1<*, *>,
            onOwnerItemDeleted: Function1<*, *>,
            eventHandler: EventHandler,
            onOwnerItemPinned: Function1<*, *>,
            onOwnerEditDone: Function0<*>,
            onItemClick: Function1<*, *>,
            onToolbarSelect: Function1<*, *>,
            onReload: Function0<*>,
            onToolbarBack: Function0<*>,
            onToolbarMenu: Function0<*>,
            onToolbarShare: Function0<*>,
            onOwnerCreate: Function0<*>,
            onOpen: Function1<*, *>,
            onBack: Function1<*, *>,
            onSelect: Function2<*, *, *>,
            onEdit: Function1<*, *>,
            onDelete: Function1<*, *>,
            onItemLike: Function1<*, *>,
            onItemComment: Function1<*, *>,
            onItemShare: Function1<*, *>,
            onItemSave: Function1<*, *>,
            onRefresh: Function1<*, *>,
            onItemMenu: Function2<*, *, *>,
            onItemHide: Function1<*, *>,
            onItemReport: Function1<*, *>,
            onLoadMore: Function0<*>,
            onFollow: Function0<*>,
            onOwnerSort: Function2<*, *, *>,
            onOwnerFilter: Function1<*, *>,
            onToolbarClose: Function0<*>,
            composer: UiComposer,
            changed: Int,
        ) {
            // activeJob and profileResult are read before the restart group opens; job then drives
            // the restore, action bar and hint choices further down.
            val job = uiState.activeJob
            val profileResult = profileState.profileResult
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(-498153829)
            // 47 UI parameters need five words: four full words of ten slots and dirtyFifth with
            // seven, from onItemHide to onToolbarClose.
            val dirty = changed or (if (composerImpl.changed(screenScope)) 4 else 2) or
                (if (composerImpl.changedInstance(profileState)) 32 else 16) or
                (if (composerImpl.changedInstance(uiState)) 256 else 128) or
                (if (composerImpl.changedInstance(onPrimaryClick)) 2048 else 1024) or
                (if (composerImpl.changedInstance(onToolbarAction)) 16384 else 8192) or
                (if (composerImpl.changedInstance(onOwnerItemSelected)) 131072 else 65536) or
                (if (composerImpl.changedInstance(onEditProfile)) 1048576 else 524288) or
                (if (composerImpl.changedInstance(onEditPhoto)) 8388608 else 4194304) or
                (if (composerImpl.changedInstance(onEditCover)) 67108864 else 33554432) or
                (if (composerImpl.changedInstance(onEditBio)) 536870912 else 268435456)
            val dirtySecond = (if (composerImpl.changedInstance(onOpenSettings)) 4 else 2) or
                (if (composerImpl.changedInstance(onOpenArchive)) 32 else 16) or
                (if (composerImpl.changedInstance(onOpenStatistics)) 256 else 128) or
                (if (composerImpl.changedInstance(onOwnerItemChanged)) 2048 else 1024) or
                (if (composerImpl.changedInstance(onOwnerItemsMoved)) 16384 else 8192) or
                (if (composerImpl.changedInstance(onOwnerItemRenamed)) 131072 else 65536) or
                (if (composerImpl.changedInstance(onRetry)) 1048576 else 524288) or
                (if (composerImpl.changedInstance(onAction)) 8388608 else 4194304) or
                (if (composerImpl.changedInstance(onOwnerItemDeleted)) 67108864 else 33554432) or
                (if (composerImpl.changedInstance(eventHandler)) 536870912 else 268435456)
            val dirtyThird = (if (composerImpl.changedInstance(onOwnerItemPinned)) 4 else 2) or
                (if (composerImpl.changedInstance(onOwnerEditDone)) 32 else 16) or
                (if (composerImpl.changedInstance(onItemClick)) 256 else 128) or
                (if (composerImpl.changedInstance(onToolbarSelect)) 2048 else 1024) or
                (if (composerImpl.changedInstance(onReload)) 16384 else 8192) or
                (if (composerImpl.changedInstance(onToolbarBack)) 131072 else 65536) or
                (if (composerImpl.changedInstance(onToolbarMenu)) 1048576 else 524288) or
                (if (composerImpl.changedInstance(onToolbarShare)) 8388608 else 4194304) or
                (if (composerImpl.changedInstance(onOwnerCreate)) 67108864 else 33554432) or
                (if (composerImpl.changedInstance(onOpen)) 536870912 else 268435456)
            val dirtyFourth = (if (composerImpl.changedInstance(onBack)) 4 else 2) or
                (if (composerImpl.changedInstance(onSelect)) 32 else 16) or
                (if (composerImpl.changedInstance(onEdit)) 256 else 128) or
                (if (composerImpl.changedInstance(onDelete)) 2048 else 1024) or
                (if (composerImpl.changedInstance(onItemLike)) 16384 else 8192) or
                (if (composerImpl.changedInstance(onItemComment)) 131072 else 65536) or
                (if (composerImpl.changedInstance(onItemShare)) 1048576 else 524288) or
                (if (composerImpl.changedInstance(onItemSave)) 8388608 else 4194304) or
                (if (composerImpl.changedInstance(onRefresh)) 67108864 else 33554432) or
                (if (composerImpl.changedInstance(onItemMenu)) 536870912 else 268435456)
            val dirtyFifth = (if (composerImpl.changedInstance(onItemHide)) 4 else 2) or
                (if (composerImpl.changedInstance(onItemReport)) 32 else 16) or
                (if (composerImpl.changedInstance(onLoadMore)) 256 else 128) or
                (if (composerImpl.changedInstance(onFollow)) 2048 else 1024) or
                (if (composerImpl.changedInstance(onOwnerSort)) 16384 else 8192) or
                (if (composerImpl.changedInstance(onOwnerFilter)) 131072 else 65536) or
                (if (composerImpl.changedInstance(onToolbarClose)) 1048576 else 524288)
            // For dirtyFifth, 0x92493 covers bit 0 and the low bits of its seven slots, and 599186
            // equals 0x92492, so the test follows the same rule as the full words.
            if (composerImpl.shouldExecute(
                    dirty and 1,
                    (dirty and 0x12492493) != 306783378 || (dirtySecond and 0x12492493) != 306783378 ||
                        (dirtyThird and 0x12492493) != 306783378 || (dirtyFourth and 0x12492493) != 306783378 ||
                        (dirtyFifth and 0x92493) != 599186
                )
            ) {
                val session = composerImpl.consume(SessionLocals.LocalSession) as Session
                val dims = composerImpl.consume(DimensLocals.LocalDimens) as Dimens
                // The scroll key text joins the profile user id key and "ProfileScroll", then adds
                // "::" and an encoding of the composer's compound key hash. The key therefore
                // varies with both the profile and this call's position.
                val keyParts = arrayOf<Any?>(IdKey(profileState.userId), "ProfileScroll")
                val keySuffix = KeyStrings.encode(composerImpl.compoundKeyHash, 36, 36)
                val scrollKeyText = StringJoins.concat(
                    ArrayText.joinToString(keyParts, null, null, null, null, 63),
                    "::",
                    keySuffix
                )
                val scrollKey = SaveKey(scrollKeyText)
                val scopeFlags = dirty and 0xe
                // The tracker is tied to screenScope and the key above, so a different profile id
                // yields a different key.
                val scrollTracker = ScrollStates.rememberScrollTracker(screenScope, scrollKey, composerImpl)
                // scrollOffset and collapseFraction are derived states remembered once with no
                // inputs. collapseFraction is computed from scrollOffset, which is computed from
                // the tracker.
                var scrollOffsetSlot = composerImpl.rememberedValue()
                val empty = ComposerSentinels.EMPTY
                if (scrollOffsetSlot === empty) {
                    scrollOffsetSlot = DerivedStates.derived(ScrollLambdas(29.toByte(), scrollTracker))
                    composerImpl.updateRememberedValue(scrollOffsetSlot)
                }
                val scrollOffset = scrollOffsetSlot as StateValue
                var collapseSlot = composerImpl.rememberedValue()
                if (collapseSlot === empty) {
                    collapseSlot = DerivedStates.derived(FractionLambdas(scrollOffset, 7.toByte()))
                    composerImpl.updateRememberedValue(collapseSlot)
                }
                val collapseFraction = collapseSlot as StateValue
                val root = ModifierRoot.INSTANCE
                val fullModifier = SizeModifiers.fillMaxSize(root, 1.0f)
                val accentColor = profileState.accentColor
                // The profile's accent colour wins when present; otherwise the same fixed ARGB
                // constant as in ProfileCard is used.
                val boxModifier = BackgroundModifiers.background(
                    fullModifier,
                    if (accentColor != null) accentColor.value else Colors.fromArgb(4278190080L),
                    LayoutPrimitives.rectangle
                )
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.boxDefault, false)
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val locals = composerImpl.currentLocals()
                val materialized = ModifierMaterializer.materialize(composerImpl, boxModifier)
                val factory = NodeSetters.nodeFactory
                // Opens the box node that endGroup(true) closes after the hint; content, overlays
                // and hint are all its children.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdates.update(composerImpl, boxPolicy, NodeSetters.setMeasurePolicy)
                NodeUpdates.update(composerImpl, locals, NodeSetters.setLocals)
                NodeUpdates.update(composerImpl, keyHash, NodeSetters.setKeyHash)
                NodeUpdates.run(composerImpl, NodeSetters.onNodeReady)
                NodeUpdates.update(composerImpl, materialized, NodeSetters.setModifier)
                // Three cases for profileResult: Loading shows a full-size spinner, Failed an
                // error view with retry, and Loaded the profile. Any other type throws through
                // ComposeErrors.invalidBranch.
                if (profileResult is Loading) {
                    composerImpl.startReplaceGroup(1503907595)
                    LoadingIndicators.Spinner(6, 2, 0L, composerImpl, SizeModifiers.fillMaxSize(root, 1.0f))
                    composerImpl.endGroup(false)
                } else if (profileResult is Failed) {
                    composerImpl.startReplaceGroup(1503910019)
                    // onReload sits in slot 4 of dirtyThird (bits 13 to 15) and is
                    // ErrorWithRetry's fifth argument, also slot 4, so the bits pass through
                    // unshifted as (dirtyThird and 0xe000).
                    ErrorViews.ErrorWithRetry(
                        SizeModifiers.fillMaxSize(root, 1.0f), null, null, null, onReload, composerImpl,
                        (dirtyThird and 0xe000) or 6
                    )
                    composerImpl.endGroup(false)
                } else {
                    if (profileResult !is Loaded) {
                        throw ComposeErrors.invalidBranch(composerImpl, 1503907086, false)
                    }
                    composerImpl.startReplaceGroup(1503915791)
                    // A loaded profile still shows the spinner while uiState.isLoading is true.
                    if (uiState.isLoading) {
                        composerImpl.startReplaceGroup(-623276091)
                        LoadingIndicators.Spinner(6, 2, 0L, composerImpl, SizeModifiers.fillMaxSize(root, 1.0f))
                        composerImpl.endGroup(false)
                    } else {
                        composerImpl.startReplaceGroup(-623161360)
                        val loadedProfile = profileResult.value as UserInfo
                        // ProfileBody inserts userInfo as its third argument, so uiState and
                        // onPrimaryClick move up one slot. Example: a new uiState sets 256 in slot
                        // 2, and shl 3 gives 2048, ProfileBody's slot 3. Slots 5 and above line up
                        // again because onToolbarAction is not passed.
                        ProfileBody(
                            screenScope, profileState, loadedProfile, uiState, onPrimaryClick, onOwnerItemSelected,
                            onEditProfile, onEditPhoto, onEditCover, onEditBio, onOpenSettings, onOpenArchive,
                            onOpenStatistics, onOwnerItemChanged, onOwnerItemsMoved, onOwnerItemRenamed, onRetry,
                            onAction, onOwnerItemDeleted, eventHandler, onOwnerItemPinned, onOwnerEditDone,
                            onItemClick, onOpen, onBack, onSelect, onEdit, onDelete, onItemLike, onItemComment,
                            onItemShare, onItemSave, onRefresh, onItemMenu, onItemHide, onItemReport, onLoadMore,
                            onFollow, onOwnerSort, onOwnerFilter, onOwnerCreate, composerImpl,
                            scopeFlags or 0x40 or (dirty and 0x70) or 0x1000 or ((dirty shl 3) and 0x1c00) or
                                ((dirty shl 3) and 0xe000) or (dirty and 0x70000) or (dirty and 0x380000) or
                                (dirty and 0x1c00000) or (dirty and 0xe000000) or (dirty and 0x70000000)
                        )
                        composerImpl.endGroup(false)
                    }
                    composerImpl.endGroup(false)
                }
                // A pending restore shows restore controls and the indicator; otherwise the action
                // bar is shown.
                val restorePending = uiState.restorer.hasPendingRestore()
                val boxScope = BoxScopeImpl.INSTANCE
                if (restorePending) {
                    composerImpl.startReplaceGroup(-621516128)
                    // An active job that has not FAILED hides the restore button, leaving an empty
                    // replace group; a null, failed or inactive job shows it.
                    if (job != null && (job.status.value as JobStatus) != JobStatus.FAILED && job.isActive()) {
                        composerImpl.startReplaceGroup(-621294943)
                        composerImpl.endGroup(false)
                    } else {
                        composerImpl.startReplaceGroup(-621497714)
                        val restoreModifier = LayerModifiers.zIndex(
                            Paddings.horizontalPadding(
                                InsetModifiers.systemInsetPadding(root), dims.horizontalPadding, 0.0f, 2
                            ),
                            0.8f
                        )
                        val restorer = uiState.restorer
                        val restorerChanged = composerImpl.changedInstance(restorer)
                        // The click handler is a MethodReference to restorer.restore(), rebuilt
                        // when uiState.restorer is a different instance.
                        var onRestore = composerImpl.rememberedValue()
                        if (restorerChanged || onRestore === empty) {
                            onRestore = MethodReference(
                                0, restorer, RestoreController::class.java, "restore", "restore()V", 0, 7.toByte()
                            )
                            composerImpl.updateRememberedValue(onRestore)
                        }
                        RestoreButtons.RestoreButton(restoreModifier, null, 0L, onRestore as Function0<*>, composerImpl, 0, 6)
                        composerImpl.endGroup(false)
                    }
                    // The indicator is placed at Alignments.indicatorPosition with the same
                    // padding and zIndex as the restore button, and its visibility follows
                    // uiState.indicatorVisible through ShowAnimated.
                    if (uiState.showIndicator) {
                        composerImpl.startReplaceGroup(-621241716)
                        val indicatorModifier = LayerModifiers.zIndex(
                            Paddings.horizontalPadding(
                                InsetModifiers.systemInsetPadding(boxScope.align(root, Alignments.indicatorPosition)),
                                dims.horizontalPadding,
                                0.0f,
                                2
                            ),
                            0.8f
                        )
                        LayoutPrimitives.ShowAnimated(
                            uiState.indicatorVisible, indicatorModifier, false, IndicatorContent.content,
                            composerImpl, 24576, 12
                        )
                        composerImpl.endGroup(false)
                    } else {
                        composerImpl.startReplaceGroup(-620844575)
                        composerImpl.endGroup(false)
                    }
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(-620806104)
                    // The bar spans the full width below the system insets, at zIndex 0.8 like the
                    // restore controls.
                    val barModifier = LayerModifiers.zIndex(
                        InsetModifiers.systemInsetPadding(SizeModifiers.fillMaxWidth(root, 1.0f)),
                        0.8f
                    )
                    val hasJob = job != null
                    // The wrapper around onOwnerItemSelected is rebuilt when that parameter's
                    // slot, bits 16 to 18, reads 131072.
                    val selectionChanged = (dirty and 0x70000) == 131072
                    var selectOwnerItemSlot = composerImpl.rememberedValue()
                    if (selectionChanged || selectOwnerItemSlot === empty) {
                        selectOwnerItemSlot = SelectionLambdas(onOwnerItemSelected, 17.toByte())
                        composerImpl.updateRememberedValue(selectOwnerItemSlot)
                    }
                    val selectOwnerItem = selectOwnerItemSlot as Function0<*>
                    // Slot remapping example: onPrimaryClick in slot 3 (2048) shifted by 12
                    // becomes 8388608, slot 7, its position as the eighth argument. profileState
                    // keeps slot 1 through (dirty and 0x70).
                    ProfileActionBar.Content(
                        barModifier, profileState, hasJob, onToolbarSelect, onToolbarBack, onToolbarMenu,
                        onOwnerCreate, onPrimaryClick, onToolbarAction, onEditProfile, onToolbarShare,
                        selectOwnerItem, onToolbarClose, composerImpl,
                        0x40 or (dirty and 0x70) or (dirtyThird and 0x1c00) or ((dirtyThird shr 3) and 0xe000) or
                            ((dirtyThird shr 3) and 0x70000) or ((dirtyThird shr 6) and 0x380000) or
                            ((dirty shl 12) and 0x1c00000) or ((dirty shl 12) and 0xe000000) or
                            ((dirty shl 9) and 0x70000000)
                    )
                    composerImpl.endGroup(false)
                }
                // Fading hint on the own profile while the header is not fully collapsed and nothing is running
                if (profileResult is Loaded && session.userId == (profileResult.value as UserInfo).id &&
                    (collapseFraction.value as Number).toFloat() < 1.0f && job == null
                ) {
                    // Alpha is 1 minus the collapse fraction, so 0.25 gives 0.75; at 1.0 the
                    // condition above already drops the hint. The bottom padding is the
                    // LocalInsets bottom plus dims.edgePadding, e.g. 16 + 12 = 28.
                    composerImpl.startReplaceGroup(-620044899)
                    CompletionHint.Content(
                        AlphaModifiers.alpha(
                            LayerModifiers.zIndex(
                                Paddings.horizontalPadding(
                                    Paddings.padding(
                                        InsetModifiers.navigationInsetPadding(
                                            boxScope.align(root, Alignments.hintPosition)
                                        ),
                                        0.0f,
                                        0.0f,
                                        0.0f,
                                        (composerImpl.consume(InsetLocals.LocalInsets) as InsetValues).bottom +
                                            dims.edgePadding + 0.0f,
                                        7
                                    ),
                                    dims.edgePadding,
                                    0.0f,
                                    2
                                ),
                                1.0f
                            ),
                            1.0f - (collapseFraction.value as Number).toFloat()
                        ),
                        composerImpl,
                        0
                    )
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(-619733535)
                    composerImpl.endGroup(false)
                }
                // Closes the box node opened after the background was materialized.
                composerImpl.endGroup(true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            // Registers ProfileScreenRestart with all 47 arguments and the original changed value.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ProfileScreenRestart(
                    screenScope, profileState, uiState, onPrimaryClick, onToolbarAction, onOwnerItemSelected,
                    onEditProfile, onEditPhoto, onEditCover, onEditBio, onOpenSettings, onOpenArchive,
                    onOpenStatistics, onOwnerItemChanged, onOwnerItemsMoved, onOwnerItemRenamed, onRetry, onAction,
                    onOwnerItemDeleted, eventHandler, onOwnerItemPinned, onOwnerEditDone, onItemClick,
                    onToolbarSelect, onReload, onToolbarBack, onToolbarMenu, onToolbarShare, onOwnerCreate, onOpen,
                    onBack, onSelect, onEdit, onDelete, onItemLike, onItemComment, onItemShare, onItemSave,
                    onRefresh, onItemMenu, onItemHide, onItemReport, onLoadMore, onFollow, onOwnerSort,
                    onOwnerFilter, onToolbarClose, changed
                )
            }
        }
    }

    /**
     * Abstract, so ProfileComposables itself cannot be instantiated; every concrete subclass must
     * supply this method.
     */
    abstract fun invalidate()
}
