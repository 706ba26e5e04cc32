/*
 * Drives a screen for picking photos and publishing them to a group as a reducer. Every
 * ScreenAction, whether from sendAction or raised internally, is emitted into a shared flow and
 * folded by scan into a new AddMediaToGroupState, exposed as a StateFlow. Slow work such as
 * loading media, loading groups, watching the newest media and publishing is launched in the scope
 * and reports back by emitting further actions, so each result re-enters through the same fold.
 * One-off UI commands leave through the effects flow. Media cursors are cached in state per
 * category class, and are closed when replaced, when the Around entry is dropped, or by
 * closeMediaResources.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.AddMediaToGroupState.GroupsState
import unnamed.AddMediaToGroupState.PhotoCategory
import unnamed.AddMediaToGroupState.PhotoImage as SelectedMedia
import unnamed.AddMediaToGroupState.PopUp

/**
 * shouldShowMediaPickerTip and observeIsGroupLocked are only subscribed in init, so they aren't
 * kept as properties; their values arrive as TipStatusReceived and GroupLockStatusReceived
 * actions.
 */
class AddMediaToGroupPresenter(
    private val scope: CoroutineScope,
    initialState: AddMediaToGroupState,
    private val publishGroupMedia: PublishGroupUseCase,
    shouldShowMediaPickerTip: ShouldShowMediaPickerTip,
    private val mediaPickerTipShown: MediaPickerTipShown,
    private val observeGroup: GroupFlows,
    private val pickerGroupsProvider: PickerGroupsProvider,
    observeIsGroupLocked: ObserveIsGroupLocked
) {

    /**
     * Holds the collector started by ObserveLastMedia and stays null until that action first
     * arrives.
     */
    private var mediaPickerJob: Job? = null

    /**
     * tryEmit is called inside the scan lambda, whose result must be returned without waiting on
     * the UI. The one-slot buffer lets one effect queue while a collector is still busy. When that
     * slot is full, or no one is collecting, the effect is dropped.
     */
    private val _effects = MutableSharedFlow<GroupDialogAction>(extraBufferCapacity = 1)
    val effects: SharedFlow<GroupDialogAction> = _effects.asSharedFlow()

    /**
     * Has no buffer, so handleAction suspends until the fold's collector takes the action. This is
     * why non-suspending callers go through scope.launch.
     */
    private val actions = MutableSharedFlow<ScreenAction>()

    // Every action is folded into the next state, starting with LoadInitial.
    val state: StateFlow<AddMediaToGroupState> = initialState.copy(isInProcess = false).let { initial ->
        actions
            .onStart { emit(ScreenAction.LoadInitial) }
            .scan(initial) { state, action ->
                when (action) {
                    is ScreenAction.LoadInitial -> {
                        // refreshMedia only launches a load and returns nothing, so the state
                        // produced here is the one from loadGroups.
                        refreshMedia(state)
                        loadGroups(state)
                    }
                    is ScreenAction.RefreshGroups -> loadGroups(state)
                    is ScreenAction.GroupsUpdate -> {
                        // The first group of the new list becomes the selection and replaces any
                        // earlier choice. Loading and Error clear it to null, which keeps
                        // PublishClicked from publishing.
                        val groupsState = action.groupsState
                        val groups = when (groupsState) {
                            is GroupsState.All -> groupsState.groups
                            is GroupsState.Single -> listOf(groupsState.group)
                            GroupsState.Loading -> emptyList()
                            GroupsState.Error -> emptyList()
                        }
                        state.copy(groupsState = groupsState, selectedGroupId = groups.firstOrNull()?.id)
                    }
                    is ScreenAction.ObserveLastMedia -> {
                        // Cancelling the previous collector first keeps repeated ObserveLastMedia
                        // actions from stacking collectors.
                        mediaPickerJob?.cancel()
                        val types = listOf(MediaType.IMAGE)
                        val latestMedia = (ComponentHolder.get() as MediaPickerComponent)
                            .mediaStore()
                            .observeLatest(types)
                        // Each emitted item re-enters as LastMediaReceived. The state returned now
                        // is unchanged, and lastMedia updates later.
                        mediaPickerJob = latestMedia
                            .onEach { handleAction(ScreenAction.LastMediaReceived(it)) }
                            .launchIn(scope)
                        state
                    }
                    is ScreenAction.LastMediaReceived -> state.copy(lastMedia = action.media)
                    is ScreenAction.GroupSelected -> state.copy(selectedGroupId = action.group?.id)
                    is ScreenAction.CategorySelected -> replaceAction(state, action.category)
                    is ScreenAction.MediaDataLoaded -> {
                        val mediaData = action.mediaData
                        // The cursor already stored for this category class is closed only when
                        // the loaded data carries a different cursor object. The reference check
                        // avoids closing a cursor that is being kept. A null mediaData leaves the
                        // state as it is.
                        val previousCursor = mediaData?.let { state.cursors[it.category::class]?.cursor }
                        if (previousCursor !== mediaData?.cursor) previousCursor?.close()
                        state.copy(
                            cursors = if (mediaData != null) {
                                // Keyed by the category's class, so two Camera values with
                                // different timestamps share one slot.
                                state.cursors.put(mediaData.category::class, mediaData)
                            } else {
                                state.cursors
                            }
                        )
                    }
                    is ScreenAction.NextPage -> {
                        // The page index is clamped to the last item: with 5 items and index 4,
                        // NextPage stays at 4.
                        val mediaData = state.mediaData
                        val nextIndex = mediaData.currentIndex + 1
                        val lastIndex = mediaData.items.lastIndex
                        withPageIndex(state, if (nextIndex > lastIndex) lastIndex else nextIndex)
                    }
                    is ScreenAction.PreviousPage -> {
                        // Clamped at 0, so from index 0 PreviousPage stays at 0.
                        val previousIndex = state.mediaData.currentIndex - 1
                        withPageIndex(state, if (previousIndex >= 0) previousIndex else 0)
                    }
                    is ScreenAction.CameraReopened -> {
                        // Only acts when idle in the Camera category. While the animation tip is
                        // pending, the popup is shown instead.
                        val category = state.category
                        if (!state.isInProcess && category is PhotoCategory.Camera) {
                            if (state.shouldShowAnimationTip) {
                                state.copy(popUp = PopUp.AnimationTip)
                            } else {
                                // The new Camera carries a fresh timestamp and keeps its item. If
                                // it compares unequal to the category of the loaded mediaData,
                                // refreshMedia reloads.
                                val updatedState = state.copy(
                                    category = PhotoCategory.Camera(AppClock.current().now(), category.item)
                                )
                                refreshMedia(updatedState)
                                updatedState
                            }
                        } else {
                            state
                        }
                    }
                    is ScreenAction.CameraClicked -> {
                        // Same guard and tip handling as CameraReopened, but the camera is opened
                        // through an effect and the state is not changed.
                        if (!state.isInProcess && state.category is PhotoCategory.Camera) {
                            if (state.shouldShowAnimationTip) {
                                state.copy(popUp = PopUp.AnimationTip)
                            } else {
                                _effects.tryEmit(GroupDialogAction.OpenCamera)
                                state
                            }
                        } else {
                            state
                        }
                    }
                    is ScreenAction.PhotoTaken -> {
                        if (!state.isInProcess) {
                            // The photo becomes the only selection, at index 0. The category
                            // switches to Camera holding that item, and any earlier selection is
                            // discarded.
                            val item = SelectedMedia(0, action.media)
                            val updatedState = state.copy(
                                category = PhotoCategory.Camera(item = item),
                                selectedImages = setOf(item)
                            )
                            refreshMedia(updatedState)
                            updatedState
                        } else {
                            state
                        }
                    }
                    is ScreenAction.GalleryImagesPicked -> {
                        if (!state.isInProcess) {
                            // Entries with an empty path are dropped before indexing, so indexes
                            // stay contiguous. For example, paths a, (empty), b become items 0 for
                            // a and 1 for b.
                            val items = action.images
                                .filter { it.path.isNotEmpty() }
                                .map { MediaItem.Image(0L, it.path, null) }
                                .mapIndexed { index, media -> SelectedMedia(index, media) }
                            // If every path is empty the pick is ignored and the current category
                            // stays.
                            if (items.isNotEmpty()) {
                                val updatedState = state.copy(
                                    category = PhotoCategory.NativeGallery(items),
                                    selectedImages = items.toSet()
                                )
                                refreshMedia(updatedState)
                                updatedState
                            } else {
                                state
                            }
                        } else {
                            state
                        }
                    }
                    is ScreenAction.MediaClicked -> {
                        val item = action.item
                        // Clicks are ignored while publishing.
                        if (state.isInProcess) return@scan state

                        // Media without content can't be selected.
                        val isSelectable = when (val media = item.media) {
                            is MediaItem.Video -> media.uri.isNotEmpty()
                            is MediaItem.Image -> media.uri.isNotEmpty()
                        }
                        if (!isSelectable) return@scan state

                        val selected = state.selectedImages
                        val category = state.category
                        if (item in selected) {
                            // Deselecting while other items remain removes just this one.
                            if (selected.size != 1) {
                                state.copy(selectedImages = selected - item)
                            } else {
                                // Deselecting the last item resets the category through
                                // replaceAction, which also clears the selection and caption.
                                // Around goes back to Random, while NativeGallery and Camera go to
                                // a fresh Camera().
                                when (category) {
                                    is PhotoCategory.Around -> replaceAction(state, PhotoCategory.Random)
                                    is PhotoCategory.NativeGallery -> replaceAction(state, PhotoCategory.Camera())
                                    is PhotoCategory.Camera -> replaceAction(state, PhotoCategory.Camera())
                                    else -> state.copy(selectedImages = selected - item)
                                }
                            }
                        } else if (selected.size < 100) {
                            val mediaData = state.mediaData
                            // The effect tells whether the item was picked while the current
                            // category is on its last page.
                            _effects.tryEmit(
                                if (mediaData.currentIndex == mediaData.items.lastIndex) {
                                    GroupDialogAction.MediaSelectedOnLastPage
                                } else {
                                    GroupDialogAction.MediaSelected
                                }
                            )
                            var updatedState = state
                            // The first pick in Random switches to Around, built from the image's
                            // dateTaken, or from the current time for videos and images without a
                            // date. replaceAction empties the selection, so the item is added to
                            // the state it returns.
                            if (category == PhotoCategory.Random && selected.isEmpty()) {
                                val takenAt = when (val media = item.media) {
                                    is MediaItem.Video -> null
                                    is MediaItem.Image -> media.dateTaken
                                }
                                updatedState = replaceAction(
                                    updatedState,
                                    PhotoCategory.Around(takenAt ?: AppClock.nowMillis())
                                )
                            }
                            updatedState.copy(selectedImages = selected + item)
                        } else {
                            state
                        }
                    }
                    is ScreenAction.MediaFocused -> {
                        // Stores the item's index as the page of whichever category the current
                        // mediaData belongs to.
                        val mediaData = state.mediaData.copy(currentIndex = action.item.index)
                        state.copy(cursors = state.cursors.put(mediaData.category::class, mediaData))
                    }
                    is ScreenAction.CaptionChanged -> {
                        val caption = action.caption
                        if (state.selectedImages.isNotEmpty()) {
                            // Captions are cut to 256 characters. With nothing selected, edits are
                            // ignored.
                            state.copy(caption = caption.copy(text = caption.text.take(256)))
                        } else {
                            state
                        }
                    }
                    is ScreenAction.PublishClicked -> {
                        val groupId = state.selectedGroupId
                        // Publishing needs an idle state, at least one selected item and a
                        // selected group. isInProcess is set at once, so repeated clicks are
                        // ignored until Published or PublishFailed clears it.
                        if (!state.isInProcess && state.selectedImages.isNotEmpty() && groupId != null) {
                            Analytics.log(MediaPickerEvent.PublishClicked)
                            scope.launch {
                                // publishMedia gets the state as it was at click time, so later
                                // edits don't change what is sent.
                                publishMedia(state, groupId)
                                    .onSuccess { handleAction(ScreenAction.Published(it)) }
                                    .onFailure { handleAction(ScreenAction.PublishFailed) }
                            }
                            state.copy(isInProcess = true)
                        } else {
                            state
                        }
                    }
                    is ScreenAction.Published -> {
                        // Both outcomes clear isInProcess so the screen accepts input again.
                        _effects.tryEmit(GroupDialogAction.GroupPublished(action.group))
                        state.copy(isInProcess = false)
                    }
                    is ScreenAction.PublishFailed -> {
                        _effects.tryEmit(GroupDialogAction.ShowPublishError)
                        state.copy(isInProcess = false)
                    }
                    is ScreenAction.GroupLockStatusReceived -> state.copy(isGroupLocked = action.isLocked)
                    is ScreenAction.TipShown -> {
                        // The state is not changed here. shouldShowAnimationTip changes only when
                        // a TipStatusReceived action arrives.
                        scope.launch { mediaPickerTipShown() }
                        state
                    }
                    is ScreenAction.GalleryClicked -> {
                        if (!state.isInProcess) {
                            // Opening the gallery is blocked while publishing, but the state is
                            // returned unchanged either way.
                            _effects.tryEmit(GroupDialogAction.OpenGallery)
                        }
                        state
                    }
                    is ScreenAction.PopUpClosed -> {
                        // The previously selected group is chosen again if it is still listed,
                        // otherwise the first group. For example, with groups A and B and B
                        // selected, B is sent again.
                        val group = when (val groupsState = state.groupsState) {
                            is GroupsState.All -> {
                                val groups = groupsState.groups
                                groups.firstOrNull {
                                    val selectedGroupId = state.selectedGroupId
                                    selectedGroupId != null && it.id == selectedGroupId
                                } ?: groups.firstOrNull()
                            }
                            is GroupsState.Single -> groupsState.group
                            GroupsState.Loading, GroupsState.Error -> null
                        }
                        if (group != null) {
                            // Sent from a new coroutine because emitting from inside the fold
                            // would wait on the very collector that is running it.
                            scope.launch { handleAction(ScreenAction.GroupSelected(group)) }
                        }
                        state.copy(popUp = PopUp.None)
                    }
                    is ScreenAction.TipStatusReceived -> state.copy(shouldShowAnimationTip = action.shouldShowTip)
                    is ScreenAction.CreateNewGroup -> {
                        _effects.tryEmit(GroupDialogAction.CreateNewGroup)
                        state
                    }
                    is ScreenAction.GroupLockAddFriend -> {
                        // Same lookup as PopUpClosed but with no fallback to the first group. When
                        // the selected id isn't listed, no effect is sent.
                        val group = (state.groupsState as? GroupsState.All)?.groups?.firstOrNull { it.id == state.selectedGroupId }
                            ?: (state.groupsState as? GroupsState.Single)?.group
                        if (group != null) _effects.tryEmit(GroupDialogAction.AddFriendsToGroup(group))
                        state
                    }
                    is ScreenAction.BackPressed -> {
                        // Back first closes any popup. Otherwise, while idle, it clears a
                        // selection by switching category, and only with nothing selected does it
                        // close the dialog.
                        if (state.popUp !is PopUp.None) {
                            state.copy(popUp = PopUp.None)
                        } else if (!state.isInProcess) {
                            if (state.selectedImages.isNotEmpty()) {
                                val category = state.category
                                val isCamera = category is PhotoCategory.Camera
                                if (isCamera) {
                                    Analytics.log(MediaPickerEvent.CameraClosed)
                                }
                                // Mirrors the rule for deselecting the last item, with Random
                                // staying Random. replaceAction then empties the selection and
                                // caption.
                                val newCategory = when (category) {
                                    is PhotoCategory.Around -> PhotoCategory.Random
                                    is PhotoCategory.Camera -> PhotoCategory.Camera()
                                    is PhotoCategory.NativeGallery -> PhotoCategory.Camera()
                                    is PhotoCategory.Random -> PhotoCategory.Random
                                }
                                replaceAction(state, newCategory)
                            } else {
                                _effects.tryEmit(GroupDialogAction.Close)
                                state
                            }
                        } else {
                            state
                        }
                    }
                }
            }
            .stateIn(
                scope = scope,
                started = SharingStarted.Eagerly,
                initialValue = initial
            )
    }

    /**
     * state is declared above init, so the fold's collector is already launched when these
     * subscriptions start. Each value re-enters as an action for as long as the scope lives.
     */
    init {
        shouldShowMediaPickerTip.flow
            .onEach { shouldShowTip ->
                handleAction(ScreenAction.TipStatusReceived(shouldShowTip))
            }
            .launchIn(scope)

        observeIsGroupLocked.flow.onEach { isLocked ->
            handleAction(ScreenAction.GroupLockStatusReceived(isLocked))
        }.launchIn(scope)
    }

    // Closes the cursors of every loaded media category.
    fun closeMediaResources() {
        // Reads the current state snapshot. The cursors it closes remain in state, and
        // refreshMedia reloads when it finds a closed cursor.
        for (mediaData in state.value.cursors.values) {
            mediaData.cursor?.close()
        }
    }

    fun sendAction(action: ScreenAction) {
        // Launching lets non-suspending UI code send actions, while handleAction itself suspends
        // until the fold accepts the action.
        scope.launch { handleAction(action) }
    }

    private suspend fun handleAction(action: ScreenAction) {
        actions.emit(action)
    }

    /**
     * A Single group is fixed and never reloaded. Otherwise the result comes back as GroupsUpdate.
     * While waiting, an existing All list stays shown and anything else becomes Loading.
     */
    private fun loadGroups(state: AddMediaToGroupState): AddMediaToGroupState {
        if (state.groupsState is GroupsState.Single) return state

        scope.launch {
            pickerGroupsProvider.get()
                .onSuccess { handleAction(ScreenAction.GroupsUpdate(GroupsState.All(it))) }
                .onFailure { handleAction(ScreenAction.GroupsUpdate(GroupsState.Error)) }
        }

        return state.copy(
            groupsState = state.groupsState
                .takeIf { it is GroupsState.All }
                ?: GroupsState.Loading
        )
    }

    /**
     * Ignored while publishing. Switching category drops the selection and caption. Only the
     * Around entry is closed and removed, while cursors of other categories stay cached for
     * refreshMedia to reuse while open.
     */
    private fun replaceAction(state: AddMediaToGroupState, action: PhotoCategory): AddMediaToGroupState {
        if (state.isInProcess) return state

        state.cursors[PhotoCategory.Around::class]?.cursor?.close()
        val cursors = state.cursors
            .filterKeys { it != PhotoCategory.Around::class }
            .toPersistentMap()

        val updatedMediaState = state.copy(
            category = action,
            cursors = cursors,
            selectedImages = emptySet(),
            caption = TextFieldValue()
        )
        refreshMedia(updatedMediaState)
        return updatedMediaState
    }

    /**
     * Loads on Dispatchers.Default only when the state's current mediaData has no cursor, has a
     * closed cursor, or belongs to a category other than state.category. The result comes back as
     * MediaDataLoaded.
     */
    private fun refreshMedia(state: AddMediaToGroupState) {
        val cursor = state.mediaData.cursor
        val category = state.mediaData.category
        if (cursor == null || cursor.isClosed || category != state.category) {
            scope.launch(Dispatchers.Default) {
                val mediaData = (ComponentHolder.get() as MediaPickerComponent)
                    .mediaStore()
                    .load(state.category)
                handleAction(ScreenAction.MediaDataLoaded(mediaData))
            }
        }
    }

    /**
     * Takes the first value of the observed group flow. A failure or missing value at any step
     * yields a failure result, which the caller turns into PublishFailed.
     */
    private suspend fun publishMedia(state: AddMediaToGroupState, groupId: GroupId): Result<Group> {
        val group = observeGroup(GroupFlows.Request.ById(groupId))
            .getOrNull()
            ?.firstOrNull()
            ?.getOrNull()
            ?: return Result.failure(IllegalArgumentException("Group is null"))

        val now = AppClock.nowMillis()
        // Each selected item becomes its own post with the shared caption, a time of now + index
        // and a streak value counting up. With streak 4 and three items, the posts get times now,
        // now+1 and now+2 and streaks 5, 6 and 7.
        val posts = state.selectedImages.mapIndexed { index, item ->
            val captionText = state.caption.text.takeIf { it.isNotEmpty() }
            // Around and Random are both reported as random.
            val pickerType = when (state.category) {
                is PhotoCategory.Around, is PhotoCategory.Random -> "random"
                is PhotoCategory.Camera -> "camera"
                is PhotoCategory.NativeGallery -> "native_gallery"
            }
            MediaPost(
                PostKey(GroupId.generate(), group.id, null),
                item.media,
                captionText?.let { PostCaption.Text(it) },
                now + index,
                mapOf(
                    "source" to "memories_picker_from_" + state.entryPoint.analyticsName(),
                    "streak" to (group.streak() + index + 1).toString(),
                    "picker_type" to pickerType
                )
            )
        }
        return publishGroupMedia(PublishGroupUseCase.Params(state.entryPoint, group, posts))
    }

    /**
     * Writes the index into the current category's mediaData and stores it back under that
     * category's class, so each category keeps its own page.
     */
    private fun withPageIndex(state: AddMediaToGroupState, index: Int): AddMediaToGroupState {
        val mediaData = state.mediaData.copy(currentIndex = index)
        return state.copy(cursors = state.cursors.put(mediaData.category::class, mediaData))
    }
}
