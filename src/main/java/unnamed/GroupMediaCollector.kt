/*
 * Forwards each emitted value to the wrapped collector as a pair of the media id and the value;
 * the value must be a Set or the cast throws.
 */
package unnamed

import kotlin.collections.Set

class GroupMediaCollector(
    val delegate: FlowCollector<Any?>,
    val media: GroupMediaId,
    val kind: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when(kind){
            0.toByte() -> {
                val flow = value as Set<*>
                delegate.emit(media.mediaId to flow)
            }
            else -> {
                val flow = value as Set<*>
                delegate.emit(media.mediaId to flow)
            }
        }
    }
}
