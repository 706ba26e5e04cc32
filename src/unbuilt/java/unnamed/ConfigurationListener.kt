/*
 * Declares registration of a change listener and of a Configuration callback.
 */
package unnamed

import android.content.res.Configuration

interface ConfigurationListener {

    fun addListener(listener: ChangeListener)

    fun onConfigurationChanged(listener: ValueCallback<Configuration>)
}
