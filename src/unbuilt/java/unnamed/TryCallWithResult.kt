package unnamed

/**
 * Runs the call; if it throws, the error is wrapped together with the value [onFailure] gives.
 */
internal fun tryCallWithResult(
    executor: CallExecutor,
    onFailure: suspend (Boolean) -> Int,
    failureFlag: Boolean,
): suspend () -> Pair<CallOutcome, Boolean> = {
    val outcome: CallOutcome = try {
        executor.execute(true, onFailure)
    } catch (e: Throwable) {
        // Either way the outcome is paired with true. onFailure also goes to the executor.
        FailedOutcome(e, onFailure(failureFlag))
    }
    outcome to true
}
