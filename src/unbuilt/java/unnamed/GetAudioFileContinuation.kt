/*
 * Resumes the suspended audio file lookup. On resumption it stores the result and sets the label's
 * sign bit. It then calls getAudioFile again with itself as the continuation, so the lookup
 * carries on from the step recorded in label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of PlatformGenerateGroupVideo.getAudioFile
internal class GetAudioFileContinuation(
    @JvmField val owner: PlatformGenerateGroupVideo,
    continuation: Continuation<in GetAudioFileContinuation>
) : ContinuationImpl(continuation as Continuation<Any?>) {

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return PlatformGenerateGroupVideo.getAudioFile(owner, null, this)
    }
}
