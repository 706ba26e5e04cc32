/*
 * Binds a receiver as a no-argument function that casts it to InboxViewModel and calls pop().
 */
package unnamed

internal class PopReference(receiver: Any?) : by0(
	0,  // arity
	receiver,  // receiver
	InboxViewModel::class.java,  // owner
	"pop",  // name
	"pop()V",  // signature
	0,
), () -> Unit {
	override fun invoke() {
		val n = (b_3 as InboxViewModel)
		n.pop()
	}
}
