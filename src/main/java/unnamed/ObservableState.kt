/*
 * Base state with an enabled flag, an optional completion callback and a copy-on-write listener
 * list for dispatch.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList

internal abstract class ObservableState(var enabled: Boolean) {

    var onCompleted: (() -> Unit)? = null

    val listeners: CopyOnWriteArrayList<Listener> = CopyOnWriteArrayList()

    abstract fun dispatch()
}
