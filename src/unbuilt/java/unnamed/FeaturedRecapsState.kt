/*
 * Holds the featured recap list together with its paging and load status.
 */
package unnamed

data class FeaturedRecapsState(
    val recaps: List<Recap>,
    val hasMore: Boolean,
    val loadState: LoadState,
) {
    companion object {
        /**
         * Starts with no recaps, hasMore true and LoadState.IDLE.
         */
        val DEFAULT_STATE = FeaturedRecapsState(
            recaps = emptyList(),
            hasMore = true,
            loadState = LoadState.IDLE,
        )
    }
}
