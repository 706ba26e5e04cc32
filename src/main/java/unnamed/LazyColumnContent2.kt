/*
 * Adds exactly one lazy-list item holding the SearchBar, passing the search state and the
 * open-search and create-group callbacks straight through.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope

class LazyColumnContent2(
    val state: SearchState,
    val openSearch: () -> Unit,
    val createGroup: () -> Unit
) :
    (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item {
            SearchBar(
                state = state,
                openSearch = openSearch,
                createGroup = createGroup
            )
        }
    }
}
