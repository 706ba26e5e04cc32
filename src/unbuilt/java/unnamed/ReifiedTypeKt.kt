/*
 * Builds a TypeInfo, passing the key first, then the Java type and class reference.
 */
package unnamed

import java.lang.reflect.Type

fun createTypeInfo(reifiedType: Type, kClass: Key, kotlinType: KClassRef?): TypeInfo {
    return TypeInfo(kClass, reifiedType, kotlinType)
}
