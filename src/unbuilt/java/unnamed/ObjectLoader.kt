/*
 * Declares a single-method loader contract and a default SharedState created once by
 * newSharedState().
 */
package unnamed

interface ObjectLoader {

    fun load(input: LoadRequest): Any?

    companion object Constants {
        val defaultValue: SharedState = newSharedState()
    }
}
