/*
 * Exception whose localized message is its coroutine context's text; it records an empty stack
 * trace and leaves the context out of Java serialization.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class CoroutineContextException(@Transient val context: CoroutineContext) : RuntimeException() {

    override fun fillInStackTrace(): Throwable {
        stackTrace = arrayOf()
        return this
    }

    override fun getLocalizedMessage(): String {
        return context.toString()
    }
}
