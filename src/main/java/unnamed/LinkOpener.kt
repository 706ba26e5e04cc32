// moved from ComposeUtils6 (openLink)
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a link in the app that handles it. */
object LinkOpener {
    @JvmStatic
    public fun openLink(link: String): Boolean {
        var tryResult: Outcome
        try {
            val app: Context = AppContextHolder.activity ?: AppContextHolder.app
            // If the activity cannot start, for example because no app handles the link, the error
            // is caught, logged and reported as false.
            val intent = Intent("android.intent.action.VIEW", Uri.parse(link))
            if (app !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            app.startActivity(intent)
            tryResult = Success(Unit)
        } catch (e: Throwable) {
            tryResult = Failure(e)
        }
        if (tryResult is Failure) {
            Logger.log("Cant open link", tryResult.error, LogLevel.ERROR, "Cant open link")
        }
        return tryResult is Success
    }

    /** openLink under the name the settings' link actions call (OpenInstagramAction). */
    @JvmStatic
    fun open(link: String): Boolean = openLink(link)
}
