/*
 * On dispose, removes the owner's handler stored under the key of the state's current entry, if
 * there is one.
 */
package unnamed

class RemoveHandlerDisposable(
    val owner: Refresher2,
    val state: Refresher2.State,
) : Task2 {

    override fun dispose() {
        state.entry.value?.key?.let { key ->
            owner.handlers.remove(key)
        }
    }
}
