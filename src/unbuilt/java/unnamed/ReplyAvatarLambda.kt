/*
 * Renders a ReplyAvatar from a string resource, an optional painter and fixed colours, reusing a
 * stored click handler across calls.
 */
package unnamed

import androidx.compose.ui.platform.ComposeView

internal class ReplyAvatarLambda(
    private val stringKey: StringResourceItem,
    private val avatarModel: NamedItemSet?,
    private val backgroundColor: Long,
    private val foregroundColor: Long,
    private val enabled: Boolean,
    private val callback: Button.Callback,
    private val composeView: ComposeView
) : Function2<DQ, Int, Unit> {
    override fun invoke(composer: DQ, changed: Int) {
        // Rendering is skipped only when the low two bits of changed are 2 and composer.r() is
        // true; for example, changed = 6 gives 6 and 3 = 2.
        if ((changed and 3) == 2 && composer.r()) {
            composer.y()
        } else {
            val text = stringResource(stringKey, composer)
            composer.e(-1226872663)
            val painter = avatarModel?.run { PainterProvider.painterFor(this, composer, 0) }
            composer.G()
            // Remembered click handler, recreated when the callback or the view changes
            composer.e(-1226867101)
            // A non-short-circuit or ensures both composer.k calls run.
            val inputsChanged = composer.k(callback) or composer.k(composeView)
            var onClick = composer.f()
            // The DQ.a.b result also forces a new handler.
            if (inputsChanged || onClick === DQ.a.b) {
                onClick = ComposeViewCallback(callback, composeView)
                composer.C(onClick)
            }
            composer.G()

            ReplyAvatar(text, painter, backgroundColor, foregroundColor, enabled, onClick as () -> Unit, composer, 0)
        }
    }
}
