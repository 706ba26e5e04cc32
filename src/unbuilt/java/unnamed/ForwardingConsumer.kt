/*
 * Function object forwarding each GroupRecapParams to the presenter as a recap dispatch.
 */
package unnamed

class ForwardingConsumer(
    val handler: ProfileRootPresenter
) : (GroupRecapParams) -> Unit {
    override fun invoke(it: GroupRecapParams) {
        handler.dispatch((Dispatch.Recap((it))))
    }
}
