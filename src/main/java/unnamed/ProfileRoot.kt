package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/*
 * The account tab and a person's profile: the profile root's stack of the account's own screens
 * (the profile, the settings and its pages, the friends pages), written from the calls that lead
 * to them (the home root's ProfileTabRoot, ProfileRoot, ProfileRootState, ProfilePage's and the
 * settings' callbacks).
 */

/** The signed-in account, as the profile pages read it (its users row and its session). */
val LocalAuthContext = staticCompositionLocalOf<Account> { error("LocalAuthContext is provided by ProfileRoot") }
val LocalSignedInSession = staticCompositionLocalOf<EventSession> { error("LocalSignedInSession is provided by ProfileRoot") }

/** The inbox stack's create-group action (NavigationStack's), for a profile whose caller passes none: a chat's or an album's. */
val LocalCreateNewGroup = staticCompositionLocalOf<(LightProfile) -> Unit> { {} }

/** What the home root keeps for its account and inbox tabs: the account tab's stored screen state. */
class AccountComponent {
    val store = StateStore()
}

/** The screens of the profile root's stack. */
sealed class ProfileRootScreen {
    data class Profile(val userId: String, val entryPoint: ProfileEntryPoint) : ProfileRootScreen()
    data object Settings : ProfileRootScreen()
    data object ChangeUsername : ProfileRootScreen()
    data object ChangePersonalName : ProfileRootScreen()
    data object SetAvatar : ProfileRootScreen()
    data object Debug : ProfileRootScreen()
    data class Friends(val userId: String, val tab: FriendsTab = FriendsTab.FRIENDS) : ProfileRootScreen()
    data object ConnectFriends : ProfileRootScreen()
    data class Recap(val params: GroupRecapParams) : ProfileRootScreen()
}

/** Where a link into a profile leads: a screen over the profile. */
data class ProfileDeeplink(val screen: ProfileRootScreen)

/** What shows over the profile root: a person's menu (block, report), the report's note, the account deletion's question. */
sealed class ProfilePopUp {
    data class ContextMenu(val profile: LightProfile) : ProfilePopUp()
    data object Reported : ProfilePopUp()
    data object DeleteAccount : ProfilePopUp()
}

sealed class ProfileRootAction {
    /** A person was picked (a friend, a suggestion): their profile opens. */
    data class Selected(val profile: LightProfile) : ProfileRootAction()
    data class Open(val screen: ProfileRootScreen) : ProfileRootAction()
    /** The top screen gives way to [screen] (the friends page's other tab). */
    data class Replace(val screen: ProfileRootScreen) : ProfileRootAction()
    data object Back : ProfileRootAction()
    data class ShowPopUp(val popUp: ProfilePopUp?) : ProfileRootAction()
    data class Block(val profile: LightProfile) : ProfileRootAction()
    data class Report(val profile: LightProfile) : ProfileRootAction()
    data object DeleteAccount : ProfileRootAction()
    data object Logout : ProfileRootAction()
}

/**
 * The profile root's presenter: its stack of screens and its pop-up, and the actions that reach
 * the server from there (block, report, deleting the account, signing out). Back on the stack's
 * only screen closes the root ([close]).
 */
class ProfileRootPresenter(
    private val scope: CoroutineScope,
    initialState: ProfileRootState,
    private val component: AppComponent,
    private val close: () -> Unit,
) {
    private val actions = MutableSharedFlow<ProfileRootAction>(extraBufferCapacity = 16)

    val state: StateFlow<ProfileRootState> = actions
        .scan(initialState, ::reduce)
        .stateIn(scope, SharingStarted.Eagerly, initialState)

    fun dispatch(action: ProfileRootAction) {
        actions.tryEmit(action)
    }

    private fun reduce(state: ProfileRootState, action: ProfileRootAction): ProfileRootState = when (action) {
        is ProfileRootAction.Selected ->
            state.copy(navigator = state.navigator.push(ProfileRootScreen.Profile(action.profile.id.value, ProfileEntryPoint.PROFILE)))
        is ProfileRootAction.Open -> state.copy(navigator = state.navigator.push(action.screen))
        is ProfileRootAction.Replace -> state.copy(navigator = state.navigator.pop().push(action.screen))
        ProfileRootAction.Back -> if (state.navigator.navItems.size > 1) {
            state.copy(navigator = state.navigator.pop())
        } else {
            close()
            state
        }
        is ProfileRootAction.ShowPopUp -> state.copy(popUp = action.popUp)
        is ProfileRootAction.Block -> {
            scope.launch { runCatching { component.provideUserRepository().remoteSource.requestUnit(action.profile.id.value) } }
            state.copy(popUp = null)
        }
        is ProfileRootAction.Report -> {
            scope.launch {
                runCatching { component.provideUserRepository().remoteSource.requestWithBody(action.profile.id.value, ReportUserBody(ReportEntry.APP, null)) }
                    .onSuccess { dispatch(ProfileRootAction.ShowPopUp(ProfilePopUp.Reported)) }
            }
            state.copy(popUp = null)
        }
        ProfileRootAction.DeleteAccount -> {
            scope.launch { runCatching { component.provideAccountUpdater().deleteAccount() }.onSuccess { dispatch(ProfileRootAction.Logout) } }
            state.copy(popUp = null)
        }
        ProfileRootAction.Logout -> {
            scope.launch { component.provideFcmRepository().doWork(true) }
            state
        }
    }
}

