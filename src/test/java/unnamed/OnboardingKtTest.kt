package unnamed

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingKtTest {
    @Test
    fun nextPageMovesOnUntilTheLastPageWhichFinishes() {
        val pages = listOf("first", "second", "third")
        val page = mutableStateOf(1)
        var finished = 0

        OnboardingKt.goToNextPage(1, pages, page) { finished += 1 }
        assertEquals(2, page.value)
        assertEquals(0, finished)

        // The last page finishes the onboarding and leaves the page as it is.
        OnboardingKt.goToNextPage(2, pages, page) { finished += 1 }
        assertEquals(2, page.value)
        assertEquals(1, finished)
    }
}
