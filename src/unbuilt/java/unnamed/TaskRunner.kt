package unnamed

class TaskRunner<out T> {
    companion object {
        /**
         * Has [executor] run a block that collects the handlers to call, then calls each of them.
         * The first failure is rethrown after all handlers ran; later ones are added to it as suppressed.
         */
        suspend fun runHandlers(handlers: List<suspend () -> Unit>, executor: BlockExecutor) {
            // Handlers are called only after execute returns, never inside the block given to the
            // executor.
            val collected = mutableListOf<suspend () -> Unit>()
            executor.execute {
                collected.addAll(handlers)
            }

            var failure: Throwable? = null
            collected.forEach { handler ->
                try {
                    handler()
                } catch (exception: Throwable) {
                    // The first failure is kept and rethrown at the end; every later failure is
                    // suppressed on it.
                    val first = failure
                    if (first == null) {
                        failure = exception
                    } else {
                        first.addSuppressed(exception)
                    }
                }
            }

            failure?.let { throw it }
        }
    }
}
