/*
 * Value type pairing a key and a value string, where equality and the hash cover both fields,
 * combined as 31 * key hash + value hash.
 */
package unnamed

class SetTag(val key: String, val value: String) : HistogramBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetTag) return false

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result: Int = key.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "SetTag(key=$key, value=$value)"
    }
}
