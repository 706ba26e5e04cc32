package unnamed

import kotlin.coroutines.Continuation

/**
 * The sign-in root's effect collector (SignInViewModel.effects, collected by collectWithLifecycle
 * in SignInRoot.ProgressDialog, kind 0): a signed-in user calls [onSignedIn]; a Google
 * sign-in request goes to [launchGoogleSignIn], the handler that starts Google's sign-in activity.
 * The continuation argument is the compiled lambda's completion and is not kept.
 */
class EffectCallback(
    @JvmField val onSignedIn: Function0<*>,
    @JvmField val launchGoogleSignIn: Function1<Any?, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(effect: Any?) {
        when (val signInEffect = effect as SignInState) {
            SignInState.UserSignedIn -> onSignedIn()
            is SignInState.LaunchGoogleSignIn -> launchGoogleSignIn(signInEffect.request)
        }
    }
}
