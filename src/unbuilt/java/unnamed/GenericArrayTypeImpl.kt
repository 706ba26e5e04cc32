/*
 * Describes an array whose elements have a reflected generic type. Its name is the component's
 * name plus "[]", and it equals any GenericArrayType with an equal component.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

class GenericArrayTypeImpl(private val componentType: Type) : GenericArrayType, Type {
    override fun getGenericComponentType() = this.componentType
    override fun getTypeName(): String {
        return SpacerLayout.typeName(componentType) + "[]"
    }

    override fun toString() = typeName
    override fun equals(other: Any?): Boolean {
        return other is GenericArrayType && componentType == other.genericComponentType
    }

    /**
     * Consistent with equals, which compares only the component type.
     */
    override fun hashCode() = componentType.hashCode()
}
