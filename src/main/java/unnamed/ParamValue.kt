/*
 * Converts a tagged parameter to a Boolean, Long or String. The string kinds are read directly,
 * and any other kind is delegated to its ValueSource.
 */
package unnamed

// Kinds 0 and 1 wrap a String, any other kind wraps a ValueSource.
class ParamValue(val kind: Byte, val value: Any) {

    fun asBoolean(): Boolean = when (kind.toInt()) {
        0 -> {
            val s = value as String
            // Only the exact lowercase strings "on", "true" and "1" count as true, so "TRUE" or
            // "yes" give false.
            s == "on" || s == "true" || s == "1"
        }
        1 -> {
            val s = value as String
            s == "on" || s == "true" || s == "1"
        }
        else -> (value as ValueSource).asBoolean()
    }

    fun asLong(): Long = when (kind.toInt()) {
        // Text that does not parse as a Long, such as "12a", yields 0 instead of throwing.
        0 -> (value as String).toLongOrNull() ?: 0L
        1 -> (value as String).toLongOrNull() ?: 0L
        else -> (value as ValueSource).asLong()
    }

    fun asString(): String = when (kind.toInt()) {
        0 -> value as String
        1 -> value as String
        else -> (value as ValueSource).asString()
    }
}
