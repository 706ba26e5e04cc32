/*
 * Turns a stream of account actions into the navigation state of the sign-up flow. Actions pass
 * through a shared flow and are folded by scan, starting from the current deeplink and a Loading
 * screen. The result is shared eagerly in the given scope as state. Collectors started at the end
 * of init feed deeplink changes and preparation results back into the same action flow.
 * Preparation results choose the screen through navigateTo, while deeplinks are applied to the
 * home screen, turned into a group preview step, or kept in rootDeeplink until a later Ready
 * result or the move off Loading uses them.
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
    val paramsFlow: StateFlow<RootDeeplink?>,
    val signUpAccount: SignUpAccount,
    val prepareAccount: PrepareAccount,
) {

    /**
     * The flow is built with no replay or buffer, so emit suspends until every subscriber has
     * taken the value, and a value emitted while nothing is subscribed is lost.
     */
    val actions: MutableSharedFlow<AccountAction> = MutableSharedFlow()
    /**
     * The value starts as initialState and then holds the newest reduced state.
     */
    val state: StateFlow<CradleRootState>

    init {
        val initialState = CradleRootState(paramsFlow.value, NavigatorStore.create(CradleScreen.Loading))
        // Scan runs the reducer once per action, in order, so each action sees the state left by
        // the one before it.
        state = actions.scan(initialState) { current: CradleRootState, action: AccountAction ->
            when (action) {
                is AccountAction.NewDeeplink -> handleDeeplink(current, action.deeplink)
                is AccountAction.PhoneNumberSet -> {
                    // The four Set actions leave the state unchanged. The screen moves on only
                    // when a later PrepareResultUpdated action arrives.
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
                    // Launching instead of running the work inline lets the reducer return at once
                    // with the unchanged state.
                    scope.launch { HandleOpenLinkSuspend(this@CradleRootPresenter).run() }
                    current
                }
                is AccountAction.CancelGroupJoin -> {
                    scope.launch { CancelJoinGroupContinuation(this@CradleRootPresenter).run() }
                    current
                }
                is AccountAction.AddGroupCompleted -> {
                    // The chosen deeplink is only stored here. The Ready branch later turns it
                    // into the home target and clears it.
                    // guess: AddGroupCompletedSuspend (no file holds it) runs PrepareAccount's addGroupCompleted.
                    scope.launch { prepareAccount.addGroupCompleted() }
                    val accountId = action.account.id
                    val group = action.group
                    // If there is no group, the target is the photo-picking URL. If the account is
                    // among the group's owners, the target is a chat URL with ONBOARDING_SELF, and
                    // otherwise a chat URL with ONBOARDING_FRIENDS.
                    val deeplink = if (group == null) {
                        DeeplinkUtils.pickPhoto1Url()
                    } else {
                        val isOwner = GroupMemberUtils.ownerIds(group).contains(accountId)
                        DeeplinkUtils.chatUrl(
                            group.id,
                            if (isOwner) EventKind.ONBOARDING_SELF else EventKind.ONBOARDING_FRIENDS,
                            null
                        )
                    }
                    current.copy(rootDeeplink = RootDeeplink(deeplink, emptyMap<String, String>()))
                }
                is AccountAction.PrepareResultUpdated -> when (val result = action.result) {
                    is PreparationState.Ready -> {
                        // Reusing the HomeScreen already on top keeps its other fields and
                        // replaces only the account.
                        val topScreen = current.navigator.navItems.lastOrNull()?.screen
                        val homeScreen = if (topScreen is CradleScreen.HomeScreen) {
                            topScreen.copy(account = result.account)
                        } else {
                            CradleScreen.HomeScreen(result.account)
                        }
                        val deeplink = current.rootDeeplink
                        // When no deeplink is stored, the home screen keeps whatever deeplink it
                        // already had.
                        val screen = if (deeplink != null) {
                            homeScreen.copy(deeplink = DeeplinkUtils.parseHomeDeeplink(deeplink))
                        } else {
                            homeScreen
                        }
                        // The stack is reset to the single home screen, which drops the onboarding
                        // screens. Clearing rootDeeplink means a stored link is applied only once.
                        current.copy(rootDeeplink = null, navigator = NavigatorStore.create(screen))
                    }
                    is PreparationState.PhoneNumberRequired -> navigateTo(current, CradleScreen.SetPhoneNumber)
                    is PreparationState.PersonalNameRequired -> navigateTo(current, CradleScreen.SetPersonalName)
                    is PreparationState.UsernameRequired -> navigateTo(current, CradleScreen.SetUsername)
                    is PreparationState.AvatarRequired -> navigateTo(current, CradleScreen.SetAvatar)
                    is PreparationState.GroupJoinRequired ->
                        navigateTo(current, CradleScreen.GroupJoin(result.account, result.params))
                    is PreparationState.OpenLinkRequired -> navigateTo(current, CradleScreen.OpenLink)
                    is PreparationState.AddGroupRequired -> navigateTo(current, CradleScreen.AddGroup(result.account))
                }
            }
        }.stateIn(scope, SharingStarted.Eagerly, initialState)
        // These collectors are built from this presenter, so they start only after state has been
        // assigned.
        // guess: ParamsCollectorSuspend (no file holds it) hands each deep link on as NewDeeplink,
        // as AccountPreparationCollector hands on each preparation state.
        paramsFlow.onEach { actions.emit(AccountAction.NewDeeplink(it)) }.launchIn(scope)
        prepareAccount.flow.onEach(AccountPreparationCollector(this)).launchIn(scope)
    }

    /**
     * Example: a stack of [Loading] plus SetPhoneNumber becomes [SetPhoneNumber] with no
     * transition. A stack of [SetPhoneNumber] plus SetPersonalName becomes [SetPhoneNumber,
     * SetPersonalName] with a slide.
     */
    fun navigateTo(cs: CradleRootState, screen: CradleScreen): CradleRootState {
        val isLoading = cs.navigator.navItems.lastOrNull()?.screen is CradleScreen.Loading
        val navigator = if (isLoading) {
            NavigatorStore.create(screen)
        } else {
            cs.navigator.push(screen, TransitionStyle.SLIDE)
        }
        val updated = cs.copy(navigator = navigator)
        // Leaving the loading screen applies the deeplink that arrived meanwhile
        return if (isLoading) handleDeeplink(updated, updated.rootDeeplink) else updated
    }

    fun handleDeeplink(cs: CradleRootState, k: RootDeeplink?): CradleRootState {
        // The nullable cast lets an empty stack reach the null branch.
        return when (val topScreen = cs.navigator.navItems.lastOrNull()?.screen as CradleScreen?) {
            is CradleScreen.HomeScreen -> cs.copy(
                navigator = NavigatorStore.create(topScreen.copy(deeplink = DeeplinkUtils.parseHomeDeeplink(k)))
            )
            is CradleScreen.OpenLink, is CradleScreen.AddGroup -> {
                // The sign-up step changes only when k is non-null and parses to a QR target. The
                // link is stored either way.
                val target = if (k != null) DeeplinkUtils.parseQrTarget(k) else null
                if (target != null) {
                    scope.launch {
                        signUpAccount.setSignUpStep(SignUpAccount.SignUpStep.GroupPreview(target))
                    }
                }
                cs.copy(rootDeeplink = k)
            }
            // On these screens, and on an empty stack, the link is only stored until Ready or the
            // move off Loading uses it.
            CradleScreen.Loading,
            CradleScreen.SetAvatar,
            is CradleScreen.GroupJoin,
            is CradleScreen.SetPhoneNumber,
            CradleScreen.SetPersonalName,
            is CradleScreen.SetUsername,
            null -> cs.copy(rootDeeplink = k)
        }
    }

    fun sendAction(action: AccountAction) {
        // Each call launches its own coroutine, so this code does not fix the order of two calls'
        // emissions.
        scope.launch {
            actions.emit(action)
        }
    }
}
