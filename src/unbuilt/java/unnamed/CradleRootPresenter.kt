/*
 * Keeps the root navigation state by reducing every action emitted on actions with scan and
 * sharing the result eagerly as state. In init, paramsFlow and prepareAccount.state are each
 * collected in scope through a handler built with this presenter, and UI code posts actions
 * through sendAction. Preparation results move the navigator between setup screens and a home
 * screen. A deeplink is kept in the state until a screen that can use it is on top: handleDeeplink
 * decides this for each screen, and navigateTo calls it when Loading is left.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.PrepareAccount.PreparationState

/**
 * Folds AccountAction values into CradleRootState. The reducer also runs side effects: prepareAccount
 * calls and launched coroutines.
 */
class CradleRootPresenter(
    val scope: CoroutineScope,
    val paramsFlow: StateFlow<RootDeeplink>,
    val signUpAccount: SignUpAccount,
    val prepareAccount: PrepareAccount,
) {

    /**
     * With no replay and no buffer, an action emitted before the scan collector subscribes is
     * dropped, and emit suspends until that collector has taken it.
     */
    val actions: MutableSharedFlow<AccountAction> = MutableSharedFlow()
    /**
     * Starts as initialState and is shared eagerly in scope, so the reducer runs even when nothing
     * in the UI observes it.
     */
    val state: StateFlow<CradleRootState>

    init {
        // The first state takes the current deeplink value and a navigator holding only Loading,
        // which navigateTo later replaces instead of sliding a screen over it.
        val initialState = CradleRootState(paramsFlow.value, NavigatorState.create(CradleScreen.Loading))
        // The setup branches below only notify prepareAccount and return the state unchanged; in
        // this reducer the screen changes only for NewDeeplink, AddGroupCompleted and
        // PrepareResultUpdated.
        state = actions.scan(initialState) { current: CradleRootState, action: AccountAction ->
            when (action) {
                is AccountAction.NewDeeplink -> handleDeeplink(current, action.deeplink)
                is AccountAction.PhoneNumberSet -> {
                    prepareAccount.clearPhoneNumberInProgress()
                    current
                }
                is AccountAction.PersonalNameSet -> {
                    prepareAccount.markPersonalNameInProgress()
                    current
                }
                is AccountAction.UsernameSet -> {
                    prepareAccount.clearUsernameInProgress()
                    current
                }
                is AccountAction.AvatarSet -> {
                    prepareAccount.clearAvatarInProgress()
                    current
                }
                is AccountAction.OpenLinkCompleted -> {
                    scope.launch(block = HandleOpenLinkSuspend(this@CradleRootPresenter))
                    current
                }
                is AccountAction.CancelGroupJoin -> {
                    scope.launch(block = CancelJoinGroupContinuation(this@CradleRootPresenter))
                    current
                }
                is AccountAction.AddGroupCompleted -> {
                    // The launched block runs concurrently with the state change below; the
                    // reducer does not wait for it.
                    scope.launch(block = AddGroupCompletedSuspend(this@CradleRootPresenter))
                    val accountId = action.account.id
                    val group = action.group
                    // With no group the deeplink is a fixed path link; with a group it opens that
                    // group's chat, with the entry point chosen by whether this account is among
                    // the group's owners.
                    val deeplink = if (group == null) {
                        PathLink("pick-photo-1").toUrl()
                    } else {
                        val isOwner = GroupMemberUtils.getOwnerIds(group).contains(AccountKey.of(accountId))
                        DeeplinkUtils.buildChatLink(
                            group.id,
                            if (isOwner) ChatEntryPoint.ONBOARDING_SELF else ChatEntryPoint.ONBOARDING_FRIENDS
                        )
                    }
                    // Only the stored deeplink changes here; a later HomeReady result parses it
                    // and clears it.
                    current.copy(deeplink = RootDeeplink(deeplink, emptyMap()))
                }
                is AccountAction.PrepareResultUpdated -> when (val result = action.result) {
                    is PreparationState.HomeReady -> {
                        // A home screen already on top is copied with the new account, so its
                        // other fields survive; for example, its target is kept when no deeplink
                        // is pending.
                        val topScreen = current.navigator.backStack.lastOrNull()?.screen
                        val homeScreen = if (topScreen is CradleScreen.HomeScreen) {
                            topScreen.copy(account = result.account)
                        } else {
                            CradleScreen.HomeScreen(result.account)
                        }
                        val deeplink = current.deeplink
                        val screen = if (deeplink != null) {
                            homeScreen.copy(target = DeeplinkUtils.parseDeeplink(deeplink))
                        } else {
                            homeScreen
                        }
                        // The pending deeplink is consumed, and the navigator is rebuilt from the
                        // home screen alone rather than navigated to it.
                        current.copy(deeplink = null, navigator = NavigatorState.create(screen))
                    }
                    is PreparationState.PhoneNumberNeeded -> navigateTo(current, CradleScreen.SetPhoneNumber)
                    is PreparationState.PersonalNameNeeded -> navigateTo(current, CradleScreen.SetPersonalName)
                    is PreparationState.UsernameNeeded -> navigateTo(current, CradleScreen.SetUsername)
                    is PreparationState.AvatarNeeded -> navigateTo(current, CradleScreen.SetAvatar)
                    is PreparationState.GroupJoinNeeded ->
                        navigateTo(current, CradleScreen.GroupJoin(result.account, result.params))
                    is PreparationState.OpenLinkNeeded -> navigateTo(current, CradleScreen.OpenLink)
                    is PreparationState.AddGroupNeeded -> navigateTo(current, CradleScreen.AddGroup(result.account))
                }
            }
        }.stateIn(scope, SharingStarted.Eagerly, initialState)
        // paramsFlow is a StateFlow, so its current value is delivered again when collection
        // starts, even though initialState already holds it.
        paramsFlow.onEach(ParamsCollectorSuspend(this)).launchIn(scope)
        prepareAccount.state.onEach(AccountPreparationCollector(this)).launchIn(scope)
    }

    /**
     * Leaving Loading rebuilds the navigator with screen alone; for example, Loading followed by
     * PhoneNumberNeeded yields only SetPhoneNumber. From any other screen, screen slides on top of
     * the existing back stack.
     */
    fun navigateTo(cs: CradleRootState, screen: CradleScreen): CradleRootState {
        val isLoading = cs.navigator.backStack.lastOrNull()?.screen is CradleScreen.Loading
        val navigator = if (isLoading) {
            NavigatorState.create(screen)
        } else {
            cs.navigator.navigate(screen, TransitionStyle.SLIDE)
        }
        val updated = cs.copy(navigator = navigator)
        // Leaving the loading screen applies the deeplink that arrived meanwhile
        return if (isLoading) handleDeeplink(updated, updated.deeplink) else updated
    }

    /**
     * The top screen decides what happens to k. A home screen gets a new navigator with k parsed
     * as its target, and the stored deeplink is left as it was. Link and group screens store k and
     * may save a group preview. Every other screen, or an empty back stack, just stores k.
     */
    fun handleDeeplink(cs: CradleRootState, k: RootDeeplink?): CradleRootState {
        return when (val topScreen = cs.navigator.backStack.lastOrNull()?.screen) {
            is CradleScreen.HomeScreen -> cs.copy(
                navigator = NavigatorState.create(topScreen.copy(target = DeeplinkUtils.parseDeeplink(k)))
            )
            is CradleScreen.OpenLink, is CradleScreen.AddGroup -> {
                // A null k, or a k that yields no QR target, saves nothing. Saving runs in its own
                // coroutine, so the returned state does not wait for the store.
                val target = if (k != null) DeeplinkUtils.parseQrTarget(k) else null
                if (target != null) {
                    scope.launch {
                        signUpAccount.signUpLocalStore.save(SignUpAccount.SignUpStep.GroupPreview(target))
                    }
                }
                cs.copy(deeplink = k)
            }
            // Listing each screen instead of using else keeps this when expression exhaustive, so
            // a new CradleScreen type fails to compile until it is handled here.
            CradleScreen.Loading,
            CradleScreen.SetAvatar,
            is CradleScreen.GroupJoin,
            is CradleScreen.SetPhoneNumber,
            CradleScreen.SetPersonalName,
            is CradleScreen.SetUsername,
            null -> cs.copy(deeplink = k)
        }
    }

    /**
     * Non-suspending entry point; each call launches its own coroutine and returns before the
     * action is reduced.
     */
    fun sendAction(action: AccountAction) {
        scope.launch {
            actions.emit(action)
        }
    }
}
