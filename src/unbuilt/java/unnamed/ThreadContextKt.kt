package unnamed

import kotlin.coroutines.CoroutineContext

internal val NO_THREAD_ELEMENTS = Av2("NO_THREAD_ELEMENTS")

internal val countAll = MA2()

internal val findOne = NA2()

internal val updateState = OA2()

/**
 * Updates context of the current thread, if needed, and returns the previous state.
 * The result is meant to be passed to [restoreThreadContext].
 */
@Suppress("UNCHECKED_CAST")
internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A null oldState makes the count be computed now; a count passed in skips that fold.
    val state = oldState ?: currentState(context)
    // A state of 0 means the context has no thread context elements
    return if (state === 0) NO_THREAD_ELEMENTS
    else if (state is Int) context.fold(eB2(context, state), updateState)
    else (state as LA2<Any?>).Q0(context)
}

/**
 * Restores the old context of the current thread.
 */
@Suppress("UNCHECKED_CAST")
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    when {
        // Nothing was updated, so there is nothing to restore.
        oldState === NO_THREAD_ELEMENTS -> {
            return
        }
        oldState is eB2 -> {
            // Elements are restored in reverse order
            val elements = oldState.c
            for (i in elements.size - 1 downTo 0) {
                elements[i]!!.y0(oldState.b[i])
            }
        }
        else -> {
            // In the single element case, that element is found again in context and given back
            // its old state.
            val element = context.fold(null, findOne) as LA2<Any?>
            element.y0(oldState)
        }
    }
}

internal fun currentState(context: CoroutineContext): Any {
    // The fold starts at 0, so a context without thread elements yields 0.
    return context.fold(0, countAll)!!
}
