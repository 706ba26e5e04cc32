/*
 * Adds the current view model's picture count to the map under pics_count and returns the same
 * map.
 */
package unnamed

class PicsCountLambda(
    val state: ScopeHolder
) : (MutableMap<String, Any?>) -> MutableMap<String, Any?> {
    override operator fun invoke(map: MutableMap<String, Any?>): MutableMap<String, Any?> {
        map.addEntry("pics_count", (state.value as ViewState).model.pics.size)
        return map
    }
}
