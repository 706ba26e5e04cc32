package unnamed

import androidx.compose.runtime.MutableState

/**
 * The onboarding's page controls (OnboardingKt), by kind: 0 back (the previous page; guess: on the
 * first page back does nothing, so it can't leave the onboarding), 1 skip and 2 the last page's
 * button (both end the onboarding).
 */
class PageActionLambda(
    private val page: Int,
    private val pages: List<*>,
    private val pageState: MutableState<Int>,
    private val onFinish: () -> Unit,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> if (page > 0) pageState.value = page - 1
            else -> onFinish()
        }
    }
}
