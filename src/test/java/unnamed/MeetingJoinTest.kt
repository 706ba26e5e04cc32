package unnamed

import app.salo.StartApplication
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The realtime SDK's own join call, on the app's server stand-in: a participant's meeting client
 * initialises (participant details, the socket) and joins its meeting's room; a second peer that
 * the stand-in joins shows among the SDK's participants; leaving ends the room.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class MeetingJoinTest {
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "Timed out waiting for $what" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    @Test
    fun joinsSeesTheSecondPeerAndLeaves() {
        val rooms = StartApplication.server.rooms
        val token = rooms.addParticipant("m1", "p1", "Ana", title = "Climbers")
        val client = MeetingClient(ProviderFn(RuntimeEnvironment.getApplication()))
        val meeting = client.controller
        var initialised = false
        var joined = false
        var error: MeetingError? = null

        client.scope.launch {
            meeting.initialize(client, MeetingParams(token, false, false, "service.example", emptyList()), { initialised = true }, { error = it })
        }
        waitFor("init") { initialised || error != null }
        assertNull(error)
        client.scope.launch { meeting.joinRoom({ joined = true }, { error = it }) }
        waitFor("join") { joined || error != null }
        assertNull(error)
        assertEquals(RoomStateJoined, meeting.roomState.value)
        assertEquals(setOf(meeting._metaController.peerId), rooms.meetings.getValue("m1").peers.keys)

        rooms.joinPeer("m1", "peer-2", "p2", "Bo")
        waitFor("the second peer") { meeting._participants.joined.any { it.participantId == "peer-2" } }
        assertEquals("Bo", meeting._participants.joined.single().name)

        client.scope.launch { meeting.leaveRoom() }
        waitFor("leave") { meeting.roomState.value == RoomStateLeft }
        waitFor("the room's end") { rooms.meetings.getValue("m1").endedRooms == 1 }
        assertTrue(rooms.meetings.getValue("m1").peers.isEmpty())
    }

    @Test
    fun anInitialiseThatFailedIsTriedAgain() {
        val token = StartApplication.server.rooms.addParticipant("m2", "p1", "Ana", title = "Climbers")
        val client = MeetingClient(ProviderFn(RuntimeEnvironment.getApplication()))
        val meeting = client.controller
        var initialised = false
        var error: MeetingError? = null

        client.scope.launch {
            meeting.initialize(client, MeetingParams("not a token", false, false, "service.example", emptyList()), { initialised = true }, { error = it })
        }
        waitFor("the first init's failure") { error != null }
        error = null
        client.scope.launch {
            meeting.initialize(client, MeetingParams(token, false, false, "service.example", emptyList()), { initialised = true }, { error = it })
        }
        waitFor("init") { initialised || error != null }
        assertNull(error)
    }
}
