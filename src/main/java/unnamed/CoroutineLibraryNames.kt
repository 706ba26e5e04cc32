package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

/** The files' obfuscated name for kotlinx.coroutines' CoroutineScope. */
typealias nn3 = kotlinx.coroutines.CoroutineScope

/**
 * The files' obfuscated name for kotlinx.coroutines' builders, in the called form of
 * [CoroutineBuildersKt]: e is launch, a is async and f is withContext with an explicit
 * continuation.
 */
object zhl {
    @JvmStatic
    fun e(scope: nn3, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, defaults: Int): Job =
        CoroutineBuildersKt.launch(scope, context, start, block, defaults)

    @JvmStatic
    fun a(scope: nn3, context: CoroutineContext?, block: Function2<*, *, *>, defaults: Int): Deferred<Any?> =
        CoroutineBuildersKt.async(scope, context, block, defaults)

    @JvmStatic
    fun f(context: CoroutineContext, block: Function2<*, *, *>, continuation: Continuation<*>): Any? =
        CoroutineBuildersKt.withContext(context, block, continuation)
}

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
