/*
 * Keeps the current IndexValue in Compose mutable state, so reading getIndex during composition
 * follows later changes to state.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

class IndexStateHolder(
    firstVisibleItemIndex: IndexValue,
    val predicate: (IndexValue) -> Boolean
) : IndexSource {

    val state = mutableStateOf(firstVisibleItemIndex)

    override fun getIndex(): Int {
        return state.value.value
    }

}
