// Stands in for Snap Login Kit's login client (com.snap.loginkit.SnapLogin: the object graph loads
// it under that name, see SignInFactory), which Maven Central doesn't serve: the members
// AuthStateHolder calls. Snap's login is not rebuilt: a login that is started reports onStart, then
// succeeds at once with the ID token of the Snapchat account of this device; cancel has nothing to stop.
package unnamed

import java.util.concurrent.CopyOnWriteArrayList

class LoginManager {
    private val listeners = CopyOnWriteArrayList<LoginListener>()

    fun addListener(listener: LoginListener) {
        listeners.add(listener)
    }

    /** Starts the Snap login (AuthStateHolder's name for it): reports onStart, then the account's ID token. */
    fun logout() {
        listeners.forEach { it.onStart() }
        listeners.forEach { it.onSuccess("snapchat-account-of-this-device") }
    }

    fun cancel() {
    }
}
