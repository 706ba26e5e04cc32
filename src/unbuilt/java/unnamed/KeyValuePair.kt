/*
 * Pairs a parameter key with a value. The hash adds the key name's hash to the value's hash, while
 * equals compares the key objects themselves.
 */
package unnamed

class KeyValuePair(
    val key: ParameterKey,
    val value: Any,
) {
    override fun toString(): String = "(${key.name}, $value)"

    override fun hashCode(): Int = key.name.hashCode() + value.hashCode()

    override fun equals(other: Any?): Boolean =
        other is KeyValuePair &&
            key == other.key &&
            value == other.value
}
