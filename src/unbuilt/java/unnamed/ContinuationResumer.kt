package unnamed

/** Resumes [continuation] with the final state of the job once it completes. */
internal class ContinuationResumer<T>(private val continuation: CancelHandle<T?>) : CompletionNode() {
    override val isCancellable: Boolean get() = false

    override fun resume(cause: Throwable?) {
        val state = CancellableJob.stateUpdater.get(job())

        continuation.resumeWith(
            if (state is FailedState) Result.failure(state.exception)
            else Result.success(unwrapState(state) as T)
        )
    }
}
