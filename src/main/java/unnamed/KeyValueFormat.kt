package unnamed

/**
 * Joins a key and a value with a separator, e.g. "key=value" or "en_US".
 */
object KeyValueFormat {
    fun format(key: String, separator: String, value: String): String = key + separator + value

    fun join(key: String, separator: String, value: String): String = key + separator + value
}
