package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate

/** Where a profile was opened from (each has its own tracking label, profileButton). */
enum class ProfileEntryPoint { TAB_BAR, SEARCH, TRENDING, THREAD, FRIENDS_LIST, DEEPLINK, INVITE_FRIENDS, PROFILE }

/** A value that loads: loading (also idle), loaded, or failed. */
sealed class DataState<out T> {
    data object Loading : DataState<Nothing>()
    data class Success<T>(val value: T) : DataState<T>()
    data class Error(val error: Throwable?) : DataState<Nothing>()

    companion object {
        /** Not loaded yet. */
        val Idle: DataState<Nothing> get() = Loading

        /** Loaded, with nothing in it. */
        fun <T> Empty(): DataState<List<T>> = Success(emptyList())
    }
}

/** One of the user's groups, with the user's posts in it (what the profile's grid buckets by [ProfileState.mode]). */
data class ProfileGroup(
    val group: Group,
    val replies: List<GroupMedia>,
    val lastReplyTimestampMs: Long,
)

/**
 * A profile page's state: whose profile ([userId]) and where it was opened from, the header's
 * state, the bucket the posts are grouped by, the profile, the user's groups and the share link.
 */
data class ProfileState(
    val userId: String,
    val entryPoint: ProfileEntryPoint,
    val header: Social,
    val mode: Period,
    val profile: DataState<LightProfile>,
    val groups: DataState<List<ProfileGroup>>,
    val shareLink: DataState<ShareLinkParams>,
    val message: String?,
) {
    val accountId: UserId get() = UserId(userId)

    /**
     * The header's state. Each instance is new (no equality by value), so a new one rebuilds the
     * page's list, at the top unless [isVisible] (then it starts past the header).
     */
    class Social(val isVisible: Boolean = false)

    /** One cell of the profile's grid: a group's posts of one day, week or month, or the latest posts. */
    sealed class Item {
        data class Group(val group: ProfileGroup, val date: LocalDate, val media: List<GroupMedia>) : Item()
        data class Divider(val ints: List<GroupMedia>) : Item()
    }
}

/** What the profile page does once: share its link, show an error, show a message. */
sealed class ProfileEffect {
    data class Share(val destination: ShareLinkParams) : ProfileEffect()
    data class Error(val message: String) : ProfileEffect()
    data object Message : ProfileEffect()
}

/**
 * The profile page's presenter (ProfilePage): it loads the profile of [ProfileState.userId] from
 * the users the app keeps (the account itself from its session), follows the user, and makes the
 * profile's share link. Each of the page's calls is a [ProfileAction] that [reduce] folds into the
 * state.
 */
