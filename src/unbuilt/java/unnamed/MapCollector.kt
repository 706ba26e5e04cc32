/*
 * Turns each upstream value into its published-media set by reading
 * PublishedMediaKeys.PUBLISHED_MEDIA from it and emitting the result downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

@Suppress("NAME_SHADOWING")
class MapCollector<T>(
    private val collector: FlowCollector<Set<String>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Throws ClassCastException if an upstream value is not a KeyValueSnapshot; this local
        // shadows the parameter, hence the suppression above.
        val value = (value as KeyValueSnapshot).get(PublishedMediaKeys.PUBLISHED_MEDIA)
        collector.emit(value)
    }
}
