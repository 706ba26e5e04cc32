package unnamed

import android.app.Application
import android.content.ContextWrapper

/**
 * The process's contexts: the application, set when it is created, and the activity in front,
 * which callers prefer when one is there (`activity ?: app`).
 */
object AppContextHolder {
    @JvmField
    var activity: ContextWrapper? = null

    lateinit var app: Application

    /** The files' other names for [activity]. */
    val overrideContext: ContextWrapper? get() = activity
    val context: ContextWrapper? get() = activity
    val currentContext: ContextWrapper? get() = activity
    val current: ContextWrapper? get() = activity
}
