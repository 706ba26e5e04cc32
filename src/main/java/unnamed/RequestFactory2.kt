package unnamed

import io.ktor.util.reflect.TypeInfo
import java.lang.reflect.Type
import kotlin.reflect.KType

/**
 * Ktorfit's TypeData for a service method's return type, in the form the generated service
 * classes call it (MusicServiceImpl): the type's Java class, its Java type and its Kotlin type,
 * on TypeData's companion. The type has no qualified name ("").
 */
object RequestFactory2 {
    @Suppress("UNUSED_PARAMETER")
    fun create(type: Class<*>, javaType: Type, kotlinType: KType, factory: TypeData.Companion): TypeData =
        TypeData("", emptyList(), TypeInfo(type.kotlin, kotlinType))
}
