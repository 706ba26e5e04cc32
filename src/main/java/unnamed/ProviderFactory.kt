package unnamed

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope

/** The phone sign-in presenter, built from the object graph (PhoneSignInRoot remembers it). */
fun AppComponent.phoneSignInPresenter(scope: CoroutineScope): PhoneSignInRootPresenter = ProviderFactory(this).invoke(scope)

class ProviderFactory(val provider: AppComponent) : (CoroutineScope) -> PhoneSignInRootPresenter {
    /**
     * Each call asks the provider for a credential sign-in and wraps a new PhoneAuthManager.
     */
    override fun invoke(scope: CoroutineScope): PhoneSignInRootPresenter {
        val auth = FirebaseAuthHolder(FirebaseAuth.getInstance())
        val authManager = PhoneAuthManager(auth)
        val connection = provider.signInWithCredentials()
        val signInByPhone = SignInByPhone(authManager, connection)

        return PhoneSignInRootPresenter(scope, signInByPhone)
    }
}
