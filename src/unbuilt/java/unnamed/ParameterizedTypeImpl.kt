/*
 * Implements java.lang.reflect.ParameterizedType from a raw class, an optional owner type and a
 * list of type arguments, which are copied once into an array at construction. Equality, hashing
 * and the printed name are all derived from those three values, and toString returns the same text
 * as getTypeName.
 */
package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Arrays

class ParameterizedTypeImpl(private val rawType: Class<*>, private val ownerType: Type?, argumentList: ArrayList<Type>):
    ParameterizedType {
    private val actualTypeArguments: Array<Type>

    init {
        actualTypeArguments = argumentList.toTypedArray()
    }

    /**
     * Accepts any ParameterizedType, not only this class, and compares the arguments element by
     * element.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ParameterizedType) {
            val type = other as ParameterizedType
            return (rawType == type.rawType && ownerType == type.ownerType
                    && Arrays.equals(actualTypeArguments, type.actualTypeArguments))
        }
        return false
    }

    override fun getActualTypeArguments(): Array<Type> {
        return actualTypeArguments
    }

    override fun getOwnerType(): Type? {
        return ownerType
    }

    override fun getRawType(): Type {
        return rawType
    }

    /**
     * With an owner, the owner's name from SpacerLayout.typeName is joined by "$" to the raw
     * class's simple name; arguments follow as "<A, B>", each also named by SpacerLayout.typeName.
     */
    override fun getTypeName(): String {
        val builder = StringBuilder()

        if (ownerType != null) {
            builder.append(SpacerLayout.typeName(ownerType))
            builder.append("$")
            builder.append(rawType.simpleName)
        } else {
            builder.append(SpacerLayout.typeName(rawType))
        }

        if (actualTypeArguments.isNotEmpty()) {
            actualTypeArguments.joinTo(builder, ", ", "<", ">", truncated = "...") { SpacerLayout.typeName(it) }
        }

        return builder.toString()
    }

    /**
     * Equal instances give equal hashes because the same three parts are XORed, and a null owner
     * adds nothing.
     */
    override fun hashCode(): Int {
        var hashCode = rawType.hashCode()
        if (ownerType != null) {
            hashCode = hashCode xor ownerType.hashCode()
        }
        hashCode = hashCode xor Arrays.hashCode(actualTypeArguments)
        return hashCode
    }

    override fun toString(): String {
        return getTypeName()
    }
}