/**
 * The home root's account tab: the signed-in account's own profile, above the home's tab bar.
 */
@Composable
fun ProfileTabRoot(
    component: AccountComponent,
    onHomeTabClick: () -> Unit,
    onFriendsTabClick: () -> Unit,
    onNotificationsTabClick: () -> Unit,
    createNewGroup: (LightProfile) -> Unit,
) = BottomBar(BottomBarTab.Account, onClick = onFriendsTabClick, onAccount = onNotificationsTabClick, onAddMedia = onHomeTabClick) {
    val session = signedInSession() ?: return@BottomBar
    ProfileRoot(session.id.value, ProfileEntryPoint.TAB_BAR, null, onHomeTabClick, component.store, createNewGroup)
}

/** The signed-in account's session as it changes; null until it is read. */
@Composable
fun signedInSession(): EventSession? {
    val observer = remember { getAppComponent().provideObserveAccount() }
    return observer.flow.collectAsState(observer.scope.replayCache.firstOrNull()).value
}

/**
 * A profile ([userId]'s, opened from [entryPoint]) with the screens it leads to: for the account
 * itself its settings and their pages, and the friends pages. [close] leaves it.
 */
@Composable
fun ProfileRoot(
    userId: String,
    entryPoint: ProfileEntryPoint,
    deeplink: ProfileDeeplink? = null,
    close: () -> Unit,
    store: StateStore = remember { StateStore() },
    createNewGroup: (LightProfile) -> Unit = LocalCreateNewGroup.current,
) {
    val session = signedInSession() ?: return
    val key = StateKey.of(userId, entryPoint, ProfileRootState::class)
    val initialState = store[key] as ProfileRootState? ?: ProfileRootState(
        userId,
        entryPoint,
        deeplink,
        NavigatorStore.create(ProfileRootScreen.Profile(userId, entryPoint)).let { stack -> deeplink?.let { stack.push(it.screen) } ?: stack },
        null,
    )
    val presenter = rememberPresenter(key) { component, scope -> ProfileRootPresenter(scope, initialState, component, close) }
    val state by collectAsStoredState(presenter.state, key, store)
    CompositionLocalProvider(
        LocalSignedInSession provides session,
        LocalAuthContext provides session.toAccount(),
    ) {
        state.navigator.PresentScreens(onClose = { presenter.dispatch(ProfileRootAction.Back) }) { entry ->
            ProfileRootEntry(entry, presenter, createNewGroup)
        }
        ProfileRootPopUp(state.popUp, presenter)
    }
}

