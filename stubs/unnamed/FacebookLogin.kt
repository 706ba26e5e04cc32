// Stands in for the Facebook Android SDK's login plumbing (its callback manager, login result,
// callback and profile manager), which isn't on the class path: the members FacebookLoginHandler
// uses. There is no Facebook app here, so the login manager's logIn reports its login to the login
// callback at once (see com.facebook.login.LoginManager).
package unnamed

import android.content.Intent
import com.facebook.AccessToken

/** The activity-result callbacks of the logins, by request code. */
class CallbackRegistry {
    /** Takes the results of the activities started under one request code. */
    interface Callback {
        fun onActivityResult(resultCode: Int, intent: Intent?)
    }

    val callbacks = HashMap<Int, Callback>()

    enum class RequestCodeKind {
        Login;

        fun toRequestCode(): Int = 0xface + ordinal
    }

    companion object {
        /** The static callback registered at start (AppStartupTask's tag 1 sets a StartupCallback). */
        @JvmField
        val current = java.util.concurrent.atomic.AtomicReference<Any?>()
    }

    /** Hands an activity result to the callback registered under its request code. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val callback = callbacks[requestCode] ?: return false
        callback.onActivityResult(resultCode, data)
        return true
    }
}

/** What a login tells its caller. */
interface LoginCallback<T> {
    fun onSuccess(result: T)

    fun onCancel()

    fun onError(error: LoginError)
}

class FacebookLoginResult(val accessToken: AccessToken)

/** A login's result callback: the login manager reports the login's outcome to [callback]. */
class LoginResultCallback(
    val loginManager: com.facebook.login.LoginManager,
    val callback: LoginCallback<FacebookLoginResult>,
) : CallbackRegistry.Callback {
    /** No login activity runs here, so any result it might give is a cancel. */
    override fun onActivityResult(resultCode: Int, intent: Intent?) {
        callback.onCancel()
    }
}

/** The current Facebook profile (none is ever loaded here). */
class ProfileStore private constructor() {
    @Volatile
    var currentProfile: Any? = null
        private set

    fun setCurrentProfile(profile: Any?, writeToCache: Boolean) {
        currentProfile = profile
    }

    companion object {
        private val instance = ProfileStore()

        @JvmStatic
        fun getInstance(): ProfileStore = instance
    }
}
