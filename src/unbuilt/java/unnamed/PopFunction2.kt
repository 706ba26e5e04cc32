/*
 * Zero-argument function that casts its stored field to InboxViewModel and calls pop.
 */
package unnamed

internal class PopFunction2(receiver: Any?) : by0(0, receiver, InboxViewModel::class.java, "pop", "pop()V", 0), Function0<Unit> {
    override fun invoke() {
        (b_3 as InboxViewModel).pop()
    }
}
