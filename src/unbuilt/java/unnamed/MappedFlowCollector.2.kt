/*
 * Wraps each received PickerResult in a LibraryAction.OnSearchUpdate and forwards it downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappedFlowCollector(private val downstream: FlowCollector<LibraryAction.OnSearchUpdate>) : FlowCollector<MusicSearch.PickerResult> {
    override suspend fun emit(value: MusicSearch.PickerResult) {
        val action = LibraryAction.OnSearchUpdate(value)
        // Suspends until the downstream collector has handled the action.
        downstream.emit(action)
    }
}
