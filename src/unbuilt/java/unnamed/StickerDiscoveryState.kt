/*
 * Immutable snapshot of a query, its loaded items and a LoadingState.
 */
package unnamed

data class StickerDiscoveryState(
    val query: String,
    val data: List<Any?>,
    val loadingState: LoadingState,
)
