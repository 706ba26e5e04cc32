/*
 * Builds a SignInViewModel for a given coroutine scope and deeplink state by pulling sign-up,
 * config and credential sign-in objects from the host component. It assembles three sign-in flows,
 * for Google, Facebook and Snapchat, each pairing a provider-specific state holder with a
 * credentials sign-in from a separate host call.
 */
package unnamed

import com.google.android.gms.internal.auth_api.zbaq
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import org.jetbrains.annotations.NotNull

class SignInFactory(
	@NotNull private val host: AppComponent,
) : (CoroutineScope, StateFlow<RootDeeplink?>) -> SignInViewModel {
	@NotNull
	override operator fun invoke(@NotNull scope: CoroutineScope, @NotNull state: StateFlow<RootDeeplink?>): SignInViewModel {
		val signUp = this.host.signUpAccount()
		val appConfig = this.host.appConfig()
		val context = this.host.application
		// Throws IllegalStateException when the host has no application, before any sign-in client
		// is created.
		checkNotNull(context)
		val signInOptions = SignInApiOptions()
		val signInClient = zbaq(context, signInOptions)
		val googleState = SignInStateHolder(appConfig, signInClient)
		val googleCredentials = this.host.signInWithCredentials()
		val googleFlow = GoogleSignInFlow(googleState, googleCredentials)
		val facebookManager = AppComponent.getLoginManager()
		val facebookHandler = FacebookLoginHandler(facebookManager)
		val facebookCredentials = this.host.signInWithCredentials()
		val facebookFlow = FacebookSignInFlow(facebookHandler, facebookCredentials)
		val snapLoginProvider = SnapLoginProvider(this.host)
		// The Snap login manager is looked up in the host registry under this key, with the
		// provider supplying it when absent, and the result is cast to LoginManager.
		val snapLogin = this.host.registry.getOrCreate("com.snap.loginkit.SnapLogin", snapLoginProvider) as LoginManager
		val snapState = AuthStateHolder(snapLogin)
		val snapCredentials = this.host.signInWithCredentials()
		val snapFlow = SnapchatSignInFlow(snapState, snapCredentials)
		return SignInViewModel(scope, state, signUp, googleFlow, facebookFlow, snapFlow)
	}
}
