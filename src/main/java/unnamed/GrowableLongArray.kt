/*
 * A growable ULongArray buffer; build copies out only the first size elements, not the whole
 * capacity.
 */
package unnamed

internal class GrowableLongArray(
  bufferWithData: ULongArray
) : PrimitiveBuffer() {
  var buffer: ULongArray = bufferWithData
  override var size = bufferWithData.size

  init {
    // Size keeps the input length; only the capacity rises to at least 10.
    ensureCapacity(10)
  }

  override fun build(): Any = buffer.copyOf(size)

  override fun ensureCapacity(minCapacity: Int) {
    if (buffer.size < minCapacity) {
      val autoSize = buffer.size * 2
      // The new length is max(2 × old length, minCapacity): a length of 4 asked for 5 gives 8, and
      // asked for 20 gives 20.
      buffer = buffer.copyOf(if (minCapacity < autoSize) autoSize else minCapacity)
    }
  }

  fun size() = size
}
