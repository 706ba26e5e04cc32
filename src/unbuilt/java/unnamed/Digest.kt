/*
 * Wraps a DigestState that collects packets and hashes them on request. writePacket appends a copy
 * of a packet's chunk chain, and digest runs every appended byte through a MessageDigest. Both
 * lock on the state, so an append and a hash never interleave.
 */
package unnamed

import java.io.Closeable
import java.security.MessageDigest

class Digest private constructor(
    private val state: DigestState
): Closeable {
    override fun close() {
        state.close()
    }
    companion object {
        fun of(s: DigestState) = Digest(s)

        fun DigestState.writePacket(packet: Buffer) = synchronized(this) {
            // An exhausted packet adds nothing to the state.
            if (!packet.endOfInput()) {
                // write a copy of the chunk chain so the packet itself stays unread
                val head = packet.head()
                val headCopy = head.duplicate()
                var original = head.next()
                var copyTail = headCopy
                while (original != null) {
                    val copy = original.duplicate()
                    copyTail.setNext(copy)
                    copyTail = copy
                    original = original.next()
                }
                // The copied chain keeps the packet's remaining byte count and its pool.
                appendPacket(Buffer(headCopy, packet.remaining(), packet.pool))
            }
        }

        fun digest(
            s: DigestState,
            hashName: String
        ) = synchronized(s) {
            val input = previewPacket(s)
            try {
                // An unknown hashName throws here, and the outer finally still releases input.
                val messageDigest = MessageDigest.getInstance(hashName)
                val internalBuffer = DefaultBufferPool.borrow()
                try {
                    while (!input.endOfInput()) {
                        val bytesRead = input.readAvailable(internalBuffer)
                        if (bytesRead == -1) break
                        // flip exposes the bytes just read to update, and clear readies the buffer
                        // for the next read.
                        internalBuffer.flip()
                        messageDigest.update(internalBuffer)
                        internalBuffer.clear()
                    }
                    messageDigest.digest()
                } finally {
                    // The borrowed buffer goes back to the pool even when reading or hashing
                    // throws.
                    DefaultBufferPool.recycle(internalBuffer)
                }
            } finally {
                input.release()
            }
        }
    }

    /**
     * Equality and hashCode both delegate to state, so two Digests over the same state are equal.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            !is Digest -> false
            else -> state == other.state
        }
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }

    override fun toString() = "Digest(state=$state)"
}
