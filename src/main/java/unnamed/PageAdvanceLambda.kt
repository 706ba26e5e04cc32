package unnamed

import androidx.compose.runtime.MutableState

/**
 * Moves the onboarding to its next page, or finishes it after the last (OnboardingKt.goToNextPage):
 * on a tap, and when the player ends a page.
 */
class PageAdvanceLambda(
    private val page: Int,
    private val pages: List<*>,
    private val pageState: MutableState<*>,
    private val onFinish: () -> Unit,
) : () -> Unit {
    constructor(pages: List<*>, page: Int, pageState: MutableState<*>, onFinish: () -> Unit) : this(page, pages, pageState, onFinish)

    override fun invoke() {
        OnboardingKt.goToNextPage(page, pages, pageState, onFinish)
    }
}
