package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * The Compose runtime's Updater in the static form callers use (NodeUpdater.set(composer, value,
 * setter)): the node update block of a layout's ReusableComposeNode. Updater's own static members
 * (set-impl, ...) can't be named from source.
 */
object NodeUpdater {
    /** Applies block to the current node with value when inserting or when value changed. */
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) {
        Updater<T>(composer).set(value, block)
    }

    /** Like set, but skips the block while inserting (the node was just made with value). */
    @JvmStatic
    fun <T, V> update(composer: Composer, value: V, block: T.(V) -> Unit) {
        Updater<T>(composer).update(value, block)
    }

    /** Runs block on the node once, when it is inserted. */
    @JvmStatic
    fun <T> init(composer: Composer, block: T.() -> Unit) {
        Updater<T>(composer).init(block)
    }

    /** Runs block on the node on every composition of the update block. */
    @JvmStatic
    fun <T> reconcile(composer: Composer, block: T.() -> Unit) {
        Updater<T>(composer).reconcile(block)
    }
}
