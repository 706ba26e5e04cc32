/*
 * Signs out of two providers in separate coroutines in the caller's scope, so neither waits for
 * the other; the second clears several stored login states and turns off express login.
 */
package unnamed

import com.facebook.AuthenticationToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class PlatformLogoutHandler(
    private val googleSignInClient: Kj2,
    private val facebookLoginManager: Ec1
) : LogoutHandler {
    override fun handle(scope: CoroutineScope) {
        scope.launch {
            // runCatching discards failures, so a failed sign-out is silently ignored.
            runCatching { googleSignInClient.signOut().await() }
        }
        scope.launch {
            runCatching {
                val loginManager = facebookLoginManager
                z1.f.a().c(null, true)
                AuthenticationToken.b.a(null)
                YP1.d.a().a(null, true)
                val editor = loginManager.c_3.edit()
                editor.putBoolean("express_login_allowed", false)
                // apply updates the preferences in memory at once and writes them to disk
                // asynchronously.
                editor.apply()
            }
        }
    }
}
