/*
 * A ViewEvent that pairs an avatar string with a LoadState, where equality and the hash use both
 * fields.
 */
package unnamed

class HandleSegmented3(@JvmField val avatar: String, @JvmField val result: LoadState) : ViewEvent() {
    override fun equals(other: Any?): Boolean =
            other is HandleSegmented3 && (avatar == other.avatar && result == other.result)

    override fun hashCode(): Int = avatar.hashCode() * 31 + result.hashCode()

    override fun toString(): String = "HandleSegmented(avatar=$avatar, result=$result)"
}
