/*
 * Pairs a key with its reflective Java type and an optional Kotlin type.
 */
package unnamed

import java.lang.reflect.Type
import kotlin.reflect.KType

public data class TypeInfo(
    val type: CategoryKey<*>,
    val reifiedType: Type,
    val kotlinType: KType? = null
)
