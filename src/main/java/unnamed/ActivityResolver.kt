package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** Finds the activity a context belongs to (FacebookLoginHandler opens the login from it). */
object ActivityResolver {
    fun resolve(context: Context): Activity {
        var current: Context = context
        while (current !is Activity) {
            current = (current as? ContextWrapper)?.baseContext ?: error("No activity for $context")
        }
        return current
    }
}
