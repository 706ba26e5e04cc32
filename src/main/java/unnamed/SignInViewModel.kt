/*
 * Keeps the sign-in screen's state by folding a single stream of actions through reduce, so every
 * change to the state passes through one place. Actions come from the UI through onAction and from
 * outside flows: sign-up steps, deeplinks and the Google, Facebook and Snapchat results. Init maps
 * each of these flows into actions and feeds them into that stream. Some branches of reduce do
 * work on the side, such as launching sign-up step writes or starting a provider's sign-in.
 * One-shot results for the UI, like launching Google's chooser or reporting a finished sign-in, go
 * out through effects instead of the state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SignInViewModel(
    val scope: CoroutineScope,
    val deeplinks: StateFlow<RootDeeplink?>,
    val signUpAccount: SignUpAccount,
    val signInByGoogle: GoogleSignInFlow,
    val signInByFacebook: FacebookSignInFlow,
    val signInBySnapchat: SnapchatSignInFlow,
) {
    /**
     * Has no replay and no buffer. An action emitted while nothing collects it, for example before
     * anyone first reads state, is dropped.
     */
    val actions = MutableSharedFlow<SignInAction>()

    /**
     * One-shot effects. With no replay, an effect sent while effects has no collector is lost.
     * When a slow collector has filled the single buffer slot, tryEmit fails and the effect is
     * dropped.
     */
    val events = MutableSharedFlow<SignInState>(extraBufferCapacity = 1)
    val effects: SharedFlow<SignInState> = events.asSharedFlow()

    val state: StateFlow<SignRootState>

    init {
        val initialState = SignRootState(
            signUpStep = null,
            signInProgressState = SignRootState.SignInProgressState.Idle,
            navigator = NavigatorStore.create(
                root = SignScreens.Loading,
            ),
            linkToHandle = null,
        )
        // The scan starts only when state gets its first subscriber, because of
        // SharingStarted.Lazily. Until then, the actions emitted by the collectors below reach no
        // one.
        state = actions
            .scan(initialState) { current, action -> reduce(current, action) }
            .stateIn(scope, SharingStarted.Lazily, initialState)

        signUpAccount.steps
            .map { SignInAction.HandleSignUpStep(it) }
            .onEach { sendAction(it) }
            .launchIn(scope)

        // Links are deduplicated after null is removed. If link A is cleared to null and A is set
        // again, the second A is not sent.
        deeplinks
            .filterNotNull()
            .distinctUntilChanged()
            .map { SignInAction.HandleDeeplink(it) }
            .onEach { sendAction(it) }
            .launchIn(scope)

        signInByGoogle.verificationFlow
            .map { SignInAction.Google(it) }
            .onEach { sendAction(it) }
            .launchIn(scope)

        signInByFacebook.results
            .map { SignInAction.Facebook(it) }
            .onEach { sendAction(it) }
            .launchIn(scope)

        signInBySnapchat.results
            .map { SignInAction.Snapchat(it) }
            .onEach { sendAction(it) }
            .launchIn(scope)
    }

    /**
     * Suspends until the state collector has taken the action, since actions has no buffer.
     */
    suspend fun sendAction(event: SignInAction) {
        actions.emit(event)
    }

    /**
     * Runs inside the scan collector and returns the next state. Many branches only cause side
     * effects and return the state unchanged.
     */
    fun reduce(
        state: SignRootState,
        event: SignInAction,
    ): SignRootState = when (event) {
        is SignInAction.HandleSignUpStep -> state.reduceHandleSignUpStep(event.step)

        is SignInAction.RetrySignUp -> {
            // Retry stores the last sign-up step again; it does nothing before any step has
            // arrived, and as steps drops a repeat, the stored step is not handled again. It is
            // launched because reduce cannot suspend.
            state.signUpStep?.let { step ->
                scope.launch {
                    signUpAccount.setSignUpStep(step)
                }
            }
            state
        }

        is SignInAction.OnboardingFinished -> {
            // guess: after the onboarding (or a link's group preview, which this also ends) comes the
            // sign-up step, with the previewed group if any; the stored step comes back through steps
            // and shows the get-started screen.
            scope.launch {
                signUpAccount.setSignUpStep(SignUpAccount.SignUpStep.SignUp((state.signUpStep as? SignUpAccount.SignUpStep.GroupPreview)?.groupParams))
            }
            state
        }

        is SignInAction.HandleDeeplink -> state.handleDeeplink(event.link)

        is SignInAction.GoogleClicked -> {
            // A click while another provider is running, or away from the get-started screen, is
            // ignored and not tracked.
            if (state.canStartSignIn()) {
                startGoogleSignIn()
            }
            state
        }

        is SignInAction.Google -> state.reduceGoogleAuthState(event.event)

        is SignInAction.GoogleResponse -> {
            // Hands the UI's Google response to the request's listener. The resulting progress
            // arrives later as a Google action.
            signInByGoogle.requestGoogleSignIn.setListener(event.response)
            state
        }

        is SignInAction.FacebookClicked -> {
            if (state.canStartSignIn()) {
                startFacebookSignIn()
            }
            state
        }

        is SignInAction.Facebook -> state.reduceFacebookAuthState(event.event)

        is SignInAction.SnapchatClicked -> {
            if (state.canStartSignIn()) {
                startSnapchatSignIn()
            }
            state
        }

        is SignInAction.Snapchat -> state.reduceSnapchatAuthState(event.event)

        is SignInAction.PhoneClicked -> {
            // Pushed without the canStartSignIn check, so the phone screen opens even while a
            // social sign-in is in progress.
            Analytics.track(AuthEvent.PhoneTap)
            state.copy(
                navigator = state.navigator.push(
                    SignScreens.PhoneSignIn,
                    TransitionStyle.SLIDE,
                )
            )
        }

        is SignInAction.PhoneSignedIn -> {
            // completeSignIn only tracks the sign-in and emits the UserSignedIn effect. The state
            // itself does not change.
            state.completeSignIn(event.token, SignInMethod.PHONE)
            state
        }

        is SignInAction.OpenInfo ->
            state.copy(navigator = state.navigator.push(SignScreens.Info))

        is SignInAction.ClosePopUp -> state.copy(popUp = null)

        is SignInAction.Back ->
            // The get-started screen is the bottom of the sign-in stack
            if (state.navigator.navItems.lastOrNull()?.screen !is SignScreens.GetStarted) {
                state.copy(navigator = state.navigator.pop())
            } else {
                state
            }
    }

    // Social sign-in may only start from the get-started screen while nothing is in progress
    fun SignRootState.canStartSignIn(): Boolean =
        signInProgressState is SignRootState.SignInProgressState.Idle &&
            navigator.navItems.lastOrNull()?.screen is SignScreens.GetStarted

    /**
     * Completed is stored as the step but pushes no screen. A held link is retried afterwards, as
     * the new top screen may be able to take it.
     */
    fun SignRootState.reduceHandleSignUpStep(step: SignUpAccount.SignUpStep): SignRootState {
        // Each step maps to a screen. For example, SignUp with group id g gives GetStarted(g), and
        // SignUp with no group params gives GetStarted(null).
        val destination = when (step) {
            is SignUpAccount.SignUpStep.Onboarding -> SignScreens.CreateProfile
            is SignUpAccount.SignUpStep.OpenLink -> SignScreens.OpenLink
            is SignUpAccount.SignUpStep.GroupPreview -> SignScreens.Invite(step.groupParams.groupId)
            is SignUpAccount.SignUpStep.SignUp -> SignScreens.GetStarted(step.groupParams?.groupId)
            is SignUpAccount.SignUpStep.Completed -> null
        }
        // Suppose a link arrived while CreateProfile was on top and was held. When a SignUp step
        // pushes GetStarted, the held link is parsed here.
        return copy(
            signUpStep = step,
            navigator = if (destination != null) navigator.push(destination) else navigator,
        ).handleDeeplink(linkToHandle)
    }

    fun SignRootState.handleDeeplink(deepLink: RootDeeplink?): SignRootState {
        // While a provider sign-in is running, an incoming link is neither handled nor stored, and
        // the previously held link stays as it was.
        if (signInProgressState !is SignRootState.SignInProgressState.Idle) {
            return this
        }
        // The screen currently on top decides whether the link is consumed now or kept for later.
        return when (navigator.navItems.lastOrNull()?.screen) {
            is SignScreens.GetStarted,
            is SignScreens.OpenLink,
            -> {
                // Only a link that parses to a QR target starts a GroupPreview step; any other
                // link is cleared as well.
                deepLink?.let { DeeplinkUtils.parseQrTarget(it) }?.let { target ->
                    scope.launch {
                        signUpAccount.setSignUpStep(
                            SignUpAccount.SignUpStep.GroupPreview(target)
                        )
                    }
                }
                // The link is cleared right away. The GroupPreview step launched above returns
                // later through steps.
                this.copy(linkToHandle = null)
            }

            // Keep the link until a screen that can handle it is shown
            else -> copy(linkToHandle = deepLink)
        }
    }

    fun startGoogleSignIn() {
        Analytics.track(AuthEvent.GoogleTap)
        // The click is tracked even when the status blocks the sign-in; an error, a shown
        // account chooser and a running request start nothing.
        when (signInByGoogle.requestStateFlow.value) {
            is SignInHandler.AuthState.CredentialsRetrievedState,
            SignInHandler.AuthState.IdleState,
            -> {
                // Starts a new Google request, then returns the credential sign-in to idle, so an
                // earlier credential result is not reused.
                signInByGoogle.requestGoogleSignIn.start()
                signInByGoogle.signInWithCredentials.resetToIdle()
            }

            is SignInHandler.AuthState.ErrorState,
            is SignInHandler.AuthState.ProviderRetrievedState,
            SignInHandler.AuthState.RequestingProviderState,
            -> Unit
        }
    }

    fun startFacebookSignIn() {
        Analytics.track(AuthEvent.FacebookTap)
        // A Facebook login starts only from Success or Idle. Failure and InProgress start nothing,
        // though the tap is still tracked.
        when (signInByFacebook.status.value) {
            is LoginProvider.State.Success,
            LoginProvider.State.Idle,
            -> {
                signInByFacebook.client.login()
                signInByFacebook.session.resetToIdle()
            }

            is LoginProvider.State.Failure,
            LoginProvider.State.InProgress,
            -> Unit
        }
    }

    fun startSnapchatSignIn() {
        Analytics.track(AuthEvent.SnapchatTap)
        // From Success or Idle, the client's logout is called and the session is reset. From
        // Failure or LoggedOut, nothing is called.
        when (signInBySnapchat.status.value) {
            is AuthController.AuthState.Success,
            AuthController.AuthState.Idle,
            -> {
                signInBySnapchat.client.logout()
                signInBySnapchat.session.resetToIdle()
            }

            is AuthController.AuthState.Failure,
            AuthController.AuthState.LoggedOut,
            -> Unit
        }
    }

    /**
     * Only Idle and Requesting change the progress state. After Failed, the state stays
     * GoogleInProgress, and new clicks are blocked until an Idle event arrives.
     */
    fun SignRootState.reduceGoogleAuthState(
        event: GoogleAuthToken,
    ): SignRootState = when (event) {
        GoogleAuthToken.Idle ->
            copy(signInProgressState = SignRootState.SignInProgressState.Idle)

        GoogleAuthToken.Requesting ->
            copy(signInProgressState = SignRootState.SignInProgressState.GoogleInProgress)

        is GoogleAuthToken.Retrieved -> {
            // The chooser data goes to the UI as an effect. If the buffer is full, the effect is
            // dropped without notice.
            events.tryEmit(SignInState.LaunchGoogleSignIn(event.data))
            this
        }

        GoogleAuthToken.Verifying -> this

        is GoogleAuthToken.SignedIn -> {
            // Signing in does not reset signInProgressState or change screens. The UI reacts to
            // the UserSignedIn effect.
            completeSignIn(event.userId, SignInMethod.GOOGLE)
            this
        }

        is GoogleAuthToken.Failed -> {
            Logger.error("Can't sign in via google", event.error)
            Analytics.track(AuthEvent.GoogleError(event.error))
            // Cancels the request and resets the credential step. The provider's flows are then
            // expected to report Idle.
            signInByGoogle.requestGoogleSignIn.cancel()
            signInByGoogle.signInWithCredentials.resetToIdle()
            this
        }
    }

    fun SignRootState.reduceFacebookAuthState(
        event: FacebookSignInEvent,
    ): SignRootState = when (event) {
        // Cancelled is the only Facebook event that puts the progress state back to Idle, and
        // Failure leaves it unchanged.
        FacebookSignInEvent.Cancelled ->
            copy(signInProgressState = SignRootState.SignInProgressState.Idle)

        FacebookSignInEvent.Started ->
            copy(signInProgressState = SignRootState.SignInProgressState.FacebookInProgress)

        FacebookSignInEvent.Waiting -> this

        is FacebookSignInEvent.Success -> {
            completeSignIn(event.token, SignInMethod.FACEBOOK)
            this
        }

        is FacebookSignInEvent.Failure -> {
            Logger.error("Cant sign in via facebook", event.error)
            Analytics.track(AuthEvent.FacebookError(event.error))
            // Cancels the client and resets the session without touching the progress state.
            signInByFacebook.client.cancel()
            signInByFacebook.session.resetToIdle()
            this
        }
    }

    fun SignRootState.reduceSnapchatAuthState(
        event: TokenState,
    ): SignRootState = when (event) {
        // Idle is the only Snapchat event that clears SnapchatInProgress.
        TokenState.Idle ->
            copy(signInProgressState = SignRootState.SignInProgressState.Idle)

        TokenState.RetrievingToken ->
            copy(signInProgressState = SignRootState.SignInProgressState.SnapchatInProgress)

        TokenState.Verifying -> this

        is TokenState.Completed -> {
            completeSignIn(event.userId, SignInMethod.SNAPCHAT)
            this
        }

        is TokenState.Error -> {
            Logger.error("Cant sign in via snapchat", event.error)
            Analytics.track(AuthEvent.SnapchatError(event.error))
            // Like the other providers, an error cancels the client and resets the session, but
            // leaves the progress state as it is.
            signInBySnapchat.client.cancel()
            signInBySnapchat.session.resetToIdle()
            this
        }
    }

    /**
     * Reads nothing from the receiver state and returns Unit, so callers return their state
     * unchanged.
     */
    fun SignRootState.completeSignIn(
        token: UserId,
        method: SignInMethod,
    ) {
        Analytics.track(AuthEvent.SignedIn(token, method))
        events.tryEmit(SignInState.UserSignedIn)
    }

    /**
     * A non-suspending entry point for the UI. Each action gets its own coroutine, so the caller
     * never waits for the reducer.
     */
    fun onAction(action: SignInAction) {
        scope.launch {
            sendAction(action)
        }
    }

}
