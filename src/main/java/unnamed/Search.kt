/*
 * Holds the top bar's search state: active flag, current query, and change callbacks.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue

data class Search(
    val isActive: Boolean,
    val query: TextFieldValue,
    val onQueryChange: (String) -> Unit,
    val onActiveChange: (Boolean) -> Unit,
) : TopBarContent()
