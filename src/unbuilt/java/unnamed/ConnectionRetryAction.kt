/*
 * Builds suspend handlers for two kinds of result that take the same steps. On failure, a handler
 * shows the failure message for a short time. On success, it resets the flag holder, waits 200 ms
 * if notifications are enabled, and then passes the carried value to onSuccess.
 */
package unnamed

import kotlinx.coroutines.delay

public fun connectionRetryAction(
    notificationModel: FlagResetter,
    enableNotification: ReadableState<Boolean>,
    onSuccess: (Any?) -> Unit,
): suspend (FlowResultState) -> Unit = { result ->
    when (result) {
        is FlowFailure -> showMessage(StringResources.failureMessage, duration = MessageDurations.SHORT)
        is FlowSuccess -> {
            // The reset happens before the pause, so the flag is cleared even if the coroutine is
            // cancelled during the delay.
            notificationModel.reset()
            // Short pause before handing the value over while notifications are enabled.
            if (enableNotification.value) delay(200L)
            onSuccess(result.value)
        }
    }
}

public fun operationResultAction(
    notificationModel: FlagResetter,
    enableNotification: ReadableState<Boolean>,
    onSuccess: (Any?) -> Unit,
): suspend (OperationResult) -> Unit = { result ->
    when (result) {
        is OperationFailure -> showMessage(StringResources.failureMessage, duration = MessageDurations.SHORT)
        is OperationSuccess -> {
            notificationModel.reset()
            // Short pause before handing the value over while notifications are enabled.
            if (enableNotification.value) delay(200L)
            onSuccess(result.value)
        }
    }
}
