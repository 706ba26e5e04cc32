/*
 * Keeps the state of a suspended peekTo on a byte channel. Each resume stores the result, sets the
 * label's top bit and calls peekTo again with itself as continuation.
 */
package unnamed

@DebugInfo(c = "io.ktor.utils.io.ByteChannelSequentialBase", f = "ByteChannelSequential.kt", l = [820], m = "peekTo-lBXzO7A")
internal class PeekToContinuation(
    @JvmField val channel: ByteChannel,
    completion: Continuation3<in PeekToContinuation>?,
) : ContinuationImpl(completion) {
    @JvmField var destination: MemoryBuffer? = null
    @JvmField var result: Any? = null
    @JvmField var label = 0

    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return channel.peekTo(null, 0L, 0L, 0L, this)
    }
}
