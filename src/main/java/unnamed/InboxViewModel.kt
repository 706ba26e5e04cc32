package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The inbox's navigation stack (InboxRootScreen): the home navigator's screens
 * (NavigationDestination: the inbox, a chat, a profile, the user search, ...), the inbox at its
 * root. Its handlers push and pop through it.
 */
class InboxViewModel(root: NavigationDestination) {
    private val stack = MutableStateFlow(NavigatorStore.create(root))

    val state: StateFlow<NavigatorStore> = stack.asStateFlow()

    fun update(change: (NavigatorStore) -> NavigatorStore) = stack.update(change)

    fun navigate(destination: NavigationDestination, transition: TransitionStyle = TransitionStyle.SLIDE) =
        update { it.push(destination, transition) }

    /** Leaves the root in place: the inbox is never popped. */
    fun pop() = update { if (it.navItems.size > 1) it.pop() else it }

    companion object {
        /** navigate in the static form that the handlers call it. */
        fun navigate(viewModel: InboxViewModel, destination: NavigationDestination) = viewModel.navigate(destination)
    }
}

/**
 * A deep link's route applied to the inbox stack: the inbox route (with its tab) makes the inbox
 * the only screen again, any other route goes on top of the inbox.
 */
class DeeplinkStackUpdate(private val deeplink: RouteHolder) : (NavigatorStore) -> NavigatorStore {
    override fun invoke(stack: NavigatorStore): NavigatorStore {
        val root = NavigatorStore(persistentListOf(stack.navItems.first()))
        return when (val route = deeplink.route) {
            is InboxRoute -> NavigatorStore.create(route)
            else -> root.push(route, TransitionStyle.SLIDE)
        }
    }
}

/**
 * Shows the stack's top screen with [content], given the screen and its own registry; a profile on it (a chat's, an
 * album's) opens the create-group page on the stack as the inbox's profile does.
 */
@Composable
fun NavigationStack(viewModel: InboxViewModel, content: @Composable (NavigatorItem) -> Unit) {
    CompositionLocalProvider(LocalCreateNewGroup provides { ResultForwarder2(viewModel)(NavDestination.ProfileDestination(it.id)) }) {
        viewModel.state.collectAsState().value.PresentScreens(content = content)
    }
}

/** A value kept in [parentStore] under [key], made by [factory] on first use. */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T : Any> rememberStore(key: Any, parentStore: StateStore, factory: () -> T): T =
    remember(parentStore, key) { parentStore[key] as T? ?: factory().also { parentStore.put(key, it) } }

/** Opens a group's chat from the inbox. */
class RootSelectHandler(private val viewModel: InboxViewModel) : (NavigationTarget) -> Unit {
    override fun invoke(target: NavigationTarget) = viewModel.navigate(ChatScreen(target, EventKind.INBOX))
}

/** Opens the user search from the inbox. */
class RootCloseHandler(private val viewModel: InboxViewModel) : () -> Unit {
    override fun invoke() = viewModel.navigate(SearchUsersRoute)
}

/** Closes the invite screen. */
class EmptyActionHandler(private val viewModel: InboxViewModel) : () -> Unit {
    override fun invoke() = viewModel.pop()
}

/** Closes a chat. */
class DetailCloseHandler(private val viewModel: InboxViewModel) : () -> Unit {
    override fun invoke() = viewModel.pop()
}

/** Leaves the create-group page. */
class GalleryBackHandler(private val viewModel: InboxViewModel) : () -> Unit {
    override fun invoke() = viewModel.pop()
}

/**
 * The create-group page's result: a created group's chat takes the page's place (entered from
 * CREATE_GROUP); any other result only closes the page.
 */
class CreateGroupHandler(private val viewModel: InboxViewModel) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        viewModel.pop()
        if (result is CreateGroupEvent.Created) {
            viewModel.navigate(ChatScreen(NavigationTarget.GroupObject(result.group), EventKind.CREATE_GROUP))
        }
    }
}

/** The inbox stack's screens that no built route stood for. */
data object SearchUsersRoute : NavigationDestination()

data object InviteFriendsRoute : NavigationDestination()

data class CreateGroupRoute(val entryPoint: NavDestination) : NavigationDestination()

data class AlbumRoute(val params: AlbumParams) : NavigationDestination()
