package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.activity.compose.BackHandler
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import coil3.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import org.jetbrains.compose.resources.StringResource

/*
 * The create-group page's parts (GroupCreationKt, CreateGroupViewModel, CreateGroupState).
 */

/** How the friends list stands (CreateGroupState.friendsListState, friendsData). */
sealed interface ItemListState

data object LoadingList : ItemListState

data class LoadedList(val items: List<UserInfo>) : ItemListState

data class FailedList(val error: Throwable) : ItemListState

/** The friends list's state under the name CreateGroupState types it with. */
typealias ComposeContent = ItemListState

/** A friend of the list. */
typealias FriendItem = UserInfo

/** The name a friend's row shows. */
fun UserInfo.displayName(): String = displayName ?: name ?: id

/** Whether [id] is among [selected]. */
fun UserInfo.Companion.isInSet(id: String, selected: Set<String>): Boolean = id in selected

/**
 * The account's friends, by name, from the users table (their rows come with the account's friend
 * list); [account] is the signed-in account the list belongs to.
 */
suspend fun FriendManager.loadFriends(account: EventSession?): List<UserInfo> {
    val ids = friends.first { it != null }.orEmpty().filterValues { it.relationship == FriendState.FRIEND }.keys.map { it.value }
    return getAppComponent().provideDatabaseTree().observeUsers(ids).first().map { user ->
        UserInfo(user.id, listOfNotNull(user.firstName, user.lastName).joinToString(" ").ifBlank { user.username }, user.username, user.avatarUrl)
    }
}

/** The signed-in account, whose name closes a group name made from the selected friends. */
val RoomConnector.meetingInfo: Flow<EventSession?> get() = scope

val EventSession.name: String? get() = firstName

/** The view model's state sharing: from the start. */
val BeginSpec: SharingStarted = SharingStarted.Eagerly

/** Orders the friends list: the selected first ([SetComparator]), each part in loaded order. */
class ChainComparator(private val kind: Int, private val first: Comparator<UserInfo>) : Comparator<UserInfo> by first

class SetComparator(private val selected: Set<*>) : Comparator<UserInfo> {
    override fun compare(a: UserInfo, b: UserInfo): Int = (b.id in selected).compareTo(a.id in selected)
}

object GroupStrings {
    /** The name of a group made with no friend selected. */
    val defaultName: Lazy<StringResource> = lazy { Res.string.create_group }
}

sealed class CreateGroupAction {
    data class FriendsLoaded(val friends: LoadedList) : CreateGroupAction()
    data class LoadFailed(val error: Throwable) : CreateGroupAction()
    data class NameChanged(val name: String) : CreateGroupAction()
    data class FriendToggled(val id: String) : CreateGroupAction()
    data object CreateStarted : CreateGroupAction()
    data object Created : CreateGroupAction()
    data object CreateFailed : CreateGroupAction()
}

sealed class CreateGroupEvent {
    data class Created(val group: Group) : CreateGroupEvent()
}

fun CreateGroupState.reduce(action: CreateGroupAction): CreateGroupState = when (action) {
    is CreateGroupAction.FriendsLoaded -> copy(friendsListState = action.friends, friendsData = action.friends)
    is CreateGroupAction.LoadFailed -> copy(friendsListState = FailedList(action.error), friendsData = FailedList(action.error))
    is CreateGroupAction.NameChanged -> copy(enteredName = action.name)
    is CreateGroupAction.FriendToggled ->
        copy(selectedFriendsIds = if (action.id in selectedFriendsIds) selectedFriendsIds - action.id else selectedFriendsIds + action.id)
    CreateGroupAction.CreateStarted -> copy(isInProgress = true)
    CreateGroupAction.Created -> copy(isInProgress = false, created = true)
    CreateGroupAction.CreateFailed -> copy(isInProgress = false)
}

val CreateGroupState.groupName: String get() = enteredName

val CreateGroupState.canCreate: Boolean get() = !isInProgress && !created

/** The page's state before its friends have loaded. */
fun initialCreateGroupState(): CreateGroupState =
    CreateGroupState(LoadingList, null, LoadingList, emptySet(), "", isInProgress = false, created = false)

@Composable
fun <T : Any> viewModel(factory: (AppComponent, CoroutineScope) -> T): T = rememberPresenter(Unit, factory)

/** Hides the keyboard while the list scrolls. */
@Composable
fun ComposeContent(listState: LazyListState, onScroll: () -> Unit) {
    LaunchedEffect(listState.isScrollInProgress) {
        if (listState.isScrollInProgress) onScroll()
    }
}

class KeyboardNavigator(private val keyboard: SoftwareKeyboardController?) {
    fun hideKeyboard() {
        keyboard?.hide()
    }
}

object LocalNavigator {
    val current: KeyboardNavigator
        @Composable @ReadOnlyComposable get() = KeyboardNavigator(LocalSoftwareKeyboardController.current)
}

/** How names are ordered: alphabetically. */
data class Sorting(val comparator: Comparator<String?> = nullsFirst(naturalOrder()))

val LocalSorting = staticCompositionLocalOf { Sorting() }

@Composable
fun rememberFieldScrollState(): ScrollState = rememberScrollState()

fun Modifier.fieldScroll(state: ScrollState): Modifier = horizontalScroll(state)

fun Modifier.fieldSurface(shape: Shape): Modifier = background(Color(0x33FFFFFF), shape)

fun Modifier.floatingContainer(): Modifier = this

/** The page's confirm button. */
@Composable
fun GroupCreationButton(modifier: Modifier, enabled: Boolean, text: StringResource, onClick: () -> Unit) =
    PrimaryButton(text = text, modifier = modifier, onClick = onClick, enabled = enabled)

@Composable
fun Avatar(modifier: Modifier, url: String?, contentDescription: String, contentScale: ContentScale) =
    AsyncImage(model = url, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)

enum class ScreenActionType { CREATE_GROUP }

/** What a screen action hands its handler: the title it shows, the group's name and the page's state. */
fun interface ScreenActionScope {
    fun submit(title: String, groupName: String, state: CreateGroupState)
}

/**
 * A screen's action in the system's action bar. MainActivity's theme has no action bar, so this
 * app shows none and nothing runs [onAction]; the page's own button creates the group.
 */
@Composable
fun ScreenAction(type: ScreenActionType, onAction: (ScreenActionScope) -> Unit) = Unit

/** The create-group page, as the inbox stack's create-group destination draws it; system back leaves it as its arrow does. */
@Composable
fun GalleryScreen(entryPoint: NavDestination, expectHandler: (Any?) -> Unit, galleryBackHandler: () -> Unit) {
    BackHandler(onBack = galleryBackHandler)
    GroupCreationScreen(onDone = expectHandler, onBack = galleryBackHandler)
}

/** A producer coroutine (launchProducer): its scope sends into [channel]. */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
class ProducerCoroutine<E>(context: kotlin.coroutines.CoroutineContext, override val channel: kotlinx.coroutines.channels.Channel<E>) :
    kotlinx.coroutines.AbstractCoroutine<Unit>(context, true, true),
    kotlinx.coroutines.channels.ProducerScope<E>,
    kotlinx.coroutines.channels.SendChannel<E> by channel
