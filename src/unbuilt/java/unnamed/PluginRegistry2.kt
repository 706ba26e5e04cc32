/*
 * Loads every PluginService provider, using PluginService's own class loader, into a list once,
 * when this object is first initialized.
 */
package unnamed

import java.util.ServiceLoader

internal object PluginRegistry2 {
    @JvmField
    val providers = ServiceLoader.load(
        PluginService::class.java,
        PluginService::class.java.classLoader,
    ).toList()
}
