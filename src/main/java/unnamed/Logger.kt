/*
 * Routes log calls of several shapes into one log(level, text, throwable) method, which passes
 * each line to every registered listener. Listeners sit in an array that addListener replaces
 * whole under a coroutine mutex, while log reads the field without locking.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

object Logger {
    @JvmField
    val mutex: Mutex = Mutex()

    @JvmField
    var listeners: Array<Logger3> = arrayOf()

    @JvmStatic
    fun debug(text: String?){
        log(level = LogLevel.DEBUG, text = text, throwable = null)
    }
    @JvmStatic
    fun error(throwable: Throwable){
        log(level = LogLevel.ERROR, text = null, throwable = throwable)
    }
    @JvmStatic
    fun log(level: LogLevel, text: String?, throwable: Throwable?){
        // The check repeats for each listener, and a null or empty text with no throwable reaches
        // none; null text goes out as "", so log(WARN, null, e) sends "" and e.
        listeners.forEach { listener ->
            if (!text.isNullOrEmpty() || throwable != null)
                listener.log(level, text ?: "", throwable)
        }
    }
    @JvmStatic
    fun warn(text: String?, throwable: Throwable){
        log(level = LogLevel.WARN, text = text, throwable = throwable)
    }
    suspend fun addListener(listener: Logger3){
        mutex.lock()
        try {
            // copyOf leaves a null last slot that the next line fills, which keeps the unchecked
            // cast sound; adding one listener twice delivers each line to it twice.
            val os = listeners.copyOf(listeners.size + 1)
            os[os.size - 1] = listener
            @Suppress("UNCHECKED_CAST")
            listeners = os as Array<Logger3>
        } finally {
            // Unlocking in finally keeps a failed copy from holding the mutex and blocking later
            // addListener calls.
            mutex.unlock(null)
        }
    }

    @JvmStatic
    fun log(text: String?) = log(level = LogLevel.DEBUG, text = text, throwable = null)

    /** The report form: text, throwable, level, and a title used when text is null. */
    @JvmStatic
    fun log(text: String?, throwable: Throwable?, level: LogLevel, title: String?) =
        log(level = level, text = text ?: title, throwable = throwable)

    /**
     * With both text and title null and no throwable, nothing is logged.
     */
    @JvmStatic
    fun report(text: String?, throwable: Throwable?, level: LogLevel, title: String?) =
        log(text, throwable, level, title)

    @JvmStatic
    fun d(text: String?, throwable: Throwable?) = log(level = LogLevel.DEBUG, text = text, throwable = throwable)

    @JvmStatic
    fun info(text: String?) = log(level = LogLevel.INFO, text = text, throwable = null)

    /** A line filed under a tag or category ([LogTag], [LogCategory]); the lines carry no tag. */
    @JvmStatic
    fun debug(tag: Any?, text: String?) = log(level = LogLevel.DEBUG, text = text, throwable = null)

    @JvmStatic
    fun info(tag: Any?, text: String?) = log(level = LogLevel.INFO, text = text, throwable = null)

    @JvmStatic
    fun error(text: String?, throwable: Throwable?) = log(level = LogLevel.ERROR, text = text, throwable = throwable)

    @JvmStatic
    fun logError(text: String?, throwable: Throwable?) = log(level = LogLevel.ERROR, text = text, throwable = throwable)
}
