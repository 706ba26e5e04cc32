/*
 * A ResultState that wraps one SignatureData; equality, hash and text all come from that wrapped
 * value.
 */
package unnamed

class CompletedState2(@JvmField val data: SignatureData) : ResultState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompletedState2) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "Completed(data=" + data + ")"
    }
}
