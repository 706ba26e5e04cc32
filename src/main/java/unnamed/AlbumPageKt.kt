package unnamed

import unnamed.AlbumPageLetters.e
import unnamed.AlbumPageLetters.k

fun AlbumPage(
    store: StateStore<Any, Any>,
    params: AlbumParams,
    entryPoint: EntryPointType,
    openProfile: (UserId) -> Unit,
    openAddMedia: (Group) -> Unit,
    openChat: (NavigationTarget) -> Unit,
    changeName: (Group) -> Unit,
    close: () -> Unit,
    composer: DQ?,
    changed: Int
) {
    val restartComposer = composer!!.o(205698399)
    var changed2 = changed

    // Each argument has a three-bit field starting at bit 1: store 0xe, params 0x70, entryPoint
    // 0x380, and so on up to close at 0x1c00000. When the caller left a field empty, the higher
    // bit is set if the check returns true and the lower bit otherwise.
    if (changed and 0x6 == 0) {
        changed2 = changed or (if (restartComposer.I(store)) 0x4 else 0x2)
    }
    if (changed and 0x30 == 0) {
        changed2 = changed2 or (if (restartComposer.I(params)) 0x20 else 0x10)
    }
    if (changed and 0x180 == 0) {
        changed2 = changed2 or (if (restartComposer.I(entryPoint)) 0x100 else 0x80)
    }
    if (changed and 0xc00 == 0) {
        changed2 = changed2 or (if (restartComposer.k(openProfile)) 0x800 else 0x400)
    }
    if (changed and 0x6000 == 0) {
        changed2 = changed2 or (if (restartComposer.k(openAddMedia)) 0x4000 else 0x2000)
    }
    if (changed and 0x30000 == 0) {
        changed2 = changed2 or (if (restartComposer.k(openChat)) 0x20000 else 0x10000)
    }
    if (changed and 0x180000 == 0) {
        changed2 = changed2 or (if (restartComposer.k(changeName)) 0x100000 else 0x80000)
    }
    if (changed and 0xc00000 == 0) {
        changed2 = changed2 or (if (restartComposer.k(close)) 0x800000 else 0x400000)
    }
    // Skipped only when no argument changed and the composer allows skipping
    if (changed2 and 0x492493 != 0x492492 || !restartComposer.r()) {
        // The state, the presenter and the collected flow all use this one key string, so they
        // resolve to the same store entry for the same params.
        val keyString = StoreKey.keyOf(arrayOf(params, AlbumPageState::class), restartComposer)
        val key = StoreKey.fromString(keyString)
        var found = store.find(key)
        // On the first lookup, a fresh AlbumPageState is created and stored, so later passes reuse
        // that instance instead of rebuilding it.
        if (found == null) {
            val created = AlbumPageState(params, null)
            store.put(key, created)
            found = created
        }
        // This cast throws if something other than an AlbumPageState was stored under this key.
        val state = found as AlbumPageState
        val presenterKey = StoreKey.fromString(keyString)
        // Each remembered value is recreated when its keys change or nothing was stored yet
        restartComposer.e(-921178985)
        val stateChanged = restartComposer.I(state)
        var factory = restartComposer.f()
        if (stateChanged || factory === DQ.a.b) {
            factory = RememberFactoryAdapter(state)
            restartComposer.C(factory)
        }
        restartComposer.U(false)
        val presenter = rememberPresenter(
            presenterKey,
            factory as RememberFactoryAdapter,
            restartComposer,
            0
        ) as AlbumPagePresenter
        val albumState = collectStoreState(
            presenter.stateFlow,
            StoreKey.fromString(keyString),
            store,
            restartComposer,
            (changed2 shl 6) and 0x380
        )
        val effectsFlow = presenter.effectsFlow
        restartComposer.e(-921172523)
        val closeBits = changed2 and 0x1c00000
        // The handler captures changeName and close, so it is rebuilt only when one of their
        // fields carries the higher bit: 0x100000 or 0x800000.
        val effectKeysChanged = (changed2 and 0x380000 == 0x100000) or (closeBits == 0x800000)
        var effectHandler = restartComposer.f()
        if (effectKeysChanged || effectHandler === DQ.a.b) {
            val handler: suspend (AlbumPageEvent) -> Unit = { event ->
                when (event) {
                    is AlbumPageEvent.ChangeName -> changeName(event.group)
                    AlbumPageEvent.Close -> close()
                }
            }
            effectHandler = handler
            restartComposer.C(handler)
        }
        restartComposer.U(false)
        CollectEvents(
            effectsFlow,
            null,
            effectHandler as suspend (AlbumPageEvent) -> Unit,
            restartComposer,
            0,
            1
        )
        restartComposer.e(-921167654)
        val remembered3Changed = restartComposer.k(presenter)
        var remembered3 = restartComposer.f()
        if (remembered3Changed || remembered3 === DQ.a.b) {
            remembered3 = ContextMenuAction(presenter)
            restartComposer.C(remembered3)
        }
        restartComposer.U(false)
        ButtonComposable(
            false,
            remembered3 as () -> Unit,
            restartComposer,
            0,
            1
        )
        restartComposer.e(-921162676)
        val remembered4Changed = restartComposer.k(presenter)
        var remembered4 = restartComposer.f()
        if (remembered4Changed || remembered4 === DQ.a.b) {
            remembered4 = DeleteAlbumPopUpAction(presenter)
            restartComposer.C(remembered4)
        }
        restartComposer.U(false)
        // AlbumContent takes the arguments in a different order. The deletion action takes bits
        // 10-12 and gets no flags. openProfile, openAddMedia and openChat each move up one slot,
        // so 0x800 becomes 0x4000. changeName is dropped, and close keeps its own slot.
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
        // At most one pop-up is shown per pass, chosen by the pop-up type in the collected state.
        val popUp = (albumState.value as AlbumPageState).popUp
        if (popUp is AlbumPageState.PopUp.ContextMenu) {
            // Every branch opens with its own e call and closes with U(false). These calls must
            // stay paired when branches change.
            restartComposer.e(-921154011)
            val param = popUp.params
            restartComposer.e(-921152093)
            val remembered5Changed = restartComposer.k(presenter)
            var remembered5 = restartComposer.f()
            if (remembered5Changed || remembered5 === DQ.a.b) {
                remembered5 = LeaveAlbumPopUpAction(presenter)
                restartComposer.C(remembered5)
            }
            restartComposer.U(false)
            restartComposer.e(-921149589)
            val remembered6Changed = restartComposer.k(presenter)
            var remembered6 = restartComposer.f()
            if (remembered6Changed || remembered6 === DQ.a.b) {
                remembered6 = DeleteMediaParamsAction(presenter)
                restartComposer.C(remembered6)
            }
            restartComposer.U(false)
            restartComposer.e(-921146804)
            val remembered7Changed = restartComposer.k(presenter)
            var remembered7 = restartComposer.f()
            if (remembered7Changed || remembered7 === DQ.a.b) {
                remembered7 = GroupContextMenuParams(presenter)
                restartComposer.C(remembered7)
            }
            restartComposer.U(false)
            restartComposer.e(-921143987)
            val remembered8Changed = restartComposer.k(presenter)
            var remembered8 = restartComposer.f()
            if (remembered8Changed || remembered8 === DQ.a.b) {
                remembered8 = ValidReportsCallback(presenter)
                restartComposer.C(remembered8)
            }
            restartComposer.U(false)
            restartComposer.e(-921141154)
            // ScopeHolder captures the pop-up as well as the presenter, so a different pop-up
            // value rebuilds it. The other actions depend only on the presenter.
            val remembered9Changed = restartComposer.k(presenter) or restartComposer.I(popUp)
            var remembered9 = restartComposer.f()
            if (remembered9Changed || remembered9 === DQ.a.b) {
                remembered9 = ScopeHolder(presenter, popUp)
                restartComposer.C(remembered9)
            }
            restartComposer.U(false)
            restartComposer.e(-921137990)
            val remembered10Changed = restartComposer.k(presenter)
            var remembered10 = restartComposer.f()
            if (remembered10Changed || remembered10 === DQ.a.b) {
                remembered10 = StateHolder2(presenter)
                restartComposer.C(remembered10)
            }
            restartComposer.U(false)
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
            restartComposer.U(false)
        } else if (popUp == AlbumPageState.PopUp.ReportedInfo) {
            restartComposer.e(-921135147)
            val string = kt2.c(ResStrings.group_state_added_to_folder, restartComposer)
            restartComposer.e(-921132518)
            val remembered11Changed = restartComposer.k(presenter)
            var remembered11 = restartComposer.f()
            if (remembered11Changed || remembered11 === DQ.a.b) {
                remembered11 = ReportedInfoClose(presenter)
                restartComposer.C(remembered11)
            }
            restartComposer.U(false)
            InfoPopUp(
                string,
                remembered11 as () -> Unit,
                restartComposer,
                0
            )
            restartComposer.U(false)
        } else if (popUp is AlbumPageState.PopUp.DeleteAlbumPopUp) {
            restartComposer.e(-921129664)
            val group = popUp.group
            restartComposer.e(-921127686)
            val remembered11Changed = restartComposer.k(presenter)
            var remembered11 = restartComposer.f()
            if (remembered11Changed || remembered11 === DQ.a.b) {
                remembered11 = DeleteAlbumAction(presenter)
                restartComposer.C(remembered11)
            }
            restartComposer.U(false)
            DeleteGroupMenu(
                group,
                remembered11 as () -> Unit,
                restartComposer,
                0
            )
            restartComposer.U(false)
        } else if (popUp is AlbumPageState.PopUp.LeaveAlbumPopUp) {
            restartComposer.e(-921124799)
            val group = popUp.group
            restartComposer.e(-921122790)
            val remembered11Changed = restartComposer.k(presenter)
            var remembered11 = restartComposer.f()
            if (remembered11Changed || remembered11 === DQ.a.b) {
                remembered11 = LeaveAlbumAction(presenter)
                restartComposer.C(remembered11)
            }
            restartComposer.U(false)
            LeaveGroupMenu(
                group,
                remembered11 as () -> Unit,
                restartComposer,
                0
            )
            restartComposer.U(false)
        } else if (popUp is AlbumPageState.PopUp.DeleteMediaParams) {
            restartComposer.e(-921119866)
            val media = popUp.media
            restartComposer.e(-921117702)
            val remembered11Changed = restartComposer.k(presenter)
            var remembered11 = restartComposer.f()
            if (remembered11Changed || remembered11 === DQ.a.b) {
                remembered11 = DeleteMediaAction(presenter)
                restartComposer.C(remembered11)
            }
            restartComposer.U(false)
            DeleteGroupMediaMenu(
                media,
                remembered11 as () -> Unit,
                restartComposer,
                0
            )
            restartComposer.U(false)
        } else {
            // A null pop-up shows nothing. Any pop-up type without a branch above throws, so each
            // new type needs its own branch.
            if (popUp != null) {
                throw whenBranchError(restartComposer, -921155619, false)
            }
            // The empty pair keeps the null case structured like the other branches.
            restartComposer.e(-921115602)
            restartComposer.U(false)
        }
    } else {
        // When skipping, the body is not run and previously remembered values stay as they are.
        restartComposer.y()
    }
    val endRestartGroup = restartComposer.Y()
    // With no restart scope there is nothing to schedule, so the function returns.
    if (endRestartGroup == null) {
        return
    }
    // The restart receives the original changed value, not changed2, so a re-run works out the
    // argument bits again.
    endRestartGroup.d = AlbumPageRestart(
        store,
        params,
        entryPoint,
        openProfile,
        openAddMedia,
        openChat,
        changeName,
        close,
        changed
    )
}
