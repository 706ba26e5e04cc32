package unnamed

import kotlin.coroutines.Continuation

/**
 * Moved from StartupCoroutine kind 0: the birthday date range store's reset (resets the store's navigator).
 */
class BirthdayRangeReset(
    private val obj: Any?,
    private val completion: Continuation<Any?>?
) : (Any?, Continuation<Any?>) -> Any? {

    fun create(value: Any?, completion: Continuation<Any?>?): BirthdayRangeReset =
        BirthdayRangeReset(obj, completion)

    override fun invoke(value: Any?, completion: Continuation<Any?>): Any? =
        create(value, completion).invokeSuspend(Unit)

    fun invokeSuspend(result: Any?): Any? {
        run {
                val store = obj as DateRangeStore
                store.navigator.reset()
        }
        return Unit
    }
}
