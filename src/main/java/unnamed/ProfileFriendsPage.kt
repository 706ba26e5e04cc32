package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import org.jetbrains.compose.resources.stringResource

/*
 * A user's friends (ProfileFriendsPresenter) and what it names that no file holds, written from
 * the presenter's and UserProfileSheet's calls.
 */

/** The friends page's tabs: the friends, and the requests received. */
enum class FriendsTab { FRIENDS, REQUESTS }

/** The friends list: loading, or loaded (the friends of the page's tab). */
sealed class FriendsState {
    data object FriendsLoading : FriendsState()
    sealed class FriendsLoaded : FriendsState()
    data class FriendsData(val list: List<LightProfile>, val tab: FriendsTab) : FriendsLoaded()
}

/** What the friends page does once: leave, or lead to suggestions (the account's own list is empty). */
sealed class FriendsEffect {
    data object Back : FriendsEffect()
    data object SearchSuggestions : FriendsEffect()
}

/** What shows over the friends page: nothing, a friend's menu, the report's note. */
sealed class PopUpState {
    data object NoPopUp : PopUpState()
    data class ContextMenu(val profile: LightProfile) : PopUpState()
    data object ProfileReportedInfo : PopUpState()
}

val ProfileFriendsState.tab: FriendsTab get() = friendsData

/**
 * A user's friends: the account's own after syncing them from the server (the friends, or on the
 * requests tab the requests received), another user's from the server.
 */
class GetFriendsUseCase(private val component: AppComponent, private val tab: FriendsTab) {
    suspend operator fun invoke(userId: String): Flow<List<LightProfile>> {
        val account = component.provideObserveAccount().currentUserId()
        if (userId != account.value) {
            return component.provideUserRepository().fetchItems(userId).map { users -> users.map { it.toProfile() } }
        }
        val friends = component.getLoginManagerRef()
        runCatching { friends.syncFriends(userId, System.currentTimeMillis()) }
        val state = if (tab == FriendsTab.FRIENDS) FriendState.FRIEND else FriendState.REQUEST_RECEIVED
        return friends.observeFriendsByState(state).map { users -> users.map { it.toProfile() } }
    }
}

/** What a follow from the contacts page says: who follows whom, and whether to follow or stop. */
data class SetFollowingStatusParams(val source: UserId, val followingId: UserId, val isFollowing: Boolean)

/** A follow as the contacts page asks for it. */
suspend operator fun SetFollowingStatusUseCase.invoke(params: SetFollowingStatusParams) = invoke(params.followingId, params.isFollowing)

/**
 * A user's friends ([currentUserId]'s, on [tab]): each opens their profile; the account's own
 * friends can be removed, requests accepted. An empty list of the account's own leads to
 * suggestions ([openSuggestions]). [onTop] says whether the page is shown: coming back to it
 * loads the list again.
 */
@Composable
fun ProfileFriendsPage(
    tab: FriendsTab,
    currentUserId: UserId,
    tabChanged: (FriendsTab) -> Unit,
    openProfile: (LightProfile) -> Unit,
    close: () -> Unit,
    openSuggestions: () -> Unit = {},
    onTop: Boolean = true,
) {
    val presenter = rememberPresenter(StateKey.of(currentUserId, tab, ProfileFriendsState::class)) { component, scope ->
        ProfileFriendsPresenter(
            scope,
            ProfileFriendsState(currentUserId.value, FriendsState.FriendsLoading, tab, DataState.Idle, PopUpState.NoPopUp),
            component.provideObserveAccount(),
            GetFriendsUseCase(component, tab),
            SetFollowingStatusUseCase(component.provideAccountUpdater()),
        )
    }
    val state by presenter.state.collectAsState()
    val account = LocalAuthContext.current
    presenter.events.CollectEffects { effect ->
        when (effect) {
            FriendsEffect.Back -> close()
            FriendsEffect.SearchSuggestions -> openSuggestions()
        }
    }
    var wasOnTop by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(onTop) }
    LaunchedEffect(onTop) {
        if (onTop && !wasOnTop) presenter.sendAction(FriendsEvent.ReloadFriends)
        wasOnTop = onTop
    }
    BackHandler { presenter.sendAction(FriendsEvent.Back) }
    GeneralBackground {
        Column(Modifier.fillMaxSize().systemBarsPadding()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                BackButton(onClick = { presenter.sendAction(FriendsEvent.Back) })
                Text(stringResource(Res.string.friends), color = Color.White, fontWeight = FontWeight.SemiBold)
            }
            if (currentUserId == account.id) {
                Row {
                    FriendsTab.entries.forEach { each ->
                        TextButton(onClick = { tabChanged(each) }) {
                            Text(stringResource(if (each == FriendsTab.FRIENDS) Res.string.friends else Res.string.friend_requests), color = if (each == tab) Color.White else Color.Gray)
                        }
                    }
                    TextButton(onClick = openSuggestions) {
                        Text(stringResource(Res.string.add_friend), color = Color.White)
                    }
                }
            }
            when (val list = state.listState) {
                is FriendsState.FriendsData -> LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
                    items(list.list, key = { it.id.value }) { friend ->
                        UserItemWithActions(
                            user = friend,
                            click = { openProfile(friend) },
                            addFriend = { presenter.sendAction(FriendsEvent.AddFriend(friend.id)) },
                            removeFromFriends = { presenter.sendAction(FriendsEvent.RemoveFromFriends(friend.id)) },
                            openContextMenu = { presenter.sendAction(FriendsEvent.OpenContextMenu(it)) },
                        )
                    }
                }
                else -> ProgressIndicator(Modifier.fillMaxWidth().weight(1f))
            }
        }
    }
    val dismiss = { presenter.sendAction(FriendsEvent.Back) }
    when (val popUp = state.popUp) {
        is PopUpState.ContextMenu -> AlertDialog(
            onDismissRequest = dismiss,
            title = { Text(popUp.profile.displayName()) },
            confirmButton = {
                TextButton(onClick = {
                    presenter.sendAction(FriendsEvent.RemoveFromFriends(popUp.profile.id))
                    dismiss()
                }) { Text(stringResource(Res.string.remove_friend)) }
            },
            dismissButton = { TextButton(onClick = dismiss) { Text(stringResource(Res.string.cancel)) } },
        )
        PopUpState.ProfileReportedInfo -> AlertDialog(
            onDismissRequest = dismiss,
            text = { Text(stringResource(Res.string.reported_info)) },
            confirmButton = { TextButton(onClick = dismiss) { Text(stringResource(Res.string.ok)) } },
        )
        PopUpState.NoPopUp -> Unit
    }
}

/** A user's profile as the users the app keeps hold it, as the presence reads it (ObserveIsOnline). */
fun SyncRepository.observeProfile(accountId: UserId): Flow<Result<LightProfile>> = flow {
    emitAll(observeItem(accountId.value).map { user -> runCatching { requireNotNull(user).toProfile() } })
}

/** The clock's time in milliseconds, as the presence reads it. */
fun TimeSourceFactory.now(): Long = System.currentTimeMillis()

/** How long after their last activity a user still shows online (guess: five minutes). */
const val OnlineThreshold: Long = 5 * 60 * 1000L
