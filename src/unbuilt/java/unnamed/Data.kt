/*
 * Wraps a string-keyed map of arbitrary values, copied on construction, with typed string readers.
 * Equality and hashing treat array values by their deep content rather than by identity, so two
 * instances built from equal arrays compare and hash alike.
 */
package unnamed

import java.util.Arrays
import java.util.HashMap
import java.util.Objects

class Data {
    val values: HashMap<String, Any?>

    constructor(map: LinkedHashMap<String, Any?>) {
        // The copy is a plain HashMap, so the caller's insertion order is not kept, and later
        // changes to the passed map do not reach this object.
        values = HashMap(map)
    }

    constructor(data: Data) {
        values = HashMap(data.values)
    }

    fun getString(key: String): String? = values[key] as? String

    fun getStringArray(key: String): Array<String>? {
        val o = values[key]
        if (o is Array<*>) {
            try {
                // Returns null when any element is null or not a String, since either cast throws
                // and is caught below.
                return Array(o.size) { o[it] as String }
            } catch (ex: ClassCastException) { return null } catch (ex: NullPointerException) { return null }
        }
        return null
    }

    fun isStringValue(key: String): Boolean = values[key] is String

    override fun equals(other: Any?): Boolean =
        other === this || other is Data && rEquals(values, other.values)

    /**
     * rEquals() compares arrays by their deep content and all other values with equals().
     */
    private fun rEquals(map1: Map<String, Any?>, map2: Map<String, Any?>): Boolean {
        if (map1.keys != map2.keys) return false

        for (key in map1.keys) {
            val value1 = map1[key]
            val value2 = map2[key]

            // Check array values
            if (value1 is Array<*> && value2 is Array<*>) {
                if (!(value1 contentDeepEquals value2)) return false

                // Check map entries for other types
            } else if (value1 != value2) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        for (entry in values.entries) {
            val value = entry.value
            // Per entry this matches Map.Entry hashing (key hash XOR value hash) but uses a deep
            // hash for arrays to agree with rEquals. Summing keeps the result independent of
            // iteration order.
            result += if (value is Array<*>) {
                Objects.hashCode(entry.key) xor Arrays.deepHashCode(value)
            } else {
                entry.hashCode()
            }
        }
        return result * 31
    }

    override fun toString(): String =
        "Data {${values.entries.joinToString { "${it.key} : ${it.value}" }}}"

    companion object {
        @JvmField
        val EMPTY: Data = Data(LinkedHashMap()).also { DataBlobCodec.encode(it) }
    }
}
