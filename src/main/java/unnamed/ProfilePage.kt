/*
 * Builds a profile screen from a ProfileState that is restored from, or first saved into, a
 * StateStore under a key made from the user id. A presenter is created from that state, and its
 * state stream is collected back into the store under the same key. One-off presenter effects
 * become navigation, error or toast calls. UI callbacks go either to the presenter or to the
 * caller's navigation lambdas. profileButton maps the entry point to a tracking label sent when
 * the owner button is clicked.
 */
package unnamed

import androidx.compose.runtime.Composable
import app.salo.platform.navigation.navigate
import unnamed.DataState as LoadState

@Composable
public fun ProfilePage(
    store: StateStore, userId: String, entryPoint: ProfileEntryPoint,
    openAccountSettings: () -> Unit, openContextMenu: (LightProfile) -> Unit,
    openFriends: (UserId) -> Unit,
    createNewGroup: (LightMembersGroup) -> Unit,
    openRecap: (GroupRecapParams) -> Unit, close: () -> Unit) {

    val account: Account = LocalAuthContext.current

    // Restore the saved state for this profile, or create and save a fresh one
    val key: StateKey = StateKey.of(UserId(userId), ProfileState::class)
    var savedState: Any? = store.getState(key)
    if (savedState == null) {
        // The viewer's own profile starts on ProfileCycle.DAY and any other profile on MONTH,
        // judged by comparing the raw id strings.
        val initialState = ProfileState(userId, entryPoint, ProfileState.Social(), if (userId == account.id.value) ProfileCycle.DAY else ProfileCycle.MONTH, LoadState.Idle, LoadState.Empty(), LoadState.Idle, null)
        store.setState(key, initialState)
        savedState = initialState
    }
    // Whatever the store holds under this key must be a ProfileState, or the cast throws
    // ClassCastException.
    val profileState: ProfileState = savedState as ProfileState

    val presenter: ProfilePresenter = rememberPresenter(UserId(userId)) { scope, _ -> ProfilePresenter(profileState, scope) }
    val state = collectAsStoredState(presenter.state, key, store)

    presenter.effects.CollectEffects { effect: ProfileEffect ->
        when (effect) {
            is ProfileEffect.Share -> {
                // Ownership is read from the current state when the effect arrives, and is passed
                // as a navigation argument.
                val ownership: String = if (account.id.value == state.value.userId) "own" else "other"
                effect.destination.navigate(mapOf(Pair("ownership", ownership)))
            }
            is ProfileEffect.Error -> showError(effect.message)
            is ProfileEffect.Message -> showToast(textOf(CopiedMessage), style = ToastStyle.Default)
        }
    }

    HandleBack(onBack = close)

    profileButton(state.value.userId, state.value.entryPoint)

    LoadedContent(state.value, { presenter.onBack() }, openContextMenu, { presenter.onRefresh() }, openAccountSettings, { presenter.onSettings() }, { openFriends(UserId(state.value.userId)) }, createNewGroup, { presenter.onFriends() }, { it: UserId -> presenter.onEvent(ProfileEvent.OpenProfile(it)) }, { presenter.onOpenRecap() }, openRecap, close)
}

@Composable
public fun profileButton(
    userId: String,
    entryPoint: ProfileEntryPoint) {
    val account: Account = LocalAuthContext.current
    // The when must cover every ProfileEntryPoint value, so adding an entry point requires adding
    // a label here.
    val action: String = when (entryPoint) {
        ProfileEntryPoint.TAB_BAR -> "tab"
        ProfileEntryPoint.SEARCH -> "discovery_search"
        ProfileEntryPoint.TRENDING -> "discovery_trending"
        ProfileEntryPoint.THREAD -> "chat"
        ProfileEntryPoint.FRIENDS_LIST -> "friends_list"
        ProfileEntryPoint.DEEPLINK -> "deeplink"
        ProfileEntryPoint.INVITE_FRIENDS -> "invite_friends"
        ProfileEntryPoint.PROFILE -> "profile"
    }

    // The label is computed during composition, but the tracking call runs only on click.
    OwnerButton(UserId(userId), ButtonOwner.PROFILE, onClick = { ProfileTracking.ProfileButtonClick(action, account, userId) })
}
