/*
 * Holds a user search screen's query text with separate search and discovery results, each either
 * a found user list or the default.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.text.input.TextFieldValue

data class SearchUsersState(
    val query: TextFieldValue,
    val searchResult: SearchResult,
    val discoveryResult: SearchResult,
) {
    companion object {
        val EMPTY = SearchUsersState(TextFieldValue(""), SearchResult.Default, SearchResult.Default)
    }

    sealed class SearchResult {
        /**
         * Each Found gets a fresh LazyListState unless one is passed, so its scroll starts at the
         * top.
         */
        data class Found(
            val users: List<LightProfile>,
            val listState: LazyListState = LazyListState(),
        ) : SearchResult()

        data object Default : SearchResult()
    }
}
