package unnamed

/**
 * Runs [command], then tells [owner] that the task has finished, even if it threw.
 */
class CompletionRunnable(
    private val command: Runnable,
    private val owner: SerialExecutor,
) : Runnable {
    override fun run() {
        val closeableScope = command

        try {
            closeableScope.run()
        } finally {
            // This runs before any exception from the command propagates, and the exception is not
            // swallowed.
            owner.onTaskFinished()
        }
    }
}
