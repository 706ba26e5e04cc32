/*
 * Cold Flow of Long: collecting it collects the upstream snapshots and forwards each one,
 * deserialized as a Long, in order.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.serializer

internal class MappedUserFlow(private val upstream: Flow<DocumentSnapshot>) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        return upstream.collect(
            object : FlowCollector<DocumentSnapshot> {
                override suspend fun emit(value: DocumentSnapshot) {
                    // Decodes the whole snapshot with Long.serializer(), and the result shadows
                    // the parameter named value.
                    val value = value.data(Long.serializer(), ServerTimestampBehavior.NONE)
                    collector.emit(value)
                }
            },
        )
    }
}
