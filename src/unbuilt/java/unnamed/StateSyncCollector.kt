/*
 * Gates a sync on both flags, fetches the request through the repository, then either disables the
 * sheet, shows an error and runs the failure callback, or enables the sheet, suspends until its
 * state flow yields a match, and runs the success callback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal class StateSyncCollector(
    val isEnabled: Boolean,
    val isActive: Boolean,
    val sheet: MessageSender,
    val repository: CachingFetcher,
    val request: MediaTrack,
    val onSuccess: State<() -> Unit>,
    val onFailure: State<() -> Unit>,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val enabled = isEnabled && isActive
        if (!enabled) {
            sheet.setEnabled(false)
            return
        }

        // Only a Failure yields a non-null cause; success maps to null.
        val error = when (val result = repository.getOrFetch(request)) {
            is SyncSucceeded -> null
            is Failure -> result.cause
        }

        // Throws if the scope was cancelled during the fetch, so no sheet or error update follows.
        scope.ensureActive()

        if (error != null) {
            sheet.setEnabled(false)
            if (error is HandledSyncException) {
                showError(
                    handledErrorMessage,
                    backgroundColor = colorOf(0xFF000000),
                    contentColor = colorOf(0xFFFFFFFF),
                )
            } else {
                showError(genericErrorMessage, contentColor = Dimens.errorContent)
            }
            // The callback is read from its State only now, so its latest value runs.
            onFailure.value.invoke()
            return
        }

        sheet.setEnabled(true)
        firstMatching(
            TransformedFlow(FlowWrapper(sheet.state, 2), SuspendStep(2, null, 18), 1),
            SuspendStep(2, null, 19),
        )

        onSuccess.value.invoke()
    }
}
