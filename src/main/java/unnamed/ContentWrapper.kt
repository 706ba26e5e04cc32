package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

private class ContentWrapper(val content: Function2<Composer, Int, Unit>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the content when its inputs are unchanged and skipping is allowed.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Passing 0 makes the content do its own change checks instead of reusing the caller's
            // bits.
            this.content.invoke(composer, 0)
        }
    }
}

@Composable
fun wrapContent(content: @Composable () -> Unit) {
    // Adds no layout or state and calls content directly.
    content()
}
