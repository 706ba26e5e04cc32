/*
 * Wraps the inbox view model's pop call as a no-argument function.
 */
package unnamed

internal class PopFunction3(private val receiver: InboxViewModel) : () -> Unit {

    override operator fun invoke() {
        receiver.pop()
    }
}
