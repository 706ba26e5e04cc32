/*
 * Renders a group's replies as a bottom-aligned lazy column and keeps its list state in a
 * NavStore, so the reply list and scroll position are reused when the screen is shown again. The
 * stateful overload looks up or creates a ChatListState under a key built from the group. It hands
 * that state to a presenter and collects the presenter's state back through the same key and
 * store. The stateless overload draws that state, forwards user actions as callbacks, and attaches
 * side effects that report the first visible reply and scroll with keyboard height changes.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager

/**
 * When no stored state exists, deleted replies are left out of the starting list. The
 * LazyListState starts at index Int.MAX_VALUE, which the lazy list clamps to its last item, so the
 * chat first opens at its last reply. A state stored by an earlier visit is used as it is.
 */
@Composable
fun ChatList(
    modifier: Modifier = Modifier,
    store: NavStore<Any, Any>,
    group: Group,
    openRecap: (RecapParams) -> Unit,
    openAlbum: (AlbumParams) -> Unit,
    openReplyContextMenu: (ReplyMenuTarget) -> Unit,
    openGroupContextMenu: (GroupContextMenuParams) -> Unit,
    openProfile: (AccountKey) -> Unit,
    openPicker: (Group) -> Unit,
) {
    val account = LocalAccount.current
    // The same key is used for the stored state, the presenter and the collected presenter state
    // below, so all three refer to one store entry.
    val key = StoreKey.rememberKey(group.key, ChatListState::class)
    // Reuse the stored list state for this group, or create and store a fresh one
    val state =
        (store.get(key)
            ?: ChatListState(
                    account.id,
                    group,
                    ChatListState.Mode.Idle,
                    group.replies.filterNot { it.isDeleted },
                    LazyListState(Int.MAX_VALUE),
                    null,
                )
                .also { store.put(key, it) }) as ChatListState
    // The presenter is remembered per key and group and starts from the stored state object, not
    // from a copy built here.
    val presenter = rememberPresenter(key, group) { _, _, _ -> ChatListPresenter(state) }
    // Collected through the same key and store, so the stateless overload renders the presenter's
    // latest state rather than the initial one.
    val presenterState by presenter.state.collectAsStoredState(key, store)

    ChatList(
        modifier = modifier,
        state = presenterState,
        openRecap = openRecap,
        openAlbum = openAlbum,
        openReplyContextMenu = openReplyContextMenu,
        openGroupContextMenu = openGroupContextMenu,
        openProfile = openProfile,
        onItemSelected = { item, type -> presenter.onItemSelected(item, type) },
        onItemLongPress = { item, type -> presenter.onItemLongPress(item, type) },
        openPicker = openPicker,
        onDismiss = { item -> presenter.onDismiss(item) },
        onReset = { presenter.onReset() },
    )
}

/**
 * Holds no chat data of its own: it draws the given state and routes each selection, long press,
 * dismissal and reset back through the callbacks.
 */
@Composable
fun ChatList(
    modifier: Modifier = Modifier,
    state: ChatListState,
    openRecap: (RecapParams) -> Unit,
    openAlbum: (AlbumParams) -> Unit,
    openReplyContextMenu: (ReplyMenuTarget) -> Unit,
    openGroupContextMenu: (GroupContextMenuParams) -> Unit,
    openProfile: (AccountKey) -> Unit,
    onItemSelected: (item: GroupReply, type: ReactionType?) -> Unit,
    onItemLongPress: (item: GroupReply, type: ReactionType?) -> Unit,
    openPicker: (Group) -> Unit,
    onDismiss: (item: GroupReply) -> Unit,
    onReset: () -> Unit,
) {
    val dimensions = LocalDimensions.current
    val focusManager = LocalFocusManager.current

    // Sends the reply behind the first visible list item to onDismiss, so the presenter is told
    // whenever a different reply reaches that position.
    TrackReplyViewed(state, onDismiss)
    HandleKeyboardScroll(state.listState)

    BoxWithConstraints(modifier = modifier) {
        // Three quarters of e(), computed again whenever e() changes because e() is also the
        // produceState key; passed to the items as maxHeight.
        val maxHeight = produceState(e() * 0.75f, e()) { value = e() * 0.75f }
        LoadMoreHandler(state.listState, 20, onReset)

        // Arrangement.Bottom pins a chat shorter than the viewport to the bottom edge instead of
        // the top.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = state.listState,
            contentPadding = PaddingValues(vertical = dimensions.listPadding),
            verticalArrangement = Arrangement.Bottom,
        ) {
            chatListItems(
                state = state,
                dimensions = dimensions,
                onReset = onReset,
                openRecap = openRecap,
                openAlbum = openAlbum,
                focusManager = focusManager,
                openReplyContextMenu = openReplyContextMenu,
                openGroupContextMenu = openGroupContextMenu,
                openProfile = openProfile,
                onItemSelected = onItemSelected,
                onItemLongPress = onItemLongPress,
                maxHeight = maxHeight,
            )
        }
    }
}

/**
 * previousOffset survives recomposition and starts at dimensions.zero. The effect is keyed on the
 * keyboard height value, so each new height launches one coroutine that scrolls by the difference
 * from the last height seen.
 */
@Composable
fun HandleKeyboardScroll(state: LazyListState) {
    val dimensions = LocalDimensions.current
    val density = LocalDensity.current
    val previousOffset = remember { mutableStateOf(dimensions.zero) }
    val keyboardOffset = rememberKeyboardHeight()

    LaunchedEffect(keyboardOffset.value, state) {
        HandleKeyboardScrollCoroutine(density, state, keyboardOffset, previousOffset)
    }
}

/**
 * derivedStateOf limits recomposition here to changes in the first visible item, and the effect
 * restarts only when that item changes. rememberUpdatedState lets the coroutine read the newest
 * reply list without being restarted by list changes.
 */
@Composable
fun TrackReplyViewed(state: ChatListState, onViewed: (target: GroupReply) -> Unit) {
    val chatList = rememberUpdatedState(state.chatList)
    val visibleItem =
        remember(state.listState) { derivedStateOf { state.listState.layoutInfo.visibleItemsInfo.firstOrNull() } }
    val replyTarget = visibleItem.value

    LaunchedEffect(key1 = replyTarget) { TrackReplyViewedCoroutine(replyTarget, onViewed, chatList) }
}
