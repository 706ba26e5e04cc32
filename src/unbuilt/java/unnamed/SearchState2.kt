/*
 * Snapshot of a track search: query, results, paging position and status, plus flags for an
 * in-progress or failed next-page load.
 */
package unnamed

data class SearchState2(
    val query: String,
    val tracks: List<AlignedMediaUrl>,
    val loadedAtMs: Long?,
    val nextIndex: Int?,
    val status: SearchStatus,
    val isLoadingNext: Boolean,
    val nextFailed: Boolean,
) {
    override fun toString(): String =
        "Search(query=$query, tracks=$tracks, loadedAtMs=$loadedAtMs, nextIndex=$nextIndex, status=$status, " +
            "isLoadingNext=$isLoadingNext, nextFailed=$nextFailed)"
}
