/*
 * Runs a resumable submission step for a fetch with no value. fetch passes the callback to
 * submitItems, which resumes a SubmitItemsFrame that carries the resume flag or wraps the caller
 * in a new one. It then branches on the frame's label and stored result, and label 3 completes
 * with Unit.
 */
package unnamed

import kotlin.Unit
import kotlin.collections.CollectionsKt

// Fetcher whose entry point runs [submitItems] when no value is given.
class ItemSetHandler : FetcherBase() {
    override fun fetch(value: Any?, continuation: FetchCallback): Any? {
        return if (value == null) {
            submitItems(continuation)
        } else {
            Unreachable.trap()
            null
        }
    }

    // Resumable step function; the frame's label tells where to continue.
    fun submitItems(continuation: ContinuationFrame): Unit? {
        val frame: SubmitItemsFrame
        // The sign bit of label flags a frame handed back for resumption; clearing it, so
        // 0x80000002 becomes 2, restores the step to run.
        if (continuation is SubmitItemsFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = SubmitItemsFrame(this, continuation)
        }
        val result = frame.result
        when (frame.label) {
            0 -> {
                ResultUtils.checkResult(result)
                throw NullPointerException()
            }
            1 -> {
                ResultUtils.checkResult(result)
                (result as ItemId).value
                throw NullPointerException()
            }
            2 -> {}
            3 -> {
                ResultUtils.checkResult(result)
                return Unit
            }
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        ResultUtils.checkResult(result)
        // The value resumed at step 2 is a set of reaction items, and each is turned into an
        // ItemId of its key.
        val items = result as Set<ReactionItem>
        val ids = items.map { ItemId(it.key) }
        val z = LanguageQualifier.matches(null, CollectionsKt.H0(ids))
        if (z) {
            throw NullPointerException()
        } else {
            if (!z) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    companion object {
        init {
            StateFlowFactory.register(DefaultCharset.instance)
        }
    }
}
