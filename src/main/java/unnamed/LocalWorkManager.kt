package unnamed

import kotlinx.serialization.json.Json

/**
 * The local record of scheduled work (datastore file LocalWorkManager), with the Json the object
 * graph hands it for the values it keeps as text. The graph holds one under
 * app.salo.platform.work.local.common.LocalWorkManager.
 */
class LocalWorkManager(val json: Json) {
    val store = PreferenceStore("LocalWorkManager")
}
