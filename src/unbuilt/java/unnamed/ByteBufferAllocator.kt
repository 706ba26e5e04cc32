/*
 * Allocates a fresh heap buffer per request; release does nothing, so buffers are never pooled or
 * reused.
 */
package unnamed

import java.nio.ByteBuffer

object ByteBufferAllocator : BufferAllocator {

    override fun release(instance: ByteBuffer) {}

    override  fun allocate2(size: Int): ByteBuffer {
        val buffer = ByteBuffer.allocate(size)
        return buffer
    }

}
