/*
 * Runs a RefreshAction built with this refresher each time run is called.
 */
package unnamed

import android.content.Context

class Refresher(val context: Context) : SuspendAction {
    override suspend fun run() {
        runAction(RefreshAction(this))
    }
}
