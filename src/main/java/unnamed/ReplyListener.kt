/*
 * Callback pair notified when a Reply is added or removed.
 */
package unnamed

interface ReplyListener {
	fun onAdded(reply: Reply)
	fun onRemoved(reply: Reply)
}
