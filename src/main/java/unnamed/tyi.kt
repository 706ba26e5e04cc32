/*
 * Wraps a list as a value that equals only another tyi with an equal list. toString lists the
 * entries separated by commas.
 */
package unnamed

class tyi(
    val a: List<Any?>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || tyi::class.java != other.javaClass) return false
        val that = other as tyi
        return a == that.a
    }

    override fun hashCode(): Int {
        return a.hashCode()
    }

    override fun toString() = "WindowLayoutInfo{" +
        " DisplayFeatures[${a.joinToString(separator = ", ")}]" +
        " }"
}
