package unnamed

import io.ktor.util.reflect.TypeInfo

/**
 * When kotlinType is null, isNullable defaults to false.
 */
data class TypeData(
    val qualifiedName: String,
    val typeArgs: List<TypeData>,
    val typeInfo: TypeInfo,
    val isNullable: Boolean = typeInfo.kotlinType?.isMarkedNullable == true,
)
