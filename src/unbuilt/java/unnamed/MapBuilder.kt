/*
 * When invoked, turns a flat list of alternating keys and values into a map and stores it on the
 * encoder.
 */
package unnamed

class MapBuilder(private val encoder: StructureEncoder, private val pairs: List<Any?>): Function0<Unit> {

    override fun invoke() {
        val path: List<List<Any?>> = pairs.chunked(2)
        val mapValue: MutableMap<Any?, Any?> = mutableMapOf()
        for (item in path) {
            val pair = item[0].to(item[1])
            // A repeated key keeps its last value, so [a, 1, a, 2] gives {a=2}.
            mapValue[pair.first] = pair.second
        }
        encoder.map = mapValue
    }

}
