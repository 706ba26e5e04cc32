package unnamed

/**
 * Runs [block] for every new value of [inputs], cancelling and joining the previous run first.
 * When a run completes, the whole scope is cancelled.
 */
internal suspend fun <T> CoroutineScopeHolder.restartable(
    inputs: () -> T,
    block: suspend (T) -> Unit,
) {
    var previousJob: Job? = null

    inputs.snapshotFlow()
        .collect(
            object : FlowCollector<T> {
                override suspend fun emit(value: T) {
                    // Cancel and join the previous run first, so two runs of block never overlap.
                    previousJob?.apply {
                        cancel(CancelSignal())
                        join()
                    }

                    previousJob =
                        this@restartable.launch(start = CoroutineStart.UNDISPATCHED) {
                            block(value)
                            this@restartable.cancel(CancelSignal())
                        }
                }
            }
        )
}
