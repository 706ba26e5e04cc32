package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer

/**
 * The sign-in stack's screens, one per navigator entry (SignInRoot.ProgressDialog hands this
 * to its animated container): GetStarted is the sign-in screen with its provider buttons,
 * PhoneSignIn the phone sign-in, CreateProfile the onboarding (OnboardingKt.OnboardingScreen) that
 * a fresh install starts with, Invite the preview of the group whose link a signed-out user opened
 * (SignInGroupPreviewPage; its join goes on to the sign-up step with that group). Their clicks and
 * results go to the view model as SignInActions. Loading draws nothing; no file holds a screen for
 * the other entries (OpenLink, Info), so they draw nothing either.
 */
@Composable
fun SignInRoute(viewModel: SignInViewModel, state: State<SignRootState>, entry: NavigatorItem) {
    when (val screen = entry.screen as SignScreens) {
        is SignScreens.GetStarted -> SignInComposables.SignInScreen(
            state = state.value,
            groupId = screen.groupId,
            signInByGoogle = { viewModel.onAction(SignInAction.GoogleClicked) },
            signInByFacebook = { viewModel.onAction(SignInAction.FacebookClicked) },
            signInBySnapchat = { viewModel.onAction(SignInAction.SnapchatClicked) },
            signInByPhone = { viewModel.onAction(SignInAction.PhoneClicked) },
            openTermsAndPrivacy = { viewModel.onAction(SignInAction.OpenInfo) },
        )

        SignScreens.PhoneSignIn -> PhoneSignInRoot(
            signedIn = { viewModel.onAction(SignInAction.PhoneSignedIn(it)) },
            close = { viewModel.onAction(SignInAction.Back) },
        )

        SignScreens.CreateProfile -> OnboardingKt.OnboardingScreen(
            { viewModel.onAction(SignInAction.OnboardingFinished) },
            currentComposer,
            0,
        )

        is SignScreens.Invite -> SignInGroupPreviewPage(screen.groupId, next = { viewModel.onAction(SignInAction.OnboardingFinished) })

        SignScreens.Loading,
        SignScreens.OpenLink,
        SignScreens.Info,
        -> Unit
    }
}

/** SignInRoute as the content lambda the animated container calls with each entry. */
fun signInRouteContent(viewModel: SignInViewModel, state: State<SignRootState>): @Composable (NavigatorItem) -> Unit =
    { entry -> SignInRoute(viewModel, state, entry) }
