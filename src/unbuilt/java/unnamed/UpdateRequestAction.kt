/*
 * Copies a new state, key, transform, value and args into a holder when invoked. Only when the
 * state or key changed and a pending job exists does it cancel that job and call notifyChanged.
 */
package unnamed

private class UpdateRequestAction(
    private val holder: StateHolder<Any?>,
    private val transform: StateTransform<Any?, Any?>,
    private val newState: State,
    private val key: String,
    private val value: Any?,
    private val args: Array<out Any?>
) : (() -> Unit) {
    override fun invoke() {
        var notify = false

        // State is compared by identity, key by equality.
        if (holder.state !== newState) {
            holder.state = newState
            notify = true
        }

        if (holder.key != key) {
            holder.key = key
            notify = true
        }

        holder.transform = transform
        holder.value = value
        holder.args = args

        if (holder.pending != null && notify) {
            holder.pending?.cancel()
            holder.pending = null
            holder.notifyChanged()
        }
    }
}
