/*
 * On each call, asks the stored Context's SettingsFactory for settings named by config.fileName.
 */
package unnamed

import android.content.Context

private class ContextResultProvider(
    private val context: Context,
    private val config: AppSettings
): () -> Settings {
    override fun invoke(): Settings = context.SettingsFactory(
        config.fileName
    )
}
