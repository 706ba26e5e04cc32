/*
 * Builds a dialog URI on the dialog authority and stores it in buffer. The "oauth" action uses the
 * oauth/authorize path; any other action uses the API version, "/dialog/", then the action.
 */
package unnamed

import android.net.Uri
import android.os.Bundle

class WebDialogAction(action: String, bundle: Bundle?) : BaseDialogAction(action, bundle) {

    init {
        // A null bundle becomes an empty Bundle before building.
        val bundle2 = bundle ?: Bundle()
        val uri = buildUri(bundle2, action)
        // If CrashShield reports this disabled, buffer stays unset; assignment failures go to
        // handleThrowable.
        if (!CrashShield.isDisabled(this)) {
            try {
                buffer = uri
            } catch (th: Throwable) {
                CrashShield.handleThrowable(th, this)
            }
        }
    }

    companion object {
        fun buildUri(bundle: Bundle?, action: String): Uri {
            val uri: Uri
            if (action == "oauth") {
                val authority = ServerEndpoints.dialogAuthority()
                uri = RequestHandlers.buildUri(authority, "oauth/authorize", bundle)
            } else {
                uri = RequestHandlers.buildUri(ServerEndpoints.dialogAuthority(), SdkSettings.apiVersion() + "/dialog/" + action, bundle)
            }
            return uri
        }
    }
}
