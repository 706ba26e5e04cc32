/*
 * Holds group ids, an optional millisecond range and limit, printed as Params.
 */
package unnamed

data class GroupParams3(val groupIds: List<Any?>, val rangeMs: MillisRange?, val limit: Int?) {
    override fun toString(): String = "Params(groupIds=$groupIds, rangeMs=$rangeMs, limit=$limit)"
}
