/*
 * Single-method interface that runs a mutator against a plugin scope and returns a handler.
 */
package unnamed

fun interface StateUpdater<T : PluginScope> {
    fun update(mutator: T.() -> Unit): SessionHandler
}
