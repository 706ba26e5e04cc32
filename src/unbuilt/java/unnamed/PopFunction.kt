/*
 * Wraps InboxViewModel.pop as a no-argument function object built on by0.
 */
package unnamed

internal class PopFunction(
    job: Any?,
) : by0(0, job, InboxViewModel::class.java, "pop", "pop()V", 0), () -> Unit {
    override fun invoke() {
        (b_3 as InboxViewModel).pop()
    }
}
