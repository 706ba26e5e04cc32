/*
 * Renders group creation content from a CreateGroup screen's deeplink; any other screen fails the
 * cast.
 */
package unnamed

import androidx.compose.runtime.Composable

class ContentLambda(val screen: HomeScreen) {
    @Composable
    fun invoke() {
        GroupCreationContent((screen as HomeScreen.CreateGroup).deeplink)
    }
}
