package unnamed

import contacts.core.entities.Entity

object ValueUtils {

    // True when the value is non-null and not blank; a collection counts if any element has a value.
    fun hasValue(value: Any?): Boolean {
        return when (value) {
            null -> false
            is Entity -> !value.f0()
            is String -> !value.isBlank()
            is Collection<*> -> value.any { hasValue(it) }
            else -> true
        }
    }

    /**
     * Also true with no arguments. For example, allEmpty(null, " ", listOf("")) is true.
     */
    fun allEmpty(
        vararg properties: Any?
    ): Boolean {
        return properties.none { hasValue(it) }
    }
}
