/*
 * Puts the number of shared links, which is the size of the list held in linksState, into the
 * given map and returns that same map.
 */
package unnamed

class LinkCountTracker(
    val linksState: StateHolder2
): (MutableMap<String, Any?>) -> MutableMap<String, Any?> {
    override fun invoke(map: MutableMap<String, Any?>
    ): MutableMap<String, Any?> {
        return map.apply {
            putInt(
                "number_of_links_shared",
                (linksState.value as List<*>).size.takeIf { size -> size > 0 }
                    ?: 0
            )
        }
    }
}
