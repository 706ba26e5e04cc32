/*
 * Attaches one throwable to another as suppressed through reflection; if the addSuppressed method
 * cannot be looked up, the call does nothing.
 */
package unnamed

import java.lang.reflect.Method

object SuppressedExceptions {
    val addSuppressedMethod: Method? by lazy {
        kotlin.runCatching {
            Throwable::class.java.getMethod("addSuppressed", Throwable::class.java)
        }.onFailure {}.getOrNull()
    }

    fun addSuppressed(e: Throwable, other: Throwable) {
        addSuppressedMethod?.invoke(e, other)
    }
}
