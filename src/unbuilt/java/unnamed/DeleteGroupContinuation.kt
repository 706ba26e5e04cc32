/*
 * A suspending step that hides the given SheetState and returns once hide returns.
 */
package unnamed

class DeleteGroupContinuation(
    private val viewModel: SheetState,
) {
    suspend fun run() {
        viewModel.hide()
    }
}
