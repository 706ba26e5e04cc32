/*
 * Builds the Compose screen for adding device media to a group: the user swipes through media
 * cards, selects items, then picks a group and sends. AddMediaToGroupPage restores or seeds its
 * state in the shared StateStore and wires it to a presenter. It turns the presenter's effects
 * into card animations, toasts and navigation callbacks. MediaScreenBody shows the card-stack
 * preview while nothing is selected and the group picker once something is. For Profile entry
 * points, LockPreview runs a second presenter against the same store to show up to three of the
 * group's images under a dark gradient.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.stringResource

@Composable
fun AddMediaToGroupPage(
    entryPoint: EntryPoint,
    store: StateStore<Any, Any>,
    added: (Group) -> Unit,
    createGroup: () -> Unit,
    openAddFriends: (Group) -> Unit,
    openInbox: () -> Unit,
    openAccount: () -> Unit,
    close: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    // The key is derived from the entry point and the state class. The first composition stores a
    // fresh initial state, so later compositions restore it instead of starting over. The cast
    // throws if a different type was stored under this key.
    val key = StoreKey.rememberKey(entryPoint, AddMediaToGroupState::class)
    val initialState = (store.restoreState(StoreKey(key))
        ?: AddMediaToGroupState.initial(entryPoint).also { store.saveState(StoreKey(key), it) }) as AddMediaToGroupState

    // The factory ignores its two arguments and builds the presenter from the restored or seeded
    // state above.
    val presenter = rememberPresenter(StoreKey(key)) { _, _ -> AddMediaToGroupPresenter(initialState) }
    val state by collectStoredState(presenter.state, StoreKey(key), store)

    val swipeState = rememberSwipeableCardState(
        key = state.deck.topIndex,
        onSwiped = { presenter.onSwiped(it) }
    )
    // The effect collector below may outlive a single composition. Reading swipeState through
    // rememberUpdatedState makes SwipeAway and ResetCard act on the latest card state, not on the
    // one captured when collection began.
    val currentSwipeState by rememberUpdatedState(swipeState)

    // LoadMore effects go through this throttled wrapper with Throttle.Window(100), rather than
    // calling presenter.loadMore directly.
    val loadMore = rememberThrottledAction<Unit>(Throttle.Window(100)) { presenter.loadMore() }

    CollectEffects(presenter.effects) { effect ->
        when (effect) {
            AddMediaToGroupEffect.SwipeAway -> {
                // give the card time to settle before it is swiped out
                delay(300)
                currentSwipeState.swipe(SwipeDirection.LEFT)
            }
            AddMediaToGroupEffect.ResetCard -> currentSwipeState.reset()
            is AddMediaToGroupEffect.MediaAdded -> added(effect.group)
            AddMediaToGroupEffect.Error -> showToast(Res.string.generic_error, type = ToastType.Error)
            is AddMediaToGroupEffect.CreateGroup -> createGroup()
            is AddMediaToGroupEffect.OpenAddFriends -> openAddFriends(effect.group)
            // Unit is passed only because the throttled action is typed on Unit.
            AddMediaToGroupEffect.LoadMore -> loadMore(Unit)
            AddMediaToGroupEffect.Close -> close()
        }
    }

    // Clears the presenter when this page leaves composition, or when a different presenter
    // instance replaces it.
    DisposableEffect(presenter) {
        onDispose { presenter.clear() }
    }

    // System back goes through the same presenter call as the top-bar onBack, so both routes share
    // one outcome.
    BackHandler { presenter.onBackClick() }

    TrackScreenView(
        entryPoint,
        AnalyticsScreen.GROUP_ADD_PHOTOS,
        { entryPoint.toAnalyticsSource(it) },
        { entryPoint.toAnalyticsResult(it, state) }
    )

    // Passing the presenter as the key reruns the permission-gated load whenever the presenter
    // instance changes.
    HandleLastMediaLoading(presenter) { presenter.onLastMediaLoaded() }
    HandleLockState(state)

    // onSend clears focus before telling the presenter to send, so any focused text input gives up
    // focus first.
    MediaScreenBody(
        store = store,
        state = state,
        swipeState = currentSwipeState,
        onAddMedia = { presenter.onAddMediaClick() },
        onSelect = { presenter.onMediaSelect(it) },
        onGroupSelect = { presenter.onGroupSelect(it) },
        onSend = {
            focusManager.clearFocus()
            presenter.onSendClick()
        },
        onCreateGroup = { presenter.onCreateGroupClick() },
        onSkip = { presenter.onSkipClick() },
        onMediaPicked = { presenter.onMediaPicked(it) },
        onRemove = { presenter.onRemove(it) },
        onOpenSettings = { presenter.onOpenSettingsClick() },
        onShowAllGroups = { presenter.onShowAllGroupsClick() },
        openInbox = openInbox,
        openAccount = openAccount,
        onBack = { presenter.onBackClick() }
    )

    // The discard dialog is drawn only while the presenter's state asks for it. Confirm and
    // dismiss both go back to the presenter, which decides the next state.
    when (state.dialog) {
        AddMediaToGroupState.Dialog.Discard -> ConfirmationDialog(
            stringResource(Res.string.discard_dialog_title),
            stringResource(Res.string.discard_dialog_message),
            stringResource(Res.string.discard_dialog_confirm),
            { presenter.onDiscardConfirm() },
            { presenter.onDiscardDismiss() }
        )
        AddMediaToGroupState.Dialog.None -> Unit
    }
}

@Composable
private fun MediaPreviewContent(
    store: StateStore<Any, Any>,
    state: AddMediaToGroupState,
    swipeState: SwipeableCardState,
    onAddMedia: () -> Unit,
    onSelect: (AddMediaToGroupState.MediaResource) -> Unit,
    onSkip: () -> Unit,
    onMediaPicked: (PickedMedia) -> Unit,
    onOpenSettings: () -> Unit,
    openInbox: () -> Unit,
    openAccount: () -> Unit,
    onBack: () -> Unit
) {
    val dimensions = LocalDimensions.current
    ScreenContainer(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .systemBarsPadding()
    ) {
        // lockPreview is null unless the entry point is Profile, so only profile entries get the
        // group image preview.
        AddMediaLayout(
            topBar = { MediaTopBar(state = state, onBack = onBack) },
            header = {
                Column {
                    MediaHeader(
                        Modifier.padding(bottom = dimensions.large),
                        state,
                        onSkip,
                        onAddMedia
                    )
                    // The header varies by entry point. Home adds a minimal home top bar whose
                    // last callback does nothing, and Profile adds a group summary. Any other
                    // entry point shows only MediaHeader.
                    val entryPoint = state.entryPoint
                    if (entryPoint is EntryPoint.Home) {
                        HomeTopBar(TopBarMode.Minimal, openInbox, openAccount, {})
                    }
                    if (entryPoint is EntryPoint.Profile) {
                        GroupSummary(Modifier.padding(bottom = dimensions.medium), state)
                    }
                }
            },
            lockPreview = if (state.entryPoint is EntryPoint.Profile) {
                { LockPreview(store = store, group = (state.entryPoint as EntryPoint.Profile).group) }
            } else {
                null
            },
            cards = {
                MediaCardStack(
                    Modifier
                        .padding(top = dimensions.medium)
                        .padding(bottom = dimensions.extraLarge),
                    store,
                    state,
                    swipeState,
                    onSelect,
                    onMediaPicked,
                    onOpenSettings
                )
            }
        )
    }
}

@Composable
private fun MediaScreenBody(
    store: StateStore<Any, Any>,
    state: AddMediaToGroupState,
    swipeState: SwipeableCardState,
    onAddMedia: () -> Unit,
    onSelect: (AddMediaToGroupState.MediaResource) -> Unit,
    onGroupSelect: (Group) -> Unit,
    onSend: () -> Unit,
    onCreateGroup: () -> Unit,
    onSkip: () -> Unit,
    onMediaPicked: (PickedMedia) -> Unit,
    onRemove: (SelectedMedia) -> Unit,
    onOpenSettings: () -> Unit,
    onShowAllGroups: () -> Unit,
    openInbox: () -> Unit,
    openAccount: () -> Unit,
    onBack: () -> Unit
) {
    // The chosen layout depends only on whether any image is selected. With zero selected the
    // swipeable preview shows; after one selection the group picker replaces it.
    if (state.selectedImages.isEmpty()) {
        MediaPreviewContent(
            store,
            state,
            swipeState,
            onAddMedia,
            onSelect,
            onSkip,
            onMediaPicked,
            onOpenSettings,
            openInbox,
            openAccount,
            onBack
        )
    } else {
        MediaPageBody(
            state,
            onGroupSelect,
            onSend,
            onCreateGroup,
            onRemove,
            onShowAllGroups,
            onBack
        )
    }
}

@Composable
private fun HandleLastMediaLoading(
    key: Any?,
    onLoaded: () -> Unit
) {
    // Permission state is remembered here so that a change in the grant recomposes this function
    // and restarts the effect below.
    val permissions = Permissions.rememberState(Permission.Storage.ReadImages)
    val granted = permissions.isGranted
    // The effect restarts when the key or the grant status changes. It checks isGranted again
    // inside, so onLoaded runs only while read-images permission is actually granted.
    LaunchedEffect(key, granted) {
        if (!permissions.isGranted) return@LaunchedEffect
        onLoaded()
    }
}

@Composable
private fun HandleLockState(
    state: AddMediaToGroupState
) {
    // Returning before LaunchedEffect means non-Profile entries never report lock changes. If the
    // entry point later stops being Profile, the effect leaves composition.
    if (state.entryPoint !is EntryPoint.Profile) return
    // Reruns each time the selected set changes. It reports locked (true) whenever at least one
    // image is selected, and unlocked when the selection becomes empty.
    LaunchedEffect(state.selectedImages) {
        (state.entryPoint as EntryPoint.Profile).onLockChanged(state.selectedImages.isNotEmpty())
    }
}

@Composable
private fun LockPreview(
    modifier: Modifier = Modifier,
    store: StateStore<Any, Any>,
    group: Group
) {
    val dimensions = LocalDimensions.current
    val shapes = LocalAppShapes.current
    // The key is built from the group id and GroupMediaPage's class. Any other composable using
    // the same key and store reads and writes this same saved state.
    val key = StoreKey.rememberKey(group.id, GroupMediaPage::class)
    val initialState = (store.restoreState(StoreKey(key))
        ?: GroupMediaState.initial(GroupMediaParams(group)).also { store.saveState(StoreKey(key), it) }) as GroupMediaState

    // Unlike the page presenter, this one is remembered without a StoreKey argument.
    val presenter = rememberPresenter { _, _ -> GroupMediaPresenter(initialState) }
    val state by collectStoredState(presenter.state, StoreKey(key), store)

    // Takes at most the first three values of the media map, in its iteration order, and
    // recomputes only when the map changes.
    val images = remember(state.media) { state.media.values.toList().take(3) }

    DisposableEffect(presenter) {
        // Reads the presenter's current state at dispose time, so whichever load job is then in
        // flight is cancelled.
        onDispose { presenter.state.value.loadJob?.cancel() }
    }

    // The effect loads only while no image is available, and reruns when the presenter, the image
    // list or the group's media count changes. For example, with 12 ids, takeLast(10) keeps ids 3
    // to 12 and reversed orders them 12 down to 3. The newest ids are therefore requested first.
    LaunchedEffect(presenter, images, state.group.mediaIds.size) {
        if (images.isNotEmpty()) return@LaunchedEffect
        presenter.onEvent(GroupMediaEvent.LoadMedia(state.group.mediaIds.takeLast(10).reversed()))
    }

    Box(modifier = modifier.clip(shapes.small)) {
        // The second image sits at the top-left, tilted 8 degrees counter-clockwise. getOrNull
        // passes a null url when fewer than two images exist.
        RemoteImage(
            url = images.getOrNull(1),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopStart)
                .fillMaxWidth(0.55f)
                .aspectRatio(0.75f)
                .padding(top = dimensions.large)
                .graphicsLayer { rotationZ = -8f },
            contentScale = ContentScale.Crop
        )
        // The third image mirrors the second, at the top-right and tilted 8 degrees clockwise.
        RemoteImage(
            url = images.getOrNull(2),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .fillMaxWidth(0.55f)
                .aspectRatio(0.75f)
                .padding(top = dimensions.large)
                .graphicsLayer { rotationZ = 8f },
            contentScale = ContentScale.Crop
        )
        // The first image is drawn after the two tilted ones, so it sits on top, centred and
        // untilted.
        RemoteImage(
            url = images.getOrNull(0),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth(0.55f)
                .aspectRatio(0.75f),
            contentScale = ContentScale.Crop
        )
        // This gradient box is drawn last and matches the parent size. It fades all three images
        // from transparent at the top to solid black at the bottom.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            Color.Black.copy(alpha = 0.3f),
                            Color.Black.copy(alpha = 0.7f),
                            Color.Black
                        )
                    )
                )
        )
    }
}

@Composable
private fun MediaPageBody(
    state: AddMediaToGroupState,
    onGroupSelect: (Group) -> Unit,
    onSend: () -> Unit,
    onCreateGroup: () -> Unit,
    onRemove: (SelectedMedia) -> Unit,
    onShowAllGroups: () -> Unit,
    onBack: () -> Unit
) {
    val dimensions = LocalDimensions.current
    // The column fills the screen on black and pads only for the status bar. The picker below adds
    // its own navigation-bar padding.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .statusBarsPadding()
            .verticalScroll(rememberScrollState())
    ) {
        // The selected-media header gets the remove and back callbacks, so items can be removed
        // from here.
        SelectedMediaHeader(state = state, onRemove = onRemove, onBack = onBack)
        Spacer(Modifier.weight(1f))
        // The picker bar carries group choice, show-all, create and send. Its navigation-bar
        // padding keeps the send control above the system bar.
        GroupPickerBar(
            Modifier
                .padding(vertical = dimensions.medium)
                .padding(bottom = dimensions.small)
                .navigationBarsPadding(),
            state,
            onGroupSelect,
            onShowAllGroups,
            onCreateGroup,
            onSend
        )
    }
}
