/*
 * Passes any map through unchanged as a map-to-map function value.
 */
package unnamed

class MapIdentity : Function1<Map<*, *>, Map<*, *>> {
    override fun invoke(map: Map<*, *>): Map<*, *> {
        return map
    }
}
