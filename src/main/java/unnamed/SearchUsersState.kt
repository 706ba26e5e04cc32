/*
 * Immutable user-search UI state: query text plus separate search and discovery results, each
 * Default until users are found.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue

data class SearchUsersState(
    val query: TextFieldValue,
    val searchResult: SearchResult,
    val discoveryResult: SearchResult,
) {
    companion object {
        /**
         * Starting state: empty query and no results.
         */
        val EMPTY = SearchUsersState(TextFieldValue(""), SearchResult.Default, SearchResult.Default)
    }

    sealed class SearchResult {
        data class Found(
            val users: List<LightProfile>,
            val listState: PagingLimit = PagingLimit(),
        ) : SearchResult()

        data object Default : SearchResult()
    }
}
