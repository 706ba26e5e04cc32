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
) {
    /** Where RequestFactory2 makes a TypeData for a service method's return type. */
    companion object
}
