/*
 * Keeps caption states in a newest-first linked list starting at head and tracks the summed text
 * length of every state pushed.
 */
package unnamed

class TextHistory(private val maxLength: Int = 100000) {
    // node references to manage history 
    class Node(var next: Node? = null, var state: Caption)

    var head: Node? = null
    var tail: Node? = null

    var totalLength: Int = 0
    var lastTimestamp: Long? = null
    var pendingChange: Boolean = false

    fun push(state: Caption) {
        pendingChange = false

        if (state == head?.state) {
            return
        }

        // A state with the same text but otherwise different replaces the head in place, and
        // totalLength stays unchanged.
        if (state.buffer.text == head?.state?.buffer?.text) {
            head?.state = state
            return
        }

        val newNode = Node(head, state)
        head = newNode
        tail = null
        totalLength += state.buffer.text.length

        // drop the oldest node once the total length exceeds maxLength
        if (totalLength > maxLength) {
            // Walks to the second-to-last node and cuts off the last one. At most one node goes
            // per push, and a lone head is never removed.
            var curr = head
            if (curr?.next != null) {
                while (curr?.next?.next != null) {
                    curr = curr.next
                }
                if (curr != null) {
                    curr.next?.let { totalLength -= it.state.buffer.text.length }
                    curr.next = null
                }
            }
        }
    }
}
