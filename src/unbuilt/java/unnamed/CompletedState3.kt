/*
 * Completed variant of RoomPluginChangeState that holds signature data. Equality and hash defer
 * wholly to data, and toString prints it as Completed(data=…).
 */
package unnamed

class CompletedState3(val data: SignatureData) : RoomPluginChangeState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompletedState3) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "Completed(data=$data)"
    }
}
