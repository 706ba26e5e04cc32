/*
 * Keeps captions newest first in a linked chain and caps their combined text length.
 */
package unnamed

class RollingLog {
    var head: Node2? = null
    var tail: Node2? = null
    var totalLength: Int = 0
    var timestamp: Long? = null
    var dirty: Boolean = false

    fun append(caption: Caption) {
        dirty = false

        // A caption equal to the newest is ignored, and one with the same text replaces it in
        // place, so the length total needs no change.
        if (caption != head?.value) {
            if (caption.content.text == head?.value?.content?.text) {
                head?.value = caption
            } else {
                head = Node2(head, caption)
                tail = null

                totalLength += caption.content.text.length

                // Over the limit: drop the oldest entry at the end of the chain.
                if (totalLength > 100_000) {
                    var current = head ?: return
                    while (current.next?.next != null) {
                        current = current.next!!
                    }

                    totalLength -= current.next?.value?.content?.text?.length ?: 0
                    current.next = null
                }
            }
        }
    }
}
