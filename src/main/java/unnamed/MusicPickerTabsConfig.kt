package unnamed

import kotlinx.serialization.json.Json

data class MusicPickerTabsConfig(
    val tabs: List<MusicTab>,
    val playlists: Map<MusicTab, Long>,
    val trending: Map<String, Long>,
    val trendingFallback: Long,
) {
    // Trending looks up the playlist by upper-cased country code and falls back to trendingFallback.
    fun getPlaylistId(tab: MusicTab, countryCode: String?): Long = when (tab) {
        // A null country code and an unlisted code both give trendingFallback.
        MusicTab.TRENDING -> countryCode?.let { trending[it.uppercase()] } ?: trendingFallback
        else -> playlists[tab] ?: 4403076402L
    }

    companion object {
        // guess: LazyInitializer kind 3 is in no file; ConfigParser decodes the remote config with it
        val cachedValue = lazy { Json { ignoreUnknownKeys = true } }

        /**
         * With trending empty, TRENDING always resolves to the fallback id.
         */
        val DEFAULT: MusicPickerTabsConfig = MusicPickerTabsConfig(
            listOf(MusicTab.TRENDING, MusicTab.VIRAL),
            mapOf(MusicTab.VIRAL to 4403076402L),
            emptyMap(),
            3155776842L,
        )
    }
}
