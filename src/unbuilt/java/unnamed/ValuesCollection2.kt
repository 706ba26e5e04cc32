/*
 * Live collection view of the builder's values: size, clear, contains and iteration all read or
 * change the builder, while add always throws UnsupportedOperationException.
 */
package unnamed

// Класс для представления коллекции значений в виде объекта-коллекции
class ValuesCollection<K, V>(
    val builder: KeySetBuilder<K, V>,
) : AbstractMutableCollection<V>() {

    override val size: Int get() = builder.numElements

    override fun add(element: V): Boolean = throw UnsupportedOperationException()

    override fun clear() = builder.clear()

    override fun contains(element: V): Boolean = builder.containsValue(element)

    override fun iterator(): MutableIterator<V> = ValuesMapIterator(builder)
}
