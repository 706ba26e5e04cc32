package unnamed

public abstract class ReadOnlyList<out E> : ReadOnlyCollection<E>(), List<E> {

    /**
     * Returns `true` if [other] is a list of the same size whose elements are equal to the
     * corresponding elements of this list.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // Any List qualifies, not only ReadOnlyList, as the List equality contract requires.
        if (other !is List<*>) return false

        // Checking size first means otherIterator never runs out inside the loop.
        if (size != other.size) return false
        val otherIterator = other.iterator()
        val iterator = iterator()
        while (iterator.hasNext()) {
            if (iterator.next() != otherIterator.next()) return false
        }
        return true
    }

    /**
     * Returns a hash code value for the list.
     * The hash code of a list instance is defined by list contents and does not depend on element identities.
     */
    override fun hashCode(): Int {
        var result = 1
        for (element in this) {
            // Follows the List hashCode rule so equal lists of any class hash alike, e.g. [1, 2]
            // gives (31+1)*31+2 = 994.
            result = result * 31 + (element?.hashCode() ?: 0)
        }
        return result
    }

    public override fun iterator(): Iterator<E> {
        return EnumIterator(this)
    }

    public override fun indexOf(element: @UnsafeVariance E): Int {
        // Both searches compare with == and return -1 when nothing matches.
        @Suppress("RemoveExplicitTypeArguments")
        return indexOfFirst<E> { it == element }
    }

    public override fun lastIndexOf(element: @UnsafeVariance E): Int {
        @Suppress("RemoveExplicitTypeArguments")
        return indexOfLast<E> { it == element }
    }

    public override fun listIterator(): ListIterator<E> = ReadOnlyListIterator(this, 0)
    public override fun listIterator(index: Int): ListIterator<E> = ReadOnlyListIterator(this, index)
    public override fun subList(fromIndex: Int, toIndex: Int): List<E> = ReadOnlySubList(this, fromIndex, toIndex)
}
