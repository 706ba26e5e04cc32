/*
 * Compose content function that either skips its group or renders a ReplyAvatarLambda built from
 * the captured values through ContentWrapper.render.
 */
package unnamed

import androidx.compose.ui.platform.ComposeView

internal class ComposeContentLambda(
    private val viewAuthorName: StringResourceItem,
    private val formattedMessage: NamedItemSet,
    private val remainingWidth: Long,
    private val parentCoordinates: Long,
    private val enabled: Boolean,
    private val state: Callback,
    private val composeView: ComposeView,
) : Function2<ComposerHandle, Int, Unit> {
    override fun invoke(composer: ComposerHandle, changed: Int) {
        // When the low two bits of changed equal 2 and the composer reports that it is skipping,
        // the group is skipped and nothing is rendered.
        if ((changed and 3) == 2 && composer.isSkipping()) {
            composer.skipGroup()
        } else {
            // A new ReplyAvatarLambda is built on every call and passed to
            // ComposableLambdas.remember with the composer and a fixed integer key before it is
            // rendered.
            ContentWrapper.render(
                ComposableLambdas.remember(
                    composer,
                    -30936834,
                    ReplyAvatarLambda(
                        viewAuthorName,
                        formattedMessage,
                        remainingWidth,
                        parentCoordinates,
                        enabled,
                        state,
                        composeView,
                    ),
                ),
                composer,
                6,
            )
        }
    }
}
