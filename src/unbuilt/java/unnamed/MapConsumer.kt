/*
 * Forwards each received map, with the stored connection, to store.fillUsersByIdChunked.
 */
package unnamed

class MapConsumer(
    private val store: GroupDao2,
    private val target: DbConnection
) : Function1<ki<Any, Any>, Unit> {
    override fun invoke(_tmpMap: ki<Any, Any>) =
        store.fillUsersByIdChunked(target, _tmpMap)
}
