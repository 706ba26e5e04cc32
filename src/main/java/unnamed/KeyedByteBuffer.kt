/*
 * Pairs an integer key with a ByteBuffer, and equality and hashing use both, so the buffer's
 * remaining contents count and not only its identity.
 */
package unnamed

import java.nio.ByteBuffer

class KeyedByteBuffer(val key: Int, val buffer: ByteBuffer) {
  override operator fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is KeyedByteBuffer) return false
    return key == other.key && buffer == other.buffer
  }

  /**
   * Mixes the key and buffer hashes with 31, so changing the buffer's remaining bytes or position
   * changes the hash too.
   */
  override fun hashCode(): Int = key.hashCode() * 31 + buffer.hashCode()
  override fun toString(): String = "Data(key=$key, buffer=$buffer)"
}
