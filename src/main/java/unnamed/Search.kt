/*
 * Top bar search content: active flag, query state and their change callbacks.
 */
package unnamed

data class Search(
    val isActive: Boolean,
    val query: SelectionState,
    val onQueryChange: (String) -> Unit,
    val onActiveChange: (Boolean) -> Unit,
) : TopBarContent()
