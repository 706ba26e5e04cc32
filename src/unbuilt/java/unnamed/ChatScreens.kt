/*
 * Shows a friends wall. FriendsWallScreen reuses or creates a FriendsWallState2 in a
 * ScreenStateStore under a key built from the entry point and the composition position, builds a
 * view model from it, and collects the view model's UI state back into that store. User events go
 * to the view model, and its effects are routed to the navigation callbacks. WallContent renders
 * the list once a current group exists, and ScreenTitle links a permissions panel to analytics.
 */
package unnamed

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import app.salo.YopeApplication

@Composable
fun WallContent(
    state: FriendsWallState2,
    onPostAction: (WallAction) -> Unit,
    onUserAction: (String) -> Unit,
    onOpenPost: (WallPost) -> Unit,
    onOpenUser: (String) -> Unit,
    onReaction: (Any?, Any?) -> Unit,
    onRefresh: () -> Unit,
) {
    val cur = state.current
    // lastShown starts null, so the first group shown does not refresh; only a later change away
    // from a shown group calls onRefresh (null to A: none; A to B: refresh).
    val lastShown = remember { mutableStateOf<Group?>(null) }
    LaunchedEffect(cur) {
        if (lastShown.value != null && lastShown.value != state.current) {
            onRefresh()
        }
        lastShown.value = state.current
    }
    if (cur != null) {
        WallList(
            Modifier.fillMaxSize(1.0f),
            state,
            cur,
            onPostAction,
            onUserAction,
            onOpenPost,
            onOpenUser,
            onReaction,
            onRefresh,
        )
    } else {
        // Until the state has a current group, only the loading indicator is shown.
        LoadingIndicator(Modifier.fillMaxSize(1.0f))
    }
}

@Composable
fun FriendsWallScreen(
    store: ScreenStateStore,
    entryPoint: WallEntryPoint,
    onOpenPost: (WallPost) -> Unit,
    onOpenUser: (String) -> Unit,
    onClose: () -> Unit,
) {
    // The key ties the stored state to this entry point and this place in the composition.
    val key = arrayOf<Any?>(entryPoint, FriendsWallState2::class).joinToString() +
        "::" + currentCompositeKeyHash.toString(36)

    // On a return to this screen the stored state is reused. Otherwise the current walls are
    // filtered for the entry point and the new state is stored, so later compositions with the
    // same key find it.
    val initialState = store.get(StoreKey(key)) as FriendsWallState2?
        ?: run {
            val context: Context = AppContextHolder.contextOverride ?: AppContextHolder.app
            val component = (context.applicationContext as YopeApplication).component
            val posts = filterItems(component.provideWallsProvider().source.walls.value, entryPoint)
            val created = FriendsWallState2(
                entryPoint,
                posts,
                null,
                ServiceFactory2(0, 3, 0),
                null,
                ActionsInit,
                WallStateInit,
            )
            store.put(StoreKey(key), created)
            created
        }

    // The factory uses only initialState, so the view model starts from the same state that sits
    // in the store.
    val viewModel = ComposeHelpers2Dispatcher.viewModel(StoreKey(key)) { _, _ ->
        FriendsWallViewModel(initialState)
    }
    // Each new UI state is also written back into the store under the same key.
    val uiState = collectAsStoredState(viewModel.uiState, StoreKey(key), store)

    CollectEffects(viewModel.effects) { effect ->
        handleWallEffect(effect, onOpenUser, store, onOpenPost, onClose)
    }
    // onStop runs when the screen leaves the composition or the view model changes.
    DisposableEffect(viewModel) {
        viewModel.onStart()
        onDispose { viewModel.onStop() }
    }
    // Back presses go to the view model instead of the default back behaviour.
    BackHandler { viewModel.onBack() }

    ScreenTitle(uiState.value)
    WallContent(
        uiState.value,
        { viewModel.onPostAction(it) },
        { viewModel.onUserAction(it) },
        onOpenPost,
        onOpenUser,
        { first, second -> viewModel.onReaction(first, second) },
        { viewModel.onRefresh() },
    )

    // A ViewWall list state opens the dialog; WallStateInit shows nothing.
    when (val dialog = uiState.value.listState) {
        is ViewWall -> WallDialog(
            dialog.wall,
            dialog.config,
            { viewModel.onDialogAction(it) },
            { viewModel.onDialogDismiss() },
        )
        WallStateInit -> {}
    }
}

@Composable
fun ScreenTitle(
    state: FriendsWallState2,
) {
    // The result callback reads the latest state rather than the state from the composition that
    // created the lambda.
    val currentState = rememberUpdatedState(state)
    val screenName = when (state.entryPoint) {
        is Profile2 -> "profile"
        is InboxEntry -> "inbox"
    }
    // Both entry points map to the same screen; only the analytics name differs.
    val screen = when (state.entryPoint) {
        is Profile2 -> NavigationScreen.WALL
        is InboxEntry -> NavigationScreen.WALL
    }
    PermissionsPanel(
        state.entryPoint,
        screen,
        { permission -> PermissionAnalytics.onRequested(screenName, permission) },
        { permission -> PermissionAnalytics.onResult(screenName, currentState.value, permission) },
    )
}
