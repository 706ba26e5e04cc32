/*
 * Serializes a HashSet element by element with the given element serializer, decoding straight
 * into a new HashSet.
 */
package unnamed

internal class HashSetSerializer<E>(
  eSerializer: KSerializer<E>,
) : CollectionSerializer<E, HashSet<E>, HashSet<E>>(eSerializer) {
  override val descriptor: SerialDescriptor = HashSetClassDescriptor(eSerializer.descriptor)
  override fun builder(): HashSet<E> = HashSet()
  override fun HashSet<E>.builderSize(): Int = size
  override fun HashSet<E>.checkCapacity(size: Int) {}
  override fun HashSet<E>.toBuilder(): HashSet<E> = HashSet(this)
  override fun HashSet<E>.toResult(): HashSet<E> = this
  /**
   * The index is ignored, so duplicate decoded elements collapse into one entry.
   */
  override fun HashSet<E>.insert(index: Int, element: E) {
    add(element)
  }
}
