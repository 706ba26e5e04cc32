/*
 * Holds an optional remote configuration of tabs, nested playlist metadata maps, trending entries
 * and a trending fallback, each null when absent.
 */
package unnamed

@Serializable2
data class RemoteConfig2(
	val tabs: List<RemoteTab>? = null,
	val playlists: Map<String, Map<String, RemotePlaylistMeta>>? = null,
	val trending: Map<String, RemoteTrending>? = null,
	val trendingFallback: Long? = null,
) {
	/**
	 * The output is labelled Remote(...) rather than with the class name.
	 */
	override fun toString(): String {
		return "Remote(tabs=" + tabs + ", playlists=" + playlists + ", trending=" + trending + ", trendingFallback=" + trendingFallback + ")"
	}
}
