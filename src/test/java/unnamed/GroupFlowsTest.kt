package unnamed

import app.salo.StartApplication
import app.salo.YopeApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The graph's group flows (what the group paging reads) run their queries over the app's database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class GroupFlowsTest {
    @Test
    fun theGroupsFlowReadsTheStoredGroups() {
        val component = (RuntimeEnvironment.getApplication() as YopeApplication).component
        val group = Group(
            GroupId.generate(), GroupType.FRIEND, NoneValue.INSTANCE, "Climbers", null,
            LocalGroupParticipantsSource(listOf(Participant3("u1", MemberRole.OWNER, 0L)), null),
            EmptyTypingState, EmptyDraftState, EmptyRangeHolder.INSTANCE, null, 0L, 0L, null, false, emptyMap(),
            PlaybackRoute.REMOTE,
        )
        runBlocking { component.provideGroupRepoFlow().upsert(group) }

        val groups = runBlocking { withTimeout(10_000) { component.provideGroupFlows().groups.first() } }
        assertEquals(1, (groups as Collection<*>).size)
    }
}
