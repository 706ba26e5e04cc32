/*
 * Job that emits a Reload state tagged with its requestId into the provider's state flow.
 */
package unnamed

internal class PickerGroupsReloadJob(
    private val provider: PickerGroupsProvider,
    private val requestId: Long,
) {
    suspend fun run() {
        provider.stateFlow.emit(LoadState.Reload(requestId))
    }
}
