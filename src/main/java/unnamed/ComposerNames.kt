@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:JvmName("ComposerNames")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/**
 * shouldExecute in the form callers use (flags first). The body runs when a parameter changed or
 * the composer is not skipping; bit 0 of flags marks a restart, which matters only to pausable
 * composition, which this runtime doesn't have.
 */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean =
    parametersChanged || !skipping

/** The composer's end(isNode): ends the current node (true) or the current group (false). */
fun Composer.end(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}

/** updateScope for restart blocks typed as plain Function2 (called with the composer and the changed flags). */
@Suppress("UNCHECKED_CAST")
fun ScopeUpdateScope.updateScope(block: Function2<*, *, *>) {
    updateScope(block as (Composer, Int) -> Unit)
}

/**
 * The runtime's updateChangedFlags (published for compiled composables only, so not callable from
 * source): the changed flags a restart block passes on to the composable it re-runs.
 */
fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

/** The composer's members under the readable names that some files call them by. */
fun Composer.startGroup(key: Int) = startReplaceGroup(key)
fun Composer.endGroup(isNode: Boolean) = end(isNode)
fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)
fun Composer.changedInt(value: Int): Boolean = changed(value)
fun Composer.changedLong(value: Long): Boolean = changed(value)
fun Composer.changedFloat(value: Float): Boolean = changed(value)
fun Composer.changedFlag(value: Boolean): Boolean = changed(value)