@Composable
private fun ProfileRootEntry(entry: NavigatorItem, presenter: ProfileRootPresenter, createNewGroup: (LightProfile) -> Unit) {
    val back = { presenter.dispatch(ProfileRootAction.Back) }
    val onTop = presenter.state.collectAsState().value.navigator.navItems.lastOrNull() == entry
    when (val screen = entry.screen as ProfileRootScreen) {
        is ProfileRootScreen.Profile -> ProfilePage(
            entry.store,
            screen.userId,
            screen.entryPoint,
            openAccountSettings = { presenter.dispatch(ProfileRootAction.Open(ProfileRootScreen.Settings)) },
            openContextMenu = { presenter.dispatch(ProfileRootAction.ShowPopUp(ProfilePopUp.ContextMenu(it))) },
            openFriends = { presenter.dispatch(ProfileRootAction.Open(ProfileRootScreen.Friends(it.value))) },
            createNewGroup = createNewGroup,
            openRecap = { presenter.dispatch(ProfileRootAction.Open(ProfileRootScreen.Recap(it))) },
            close = back,
        )
        ProfileRootScreen.Settings -> SettingsScreen(entry.store) { action ->
            when (action) {
                PersonalInfoAction.Back -> back()
                PersonalInfoAction.ChangeUsername -> presenter.dispatch(ProfileRootAction.Open(ProfileRootScreen.ChangeUsername))
                PersonalInfoAction.ChangePersonalName -> presenter.dispatch(ProfileRootAction.Open(ProfileRootScreen.ChangePersonalName))
                PersonalInfoAction.OpenDebug -> presenter.dispatch(ProfileRootAction.Open(ProfileRootScreen.Debug))
                PersonalInfoAction.DeleteMyAccount -> presenter.dispatch(ProfileRootAction.ShowPopUp(ProfilePopUp.DeleteAccount))
                PersonalInfoAction.OpenSetAvatar -> presenter.dispatch(ProfileRootAction.Open(ProfileRootScreen.SetAvatar))
                PersonalInfoAction.OpenTermsAndPrivacy,
                PersonalInfoAction.DownloadPersonalInfo,
                -> Unit
            }
        }
        is ProfileRootScreen.Friends -> ProfileFriendsPage(
            tab = screen.tab,
            currentUserId = UserId(screen.userId),
            tabChanged = { presenter.dispatch(ProfileRootAction.Replace(screen.copy(tab = it))) },
            openProfile = { presenter.dispatch(ProfileRootAction.Selected(it)) },
            close = back,
            openSuggestions = { presenter.dispatch(ProfileRootAction.Open(ProfileRootScreen.ConnectFriends)) },
            onTop = onTop,
        )
        ProfileRootScreen.ConnectFriends -> ConnectFriendsPage(
            openProfile = { presenter.dispatch(ProfileRootAction.Selected(it)) },
            close = back,
        )
        ProfileRootScreen.ChangeUsername -> ChangeUsernamePage(close = back)
        ProfileRootScreen.ChangePersonalName -> ChangePersonalNamePage(close = back)
        ProfileRootScreen.SetAvatar -> SetAvatarPage(isLoading = false, avatarSet = back)
        ProfileRootScreen.Debug -> FeatureFlagsScreen(onClose = back)
        is ProfileRootScreen.Recap -> GroupRecapScreen(screen.params, close = back)
    }
}

@Composable
private fun ProfileRootPopUp(popUp: ProfilePopUp?, presenter: ProfileRootPresenter) {
    val dismiss = { presenter.dispatch(ProfileRootAction.ShowPopUp(null)) }
    when (popUp) {
        is ProfilePopUp.ContextMenu -> AlertDialog(
            onDismissRequest = dismiss,
            title = { Text(popUp.profile.displayName()) },
            buttons = {
                Column {
                    TextButton(onClick = { presenter.dispatch(ProfileRootAction.Block(popUp.profile)) }) { Text(stringResource(Res.string.block)) }
                    TextButton(onClick = { presenter.dispatch(ProfileRootAction.Report(popUp.profile)) }) { Text(stringResource(Res.string.report)) }
                    TextButton(onClick = dismiss) { Text(stringResource(Res.string.cancel)) }
                }
            },
        )
        ProfilePopUp.Reported -> AlertDialog(
            onDismissRequest = dismiss,
            text = { Text(stringResource(Res.string.reported_info)) },
            confirmButton = { TextButton(onClick = dismiss) { Text(stringResource(Res.string.ok)) } },
        )
        ProfilePopUp.DeleteAccount -> AlertDialog(
            onDismissRequest = dismiss,
            text = { Text(stringResource(Res.string.settings_action_delete_account)) },
            confirmButton = { TextButton(onClick = { presenter.dispatch(ProfileRootAction.DeleteAccount) }) { Text(stringResource(Res.string.delete)) } },
            dismissButton = { TextButton(onClick = dismiss) { Text(stringResource(Res.string.cancel)) } },
        )
        null -> Unit
    }
}

/** What the profile's screen view reports (profileButton): where it was opened from, by whom, whose profile. */
object ProfileTracking {
    data class ProfileButtonClick(val action: String, val account: Account, val userId: String) : AnalyticsEvent
}

/** Whose screen a tracked view is. */
enum class ButtonOwner { PROFILE }

/** Reports the screen view that [onClick] makes once per [owner] and [kind] (guess: a view, since it draws nothing). */
@Composable
fun OwnerButton(owner: UserId, kind: ButtonOwner, onClick: () -> AnalyticsEvent) {
    LaunchedEffect(owner, kind) { Analytics.track(onClick()) }
}

/** The account as the profile pages read it (LocalAuthContext), from its session. */
fun EventSession.toAccount(): Account = Account(
    id,
    username.orEmpty(),
    phoneNumber.orEmpty(),
    firstName.orEmpty(),
    lastName.orEmpty(),
    avatarUrl.orEmpty(),
    0,
    0,
    updateTimestampMs ?: 0L,
    utcOffsetMs,
)
