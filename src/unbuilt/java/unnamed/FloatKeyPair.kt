/*
 * Pairs a float with a mutable key and compares both. Float.equals makes NaN equal NaN, while 0.0f
 * and -0.0f are different.
 */
package unnamed

class FloatKeyPair(val number: Float, var key: PairKey) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other is FloatKeyPair) {
            if (other.number.equals(this.number) && other.key == this.key) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // The hash follows the current key, so it changes when key is reassigned.
        return number.hashCode() * 31 * 31 + key.hashCode()
    }
}
