/*
 * Builds, only when invoked, an error text that names two clashing values and the name of the
 * target field.
 */
package unnamed

import kotlin.jvm.functions.Function0

private class ConflictingValueMessage(
    @JvmField val valueA: Any?,
    @JvmField val valueB: Any?,
    @JvmField val field: NamedConverter<Any?, Any?>
) : LambdaBase(0), Function0<String> {

    override fun invoke(): String =
        "Attempting to assign conflicting values '$valueA' and '$valueB' to field '${field.name}'"
}
