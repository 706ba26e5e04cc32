/*
 * Builds the phone sign-in root presenter for a scope by joining default auth, a phone auth
 * manager and the component's connection.
 */
package unnamed

class ProviderFactory(val provider: AppComponent) : (PresenterScope) -> PhoneSignInRootPresenter {
    override fun invoke(scope: PresenterScope): PhoneSignInRootPresenter {
        val auth = AuthServices.defaultAuth()
        val authManager = PhoneAuthManager(auth)
        val connection = provider.connection()
        val signInByPhone = SignInByPhone(authManager, connection)

        return PhoneSignInRootPresenter(scope, signInByPhone)
    }
}
