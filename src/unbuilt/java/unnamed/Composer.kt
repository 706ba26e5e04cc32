/*
 * Declares what a composer offers to composable code: opening and closing replaceable, restart,
 * movable and default groups, creating and using nodes, reading and updating remembered values,
 * testing arguments for change, recording side effects and reading composition locals. The typed
 * change checks all fall back to changedValue, so an implementation only needs to provide that one
 * unless it wants separate typed versions.
 */
package unnamed

import androidx.compose.runtime.Applier
import kotlin.coroutines.CoroutineContext

interface Composer {
    val recomposeScope: dE1?

    fun endReplaceableGroup()

    fun updateValue(value: Any?)

    val currentPosition: Int

    val applier: cR

    fun endNode()

    fun startDefaults()

    fun endDefaults()

    fun changedValue(value: Any?): Boolean

    fun recordSideEffect(effect: () -> Unit)

    fun startNode()

    fun endRestartGroup(): pY1?

    fun changedBoolean(value: Boolean): Boolean = changedValue(value)

    fun skipToGroupEnd()

    fun startReplaceableGroup(key: Int)

    fun rememberedValue(): Any?

    fun changedFloat(value: Float): Boolean = changedValue(value)

    fun changedInt(value: Int): Boolean = changedValue(value)

    fun changedLong(value: Long): Boolean = changedValue(value)

    val compositionLocals: um2

    fun changedObject(value: Any?): Boolean = changedValue(value)

    val inserting: Boolean

    fun updateRememberedValue(value: Any?)

    fun setSkipping(value: Boolean)

    fun startRestartGroup(key: Int): LQ

    fun startMovableGroup(key: Int, dataKey: Any?)

    fun useNode()

    val skipping: Boolean

    val providers: Applier<*>

    fun restoreTracker(tracker: oY1)

    fun <T> createNode(factory: () -> T)

    fun updateProviders(providers: Op1, pair: Pair<*, *>?)

    fun <T> consume(key: gR<T>): T

    fun <V, T> apply(v1: V, block: (T, V) -> Unit)

    fun startReusableNode()

    val coroutineContext: CoroutineContext

    companion object {
        /**
         * A single marker object compared by identity, so it cannot be mistaken for any stored
         * value, null included; toString only gives it a readable name in output.
         */
        val Empty: Any = object {
            override fun toString(): String = "Empty"
        }
    }
}
