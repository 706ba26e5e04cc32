/*
 * Renders an album screen. It finds or creates an AlbumPageState in the shared StateStore under a
 * key derived from params. It then builds a presenter over that state and collects the presenter's
 * state flow. One-shot presenter events are routed to the changeName and close callbacks. After
 * that it draws AlbumContent and, on top of it, at most one pop-up chosen by the state's popUp.
 * Change flags for the eight arguments arrive packed in 3-bit slots of changed, so the whole body
 * can be skipped when none of them changed. On exit an AlbumPageRestart is registered so the
 * composer can re-run the function with the same arguments.
 */
package unnamed

import androidx.compose.runtime.Composer

fun AlbumPage(
    store: StateStore,
    params: AlbumParams,
    entryPoint: EntryPointType,
    openProfile: (UserId) -> Unit,
    openAddMedia: (Group) -> Unit,
    openChat: (NavigationTarget) -> Unit,
    changeName: (Group) -> Unit,
    close: () -> Unit,
    composer: Composer?,
    changed: Int
) {
    // Opens the restart group that endRestartGroup closes at the end, so every path through the
    // body must leave the groups balanced. The !! throws if composer is null.
    val restartComposer = composer!!.startRestartGroup(205698399)
    // Starts as the caller's flags and gains, for each argument the caller left undecided, a bit
    // saying whether the composer saw that argument change.
    var changed2 = changed

    // Each argument owns a 3-bit slot, and store's slot is 0x6. Zero there means the caller did
    // not decide, so the composer is asked, and 0x4 marks the argument changed while 0x2 marks it
    // the same. Later slots step by a factor of 8 (0x30, 0x180 and so on).
    if (changed and 0x6 == 0) {
        changed2 = changed or (if (restartComposer.changed(store)) 0x4 else 0x2)
    }
    if (changed and 0x30 == 0) {
        changed2 = changed2 or (if (restartComposer.changed(params)) 0x20 else 0x10)
    }
    if (changed and 0x180 == 0) {
        changed2 = changed2 or (if (restartComposer.changed(entryPoint)) 0x100 else 0x80)
    }
    if (changed and 0xc00 == 0) {
        // Function arguments are compared by instance with changedInstance rather than with
        // changed.
        changed2 = changed2 or (if (restartComposer.changedInstance(openProfile)) 0x800 else 0x400)
    }
    if (changed and 0x6000 == 0) {
        changed2 = changed2 or (if (restartComposer.changedInstance(openAddMedia)) 0x4000 else 0x2000)
    }
    if (changed and 0x30000 == 0) {
        changed2 = changed2 or (if (restartComposer.changedInstance(openChat)) 0x20000 else 0x10000)
    }
    if (changed and 0x180000 == 0) {
        changed2 = changed2 or (if (restartComposer.changedInstance(changeName)) 0x100000 else 0x80000)
    }
    if (changed and 0xc00000 == 0) {
        // When all eight arguments are unchanged, changed2 is
        // 0x2|0x10|0x80|0x400|0x2000|0x10000|0x80000|0x400000 = 0x492492, the value the skip test
        // compares against. The extra 0x1 in that test's mask must also be clear for a skip.
        changed2 = changed2 or (if (restartComposer.changedInstance(close)) 0x800000 else 0x400000)
    }
    // Skipped only when no argument changed and the composer allows skipping
    if (changed2 and 0x492493 != 0x492492 || !restartComposer.skipping) {
        // The key is built from params and the AlbumPageState class, so each distinct params value
        // gets its own state in store. The same keyString also names the presenter and the
        // collected state below, which ties all three together.
        val keyString = StoreKey.keyOf(arrayOf(params, AlbumPageState::class), restartComposer)
        val key = StoreKey.fromString(keyString)
        var found = store.find(key)
        // On the first visit a fresh AlbumPageState is stored, so later recompositions and the
        // presenter find this same instance.
        if (found == null) {
            val created = AlbumPageState(params, null)
            store.put(key, created)
            found = created
        }
        // Throws ClassCastException if a different type was stored under this key.
        val state = found as AlbumPageState
        val presenterKey = StoreKey.fromString(keyString)
        // Each remembered value is recreated when its keys change or nothing was stored yet
        restartComposer.startReplaceGroup(-921178985)
        // The factory is keyed on state, so a replaced state yields a new RememberFactoryAdapter
        // for rememberPresenter to build from.
        val stateChanged = restartComposer.changed(state)
        var factory = restartComposer.rememberedValue()
        if (stateChanged || factory === Composer.Empty) {
            factory = RememberFactoryAdapter(state)
            restartComposer.updateRememberedValue(factory)
        }
        // Closes the replace group opened above. Each startReplaceGroup in this function is paired
        // with one end(false), in the same order.
        restartComposer.end(false)
        val presenter = rememberPresenter(
            presenterKey,
            factory as RememberFactoryAdapter,
            restartComposer,
            0
        ) as AlbumPagePresenter
        // store is the third argument here, so its bits move from the 0x6 slot to the 0x380 slot:
        // 0x2 shifted left by 6 gives 0x80. The other slots pass 0 and are checked by the callee.
        val albumState = collectStoreState(
            presenter.stateFlow,
            StoreKey.fromString(keyString),
            store,
            restartComposer,
            (changed2 shl 6) and 0x380
        )
        val effectsFlow = presenter.effectsFlow
        restartComposer.startReplaceGroup(-921172523)
        // This is close's slot. It serves as an effect key below and is also passed unshifted to
        // AlbumContent, where close is again the eighth argument.
        val closeBits = changed2 and 0x1c00000
        // The handler captures changeName and close, so it is rebuilt only when one of them is
        // flagged as changed: 0x100000 in changeName's slot or 0x800000 in close's. A caller flag
        // of "same" keeps the old handler.
        val effectKeysChanged = (changed2 and 0x380000 == 0x100000) or (closeBits == 0x800000)
        var effectHandler = restartComposer.rememberedValue()
        if (effectKeysChanged || effectHandler === Composer.Empty) {
            val handler: suspend (AlbumPageEvent) -> Unit = { event ->
                when (event) {
                    is AlbumPageEvent.ChangeName -> changeName(event.group)
                    AlbumPageEvent.Close -> close()
                }
            }
            effectHandler = handler
            restartComposer.updateRememberedValue(handler)
        }
        restartComposer.end(false)
        CollectEvents(
            effectsFlow,
            null,
            effectHandler as suspend (AlbumPageEvent) -> Unit,
            restartComposer,
            0,
            1
        )
        restartComposer.startReplaceGroup(-921167654)
        // Keyed only on the presenter instance, as are the other presenter-bound actions below.
        val remembered3Changed = restartComposer.changedInstance(presenter)
        var remembered3 = restartComposer.rememberedValue()
        if (remembered3Changed || remembered3 === Composer.Empty) {
            remembered3 = ContextMenuAction(presenter)
            restartComposer.updateRememberedValue(remembered3)
        }
        restartComposer.end(false)
        ButtonComposable(
            false,
            remembered3 as () -> Unit,
            restartComposer,
            0,
            1
        )
        restartComposer.startReplaceGroup(-921162676)
        val remembered4Changed = restartComposer.changedInstance(presenter)
        var remembered4 = restartComposer.rememberedValue()
        if (remembered4Changed || remembered4 === Composer.Empty) {
            remembered4 = DeleteAlbumPopUpAction(presenter)
            restartComposer.updateRememberedValue(remembered4)
        }
        restartComposer.end(false)
        // AlbumContent takes the DeleteAlbumPopUpAction as its fourth argument, which pushes
        // openProfile, openAddMedia and openChat one slot later. Shifting left by 3 moves their
        // bits there; for example, openProfile's 0x400 becomes 0x2000 in the 0xe000 slot.
        val shifted = changed2 shl 3
        AlbumContent(
            store,
            params,
            entryPoint,
            remembered4 as DeleteAlbumPopUpAction,
            openProfile,
            openAddMedia,
            openChat,
            close,
            restartComposer,
            (changed2 and 0x3fe) or (shifted and 0xe000) or (shifted and 0x70000) or
                (shifted and 0x380000) or closeBits
        )
        // Reads the current popUp to pick the overlay. Each branch opens its own replace group, so
        // switching between pop-up kinds never reuses another branch's remembered slots.
        val popUp = (albumState.value as AlbumPageState).popUp
        if (popUp is AlbumPageState.PopUp.ContextMenu) {
            restartComposer.startReplaceGroup(-921154011)
            val param = popUp.params
            restartComposer.startReplaceGroup(-921152093)
            val remembered5Changed = restartComposer.changedInstance(presenter)
            var remembered5 = restartComposer.rememberedValue()
            if (remembered5Changed || remembered5 === Composer.Empty) {
                remembered5 = LeaveAlbumPopUpAction(presenter)
                restartComposer.updateRememberedValue(remembered5)
            }
            restartComposer.end(false)
            restartComposer.startReplaceGroup(-921149589)
            val remembered6Changed = restartComposer.changedInstance(presenter)
            var remembered6 = restartComposer.rememberedValue()
            if (remembered6Changed || remembered6 === Composer.Empty) {
                remembered6 = DeleteMediaParamsAction(presenter)
                restartComposer.updateRememberedValue(remembered6)
            }
            restartComposer.end(false)
            restartComposer.startReplaceGroup(-921146804)
            val remembered7Changed = restartComposer.changedInstance(presenter)
            var remembered7 = restartComposer.rememberedValue()
            if (remembered7Changed || remembered7 === Composer.Empty) {
                remembered7 = GroupContextMenuParams(presenter)
                restartComposer.updateRememberedValue(remembered7)
            }
            restartComposer.end(false)
            restartComposer.startReplaceGroup(-921143987)
            val remembered8Changed = restartComposer.changedInstance(presenter)
            var remembered8 = restartComposer.rememberedValue()
            if (remembered8Changed || remembered8 === Composer.Empty) {
                remembered8 = ValidReportsCallback(presenter)
                restartComposer.updateRememberedValue(remembered8)
            }
            restartComposer.end(false)
            restartComposer.startReplaceGroup(-921141154)
            // ScopeHolder also captures popUp, so it is rebuilt when the pop-up changes, not only
            // when the presenter does.
            val remembered9Changed = restartComposer.changedInstance(presenter) or restartComposer.changed(popUp)
            var remembered9 = restartComposer.rememberedValue()
            if (remembered9Changed || remembered9 === Composer.Empty) {
                remembered9 = ScopeHolder(presenter, popUp)
                restartComposer.updateRememberedValue(remembered9)
            }
            restartComposer.end(false)
            restartComposer.startReplaceGroup(-921137990)
            val remembered10Changed = restartComposer.changedInstance(presenter)
            var remembered10 = restartComposer.rememberedValue()
            if (remembered10Changed || remembered10 === Composer.Empty) {
                remembered10 = StateHolder2(presenter)
                restartComposer.updateRememberedValue(remembered10)
            }
            restartComposer.end(false)
            GroupContextMenu(
                param,
                remembered5 as () -> Unit,
                remembered6 as DeleteMediaParamsAction,
                remembered7 as (Group) -> Unit,
                remembered8 as (GroupMedia) -> Unit,
                remembered9 as () -> Unit,
                remembered10 as () -> Unit,
                restartComposer,
                0
            )
            restartComposer.end(false)
        } else if (popUp == AlbumPageState.PopUp.ReportedInfo) {
            restartComposer.startReplaceGroup(-921135147)
            val string = stringResource(ResStrings.group_state_added_to_folder, restartComposer)
            restartComposer.startReplaceGroup(-921132518)
            val remembered11Changed = restartComposer.changedInstance(presenter)
            var remembered11 = restartComposer.rememberedValue()
            if (remembered11Changed || remembered11 === Composer.Empty) {
                remembered11 = ReportedInfoClose(presenter)
                restartComposer.updateRememberedValue(remembered11)
            }
            restartComposer.end(false)
            InfoPopUp(
                string,
                remembered11 as () -> Unit,
                restartComposer,
                0
            )
            restartComposer.end(false)
        } else if (popUp is AlbumPageState.PopUp.DeleteAlbumPopUp) {
            restartComposer.startReplaceGroup(-921129664)
            val group = popUp.group
            restartComposer.startReplaceGroup(-921127686)
            val remembered11Changed = restartComposer.changedInstance(presenter)
            var remembered11 = restartComposer.rememberedValue()
            if (remembered11Changed || remembered11 === Composer.Empty) {
                remembered11 = DeleteAlbumAction(presenter)
                restartComposer.updateRememberedValue(remembered11)
            }
            restartComposer.end(false)
            DeleteGroupMenu(
                group,
                remembered11 as () -> Unit,
                restartComposer,
                0
            )
            restartComposer.end(false)
        } else if (popUp is AlbumPageState.PopUp.LeaveAlbumPopUp) {
            restartComposer.startReplaceGroup(-921124799)
            val group = popUp.group
            restartComposer.startReplaceGroup(-921122790)
            val remembered11Changed = restartComposer.changedInstance(presenter)
            var remembered11 = restartComposer.rememberedValue()
            if (remembered11Changed || remembered11 === Composer.Empty) {
                remembered11 = LeaveAlbumAction(presenter)
                restartComposer.updateRememberedValue(remembered11)
            }
            restartComposer.end(false)
            LeaveGroupMenu(
                group,
                remembered11 as () -> Unit,
                restartComposer,
                0
            )
            restartComposer.end(false)
        } else if (popUp is AlbumPageState.PopUp.DeleteMediaParams) {
            restartComposer.startReplaceGroup(-921119866)
            val media = popUp.media
            restartComposer.startReplaceGroup(-921117702)
            val remembered11Changed = restartComposer.changedInstance(presenter)
            var remembered11 = restartComposer.rememberedValue()
            if (remembered11Changed || remembered11 === Composer.Empty) {
                remembered11 = DeleteMediaAction(presenter)
                restartComposer.updateRememberedValue(remembered11)
            }
            restartComposer.end(false)
            DeleteGroupMediaMenu(
                media,
                remembered11 as () -> Unit,
                restartComposer,
                0
            )
            restartComposer.end(false)
        } else {
            // A null popUp shows no overlay. Any non-null popUp that matched none of the branches
            // above throws the error built by whenBranchError.
            if (popUp != null) {
                throw whenBranchError(restartComposer, -921155619, false)
            }
            // This empty group keeps the group structure parallel to the branches above when no
            // pop-up is shown.
            restartComposer.startReplaceGroup(-921115602)
            restartComposer.end(false)
        }
    } else {
        // Nothing changed, so the composer reuses everything it recorded for this group last time.
        restartComposer.skipToGroupEnd()
    }
    val endRestartGroup = restartComposer.endRestartGroup()
    // A null scope means there is nothing for the composer to restart, so no re-entry lambda is
    // registered.
    if (endRestartGroup == null) {
        return
    }
    // Re-entry passes the caller's original changed rather than changed2, so the argument checks
    // run again on restart.
    endRestartGroup.updateScope(AlbumPageRestart(
        store,
        params,
        entryPoint,
        openProfile,
        openAddMedia,
        openChat,
        changeName,
        close,
        changed
    ))
}
