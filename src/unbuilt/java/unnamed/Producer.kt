/*
 * Processes a request by suspending, and factories expose an executor.
 */
package unnamed

interface Producer {

    suspend fun process(request: ProducerRequest): Any?

    interface ProducerFactory {

        val executor: ProducerExecutor
    }
}
