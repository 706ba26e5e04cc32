/*
 * Runs as a Task2 by invoking the callback held by the given CallbackHolder.
 */
package unnamed

class ActionRunnable(
    val action: CallbackHolder
) : Task2 {

    override fun run() {
        action.callback.invoke()
    }

}
