/*
 * Wraps a packed Int. The private constructor means instances come only from of(). Equality,
 * hashing and toString all depend only on packedValue, so two wrappers of the same Int are equal.
 */
package unnamed

class PointerKeyboardModifiers private constructor(val packedValue: Int) {

    override fun equals(other: Any?): Boolean = other is PointerKeyboardModifiers && packedValue == other.packedValue

    override fun hashCode(): Int = packedValue.hashCode()

    override fun toString(): String = "PointerKeyboardModifiers(packedValue=$packedValue)"

    companion object {

        /**
         * Wraps [packedValue] in a new [PointerKeyboardModifiers] instance.
         */
        fun of(packedValue: Int): PointerKeyboardModifiers = PointerKeyboardModifiers(packedValue)
    }
}
