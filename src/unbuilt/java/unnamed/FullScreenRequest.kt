/*
 * ChatSource keyed by its entry point. Its media list is always empty, so in practice equality and
 * hashCode differ only by entryPoint.
 */
package unnamed

class FullScreenRequest(val entryPoint: EntryPoint2) : ChatSource() {

    val media: List<Nothing> = emptyList()

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is FullScreenRequest -> entryPoint == other.entryPoint && media == other.media
        else -> false
    }

    override fun hashCode(): Int = 31 * entryPoint.hashCode() + media.hashCode()

    override fun toString(): String = "FullScreen(entryPoint=$entryPoint, media=$media)"
}
