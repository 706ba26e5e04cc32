package unnamed

import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import kotlin.reflect.KType

/** The request builders' name for Kotlin's reflection lookups: a class's KClass and its KType. */
object TypeLookup {
    fun describe(type: Class<*>): KClass<*> = Reflection.getOrCreateKotlinClass(type)

    @JvmStatic
    fun typeOf(type: Class<*>): KType = Reflection.typeOf(type)
}
