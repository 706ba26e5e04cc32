/*
 * Wraps an Int code as a set operation; the five companion constants hold codes 0 to 4, and
 * toString names them, giving Unknown for any other code.
 */
package unnamed

@JvmInline
value class SetOperation private constructor(val value: Int) {

    // Возвращает строковое представление объекта
    override fun toString(): String = when (this) {
        DIFFERENCE -> "Difference"
        INTERSECT -> "Intersect"
        UNION -> "Union"
        XOR -> "Xor"
        REVERSE_DIFFERENCE -> "ReverseDifference"
        else -> "Unknown"
    }

    companion object {
        val DIFFERENCE = SetOperation(0)
        val INTERSECT = SetOperation(1)
        val UNION = SetOperation(2)
        val XOR = SetOperation(3)
        val REVERSE_DIFFERENCE = SetOperation(4)
    }
}
