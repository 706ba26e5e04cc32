package unnamed

interface WorkerStep<T> : Step<T> {

    /**
     * Redeclares execute as suspending and returning Unit for worker steps.
     */
    override suspend fun execute(input: T)
}
