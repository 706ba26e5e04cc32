/*
 * Sends each emitted value to the sender's channel: mode 0 sends it raw, with null replaced by
 * NullMarker.VALUE; mode 1 sends a LoadResult of the sorted non-null list items; other modes wrap
 * the list in LoadCached.
 */
package unnamed

/**
 * Sends each collected value to the channel of a [TaskController], wrapped according to [mode].
 */
class ListSendCollector(val sender: TaskController, val mode: Byte) : FlowCollector6 {

    /**
     * The loader is unused, and this form always picks mode 1.
     */
    constructor(sender: TaskController, loader: ListLoader) : this(sender, 1)

    override suspend fun emit(value: Any?): Unit {
        when (this.mode.toInt()) {
            0 -> {
                (sender as ChannelProducer).channel.send(value ?: NullMarker.VALUE)
            }

            1 -> {
                val v = value as List<*>
                val g = LoadResult(v.filterNotNull().sortedWith(ItemComparator(18.toByte())))
                (sender as ChannelProducer).channel.send(g)
            }

            else -> {
                val v = value as List<*>
                val d = LoadCached(v)
                (sender as ChannelProducer).channel.send(d)
            }
        }
    }
}
