/*
 * Stores the suspended state of AsyncFontListLoader.load between resumptions, so load can continue
 * where it left off. invokeSuspend saves the resumed value and calls load again with this same
 * object, whose fields hold the progress that load keeps across suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FontListLoadContinuation(
    @JvmField val owner: AsyncFontListLoader,
    continuation: Continuation<in FontListLoadContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField var loader: AsyncFontListLoader? = null
    @JvmField var items: List<*>? = null
    @JvmField var current: Hu0? = null
    @JvmField var index: Int = 0
    @JvmField var count: Int = 0
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit of label, the usual coroutine flag that marks a re-entry into load as
        // a resumption rather than a fresh call.
        this.label = this.label or Int.MIN_VALUE
        return owner.load(this)
    }
}
