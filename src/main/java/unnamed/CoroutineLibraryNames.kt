package unnamed

import kotlin.coroutines.CoroutineContext

/** The files' obfuscated name for kotlinx.coroutines' CoroutineScope. */
typealias nn3 = kotlinx.coroutines.CoroutineScope

/** The files' obfuscated name for Kotlin's FunctionReferenceImpl (bound method references). */
typealias by0 = kotlin.jvm.internal.FunctionReferenceImpl

/** The files' obfuscated name for runBlocking: b with a context, c without. */
object ail {
    @JvmStatic
    fun <T> b(context: CoroutineContext, block: suspend kotlinx.coroutines.CoroutineScope.() -> T): T =
        kotlinx.coroutines.runBlocking(context, block)

    @JvmStatic
    fun <T> c(block: suspend kotlinx.coroutines.CoroutineScope.() -> T): T = kotlinx.coroutines.runBlocking(block = block)
}
