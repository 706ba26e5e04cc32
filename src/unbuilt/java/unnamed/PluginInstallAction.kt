/*
 * Request configuration step that sets the type header from a client settings entry.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1

class PluginInstallAction(private val entry: ClientSettings.Entry) : Function1<RequestPlugin.Config, Unit> {
    override fun invoke(config: RequestPlugin.Config) {
        val headerName = HeaderNames.typeHeader
        val contentKind = entry.contentKind
        // With no content kind, no header is added.
        if (contentKind != null) {
            config.headers().append(headerName, contentKind.toString())
        }
    }
}
