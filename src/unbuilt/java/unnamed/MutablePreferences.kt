/*
 * Holds preference values keyed by vzc in insertion order, with a freeze flag that every write
 * checks first. Byte arrays are copied on the way in and out, and sets are stored as unmodifiable
 * copies, so values given to set or read through get and asMap do not share arrays or sets with
 * the stored map. toMutableCopy and toFrozenCopy rebuild through asMap, so a copy does not share
 * byte arrays with its source.
 */
package unnamed

import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

class MutablePreferences(
    val preferences: LinkedHashMap<vzc<*>, Any?>,
    startFrozen: Boolean
) {
    val frozen = ms6(startFrozen)

    constructor(startFrozen: Boolean) : this(LinkedHashMap(), startFrozen)

    /**
     * Builds a new map on each call, copying every byte array, and wraps it read-only. Insertion
     * order is kept.
     */
    fun asMap(): Map<vzc<*>, Any?> = Collections.unmodifiableMap(
        LinkedHashMap<vzc<*>, Any?>().apply {
            for ((key, value) in preferences) {
                put(
                    key,
                    if (value is ByteArray) value.copyOf() else value
                )
            }
        }
    )

    /**
     * Returns at once while the AtomicBoolean inside frozen is false. Once it is true, every
     * clear, remove and set call reaches Logger2.illegalState.
     */
    fun ensureMutable() {
        if (!(frozen.b as AtomicBoolean).get()) {
            return
        }
        Logger2.illegalState("Do mutate preferences once returned to DataStore.")
    }

    fun clear() {
        ensureMutable()
        preferences.clear()
    }

    operator fun get(key: vzc<*>): Any? = preferences[key].let { value ->
        if (value is ByteArray) value.copyOf() else value
    }

    fun remove(key: vzc<*>): Any? {
        ensureMutable()
        return preferences.remove(key)
    }

    operator fun set(key: vzc<*>, value: Any?) {
        setUnchecked(key, value)
    }

    /**
     * A null value removes the key instead of storing null. A set is copied before it is stored,
     * so later changes to the caller's set do not appear here.
     */
    fun setUnchecked(key: vzc<*>, value: Any?) {
        ensureMutable()
        if (value == null) {
            remove(key)
        } else if (value is Set<*>) {
            // Copy the set so later changes to the caller's set do not show through.
            preferences[key] = Collections.unmodifiableSet(value.toSet())
        } else if (value is ByteArray) {
            preferences[key] = value.copyOf()
        } else {
            preferences[key] = value
        }
    }

    fun toMutableCopy(): MutablePreferences =
        MutablePreferences(preferences = LinkedHashMap(asMap()), startFrozen = false)

    fun toFrozenCopy(): MutablePreferences =
        MutablePreferences(preferences = LinkedHashMap(asMap()), startFrozen = true)

    override fun equals(other: Any?): Boolean {
        if (other !is MutablePreferences) {
            return false
        }
        // The same backing map means the two are equal without comparing entries.
        if (other.preferences === preferences) {
            return true
        }
        if (other.preferences.size != preferences.size) {
            return false
        }
        // Sizes already match, so any key of the other map that is missing here, or mapped to null
        // here, makes the result false. Byte arrays compare by content, so two separate [1, 2]
        // arrays count as equal.
        for ((key, value) in other.preferences) {
            val otherValue = preferences[key] ?: return false
            if (value is ByteArray) {
                if (otherValue is ByteArray && value.contentEquals(otherValue)) {
                    continue
                }
                return false
            }
            if (value != otherValue) {
                return false
            }
        }
        return true
    }

    /**
     * Only the values are summed, with arrays hashed by content, so two instances that equals
     * accepts get the same hash. Keys add nothing to it.
     */
    override fun hashCode(): Int {
        return preferences.entries.sumOf { (_, value) ->
            if (value is ByteArray) value.contentHashCode() else value.hashCode()
        }
    }

    override fun toString(): String {
        // Prints one entry per line and shows arrays through contentToString, for example "k = [1,
        // 2]" instead of an array identity.
        return preferences.entries.joinToString(prefix = "{\n", postfix = "\n}", separator = ",\n") {
            (key, value) ->
            if (value is ByteArray) {
                "$key = ${value.contentToString()}"
            } else {
                "$key = $value"
            }
        }
    }
}
