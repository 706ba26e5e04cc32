package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

/** ChatPage's back step: first back to the chat tab, then the pop-up closes, and only then the page. */
class ChatPagePresenterTest {
    @Test
    fun backReturnsToTheChatTabThenClosesThePopUpThenThePage() = runBlocking {
        val scope = CoroutineScope(Dispatchers.Default)
        val presenter = CompositionScopeHolder(scope).ChatPagePresenter(
            ChatPageState(NavigationTarget.Id(GroupId.generate()), ChatPageState.Tab.COLLAGE, ChatPageState.PopUp.GroupReportedInfo),
        )
        val close = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(10_000) { presenter.effectFlow.first() } }
        // The presenter's reducer takes actions once it has subscribed to them (its eager state).
        withTimeout(10_000) { presenter.actions.subscriptionCount.first { it > 0 } }
        presenter.sendGroupAction(PageAction.OnClose)
        assertEquals(ChatPageState.Tab.CHAT, withTimeout(10_000) { presenter.state.first { it.tab == ChatPageState.Tab.CHAT } }.tab)
        assertEquals(ChatPageState.PopUp.GroupReportedInfo, presenter.state.value.popUp)
        presenter.sendGroupAction(PageAction.OnClose)
        withTimeout(10_000) { presenter.state.first { it.popUp == null } }
        presenter.sendGroupAction(PageAction.OnClose)
        assertEquals(NavigationAction.Close, close.await())
        scope.cancel()
    }
}
