package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PickerGroupsProvider.loadCoroutine() {
    val loadState = try {
        // Any throwable from loadBlock except cancellation becomes a failure state; one state is emitted per completed call.
        val elements = withContext(Dispatchers.Default) { loadBlock() }

        LoadState.OnLoaded(elements)
    } catch (cause: CancellationException) {
        throw cause
    } catch (cause: Throwable) {
        LoadState.OnLoadFailure(cause)
    }

    _loadState.emit(loadState)
}
