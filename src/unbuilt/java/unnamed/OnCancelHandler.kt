/*
 * Cancellation handler that hands the cause to a given callback and cannot be removed.
 */
package unnamed

private class OnCancelHandler(
    val onCancel: (cause: Throwable) -> Unit
) : CancelHandle() {

    override val isRemovable: Boolean
        get() = false

    override fun handle(cause: Throwable) {
        onCancel(cause)
    }
}
