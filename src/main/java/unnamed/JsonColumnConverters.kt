package unnamed

import app.salo.YopeApplication
import kotlinx.serialization.builtins.ListSerializer

/**
 * The JSON column conversions the database adapters call: a profile avatar and a list of
 * interests to and from their JSON text, with the app component's Json (moved from TypedHelper's
 * companion, whose other members are library internals).
 */
class JsonColumnConverters {
    companion object {
        @JvmStatic
        fun encodeToJson(avatar: ProfileAvatar): String {
            // Prefers the current context and falls back to the app; the application context must
            // be YopeApplication or the cast throws.
            val context = AppContextHolder.activity ?: AppContextHolder.app
            val jsonCodec = (context.applicationContext as YopeApplication).component.provideJsonCodec()
            return jsonCodec.encodeToString(ProfileAvatar.Companion.serializer(), avatar)
        }

        @JvmStatic
        fun decodeFromJson(json: String): ProfileAvatar {
            val context = AppContextHolder.activity ?: AppContextHolder.app
            val jsonCodec = (context.applicationContext as YopeApplication).component.provideJsonCodec()
            return jsonCodec.decodeFromString(ProfileAvatar.Companion.serializer(), json)
        }

        @JvmStatic
        fun encodeListToJson(list: List<InterestSource>): String {
            val context = AppContextHolder.activity ?: AppContextHolder.app
            val jsonCodec = (context.applicationContext as YopeApplication).component.provideJsonCodec()
            return jsonCodec.encodeToString(ListSerializer(InterestSource.Companion.serializer()), list)
        }

        @JvmStatic
        fun decodeListFromJson(json: String): List<InterestSource> {
            val context = AppContextHolder.activity ?: AppContextHolder.app
            val jsonCodec = (context.applicationContext as YopeApplication).component.provideJsonCodec()
            return jsonCodec.decodeFromString(ListSerializer(InterestSource.Companion.serializer()), json)
        }
    }
}
