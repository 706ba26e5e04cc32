/*
 * One shared Payload callback that ignores every call.
 */
package unnamed

internal object NoOpConsumer2 : (Payload) -> Unit {
    override fun invoke(p1: Payload) = Unit
}
