// Stands in for Snap Login Kit's login-state callback (com.snap.loginkit.LoginStateCallback), which
// Maven Central doesn't serve: what LoginManager tells AuthStateHolder.
package unnamed

interface LoginListener {
    fun onStart()

    fun onLogout()

    fun onSuccess(idToken: String)

    fun onError(error: LoginError)
}