class ProfilePresenter(initialState: ProfileState, private val component: AppComponent) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val actions = MutableSharedFlow<ProfileAction>(extraBufferCapacity = 16)
    private val eventChannel = Channel<ProfileEffect>(Channel.BUFFERED)
    private var profileJob: Job? = null

    val effects: Flow<ProfileEffect> = eventChannel.receiveAsFlow()

    val state: StateFlow<ProfileState> = actions
        .onStart { emit(ProfileAction.LoadInitialData) }
        .scan(initialState, ::reduce)
        .stateIn(scope, SharingStarted.Eagerly, initialState)

    fun onAction(action: ProfileAction) {
        actions.tryEmit(action)
    }

    /** The page's share button. */
    fun onBack() = onAction(ProfileAction.Share)

    /** The page's retry after the profile failed to load. */
    fun onRefresh() = onAction(ProfileAction.ReloadProfile)

    /** The page's tap on its title. */
    fun onSettings() = onAction(ProfileAction.ScrollToTop)

    /** The page's retry after the groups failed to load. */
    fun onFriends() = onAction(ProfileAction.ReloadGroups)

    /** The page's add-friend button for the user in [event] (guess: the page names it OpenProfile). */
    fun onEvent(event: ProfileEvent) {
        when (event) {
            is ProfileEvent.OpenProfile -> onAction(ProfileAction.AddFriend(event.userId))
            is ProfileEvent.AddFriend -> onAction(ProfileAction.AddFriend(event.userId))
            ProfileEvent.Share -> onAction(ProfileAction.Share)
            else -> Unit
        }
    }

    /** The footer's bucket button: the next of day, week and month. */
    fun onOpenRecap() {
        val modes = Period.entries
        onAction(ProfileAction.SelectMode(modes[(state.value.mode.ordinal + 1) % modes.size]))
    }

    private fun reduce(state: ProfileState, action: ProfileAction): ProfileState = when (action) {
        ProfileAction.LoadInitialData -> {
            observeProfile(state.userId)
            if (state.groups is DataState.Success) state else state.copy(groups = DataState.Success(emptyList()))
        }
        ProfileAction.ReloadProfile -> {
            observeProfile(state.userId)
            state.copy(profile = DataState.Loading)
        }
        // guess: the build keeps no list of a user's posts per group (the built Group holds no
        // replies), so the groups load as empty.
        ProfileAction.ReloadGroups -> state.copy(groups = DataState.Success(emptyList()))
        is ProfileAction.ProfileUpdate -> state.copy(profile = DataState.Success(action.profile))
        is ProfileAction.OnGroupsData -> state.copy(groups = action.data)
        is ProfileAction.SelectMode -> state.copy(mode = action.mode)
        ProfileAction.ScrollToTop -> state.copy(header = ProfileState.Social())
        is ProfileAction.AddFriend -> {
            scope.launch {
                runCatching {
                    val friends = component.getLoginManagerRef()
                    friends.pushFriendUpdates(listOf(action.userId), FOLLOW_SOURCE, null, emptyMap())
                    // The users row takes the user's new friend state from the server's list, and the
                    // page reads the row again (the users' repository answers a snapshot per id).
                    friends.syncFriends(component.provideObserveAccount().currentUserId().value, System.currentTimeMillis())
                    observeProfile(state.userId)
                }
                    .onFailure { eventChannel.send(ProfileEffect.Error(it.message ?: it.toString())) }
            }
            state
        }
        ProfileAction.Share -> {
            scope.launch {
                runCatching { component.provideGroupSyncRepo().mapToCategory(ShareTarget2.Profile(state.accountId, false)) }
                    .onSuccess { onAction(ProfileAction.ShareLinkObtained(it)) }
                    .onFailure { onAction(ProfileAction.GetShareLinkFailed) }
            }
            state.copy(shareLink = DataState.Loading)
        }
        is ProfileAction.ShareLinkObtained -> {
            eventChannel.trySend(ProfileEffect.Share(action.shareLink))
            state.copy(shareLink = DataState.Success(action.shareLink))
        }
        ProfileAction.GetShareLinkFailed -> {
            eventChannel.trySend(ProfileEffect.Error("failed to generate shared link"))
            state.copy(shareLink = DataState.Error(null))
        }
        ProfileAction.ObserveProfileFailed -> state.copy(profile = DataState.Error(null))
    }

    /**
     * Follows the users row of [userId] (the account's own from its session) until the page goes; a
     * user the device doesn't hold is fetched from the user API first (ProfileRepository stores the row).
     */
    private fun observeProfile(userId: String) {
        profileJob?.cancel()
        profileJob = scope.launch {
            runCatching {
                component.provideUserRepository().observeItem(userId).collect { user ->
                    if (user != null) onAction(ProfileAction.ProfileUpdate(user.toProfile()))
                    else component.provideProfileRepository().fetchProfile(userId).getOrThrow().let {
                        component.provideDatabaseTree().observeUser(userId).first()?.let { onAction(ProfileAction.ProfileUpdate(it.toProfile())) }
                    }
                }
            }.onFailure { onAction(ProfileAction.ObserveProfileFailed) }
        }
    }

    private companion object {
        /** The status a follow from a profile sends (guess). */
        const val FOLLOW_SOURCE = "profile"
    }
}

/** A users row as the profile shows it; a missing name or avatar is empty. */
fun LocalUser.toProfile(): LightProfile = LightProfile(
    id = UserId(id),
    username = username.orEmpty(),
    phoneNumber = phoneNumber.orEmpty(),
    firstName = firstName.orEmpty(),
    lastName = lastName.orEmpty(),
    avatarUrl = avatarUrl.orEmpty(),
    friendState = friendState,
    lastActiveTimestampMs = lastActiveTimestampMs,
)
