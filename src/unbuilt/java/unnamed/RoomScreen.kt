/*
 * Composes a profile's room panel. It reads the signed-in account and the rooms config, then
 * restores or creates a RoomUiState in originContext under a key built from both user ids, and
 * builds a RoomViewModel from that state. From the collected state it decides whether trophies
 * show, and only then sets up a trophy player. The player's TrophyAnimationState drives
 * keep-awake, playback effects, the overlay, analytics and the player host. The derived flags are
 * bundled into a RoomContentState passed to backOperations, after which the info dialog and sheets
 * are drawn from the same state. Each remembered value is created when its slot is empty and, for
 * most, recreated when the inputs checked beside it change.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import kotlin.coroutines.EmptyCoroutineContext

/**
 * changed carries the caller's per-parameter change bits, a 3-bit slot per parameter in argument
 * order. It is passed unchanged to the restarter so a recomposition from this scope starts from
 * the same caller information. backOperations receives the final RoomContentState and draws the
 * main content.
 */
fun RoomPanel(
    originContext: OriginContext,
    request: RoomRequest,
    isSingleRoomMode: Boolean,
    onLaunchNotLoggedIn: Function2<Any?, Any?, Any?>,
    backOperations: Chan,
    composerHandle: UiComposer,
    changed: Int,
) {
    // Every later group, remember and consume call goes through this concrete type; the cast
    // throws if another UiComposer is passed.
    val composer = composerHandle as UiComposerImpl
    composer.startRestartGroup(1379828730)
    // A zero slot means the caller did not know; the composer is then asked, and 4 (changed) or 2
    // (same) is written into originContext's slot, bits 1–2 (mask 6).
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(originContext)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        // Bit 0x40 inside the request slot switches the comparison from changed() to
        // changedInstance().
        val requestChanged = if ((changed and 0x40) == 0) composer.changed(request) else composer.changedInstance(request)
        dirty = dirty or (if (requestChanged) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedBoolean(isSingleRoomMode)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onLaunchNotLoggedIn)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(backOperations)) 16384 else 8192)
    }
    // Bit 0 and the "same" bit of each of the five slots are masked. For example, if all five
    // parameters report "same", dirty holds 2+16+128+1024+8192 = 9362, the test is false and the
    // body is skipped. A single parameter reporting 4 instead removes its "same" bit and forces
    // execution.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val accountLocal = AccountLocals.localAccount
        val account = composer.consume(accountLocal) as UserAccount
        // The flag is read from the current config on each run of the body, so later checks all
        // see one value per composition.
        val roomFeatureEnabled = (composer.consume(ConfigLocals.localConfigHolder) as ConfigHolder).current().roomsEnabled
        val profileResult = request.profileResult
        val effectiveUid = request.effectiveUid
        val isPreview = request.isPreview
        // While the profile is not loaded, roomOwner stays null; that alone turns off trophies,
        // the automatic sheet request, the build offer and the owner names in sheets.
        val loaded = if (profileResult is ProfileLoaded) profileResult else null
        val roomOwner = if (loaded != null) loaded.data as RoomOwner else null

        // Saved state and view model share a key made of both user ids, the state type and the composition position.
        val keyParts = arrayOfNulls<Any>(3)
        keyParts[0] = KeyPart(effectiveUid)
        val viewerId = account.userId
        val interestSources = account.interestSources
        keyParts[1] = KeyPart(viewerId)
        keyParts[2] = RoomUiState::class
        // The composition position is rendered in radix 36 and appended after "::", so two panels
        // at different positions for the same users get separate keys.
        val hashText = KeyFormat.toRadixString(composer.compoundKeyHash, 36, 36)
        val keyText = Strings.concat(ArrayText.join(keyParts, null, null, null, null, 63), "::", hashText)
        val stateKey = StateKey(keyText)
        // The first composition for a key stores a fresh state holding the owner id, the viewer id
        // and the mode flag, with every optional field null or false. Later compositions and the
        // saved-state collector then find that same object.
        var stored = originContext.get(stateKey)
        if (stored == null) {
            stored = RoomUiState(
                request.effectiveUid, account.userId, isSingleRoomMode, null, null, null, null,
                false, false, null, false, null, false, null,
            )
            originContext.put(stateKey, stored)
        }
        val initialState = stored as RoomUiState
        val viewModelKey = StateKey(keyText)
        // The factory is recreated only when the stored state instance changes. The view model is
        // looked up by the same key text, so each owner/viewer pair at this position has its own
        // view model.
        val initialStateChanged = composer.changedInstance(initialState)
        var factory = composer.rememberedValue()
        val empty = ComposerConstants.empty
        if (initialStateChanged || factory === empty) {
            factory = ViewModelFactoryLambda(19, initialState)
            composer.updateRememberedValue(factory)
        }
        val viewModel = ViewModels.viewModel(viewModelKey, factory as Function2<Any?, Any?, Any?>, composer, 0) as RoomViewModel
        // dirty shl 6 and 0x380 moves originContext's slot (bits 1–3) into bits 7–9, the slot of
        // collect's third argument, so its change status is handed on.
        val uiState = SavedStateCollector.collect(viewModel.uiState, StateKey(keyText), originContext, composer, dirty shl 6 and 0x380)
        val lifecycleState = LifecycleEffects.currentLifecycleState(composer)
        // The scope and the controller holding it are each remembered once, with no inputs
        // checked, so the controller lives as long as this composition slot.
        var scopeValue = composer.rememberedValue()
        if (scopeValue === empty) {
            scopeValue = Effects.createScope(EmptyCoroutineContext, composer)
            composer.updateRememberedValue(scopeValue)
        }
        val controllerScope = scopeValue as UiScope
        var controllerValue = composer.rememberedValue()
        if (controllerValue === empty) {
            controllerValue = RoomControllerHolder(controllerScope)
            composer.updateRememberedValue(controllerValue)
        }
        val controller = controllerValue as RoomControllerHolder
        val events = viewModel.events
        val eventControllerChanged = composer.changedInstance(controller)
        var eventHandler = composer.rememberedValue()
        if (eventControllerChanged || eventHandler === empty) {
            // The handler is rebuilt only when the controller instance changes; it is paired with
            // viewModel.events below.
            eventHandler = SuspendEffectBlock(controller, null, 27)
            composer.updateRememberedValue(eventHandler)
        }
        LifecycleEffects.observeEvents(events, null, eventHandler as Function2<Any?, Any?, Any?>, composer, 0, 1)
        // True only at RESUMED or above; STARTED or lower gives false.
        val isResumed = (lifecycleState.value as Lifecycle.State).isAtLeast(Lifecycle.State.RESUMED)
        val resumeChanged = composer.changedInstance(viewModel) or composer.changedBoolean(isResumed)
        var resumeEffect = composer.rememberedValue()
        // The effect is keyed on isResumed, and the block is rebuilt when either the view model or
        // that flag changes.
        if (resumeChanged || resumeEffect === empty) {
            resumeEffect = ResumeEffectBlock(viewModel, isResumed, null)
            composer.updateRememberedValue(resumeEffect)
        }
        Effects.launchedEffect(composer, isResumed, resumeEffect as Function2<Any?, Any?, Any?>)
        val showTrophies: Boolean
        // Example: own room, rooms enabled, no built room and buildRequested true gives true; own
        // room with rooms disabled gives false. Someone else's room gives true only for a FRIEND
        // whose hasRoom is exactly true. No loaded profile gives false.
        if (roomOwner != null) {
            val state = uiState.value as RoomUiState
            if (state.isViewingOwnRoom()) {
                if (!roomFeatureEnabled) {
                    showTrophies = false
                } else {
                    val existingRoom = state.existingRoom
                    if ((existingRoom == null || !existingRoom.isBuilt) && !state.buildRequested) {
                        showTrophies = false
                    } else {
                        showTrophies = true
                    }
                }
            } else if (state.relationship != Relationship.FRIEND || state.hasRoom != true) {
                showTrophies = false
            } else {
                showTrophies = true
            }
        } else {
            showTrophies = false
        }
        val animationState: TrophyAnimationState?
        if (showTrophies) {
            // Each branch opens a replace group with its own key, so switching branches swaps slot
            // contents cleanly; the else branch opens and closes an empty group.
            composer.startReplaceGroup(-652966451)
            val firstActionChanged = composer.changedInstance(controller)
            var firstActionValue = composer.rememberedValue()
            if (firstActionChanged || firstActionValue === empty) {
                firstActionValue = ControllerAction(21, controller)
                composer.updateRememberedValue(firstActionValue)
            }
            val onFirstFrame = firstActionValue as () -> Unit
            val restoreChanged = composer.changedInstance(controller)
            var restoreValue = composer.rememberedValue()
            if (restoreChanged || restoreValue === empty) {
                restoreValue = controller::restore
                composer.updateRememberedValue(restoreValue)
            }
            val onRestore = restoreValue as () -> Unit
            // (dirty and 0x1c00) == 2048 is true when onLaunchNotLoggedIn's slot holds the
            // "changed" value, so the content wrapper is rebuilt with the new callback.
            val contentChanged = composer.changedInstance(controller) or ((dirty and 0x1c00) == 2048)
            var contentValue = composer.rememberedValue()
            if (contentChanged || contentValue === empty) {
                contentValue = ContentWrapper(controller, onLaunchNotLoggedIn, 25)
                composer.updateRememberedValue(contentValue)
            }
            val content = contentValue as Function2<Any?, Any?, Any?>
            // Trophy player set up for the shown room.
            composer.startReplaceGroup(-78440658)
            // The player takes its account from the same local as the panel, read again inside
            // this group.
            val playerAccount = composer.consume(accountLocal) as UserAccount
            var playerFactory = composer.rememberedValue()
            if (playerFactory === empty) {
                playerFactory = DefaultViewModelFactory(6)
                composer.updateRememberedValue(playerFactory)
            }
            val playerViewModel = ViewModels.viewModel(null, playerFactory as Function2<Any?, Any?, Any?>, composer, 1) as PlayerViewModel
            val playerLifecycle = LifecycleEffects.currentLifecycleState(composer)
            // retryCount starts at 0 and is one of the player's keys. PlayerLifecycleEffect
            // receives it, and any change to its value makes createPlayer run again.
            var retryValue = composer.rememberedValue()
            if (retryValue === empty) {
                retryValue = androidx.compose.runtime.e.e(0)
                composer.updateRememberedValue(retryValue)
            }
            val retryCount = retryValue as IntState
            val latestOnFirstFrame = androidx.compose.runtime.e.j(onFirstFrame, composer)
            val latestOnRestore = androidx.compose.runtime.e.j(onRestore, composer)
            val playerViewerId = playerAccount.userId
            val retries = retryCount.intValue()
            val playerChanged = composer.changed(effectiveUid) or composer.changed(playerViewerId) or composer.changedInt(retries)
            var playerValue = composer.rememberedValue()
            // The player is recreated when the owner id, the viewer id or the retry count changes.
            // Passing true and the full account is the only call shape used here.
            if (playerChanged || playerValue === empty) {
                playerValue = playerViewModel.createPlayer(effectiveUid, playerAccount, true)
                composer.updateRememberedValue(playerValue)
            }
            val player = playerValue as RoomPlayer?
            if (player == null) {
                composer.endGroup(false)
                animationState = null
            } else {
                val playerLifecycleValue = playerLifecycle.value as Lifecycle.State
                val lifecycleChanged = composer.changed(playerLifecycle) or composer.changedInstance(player) or
                    composer.changedInstance(playerViewModel)
                var lifecycleEffect = composer.rememberedValue()
                if (lifecycleChanged || lifecycleEffect === empty) {
                    lifecycleEffect = PlayerLifecycleEffect(player, playerViewModel, playerLifecycle, retryCount, null)
                    composer.updateRememberedValue(lifecycleEffect)
                }
                // This effect is keyed on the lifecycle state and the player, so it restarts on
                // each lifecycle change.
                Effects.launchedEffect2(playerLifecycleValue, player, lifecycleEffect as Function2<Any?, Any?, Any?>, composer)
                val accountChanged = composer.changedInstance(playerViewModel) or composer.changedInstance(playerAccount)
                var accountEffect = composer.rememberedValue()
                if (accountChanged || accountEffect === empty) {
                    accountEffect = SuspendEffectBlock(playerViewModel, playerAccount, null, 29)
                    composer.updateRememberedValue(accountEffect)
                }
                // Keyed on the account object, so a different account restarts it.
                Effects.launchedEffect(composer, playerAccount, accountEffect as Function2<Any?, Any?, Any?>)
                // The controller receives the content wrapper, which closes over
                // onLaunchNotLoggedIn.
                val playerController = PlayerControls.rememberController(player, false, content, composer, 48)
                val callbacksChanged = composer.changedInstance(player) or composer.changed(latestOnFirstFrame) or
                    composer.changed(latestOnRestore)
                var callbacksEffect = composer.rememberedValue()
                if (callbacksChanged || callbacksEffect === empty) {
                    callbacksEffect = PlayerCallbacksEffect(player, latestOnFirstFrame, latestOnRestore, null, 0)
                    composer.updateRememberedValue(callbacksEffect)
                }
                Effects.launchedEffect(composer, player, callbacksEffect as Function2<Any?, Any?, Any?>)
                // Status and progress are collected as states and handed to the animation state
                // rather than read here.
                val status = androidx.compose.runtime.e.b(player.statusFlow, null, composer, 0, 3)
                val progress = androidx.compose.runtime.e.b(player.progressFlow, null, composer, 0, 3)
                val animationChanged = composer.changed(player) or composer.changed(playerController)
                var animationValue = composer.rememberedValue()
                // TrophyAnimationState is rebuilt only for a new player or controller; new status
                // or progress values reach it through the states it already holds.
                if (animationChanged || animationValue === empty) {
                    animationValue = TrophyAnimationState(player, playerController, status, progress)
                    composer.updateRememberedValue(animationValue)
                }
                animationState = animationValue as TrophyAnimationState
                composer.endGroup(false)
            }
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-652718854)
            composer.endGroup(false)
            animationState = null
        }
        // Keep-awake needs a trophy animation that is playing and a non-preview request; any
        // missing part gives false.
        val keepAwake = animationState != null && animationState.isPlaying() && !isPreview
        val keepAwakeChanged = composer.changedInstance(controller) or composer.changedBoolean(keepAwake)
        var keepAwakeValue = composer.rememberedValue()
        if (keepAwakeChanged || keepAwakeValue === empty) {
            keepAwakeValue = KeepAwakeUpdate(controller, keepAwake, 5)
            composer.updateRememberedValue(keepAwakeValue)
        }
        // The update block holds the latest keepAwake value and is handed to sideEffect on every
        // composition that reaches this line.
        Effects.sideEffect(keepAwakeValue as () -> Unit, composer)
        val enableChanged = composer.changedBoolean(showTrophies) or composer.changedInstance(controller)
        var enableEffect = composer.rememberedValue()
        if (enableChanged || enableEffect === empty) {
            enableEffect = ControllerEnableEffect(showTrophies, controller, null)
            composer.updateRememberedValue(enableEffect)
        }
        // Keyed on showTrophies, so turning trophies on or off restarts the enable block with the
        // new value.
        Effects.launchedEffect(composer, showTrophies, enableEffect as Function2<Any?, Any?, Any?>)
        if (animationState != null) {
            composer.startReplaceGroup(-652466700)
            val viewModelChanged = composer.changedInstance(viewModel)
            var viewModelEffect = composer.rememberedValue()
            if (viewModelChanged || viewModelEffect === empty) {
                viewModelEffect = ViewModelEffect(viewModel, null, 23)
                composer.updateRememberedValue(viewModelEffect)
            }
            Effects.launchedEffect(composer, viewModel, viewModelEffect as Function2<Any?, Any?, Any?>)
            val isPlaying = animationState.isPlaying()
            // Reads the status state's current value; only FAILED counts as failure.
            val hasFailed = animationState.status.value as PlayerStatus == PlayerStatus.FAILED
            val statusChanged = composer.changedInstance(animationState) or composer.changedInstance(viewModel)
            var statusEffect = composer.rememberedValue()
            if (statusChanged || statusEffect === empty) {
                statusEffect = SuspendEffectBlock(animationState, viewModel, null, 28)
                composer.updateRememberedValue(statusEffect)
            }
            // Keyed on both flags, so a change in either playing or failure restarts the status
            // block.
            Effects.launchedEffect2(isPlaying, hasFailed, statusEffect as Function2<Any?, Any?, Any?>, composer)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-652201464)
            composer.endGroup(false)
        }
        val shouldRequestSheet: Boolean
        // All seven conditions must hold. For example, an own room with rooms enabled and a loaded
        // profile still gives false if a sheet is already shown, an action is pending, it is a
        // preview, or the screen is below RESUMED.
        if ((uiState.value as RoomUiState).isViewingOwnRoom() && roomFeatureEnabled && roomOwner != null &&
            (uiState.value as RoomUiState).shownSheet == null && request.pendingAction == null &&
            !isPreview && isResumed
        ) {
            shouldRequestSheet = true
        } else {
            shouldRequestSheet = false
        }
        val requestedSheet = (uiState.value as RoomUiState).requestedSheet
        val sheetExpanded = controller.isExpanded()
        val sheetRequestChanged = composer.changed(uiState) or composer.changedBoolean(shouldRequestSheet) or
            composer.changedInstance(controller) or composer.changedInstance(viewModel)
        var sheetRequestEffect = composer.rememberedValue()
        if (sheetRequestChanged || sheetRequestEffect === empty) {
            sheetRequestEffect = SheetRequestEffect(shouldRequestSheet, controller, viewModel, uiState, null)
            composer.updateRememberedValue(sheetRequestEffect)
        }
        // Keyed on the requested sheet, the request flag and the expanded flag, so expanding the
        // controller restarts the request block.
        Effects.launchedEffect3(requestedSheet, shouldRequestSheet, sheetExpanded, sheetRequestEffect as Function2<Any?, Any?, Any?>, composer)
        // The overlay is drawn in every case; without trophies it gets a null player.
        val overlayPlayer = if (animationState != null) animationState.player else null
        val overlayExpanded = controller.isExpanded()
        val overlayRestoreChanged = composer.changedInstance(controller)
        var overlayRestore = composer.rememberedValue()
        if (overlayRestoreChanged || overlayRestore === empty) {
            overlayRestore = controller::restore
            composer.updateRememberedValue(overlayRestore)
        }
        PlayerOverlay.draw(overlayPlayer, overlayExpanded, overlayRestore as () -> Unit, composer, 0, 0)
        // The loading indicator appears only for the viewer's own room, and its visibility follows
        // the controller's expanded flag.
        if ((uiState.value as RoomUiState).isViewingOwnRoom()) {
            composer.startReplaceGroup(-1129394651)
            LoadingIndicator(controller.isExpanded(), composer, 0)
        } else {
            composer.startReplaceGroup(-651454488)
        }
        composer.endGroup(false)
        val buildState = uiState.value as RoomUiState
        val canBuildRoom: Boolean
        // Example: rooms enabled, own room, existing room present but not built, no build
        // requested, loaded profile and not a preview gives true. A built room, a requested build,
        // a missing profile, a preview, someone else's room or rooms disabled gives false.
        if (roomFeatureEnabled) {
            if (buildState.isViewingOwnRoom()) {
                val existingRoom = buildState.existingRoom
                // Building is offered only when no room is built yet, when no build is
                // requested, the profile is loaded, and this is not a preview.
                if ((existingRoom == null || !existingRoom.isBuilt) && !buildState.buildRequested &&
                    roomOwner != null && !isPreview
                ) {
                    canBuildRoom = true
                } else {
                    canBuildRoom = false
                }
            } else {
                canBuildRoom = false
            }
        } else {
            canBuildRoom = false
        }
        // Because showTrophies for another user's room needs a FRIEND with hasRoom true, the
        // upsell shows only for such a friend's room while rooms are disabled.
        val showUpsell = !roomFeatureEnabled && showTrophies && !(uiState.value as RoomUiState).isViewingOwnRoom()
        val loadingState = uiState.value as RoomUiState
        val isLoading: Boolean
        // Loading applies only to another user's room with no error. It is true while the
        // relationship is unknown, or while a FRIEND's hasRoom is still null. A NON-friend or a
        // known hasRoom gives false.
        if (!loadingState.isViewingOwnRoom() && !loadingState.hasError) {
            val relationship = loadingState.relationship
            if (relationship == null || relationship == Relationship.FRIEND && loadingState.hasRoom == null) {
                isLoading = true
            } else {
                isLoading = false
            }
        } else {
            isLoading = false
        }
        val statusState = uiState.value as RoomUiState
        val buildStatus: RoomBuildStatus?
        if (!statusState.isViewingOwnRoom()) {
            buildStatus = when (statusState.hasRoom) {
                true -> RoomBuildStatus.BUILT
                false -> RoomBuildStatus.NOT_AVAILABLE
                null -> null
            }
        } else if (!roomFeatureEnabled) {
            buildStatus = if (statusState.waitlistPosition != null) RoomBuildStatus.WAITLIST else RoomBuildStatus.NOT_AVAILABLE
        } else {
            val existingRoom = statusState.existingRoom
            buildStatus = if (existingRoom != null && existingRoom.isBuilt) RoomBuildStatus.BUILT else RoomBuildStatus.AVAILABLE_NOT_BUILT
        }
        val banner = (uiState.value as RoomUiState).banner
        val firstViewModelChanged = composer.changedInstance(viewModel)
        var firstViewModelAction = composer.rememberedValue()
        if (firstViewModelChanged || firstViewModelAction === empty) {
            firstViewModelAction = ViewModelAction(viewModel, 2)
            composer.updateRememberedValue(firstViewModelAction)
        }
        val onBannerAction = firstViewModelAction as () -> Unit
        val secondViewModelChanged = composer.changedInstance(viewModel)
        var secondViewModelAction = composer.rememberedValue()
        if (secondViewModelChanged || secondViewModelAction === empty) {
            secondViewModelAction = ViewModelAction(viewModel, 3)
            composer.updateRememberedValue(secondViewModelAction)
        }
        val onBannerDismiss = secondViewModelAction as () -> Unit
        // The derived flags and both banner callbacks travel in one state object. The flag
        // argument shifts backOperations' slot (0xE000) down by 9 into 0x70 and ORs in 8.
        backOperations.invoke(
            RoomContentState(animationState, controller, canBuildRoom, showUpsell, isLoading, buildStatus, banner, onBannerAction, onBannerDismiss),
            composer,
            (dirty shr 9 and 0x70) or 8,
        )
        // The profile screen is tracked only while trophies exist and the controller is expanded.
        // whois is "my" for the own room, "friend" for a FRIEND and "non_friend" otherwise.
        // room_theme is added only for the own room.
        if (animationState != null && controller.isExpanded()) {
            composer.startReplaceGroup(-650847601)
            val screen = AnalyticsScreen.PROFILE
            val analyticsState = uiState.value as RoomUiState
            val params = ParamsBuilder()
            val isOwnRoom = analyticsState.isViewingOwnRoom()
            val relationship = analyticsState.relationship
            params.put("whois", if (isOwnRoom) "my" else if (relationship == Relationship.FRIEND) "friend" else "non_friend")
            params.put("room_owner_id", analyticsState.ownerId)
            if (analyticsState.isViewingOwnRoom()) {
                val existingRoom = analyticsState.existingRoom
                val themeId = if (existingRoom != null) existingRoom.themeId else null
                // With no existing room the theme id is null, and RoomTheme.of still supplies the
                // theme whose id is sent.
                params.put("room_theme", RoomTheme.of(themeId).id)
            }
            ScreenTracking.trackScreen(screen, params.build(), composer, 54, 0)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-650700568)
            composer.endGroup(false)
        }
        // The player host is attached only when an animation state exists; the two branches use
        // distinct group keys.
        if (animationState == null) {
            composer.startReplaceGroup(-650689626)
        } else {
            composer.startReplaceGroup(-650689625)
            PlayerHost.attach(animationState.controller, composer, 8)
        }
        composer.endGroup(false)
        // The dialog describes the viewer's own account: its name, the names drawn from its
        // interest sources and the waitlist position. The room theme comes from the state's
        // existing room.
        if ((uiState.value as RoomUiState).showInfoDialog) {
            composer.startReplaceGroup(-650612249)
            val dialogState = uiState.value as RoomUiState
            val existingRoom = dialogState.existingRoom
            val themeId = if (existingRoom != null) existingRoom.themeId else null
            val dialogTheme = RoomTheme.of(themeId)
            val accountName = account.name
            val sourcesChanged = composer.changed(interestSources)
            var namesValue = composer.rememberedValue()
            if (sourcesChanged || namesValue === empty) {
                // Names are recomputed only when the viewer's interest sources change; a null list
                // yields an empty list.
                namesValue = collectNames(interestSources ?: emptyList())
                composer.updateRememberedValue(namesValue)
            }
            val names = namesValue as List<String>
            val waitlistPosition = (uiState.value as RoomUiState).waitlistPosition
            val confirmChanged = composer.changedInstance(viewModel)
            var confirmValue = composer.rememberedValue()
            if (confirmChanged || confirmValue === empty) {
                confirmValue = ViewModelAction(viewModel, 4)
                composer.updateRememberedValue(confirmValue)
            }
            val onConfirm = confirmValue as () -> Unit
            val closeChanged = composer.changedInstance(viewModel)
            var closeValue = composer.rememberedValue()
            if (closeChanged || closeValue === empty) {
                closeValue = ViewModelAction(viewModel, 0)
                composer.updateRememberedValue(closeValue)
            }
            InfoDialog.show(dialogTheme, accountName, names, waitlistPosition, onConfirm, closeValue as () -> Unit, composer, 0)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-650242264)
            composer.endGroup(false)
        }
        val shownSheet = (uiState.value as RoomUiState).shownSheet
        // With no sheet, the restart scope is closed here and the function returns, so the shared
        // tail at the end is not reached twice. The restarter is given 0 here and 1 on the other
        // path.
        if (shownSheet == null) {
            composer.endRestartGroup()?.updateBlock =
                RoomPanelRestarter(originContext, request, isSingleRoomMode, onLaunchNotLoggedIn, backOperations, changed, 0)
            return
        }
        val sheetChanged = composer.changedInstance(viewModel) or composer.changedInt(shownSheet.ordinal)
        var sheetDisposal = composer.rememberedValue()
        if (sheetChanged || sheetDisposal === empty) {
            // The disposal callback is keyed on the shown sheet, so switching sheets disposes the
            // callback built for the previous one.
            sheetDisposal = DisposeCallback(viewModel, shownSheet, 2)
            composer.updateRememberedValue(sheetDisposal)
        }
        Effects.disposableEffect(shownSheet, sheetDisposal as Function1<Any?, Any?>, composer)
        val sheetState = uiState.value as RoomUiState
        val sheetRoom = sheetState.existingRoom
        val sheetThemeId = if (sheetRoom != null) sheetRoom.themeId else null
        val sheetTheme = RoomTheme.of(sheetThemeId)
        val ownerSources: List<InterestSource>?
        val ownerName: String?
        if (roomOwner != null) {
            ownerName = roomOwner.name
            ownerSources = roomOwner.interestSources
        } else {
            ownerName = null
            ownerSources = null
        }
        val ownerSourcesChanged = composer.changed(ownerSources)
        var ownerNamesValue = composer.rememberedValue()
        if (ownerSourcesChanged || ownerNamesValue === empty) {
            val sources = if (roomOwner != null) roomOwner.interestSources else null
            // Recomputed when the owner's sources change; a missing profile or a null list gives
            // an empty list.
            ownerNamesValue = collectNames(sources ?: emptyList())
            composer.updateRememberedValue(ownerNamesValue)
        }
        val ownerNames = ownerNamesValue as List<String>
        // Sheets are told whether trophies are playing; without an animation state this is false.
        val isSheetPlaying = animationState != null && animationState.isPlaying()
        val selectionChanged = composer.changedInstance(viewModel)
        var selectionValue = composer.rememberedValue()
        if (selectionChanged || selectionValue === empty) {
            selectionValue = SelectionHandler(13, viewModel)
            composer.updateRememberedValue(selectionValue)
        }
        val onSelect = selectionValue as Function1<Any?, Any?>
        val dismissChanged = composer.changedInstance(viewModel)
        var dismissValue = composer.rememberedValue()
        if (dismissChanged || dismissValue === empty) {
            dismissValue = ViewModelAction(viewModel, 1)
            composer.updateRememberedValue(dismissValue)
        }
        RoomSheets.show(shownSheet, sheetTheme, ownerName, ownerNames, isSheetPlaying, onSelect, dismissValue as () -> Unit, composer, 0)
    } else {
        // Nothing changed, so the whole group is skipped and its previous output kept.
        composer.skipToGroupEnd()
    }
    // The restarter captures the caller's original changed bits, not dirty.
    val restartScope = composer.endRestartGroup() ?: return
    restartScope.updateBlock =
        RoomPanelRestarter(originContext, request, isSingleRoomMode, onLaunchNotLoggedIn, backOperations, changed, 1)
}

