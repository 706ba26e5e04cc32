/*
 * Implements WildcardType from one optional upper and one optional lower bound. A null upper bound
 * reads as Object and a null lower bound as an empty array; equality, hashing and the name all use
 * those derived arrays.
 */
package unnamed

import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.Arrays

class WildcardTypeImpl(
    @JvmField val upperBound: Type?,
    @JvmField val lowerBound: Type?
) : WildcardType, Type {

    /**
     * Any WildcardType with equal bound arrays matches, including other implementations.
     */
    override fun equals(other: Any?): Boolean {
        if (other is WildcardType) {
            if (Arrays.equals(getUpperBounds(), other.getUpperBounds()) &&
                Arrays.equals(getLowerBounds(), other.getLowerBounds())
            ) {
                return true
            }
        }
        return false
    }

    override fun getLowerBounds(): Array<Type> {
        val lower = lowerBound
        if (lower == null) {
            return arrayOf()
        }
        return arrayOf(lower)
    }

    /**
     * A lower bound takes precedence, and an Object upper bound prints as a bare "?", as STAR
     * does.
     */
    override fun getTypeName(): String {
        val lower = lowerBound
        if (lower != null) {
            return "? super " + wzh.h(lower)
        }
        val upper = upperBound
        if (upper != null && upper != Any::class.java) {
            return "? extends " + wzh.h(upper)
        }
        return "?"
    }

    override fun getUpperBounds(): Array<Type> {
        return arrayOf<Type>(upperBound ?: Any::class.java)
    }

    /**
     * An empty lower-bound array hashes to 1.
     */
    override fun hashCode(): Int {
        return Arrays.hashCode(getUpperBounds()) xor Arrays.hashCode(getLowerBounds())
    }

    override fun toString(): String {
        return getTypeName()
    }

    companion object {
        @JvmField
        val STAR: WildcardTypeImpl = WildcardTypeImpl(null, null)
    }
}
