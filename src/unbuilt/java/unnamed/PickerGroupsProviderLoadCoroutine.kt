/*
 * Runs loadBlock on Dispatchers.Default, then emits to _loadState either OnLoaded with its result
 * or OnLoadFailure with whatever it threw.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PickerGroupsProvider.loadCoroutine() {
    val loadState = try {
        val elements = withContext(Dispatchers.Default) { loadBlock() }

        LoadState.OnLoaded(elements)
    } catch (cause: Throwable) {
        LoadState.OnLoadFailure(cause)
    }

    _loadState.emit(loadState)
}
