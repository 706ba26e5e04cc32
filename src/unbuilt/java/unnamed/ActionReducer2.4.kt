/*
 * Four reducers share this class, one per screen model. Each one casts the shared `state`,
 * `action` and `owner` fields to its own types and returns the next state, usually built with
 * `copy`. `owner` is fixed when the object is built, while `state` and `action` must be assigned
 * before a reducer runs. Several branches also post events or launch coroutines on the owner, so a
 * reduction does more than compute a value. None of the reducers reads its `result` parameter.
 */
package unnamed

import kotlin.coroutines.Continuation

// Reduces the current state and an action into the next state.
class ActionReducer2(
    @JvmField val owner: Any?,
    resultContinuation: Continuation<*>?
) : SuspendLambdaBase(resultContinuation), Reducer {

    /**
     * Read by whichever reducer runs, which casts it to that reducer's own state type; a value of
     * another type makes the cast throw ClassCastException.
     */
    @JvmField
    var state: Any? = null

    @JvmField
    var action: Any? = null

    /**
     * The owner's `lastLoadingResultReceived` flag persists between calls: LoadIdle clears it, a
     * LoadResult carrying items sets it, and LoadCached reads it.
     */
    private fun reduceLoadState(result: Any?): Any {
        val data = this.state as InboxState
        val owner = this.owner as InboxLoader
        return when (val action = this.action as LoadAction) {
            is LoadIdle -> {
                owner.lastLoadingResultReceived = false
                InboxState.INITIAL
            }
            is LoadResult -> {
                // A LoadResult with null items keeps the previous items but still replaces the
                // progress, so progress-only updates leave the list intact.
                val loaded = data.copy(
                    items = action.items ?: data.items,
                    loadProgress = action.progress
                )
                if (action.items != null) {
                    owner.lastLoadingResultReceived = true
                }
                loaded
            }
            is LoadEmpty -> {
                // Keeps the current items and only resets the progress.
                data.copy(loadProgress = InitialLoadProgress)
            }
            is LoadCached -> {
                // Cached items are ignored once a real load result has arrived.
                if (owner.lastLoadingResultReceived) {
                    data
                } else {
                    data.copy(items = action.items)
                }
            }
        }
    }

    private fun reduceActions(result: Any?): Any {
        val data = this.state as GroupListState
        val owner = this.owner as GroupListModel
        return when (val action = this.action as GroupListAction) {
            is ItemsLoaded -> {
                val loaded = action.data
                // Drops hidden items and groups of the excluded types. A DIRECT group is kept only
                // if it has members: with 0 members it is dropped, with 2 it stays.
                val visibleItems = loaded.items.filter { item ->
                    val group = item.group
                    !item.hidden &&
                        group.type != GroupType.UNSUPPORTED &&
                        group.type != GroupType.SAVED &&
                        group.type != GroupType.ROOM &&
                        (group.type != GroupType.DIRECT || group.members.count() > 0)
                }
                // Used below to prune `deletedIds` down to groups that are still visible.
                val activeUuids = visibleItems.map { ActiveRef(it.group.id) }.toSet()
                // Collects share-link parameters only from groups whose newest media is still
                // publishing locally and whose source is a SharedGroupSource.
                val shareLinkParams = visibleItems.map { it.group }
                    .filter { it.media.last?.publishState == PublishState.LOCAL_PUBLISHING }
                    .mapNotNull { (it.source as? SharedGroupSource)?.shareLinkParams }
                // The list position is reset only when the set of visible groups changed.
                val listState = if (data.items.map { ActiveRef(it.group.id) } != visibleItems.map { ActiveRef(it.group.id) }) {
                    // List equality is order-sensitive, so reordering the same groups also resets
                    // the position here.
                    ListState(0, 3, 0)
                } else {
                    data.listState
                }
                // Ids of groups that are no longer visible are discarded, so the set never refers
                // to vanished items.
                val deletedIds = data.deletedIds.filter { activeUuids.contains(it) }.toSet()
                // A pop-up that is already shown takes precedence; the share-link pop-up appears
                // only when no other pop-up is set.
                val popUp = data.popUp ?: if (shareLinkParams.isNotEmpty()) {
                    ShareLinkObtained(shareLinkParams)
                } else {
                    null
                }
                data.copy(
                    items = visibleItems,
                    loadProgress = loaded.loadProgress,
                    listState = listState,
                    deletedIds = deletedIds,
                    popUp = popUp
                )
            }
            is SelectionCleared -> {
                data.copy(
                    deletedIds = emptySet()
                )
            }
            is RefreshAction -> {
                // Requests a reload through the owner's event channel and closes any open pop-up
                // in the returned state.
                owner.events.post(RefreshEvent)
                data.copy(
                    popUp = null
                )
            }
            is GroupMenuOpened -> {
                data.copy(
                    popUp = GroupMenuPopUp(action.summary)
                )
            }
            is MenuDismissedAction -> {
                data.copy(
                    popUp = GroupMenuDismissed
                )
            }
            is LeaveGroupRequested -> {
                data.copy(
                    popUp = LeaveGroupPopUp(action.group)
                )
            }
            is RenameRequested -> {
                data.copy(
                    popUp = RenamePopUp(action.group)
                )
            }
            is MediaRequested -> {
                data.copy(
                    popUp = MediaPopUp(action.uri)
                )
            }
            is GroupPopUpRequested -> {
                data.copy(
                    popUp = GroupPopUp(action.group)
                )
            }
            is ChangeNameRequested -> {
                val updated = data.copy(
                    popUp = null
                )
                // The event is posted after the cleared state is built, and that state is returned
                // unchanged.
                owner.events.post(ChangeNameEvent(action.group))
                updated
            }
            is ItemOpened -> {
                val item = action.item
                val group = action.group
                // Branches on the share-link status. ActiveStatus leaves the state untouched.
                // BlockedStatus launches `openItem` with the current state. ErrorState launches
                // `fetchAndOpenItem` and switches the status to ActiveStatus, so a repeated open
                // does nothing while that status lasts. The launched work runs after this reducer
                // has returned.
                when (data.shareLinkData) {
                    is ActiveStatus -> {
                        data
                    }
                    is BlockedStatus -> {
                        owner.scope.launch { owner.openItem(data, item, group) }
                        data
                    }
                    is ErrorState -> {
                        owner.scope.launch { owner.fetchAndOpenItem(item, group) }
                        data.copy(
                            shareLinkData = ActiveStatus
                        )
                    }
                }
            }
            is ShareLinkRequested -> {
                data.copy(
                    shareLinkData = BlockedStatus(action.derivedState)
                )
            }
            is ErrorRequested -> {
                // Any earlier share-link status is replaced by an ErrorState carrying null.
                data.copy(
                    shareLinkData = ErrorState(null)
                )
            }
            is PopUpsRequested -> {
                data.copy(
                    popUp = ItemsPopUp(action.items)
                )
            }
            is ClearRequested -> {
                data.copy(
                    popUp = null
                )
            }
            is DismissRequested -> {
                data.copy(
                    popUp = DismissConfirmation
                )
            }
        }
    }

    private fun reduceFetchState(result: Any?): Any {
        val data = this.state as MediaPagerState
        val owner = this.owner as MediaPagerModel
        return when (val action = this.action as MediaPagerAction) {
            is EmptyAction -> {
                // The `layoutHandled` flag makes the split-empty refresh happen once; later
                // EmptyActions return the state unchanged.
                if (!data.layoutHandled && data.layout == LayoutMode.SPLIT_EMPTY_LIVE_ACTIVITY) {
                    owner.refresh(data.copy(layoutHandled = true))
                } else {
                    data
                }
            }
            is LoadedMediaAction -> {
                val progress = action.status
                // Only a BlockedStatus carries loaded media, and its value is cast to MediaGroup;
                // any other status yields an empty list.
                val items = ((progress as? BlockedStatus)?.value as MediaGroup?)?.media ?: emptyList()
                val value = action.value
                // Jumps to the last item when the loaded media differ from the shown ones.
                val index = if (items.map { it.item } != data.visibleItems().map { it.item }) {
                    // When the loaded items differ from the visible ones, the index jumps to the
                    // last item. With 4 items it becomes 3; with none, `lastIndex` is -1 and the
                    // index falls back to 0.
                    val lastIndex = items.lastIndex
                    if (lastIndex >= 0) lastIndex else 0
                } else {
                    data.index
                }
                data.copy(
                    hourStartMs = value,
                    progress = progress,
                    index = index
                )
            }
            is IndexChanged -> {
                // The result is clamped to the visible range. With index 2, delta +5 and 4 visible
                // items, 7 is clamped to 3; with no visible items the upper bound is 0, so the
                // index becomes 0.
                val count = data.index + action.delta
                val maxIndex = data.visibleItems().size - 1
                data.copy(
                    index = count.coerceIn(0, if (maxIndex < 0) 0 else maxIndex)
                )
            }
            is MediaSelected -> {
                // Posts an event only when there is a current media with a group; the state itself
                // never changes.
                val group = data.currentMedia()?.group
                if (group != null) {
                    owner.events.post(MediaSelectedEvent(group, action.uri))
                }
                data
            }
            is FullscreenRequested -> {
                val group = data.currentMedia()?.group
                if (group != null) {
                    // Opens the viewer on every media of the current group, starting at the
                    // requested position.
                    val viewerArgs = MediaViewerArgs(ViewerOptions(false), group.media, action.position, false)
                    owner.events.post(OpenViewerEvent(viewerArgs))
                }
                data
            }
            is RetryRequested -> {
                // Returns whatever state the owner's refresh produces from the current one.
                owner.refresh(data)
            }
            is ProgressReported -> {
                data.copy(
                    shareStatus = BlockedStatus(action.progress)
                )
            }
            is ErrorReported -> {
                data.copy(
                    shareStatus = ErrorState(null)
                )
            }
        }
    }

    private fun reduceSetupState(result: Any?): Any {
        var data = this.state as SetupState
        val owner = this.owner as SetupModel
        return when (val action = this.action as SetupAction) {
            is StartSetup -> {
                // Loading starts only when the status is not StatusReady. The reassigned `data`
                // carries StatusLoading into the step check below, so `advance` sees it.
                if (data.status !is StatusReady) {
                    owner.scope.launch { owner.loadStatus() }
                    data = data.copy(status = StatusLoading)
                }
                if (data.step is PendingStep) {
                    owner.advance(data, null)
                } else {
                    data
                }
            }
            is StatusChanged -> {
                data.copy(status = action.status)
            }
            is ValueSelected -> {
                owner.select(data, action.value)
            }
            is StepChanged -> {
                val step = action.step
                if (step is ConfirmStep) {
                    val current = data.step
                    // Confirming an edit applies the value that is still pending.
                    if (current is EditStep && current.value != null) {
                        // Returns from the whole reducer with the result of `select`, which
                        // receives a state whose step is already the ConfirmStep.
                        return owner.select(data.copy(step = step), current.value)
                    }
                }
                data.copy(step = step)
            }
            is InputChanged -> {
                // Stores the new input without any validation.
                data.copy(input = action.input)
            }
        }
    }
}
