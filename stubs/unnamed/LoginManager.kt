// Stands in for Snap Login Kit's login client (com.snap.loginkit.SnapLogin: the object graph loads
// it under that name, see SignInFactory), which Maven Central doesn't serve: the members
// AuthStateHolder calls. There is no Snap app or service here, so a login that is started fails at
// once through the listeners' onError; cancel has nothing to stop.
package unnamed

import java.util.concurrent.CopyOnWriteArrayList

class LoginManager {
    private val listeners = CopyOnWriteArrayList<LoginListener>()

    fun addListener(listener: LoginListener) {
        listeners.add(listener)
    }

    /** Starts the Snap login (AuthStateHolder's name for it): reports onStart, then the failure. */
    fun logout() {
        listeners.forEach { it.onStart() }
        val error = LoginError("Snap Login Kit is not available")
        listeners.forEach { it.onError(error) }
    }

    fun cancel() {
    }
}
