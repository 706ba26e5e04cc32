package unnamed

import app.salo.YopeApplication
import kotlinx.serialization.KSerializer

/**
 * The group_recap_item table's content column (written from GroupRecapInserter's and
 * GroupRecapRepository's calls): a recap item's content (Settings4) to and from JSON, with the app
 * component's Json, as GroupContentJson does for the groups' content_data.
 */
class ProtocolTypeHolder {
    companion object {
        @JvmStatic
        fun encodeContent(content: Settings4): String = codec().encodeToString(contentSerializer(), content)

        @JvmStatic
        fun decodeContent(json: String): Settings4 = codec().decodeFromString(contentSerializer(), json)

        @Suppress("UNCHECKED_CAST")
        private fun contentSerializer() = Settings4.Companion.serializer() as KSerializer<Settings4>

        private fun codec() =
            ((AppContextHolder.activity ?: AppContextHolder.app).applicationContext as YopeApplication).component.provideJsonCodec()
    }
}
