/*
 * Adapts a content lambda to the indexed item signature, dropping the index and skipping when the
 * scope is unchanged.
 */
package unnamed

import androidx.compose.runtime.Composer

internal class ComposableWrapper(
    private val content: (ItemScope, Composer, Int) -> Unit,
) : (ItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: ItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // When the low scope bits are unset, they are filled from composer.changed(scope): 4 if
        // the scope changed, 2 if not.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // Skip when nothing relevant changed and the composer allows skipping
        if ((dirty and 0x28b) == 130 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content(scope, composer, dirty and 0xe)
        }
    }
}
