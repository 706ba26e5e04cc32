/*
 * A BaseDownloadService subclass whose lazyManager is built through LazyValues from a
 * ComponentProvider bound to this service.
 */
package app.salo.platform.player.jacklin

import unnamed.BaseDownloadService
import unnamed.ComponentProvider
import unnamed.LazyProvider
import unnamed.LazyValues

class ExoPlayerDownloadService : BaseDownloadService() {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    val lazyManager: LazyProvider = LazyValues.of(ComponentProvider(this, 3))
}