/**
 * Loads and unloads a screen-wide indicator through IndicatorViewModel as isVisible changes. A
 * remembered shown flag, initially false, is shared between the visibility effect and the disposal
 * callback.
 */
fun LoadingIndicator(isVisible: Boolean, composerHandle: UiComposer, changed: Int) {
    val composer = composerHandle as UiComposerImpl
    composer.startRestartGroup(1801729363)
    // Unlike RoomPanel, the composer is always asked about isVisible, and the caller's bits are
    // ORed on top.
    val dirty = (if (composer.changedBoolean(isVisible)) 4 else 2) or changed
    // Skipped only when bit 0 is clear and isVisible's slot reads exactly 2 ("same").
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        var factory = composer.rememberedValue()
        val empty = ComposerConstants.empty
        if (factory === empty) {
            factory = DefaultViewModelFactory(5)
            composer.updateRememberedValue(factory)
        }
        val indicatorViewModel = ViewModels.viewModel(null, factory as Function2<Any?, Any?, Any?>, composer, 1) as IndicatorViewModel
        var shownValue = composer.rememberedValue()
        if (shownValue === empty) {
            shownValue = androidx.compose.runtime.e.i(false)
            composer.updateRememberedValue(shownValue)
        }
        val indicatorShown = shownValue as MutableValueState
        // (dirty and 0xe) == 4 is true when isVisible was reported as changed, which rebuilds the
        // effect with the new value.
        val effectChanged = ((dirty and 0xe) == 4) or composer.changedInstance(indicatorViewModel)
        var visibilityEffect = composer.rememberedValue()
        if (effectChanged || visibilityEffect === empty) {
            visibilityEffect = IndicatorEffect(5, null, indicatorViewModel, indicatorShown, isVisible)
            composer.updateRememberedValue(visibilityEffect)
        }
        // Keyed on isVisible, so every visibility change restarts the effect with a block
        // capturing the current value.
        Effects.launchedEffect(composer, isVisible, visibilityEffect as Function2<Any?, Any?, Any?>)
        val viewModelChanged = composer.changedInstance(indicatorViewModel)
        var disposal = composer.rememberedValue()
        if (viewModelChanged || disposal === empty) {
            disposal = DisposeCallback(indicatorShown, indicatorViewModel, 3)
            composer.updateRememberedValue(disposal)
        }
        // Keyed on the view model, so the disposal callback, holding the shared shown flag, runs
        // when the view model changes or this leaves the composition.
        Effects.disposableEffect(indicatorViewModel, disposal as Function1<Any?, Any?>, composer)
    } else {
        composer.skipToGroupEnd()
    }
    // The restarter captures isVisible and the caller's bits for recomposition from this scope.
    composer.endRestartGroup()?.updateBlock = BooleanRestarter(isVisible, changed, 3)
}

/**
 * Keeps, in input order, the display name of each source whose item is a RecommendedItem with a
 * non-null source and name; all other entries are dropped. Example: a RecommendedItem whose source
 * is named "A", a non-recommended item, and a RecommendedItem with a null source give ["A"]. An
 * empty list gives an empty list.
 */
fun collectNames(sources: List<InterestSource>): ArrayList<String> {
    return sources.mapNotNullTo(ArrayList()) { interestSource ->
        val interestItem = interestSource.item
        val recommendedItem = if (interestItem is RecommendedItem) interestItem else null
        recommendedItem?.source?.displayName
    }
}
