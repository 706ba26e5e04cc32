package unnamed

data class SearchUsersState(
    val query: Caption,
    val searchResult: SearchResult,
    val discoveryResult: SearchResult,
) {
    companion object {
        /**
         * Empty caption, with search and discovery results both Default.
         */
        val EMPTY = SearchUsersState(Caption(""), SearchResult.Default, SearchResult.Default)
    }

    sealed class SearchResult {
        data class Found(
            val users: List<LightProfile>,
            val listState: PagingLimit = PagingLimit(),
        ) : SearchResult()

        data object Default : SearchResult()
    }
}
