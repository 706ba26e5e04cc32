package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.runBlocking

/** Coroutine contexts the files create by name. */
object ContextFactory {
    /** A context on one new thread called [name]. */
    @OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun named(name: String): CoroutineContext = newSingleThreadContext(name)
}

/** kotlinx.coroutines' runBlocking in the form the files call it (a suspend lambda object). */
@Suppress("UNCHECKED_CAST")
object BlockingRunner {
    @JvmStatic
    fun run(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        runBlocking(context, block as suspend CoroutineScope.() -> Any?)
}

/**
 * The emitter's listener-set jobs, run in its scope: kind 0 adds [item] to the listeners, kind 1
 * removes it, kind 2 adds the listeners of the emitter [item].
 */
@Suppress("UNCHECKED_CAST")
class QueueTask(
    @JvmField val owner: GenericEmitter,
    @JvmField val item: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val listeners = owner.primary as LinkedHashSet<Any?>
        when (kind.toInt()) {
            0 -> listeners.add(item)
            1 -> listeners.remove(item)
            else -> listeners.addAll((item as GenericEmitter).primary as LinkedHashSet<Any?>)
        }
        return Unit
    }
}

/**
 * The emitter's event job, run on its scope's thread: kind 8 hands each listener of the
 * GenericEmitter [owner], in the order they were added, to [subscriber]. No file holds the body
 * of another kind, so those throw.
 */
@Suppress("UNCHECKED_CAST")
class EventHubJob(
    @JvmField val owner: Any?,
    @JvmField val subscriber: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        when (kind.toInt()) {
            8 -> for (listener in ((owner as GenericEmitter).primary as LinkedHashSet<Any?>).toList()) {
                (subscriber as Function1<Any?, Any?>).invoke(listener)
            }
            else -> throw IllegalStateException("EventHubJob kind $kind has no body")
        }
        return Unit
    }
}
