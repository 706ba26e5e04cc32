package unnamed

import app.salo.YopeApplication

/**
 * Moved from SubtitleFormatHandler's companion: decodeState and encodeState, the JSON form of a
 * sticker's PersistedState that the sticker DAO writes (EntityInserter, EntityUpdateAdapter).
 */
object PersistedStateCodec {
        /**
         * An override context takes precedence over the app, and the application context must be
         * YopeApplication or the cast throws. encodeState uses the same lookup and serializer, so
         * change both together.
         */
        @JvmStatic
        fun decodeState(s: String): PersistedState {
            val component =
                ((AppContextHolder.activity ?: AppContextHolder.app)
                    .applicationContext as YopeApplication).component
            val codec = component.provideJsonCodec() // shared string codec
            return codec.decode(PersistedState.Companion.serializer(), s)
        }

        @JvmStatic
        fun encodeState(state: PersistedState): String {
            val component =
                ((AppContextHolder.activity ?: AppContextHolder.app)
                    .applicationContext as YopeApplication).component
            val codec = component.provideJsonCodec() // shared string codec
            return codec.encode(PersistedState.Companion.serializer(), state)
        }
}
