/*
 * Holds a, b and an optional c, and a turns them into a dii, first converting c to a vector type
 * with the given converter.
 */
package unnamed

class jwg<T>(
    val a: Float = 1f,
    val b: Float = 1500f,
    val c: T? = null
) : nv5<T> {
    override fun <V : hd0> a(converter: gwh<T, V>): whi<V> {
        // A null c stays null and is passed on as a null threshold, without using the converter.
        val threshold: V? = c?.let {
            val convert = converter.a
            val vector: V = convert.invoke(it)
            vector
        }
        return dii(a, b, threshold)
    }

    override fun equals(other: Any?): Boolean { if (other is jwg<*>) { if (other.a == a) { return other.b == b && other.c == c } }; return false }

    /**
     * The hash mixes c (0 when null), then a, then b.
     */
    override fun hashCode(): Int { return 31 * (31 * (c?.hashCode() ?: 0) + java.lang.Float.hashCode(a)) + java.lang.Float.hashCode(b) }
}
