/*
 * A mutable set view over the keys of an Ne1 backing map. Size, membership, iteration, clear and
 * emptiness are all read straight from the backing object. Removal works on the backing map, while
 * both add methods throw because a key alone carries no value.
 */
package unnamed

class MapKeySetView<E>(val backing: Ne1<E, *>) : AbstractMutableSet<E>() {
  override val size: Int
    get() = backing.w

  override fun contains(element: E): Boolean {
    return backing.containsKey(element)
  }

  override fun iterator(): MutableIterator<E> {
    return Ne1.e(backing)
  }

  override fun add(element: E): Boolean {
    throw UnsupportedOperationException()
  }

  override fun remove(element: E): Boolean {
    // Each removal path calls backing.e() first. A negative index from m means the element is
    // absent, so false is returned; otherwise q removes the entry at that index.
    backing.e()
    val i = backing.m(element)
    if (i < 0) {
      return false
    }
    backing.q(i)
    return true
  }

  override fun addAll(elements: Collection<E>): Boolean {
    throw UnsupportedOperationException()
  }

  override fun removeAll(elements: Collection<E>): Boolean {
    backing.e()
    // Bulk removal reuses AbstractMutableSet's logic after the same e() call that single removal
    // makes.
    return super.removeAll(elements)
  }

  override fun retainAll(elements: Collection<E>): Boolean {
    backing.e()
    return super.retainAll(elements)
  }

  override fun clear() {
    backing.clear()
  }

  override fun isEmpty(): Boolean {
    return backing.isEmpty()
  }
}
