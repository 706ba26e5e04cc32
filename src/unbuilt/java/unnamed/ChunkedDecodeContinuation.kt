/*
 * Keeps decodeChunked's state across suspension: the fields hold the input, reader, builder, chunk
 * size and byte count, and label marks where to resume. On resume, invokeSuspend stores the
 * result, sets label's top bit and re-enters decodeChunked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ChunkedDecodeContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var input: ChunkedInput? = null
    var reader: RequestOutput? = null
    var builder: StringBuilder? = null
    var chunkSize: Long = 0L
    var bytesRead: Long = 0L
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return decodeChunked(null, null, this)
    }
}
