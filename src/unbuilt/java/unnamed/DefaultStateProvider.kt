/*
 * Declares a suspending state loader plus a shared holder that starts at Pool.EMPTY.
 */
package unnamed

interface DefaultStateProvider {

    suspend fun loadState(): Pool

    companion object {
        @JvmField
        val defaultState: StateHolder = StateHolder(Pool.EMPTY)
    }
}
