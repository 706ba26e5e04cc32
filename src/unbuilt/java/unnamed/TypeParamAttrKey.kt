/*
 * Value key pairing a type parameter with its type attributes; two keys are equal when both parts
 * are equal.
 */
package unnamed

internal class TypeParamAttrKey(val typeParameter: TypeParameter, val typeAttr: TypeAttributes) {

    /**
     * There is no identity shortcut, and a null or any other type fails the is-check.
     */
    override fun equals(other: Any?): Boolean =
        other is TypeParamAttrKey &&
                other.typeParameter == this.typeParameter &&
                other.typeAttr == this.typeAttr

    override fun hashCode(): Int = 31 * typeParameter.hashCode() + typeParameter.hashCode() + typeAttr.hashCode()

    override fun toString(): String =
        "DataToEraseUpperBound(typeParameter=$typeParameter, typeAttr=$typeAttr)"
}
