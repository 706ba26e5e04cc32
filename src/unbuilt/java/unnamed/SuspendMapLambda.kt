/*
 * Calls attachTrack on each request's options in list order and collects the results; an empty
 * list gives an empty ArrayList.
 */
package unnamed

class SuspendMapLambda(
    val items: List<ConsumerRequest>,
    val transform: MediaTransport,
) {
    suspend fun invoke(): ArrayList<Any?> {
        val results = ArrayList<Any?>()
        for (item in items) {
            val options = item.options
            results.add(transform.attachTrack(options))
        }
        return results
    }
}
