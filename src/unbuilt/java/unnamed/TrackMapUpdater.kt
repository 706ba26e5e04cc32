/*
 * Forwards each ArrayMap it receives, together with the stored DbConnection, to
 * GroupDao2.fillMediaReactions.
 */
package unnamed

import kotlin.Unit

class TrackMapUpdater(
    private val presenter: GroupDao2,
    private val callback: DbConnection
) : Function1<ArrayMap<String, Long>, Unit> {
    override fun invoke(map: ArrayMap<String, Long>) {
        presenter.fillMediaReactions(callback, map)
    }
}
