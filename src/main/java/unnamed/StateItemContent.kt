/*
 * Picks the full-size placeholder for the current search status: retry, empty state, or progress.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun LazyItemScope.StateItemContent(
    state: SearchState,
    reload: () -> Unit,
    createGroup: () -> Unit,
) {
    // fillParentMaxSize sizes each placeholder to the enclosing lazy list's viewport, which is why
    // this must run in a LazyItemScope.
    when (state.status) {
        is ContactsSearch.Status.Error -> RetryPanel(Modifier.fillParentMaxSize(), reload)
        is ContactsSearch.Status.Empty -> EmptyState(Modifier.fillParentMaxSize(), onCreateGroup = createGroup)
        is ContactsSearch.Status.Loading,
        is ContactsSearch.Status.Refreshing,
        is ContactsSearch.Status.Pending -> ProgressIndicator(Modifier.fillParentMaxSize())
    }
}
