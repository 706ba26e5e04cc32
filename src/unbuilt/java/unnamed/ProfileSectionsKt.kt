/*
 * Renders a profile's friends list in Compose. renderScreen finds or creates a ProfileFriendsState
 * in the ComposeState cache, wraps it in a ProfileFriendsViewModel and collects its uiState. It
 * then calls renderState and shows the dialog that the state names. renderState puts a header from
 * renderFooter above a body: a loading screen, an error screen, or renderItems, which either lists
 * rows through renderActions or shows renderTab's empty state. Several functions choose the
 * own-list or other-list view by comparing the signed-in user's id from LocalUser with the list's
 * user id.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import org.jetbrains.compose.resources.stringResource

/**
 * The header sits on top, and the body takes all remaining height through weight(1f); the body is
 * picked from state.content.
 */
@Composable
fun renderState(
    state: ProfileFriendsState,
    onBack: (UserInfo) -> Unit,
    onEdit: (UserInfo) -> Unit,
    onShare: (UserInfo) -> Unit,
    onMore: (UserInfo) -> Unit,
    onRetry: () -> Unit,
    onClose: () -> Unit,
    onTab: (FriendsListTab) -> Unit,
    onFooter: () -> Unit,
) {
    Column(modifier = e0l.c(Modifier.fillMaxSize())) {
        // The header's onBack receives onClose and its onRetry receives onFooter; inside
        // renderFooter, onRetry drives the leading back icon and onBack drives the add-friend
        // button.
        renderFooter(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            onBack = onClose,
            onRetry = onFooter,
        )

        // A FriendsLoaded with no items still goes to renderItems, which then shows the empty
        // state instead of rows.
        when (val screen = state.content) {
            is FriendsLoading -> FullLoadingScreen(Modifier.weight(1f).fillMaxWidth())

            is FriendsLoaded -> renderItems(
                modifier = Modifier.weight(1f),
                state = state,
                items = screen.items,
                onBack = onBack,
                onEdit = onEdit,
                onShare = onShare,
                onMore = onMore,
                onTab = onTab,
            )
            FriendsError -> FullErrorScreen(modifier = Modifier.weight(1f).fillMaxWidth(), onRetry = onRetry)
        }
    }
}

@Composable
fun renderItems(
    modifier: Modifier,
    state: ProfileFriendsState,
    items: List<UserInfo>,
    onBack: (UserInfo) -> Unit,
    onEdit: (UserInfo) -> Unit,
    onShare: (UserInfo) -> Unit,
    onMore: (UserInfo) -> Unit,
    onTab: (FriendsListTab) -> Unit,
) {
    // Scroll position lives in state.listState, so it lasts as long as the cached
    // ProfileFriendsState does.
    LazyColumn(
        modifier = modifier,
        state = state.listState,
    ) {
        // An empty list yields one item that fills the viewport, not zero rows.
        if (items.isEmpty()) {
            item { renderTab(state.userId, onTab) }
        } else {
            // renderActions takes its callbacks by position as onEdit, onShare, onMore, onBack, so
            // this call's onBack lands in onEdit, onEdit in onShare, onShare in onMore and onMore
            // in onBack.
            items(items) { user ->
                renderActions(user, state.userId, onBack, onEdit, onShare, onMore)
            }
        }
    }
}

/**
 * Chooses between two empty-state layouts by whether s equals the signed-in user's id; both fill
 * the parent item so the message sits in the visible area.
 */
