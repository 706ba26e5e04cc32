/*
 * When run, stores the flow's current value in the store under the given key.
 */
package unnamed

private class CollectStateJob(
    private val state: NavStore<Any, Any>,
    private val key: Any,
    private val flow: StateHolder2<Any>
) {
    fun run() {
        StoreLookup.setValue(state, key, flow.value)
    }
}
