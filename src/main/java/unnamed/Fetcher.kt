/*
 * Declares a suspending step that turns a CallResult into a value of type T.
 */
package unnamed

interface Fetcher<F, T> {

    suspend fun fetch(result: CallResult): T
}
