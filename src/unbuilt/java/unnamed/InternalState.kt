/*
 * Immutable snapshot of paged search: loaded items, current request, position, more-available flag
 * and loading state.
 */
package unnamed

data class InternalState(
    val data: List<Any?>,
    val request: SearchSchoolsRequest?,
    val index: Int,
    val hasMore: Boolean,
    val loadingState: DebounceOperators,
) {
    companion object {
        val EMPTY = InternalState(emptyList(), null, 0, false, LoadingStates.initial)
    }
}
