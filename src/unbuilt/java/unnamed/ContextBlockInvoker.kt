/*
 * Builds AlbumParams for the stored Group from a media's id, then runs the configuring block on
 * it.
 */
package unnamed

class ContextBlockInvoker(
    private val context: Group,
    private val block: AlbumParams.Builder.() -> Unit,
) : (GroupMedia) -> Unit {
    override fun invoke(e: GroupMedia) {
        AlbumParams
            .Builder(context, ThreadOptions.Builder(e.id.id))
            .block()
    }
}
