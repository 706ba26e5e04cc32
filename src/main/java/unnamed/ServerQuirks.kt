/*
 * Holds a list of untyped rules and a shared instance with none.
 */
package unnamed

data class ServerQuirks(val rules: List<Any>) {
    companion object {
        val EMPTY = ServerQuirks(emptyList())
    }
}
