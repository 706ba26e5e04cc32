/*
 * Holds two shared composable lambda instances, each created once when the object initializes,
 * with its own fixed key and tracked set to false. Both bodies only run the skip check, so either
 * lambda can stand in where content is required but nothing should be drawn.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletons2 {
    @JvmField
    var lambda1: ComposableLambda = composableLambdaInstance(954879418, false,
        ComposableSingletons2::lambda1Body)

    /**
     * Identical to lambda1 except for its key.
     */
    @JvmField
    var lambda2: ComposableLambda = composableLambdaInstance(1918065384, false,
        ComposableSingletons2::lambda2Body)

    // Empty content; skips its group when nothing changed.
    private fun lambda1Body(composer: Composer, changed: Int) {
        // When the check fails, the body falls through and still emits nothing, so both paths
        // leave the group empty.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

    // Empty content; skips its group when nothing changed.
    private fun lambda2Body(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
