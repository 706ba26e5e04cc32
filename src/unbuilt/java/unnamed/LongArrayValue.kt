/*
 * Wraps a LongArray as a serializable value, giving it equality, hashing and text based on the
 * array's contents instead of its reference.
 */
package unnamed

import java.util.Arrays

@Serializable2
class LongArrayValue(val value: LongArray) : SerializableType {
    constructor(
        seen0: Int,
        value: LongArray,
    ) : this(value) {
        // seen0 is a bitmask of the fields that were present, and bit 1 marks value: seen0 = 1
        // returns here, while seen0 = 0 reports the missing field.
        if (1 == 1 and seen0) {
            return
        }
        MissingFieldErrors.throwMissing(LongArrayValueSerializer.instance.getDescriptor(), seen0, 1)
        // Runs only if throwMissing returns, so the constructor cannot finish normally when the
        // bit is clear.
        throw NullPointerException()
    }

    public override fun hashCode(): Int {
        // Hashes the contents, which keeps it consistent with the Arrays.equals check in equals.
        return Arrays.hashCode(this.value)
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LongArrayValue) {
            return false
        } else if (!Arrays.equals(this.value, other.value)) {
            return false
        }
        return true
    }

    public override fun toString(): String {
        return "LongArrayValue(value=" + Arrays.toString(this.value) + ")"
    }

    companion object
}
