/*
 * Runs two handlers at the same time on the same gL1 receiver, each fed adapters that wrap one
 * observer, and returns once both finish.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun gL1.detectDownAndDragGesturesWithObserver(
    observer: my2,
) {
    coroutineScope {
        // Starting undispatched runs each handler right away until its first suspension.
        launch(start = CoroutineStart.UNDISPATCHED) {
            vv0.b(
                this@detectDownAndDragGesturesWithObserver,
                kd1(observer, null)
            )
        }
        launch(start = CoroutineStart.UNDISPATCHED) {
            Xd0.c(
                this@detectDownAndDragGesturesWithObserver,
                gd1(observer),
                hd1(observer),
                id1(observer),
                jd1(observer)
            )
        }
    }
}
