/*
 * Read-only MutableCollection view of unsigned shorts backed by a ShortArray, converting each
 * element between Short and UShort on lookup and iteration. The private constructor is reached
 * through ofArray, which wraps the given array without copying, so later writes to that array show
 * through this view. Every mutating method throws UnsupportedOperationException, and so does the
 * iterator's remove.
 */
package unnamed

public class UShortArrayCollection private constructor(private val storage: ShortArray) :
    kotlin.collections.MutableCollection<UShort> {
  public override val size: Int
    public get() = storage.size

  public override operator fun contains(element: UShort): Boolean {
    // toShort keeps the bit pattern, so 65535u becomes -1 and matches a stored -1.
    val other: Short = element.toShort()
    return storage.contains(other)
  }

  public override fun containsAll(elements: kotlin.collections.Collection<UShort>): Boolean {
    // An empty argument yields true without any scan.
    if (elements.isEmpty()) {
      return true
    }
    // Elements of any other type are never contained.
    for (x in elements as kotlin.collections.Collection<*>) {
      // Each lookup scans the whole array, so the cost grows with both sizes.
      if (x !is UShort || !storage.contains(x.toShort())) {
        return false
      }
    }
    return true
  }

  public override operator fun iterator(): MutableIterator<UShort> {
    // A fresh iterator over the same array on each call, starting at index zero.
    return UShortArrayCollection.UShortArrayIterator(storage)
  }

  public override fun isEmpty(): Boolean {
    return storage.isEmpty()
  }

  public override fun toString(): String {
    return "UShortArray(storage=${storage.contentToString()})"
  }

  // Equal only when both wrap the same array instance.
  public override fun equals(other: Any?): Boolean {
    var thisold: Boolean = false
    when {
      other !is UShortArrayCollection -> thisold= false
      else -> thisold= storage == other.storage
    }
    return thisold
  }

  public override fun hashCode(): Int {
    // The content hash stays consistent with the reference-based equals, because one array
    // instance always has one content.
    return storage.contentHashCode()
  }

  public override fun add(element: UShort): Boolean {
    // Every mutator throws, so nothing can change the backing array through this view.
    throw UnsupportedOperationException("Operation is not supported for read-only collection")
  }

  public override fun addAll(elements: kotlin.collections.Collection<UShort>): Boolean {
    throw UnsupportedOperationException("Operation is not supported for read-only collection")
  }

  public override fun clear() {
    throw UnsupportedOperationException("Operation is not supported for read-only collection")
  }

  public override fun remove(element: UShort): Boolean {
    throw UnsupportedOperationException("Operation is not supported for read-only collection")
  }

  public override fun removeAll(elements: kotlin.collections.Collection<UShort>): Boolean {
    throw UnsupportedOperationException("Operation is not supported for read-only collection")
  }

  public override fun retainAll(elements: kotlin.collections.Collection<UShort>): Boolean {
    throw UnsupportedOperationException("Operation is not supported for read-only collection")
  }

  /**
   * Forward cursor over the array that converts each Short back to UShort, so a stored -1 reads as
   * 65535u.
   */
  public class UShortArrayIterator(private val array: ShortArray) :
      kotlin.collections.MutableIterator<UShort> {
    private var index: Int = 0

    public override operator fun hasNext(): Boolean {
      return index < array.size
    }

    public override operator fun next(): UShort {
      when {
        // Reading past the end throws, with the offending index as the message, for example "3"
        // for a three-element array.
        index >= array.size -> throw NoSuchElementException(index.toString())
        else -> {
          var result: UShort = array[index].toUShort()
          index = index + 1
          return result
        }
      }
    }

    public override fun remove() {
      throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
  }

  public companion object {
    /**
     * Wraps items directly, so a caller that keeps the array can still change what this collection
     * reports.
     */
    public fun ofArray(items: ShortArray): UShortArrayCollection {
      return UShortArrayCollection(items)
    }
  }
}