@Composable
fun LazyItemScope.renderTab(
    s: String,
    onClick: (FriendsListTab) -> Unit,
) {
    val textSizes = LocalTextSizes.current
    val sizes = LocalSizes.current

    // The list belongs to the signed-in user: show the empty state with an action button
    if (s == LocalUser.current.id) {
        Column(
            modifier = Modifier.fillParentMaxSize().padding(horizontal = sizes.horizontalPadding),
            verticalArrangement = kp0.e,
            horizontalAlignment = fw8.R,
        ) {
            Text(
                text = stringResource(EmptyFriendsStrings.ownTitle),
                color = Color(0xFFFFFFFF),
                fontSize = textSizes.headline,
                fontWeight = l56.K,
                textAlign = TextAlign.Center,
            )
            Text(
                text = stringResource(EmptyFriendsStrings.ownDescription),
                modifier = Modifier.padding(top = sizes.x1),
                color = Color(0xFFFFFFFF),
                fontSize = textSizes.body,
                fontStyle = FontStyle.Italic,
                fontWeight = l56.v,
                textAlign = TextAlign.Center,
            )
            FriendsEmptyActionButton(Modifier.padding(top = sizes.x4), onClick)
        }
    } else {
        Box(modifier = Modifier.fillParentMaxSize()) {
            Text(
                text = stringResource(FriendsStrings.emptyOther),
                modifier = Modifier.align(fw8.v),
                color = Color(0xFFFFFFFF).withAlpha(.8f),
                fontSize = textSizes.title,
                fontWeight = l56.i,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Resolves the state, wires the view model to the UI callbacks and overlays the dialog named by
 * uiState.dialog.
 */
@Composable
fun renderScreen(
    state: ComposeState,
    s: String,
    items: List<UserInfo>,
    onClick: (UserInfo) -> Unit,
    onBack: () -> Unit,
    onRetry: () -> Unit,
) {
    // The key joins the user id, the items and the state class, then appends the composition
    // position in base 36 (a hash of 35 gives "z"), so the same screen at another spot in the tree
    // or with other items gets its own cache entry.
    val key = arrayOf(UserId(s), items, ProfileFriendsState::class).joinToString() +
        "::" + currentCompositeKeyHashCode.toString(36)
    // A fresh state starts as FriendsLoaded when items are given and FriendsLoading otherwise,
    // with no selection and no dialog; the cast below assumes the entry under this key is a
    // ProfileFriendsState.
    val cacheKey = CacheKey(key)

    // Reuses the state cached under this key, or creates and caches a new one
    val resolveState = (state.get(cacheKey) ?: ProfileFriendsState(
        s,
        LazyListState(),
        if (items.isNotEmpty()) FriendsLoaded(items) else FriendsLoading,
        ItemSelection(null),
        NoDialog,
    ).also { state.put(cacheKey, it) }) as ProfileFriendsState

    // The view model wraps the resolved state object, and its uiState is collected through the
    // same ComposeState under the same key string.
    val stater: ProfileFriendsViewModel = rememberViewModel { _, _ -> ProfileFriendsViewModel(resolveState) }
    val uiState = collectAsCachedState(stater.uiState, CacheKey(key), state)
    val user = LocalUser.current

    // The event value is ignored, so every event the view model emits triggers onRetry.
    CollectEvents(stater.events) { onRetry() }
    // System back goes to onBackPressed, while the header's back icon reaches onBackClick through
    // onFooter.
    BackHandler2(backFun = { stater.onBackPressed() })
    TrackScreen(UserId(s), TrackedScreen.PROFILE_FRIENDS)

    renderState(
        state = uiState.value,
        onBack = onClick,
        onEdit = { stater.onPrimaryAction(it) },
        onShare = { stater.onSecondaryAction(it) },
        onMore = { stater.onMenuClick(it) },
        onRetry = { stater.retry() },
        onClose = onBack,
        onTab = { stater.selectTab(it) },
        onFooter = { stater.onBackClick() },
    )

    // Only one dialog shows at a time, taken from uiState.dialog; NoDialog draws nothing.
    when (val error = uiState.value.dialog) {
        is UserActionsDialog -> UserActionsSheet(
            DialogSource.FRIENDS,
            error.user,
            { stater.onDialogConfirm(error) },
            { stater.onDialogDecline(error) },
            { stater.dismissDialog() },
        )

        is ReportDialog -> ReportSheet(
            ReportTarget(error.subject, MenuSource.ACCOUNT_MENU),
            { stater.onReportOption(it) },
            { stater.dismissDialog() },
        )

        is ConfirmationDialog -> {
            val dialogUser = error.user
            // Because this is keyed on the dialog user's id, the tracking call runs when the
            // dialog enters composition or the user changes, not on each recomposition.
            LaunchedEffect(UserId(dialogUser.id)) {
                trackDialogShown(error)
            }
            // The result callback passes the signed-in user from LocalUser together with the
            // dialog, whose own user is the one named in the title.
            ConfirmDialog(
                stringResource(FriendDialogStrings.confirmTitle, dialogUser.displayName()),
                stringResource(FriendDialogStrings.confirmMessage),
                stringResource(CommonStrings.confirm),
                stringResource(ActionStrings.cancel),
                true,
                { confirmed -> stater.onConfirmationResult(user, error, confirmed) },
            )
        }

        is InfoDialog -> InfoMessageDialog(
            stringResource(FriendDialogStrings.info),
            { stater.dismissDialog() },
        )

        NoDialog -> {}
    }
}

/**
 * Builds the top bar: a back icon and a centred single-line title cut with an ellipsis. On the
 * right it shows an add-friend button on the signed-in user's own list, otherwise an empty box of
 * size x10.
 */
@Composable
fun renderFooter(
    modifier: Modifier,
    state: ProfileFriendsState,
    onBack: () -> Unit,
    onRetry: () -> Unit,
) {
    val user = LocalUser.current
    val sizes = LocalSizes.current
    val textSizes = LocalTextSizes.current

    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = fw8.O,
    ) {
        AppBar0(
            leading = AppIcons.back,
            onBtn = onRetry,
        )
        Text(
            text = stringResource(FriendsStrings.title),
            fontSize = textSizes.title,
            fontWeight = l56.w,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        if (user.id == state.userId) {
            AppIconBtnPrimary3(onBack, Modifier.padding(sizes.x6)) {
                AddFriendIcon()
            }
        } else {
            Box(Modifier.size(sizes.x10))
        }
    }
}

/**
 * Own lists get OwnFriendRow with four actions; anyone else's list gets FriendRow with only onEdit
 * and onShare, so onMore and onBack go unused there.
 */
@Composable
fun renderActions(
    user: UserInfo,
    s: String,
    onEdit: (UserInfo) -> Unit,
    onShare: (UserInfo) -> Unit,
    onMore: (UserInfo) -> Unit,
    onBack: (UserInfo) -> Unit,
) {
    if (LocalUser.current.id == s) {
        OwnFriendRow(
            user,
            { onEdit(user) },
            { onShare(user) },
            { onMore(user) },
            onBack,
        )
    } else {
        FriendRow(
            user = user,
            onDeleteProfile = { onEdit(user) },
            onShareProfile = { onShare(user) },
        )
    }
}
