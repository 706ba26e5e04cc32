package unnamed

import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app log. Each line goes to logcat and to every [Tree] in [trees] (for example the crash
 * reporter's tree, which keeps warnings and errors).
 */
object Logger {
    private const val TAG = "Salo"

    /** Receives every line logged through [Logger]. */
    interface Tree {
        fun log(priority: LogLevel, message: String, throwable: Throwable?)
    }

    /** The trees that get every line. */
    @JvmField
    val trees: MutableList<Tree> = CopyOnWriteArrayList()

    @JvmStatic
    fun log(level: LogLevel, message: String?, throwable: Throwable?) {
        val text = message ?: ""
        when (level) {
            LogLevel.DEBUG -> Log.d(TAG, text, throwable)
            LogLevel.INFO -> Log.i(TAG, text, throwable)
            LogLevel.WARN -> Log.w(TAG, text, throwable)
            LogLevel.ERROR -> Log.e(TAG, text, throwable)
        }
        for (tree in trees) {
            tree.log(level, text, throwable)
        }
    }

    @JvmStatic
    fun log(message: String?) = log(LogLevel.DEBUG, message, null)

    /** The report form: message, throwable, level, and a title (logged as the message). */
    @JvmStatic
    fun log(message: String?, throwable: Throwable?, level: LogLevel, title: String?) =
        log(level, message ?: title, throwable)

    @JvmStatic
    fun d(message: String?, throwable: Throwable?) = log(LogLevel.DEBUG, message, throwable)

    @JvmStatic
    fun debug(message: String?) = log(LogLevel.DEBUG, message, null)

    @JvmStatic
    fun info(message: String?) = log(LogLevel.INFO, message, null)

    @JvmStatic
    @JvmOverloads
    fun error(message: String?, throwable: Throwable? = null) = log(LogLevel.ERROR, message, throwable)

    @JvmStatic
    fun error(throwable: Throwable) = log(LogLevel.ERROR, null, throwable)

    @JvmStatic
    fun logError(message: String?, throwable: Throwable?) = log(LogLevel.ERROR, message, throwable)
}
