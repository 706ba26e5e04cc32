// Part of the API server's stand-in (see StandInServer.kt): the realtime meetings' server, which
// can't be had. Its socket (Java-WebSocket's server, loopback only) speaks the realtime SDK's
// socket messages (a SocketMessage envelope of an event, a request id and a Wire payload): it joins
// peers to their meeting's room, answers the room's info, peers, stage and waitlist, relays the
// peers' joins, leaves and broadcasts to each other, and ends a room when its last peer leaves.
// The meetings (their participants' tokens) are kept in [RealtimeRooms]; the HTTP side is in
// RoomRoutes.kt. No media goes through it.
package server

import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import okio.ByteString
import okio.ByteString.Companion.toByteString
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import unnamed.ApiRequest
import unnamed.GetRoomStageStateResponse
import unnamed.GetWaitingRoomRequests
import unnamed.JoinRoomRequest
import unnamed.Peer
import unnamed.PeerJoinBroadcastResponse
import unnamed.PeerJoinRequest
import unnamed.PeerLeftBroadcastResponse
import unnamed.PollRequestType
import unnamed.GetPollsResponse
import unnamed.Room
import unnamed.RoomEvent
import unnamed.RoomInfoResponse
import unnamed.RoomJoinInfo
import unnamed.RoomParticipants
import unnamed.RoomPeersInfoResponse
import unnamed.RoomProtocol
import unnamed.SocketEvent
import unnamed.SocketMessage
import unnamed.StageType

/** A meeting: its title, its participants (by auth token) and, while peers are in it, its room. */
class Meeting(val id: String, val title: String) {
    /** The participants admitted to the meeting: token -> (participant id, name). */
    val participants = ConcurrentHashMap<String, Pair<String, String>>()

    /** The room's peers while it runs (peer id -> peer), in joining order. */
    val peers = java.util.Collections.synchronizedMap(LinkedHashMap<String, RoomPeer>())

    /** When the room started (seconds), or null while nobody is in it. */
    @Volatile var startedAt: Long? = null

    /** How many times the room ran and ended. */
    @Volatile var endedRooms = 0
}

/** A peer in a room: a socket's (a client's), or one the server joins itself ([socket] null). */
class RoomPeer(val peerId: String, val userId: String, val name: String, val socket: WebSocket?) {
    @Volatile var inMediaRoom = false

    fun toPeer() = Peer(peerId, userId, name, StageType.STAGE_TYPE_ON_STAGE, null, null, null, false, null)

    fun toParticipant() = RoomParticipants(peerId, ArrayList(), name, userId, null, ByteString.EMPTY)
}

/** The meetings and the socket their rooms run over. */
class RealtimeRooms {
    val meetings = ConcurrentHashMap<String, Meeting>()
    private val protocol = RoomProtocol.DEFAULT
    private val started = CountDownLatch(1)

    private val socket = object : WebSocketServer(InetSocketAddress("127.0.0.1", 0)) {
        override fun onStart() = started.countDown()

        override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
            val query = handshake.resourceDescriptor.substringAfter('?', "").split('&').associate {
                it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }
            val meeting = meetings[query["roomID"]]
            val participant = meeting?.participants?.get(query["authToken"])
            if (meeting == null || participant == null || query["peerID"].isNullOrEmpty()) {
                conn.close(4001, "Unknown meeting or participant")
                return
            }
            conn.setAttachment(Connection(meeting, query.getValue("peerID"), participant.first, participant.second))
        }

        override fun onMessage(conn: WebSocket, message: String) {
            // A "2" ping is answered with a "3" pong.
            if (message == "2") conn.send("3")
        }

        override fun onMessage(conn: WebSocket, bytes: ByteBuffer) {
            val connection = conn.getAttachment<Connection>() ?: return
            val bytesArray = ByteArray(bytes.remaining()).also { bytes.get(it) }
            handle(conn, connection, SocketMessage.ADAPTER.decode(bytesArray))
        }

        override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {
            conn.getAttachment<Connection>()?.let { leave(it.meeting, it.peerId) }
        }

        override fun onError(conn: WebSocket?, ex: Exception) {
            ex.printStackTrace()
        }
    }.apply {
        isReuseAddr = true
    }

    private class Connection(val meeting: Meeting, val peerId: String, val userId: String, val name: String)

    val port: Int get() = socket.port

    fun start() {
        socket.start()
        started.await(10, TimeUnit.SECONDS)
    }

    fun stop() = socket.stop(1000)

    /** A meeting's new participant: the auth token (a JWT of its claims) the app joins with. */
    @OptIn(ExperimentalEncodingApi::class)
    fun addParticipant(meetingId: String, participantId: String, name: String, title: String = "Room"): String {
        val meeting = meetings.getOrPut(meetingId) { Meeting(meetingId, title) }
        val encoder = Base64.UrlSafe.withPadding(Base64.PaddingOption.ABSENT)
        val claims = """{"meetingId":"$meetingId","participantId":"$participantId","orgId":"org"}"""
        val token = encoder.encode("""{"alg":"none"}""".encodeToByteArray()) + "." + encoder.encode(claims.encodeToByteArray()) + ".stand-in"
        meeting.participants[token] = participantId to name
        return token
    }

    /** A peer the server itself joins to the meeting's room: the room's peers are told. */
    fun joinPeer(meetingId: String, peerId: String, userId: String, name: String) {
        val meeting = meetings.getValue(meetingId)
        val peer = RoomPeer(peerId, userId, name, null).apply { inMediaRoom = true }
        meeting.peers[peerId] = peer
        if (meeting.startedAt == null) meeting.startedAt = System.currentTimeMillis() / 1000
        broadcast(meeting, peerId, protocol.eventId(RoomEvent.PEER_JOINED_BROADCAST), PeerJoinBroadcastResponse(peer.toParticipant(), ByteString.EMPTY).encode())
    }

    /** A peer leaves: the others are told; a room with no client left ends. */
    fun leave(meeting: Meeting, peerId: String) {
        if (meeting.peers.remove(peerId) == null) return
        broadcast(meeting, peerId, protocol.eventId(RoomEvent.PEER_LEAVE_BROADCAST), PeerLeftBroadcastResponse(peerId).encode())
        if (meeting.peers.values.none { it.socket != null }) {
            meeting.peers.clear()
            meeting.startedAt = null
            meeting.endedRooms++
        }
    }

    private fun handle(conn: WebSocket, connection: Connection, message: SocketMessage) {
        val meeting = connection.meeting
        val payload = message.payload?.toByteArray()
        val answer: ByteArray? = when (message.event) {
            ApiRequest.JOIN_ROOM.id -> {
                val request = JoinRoomRequest.ADAPTER.decode(payload ?: ByteArray(0))
                val name = request.peer?.displayName?.takeIf { it.isNotEmpty() } ?: connection.name
                val peer = RoomPeer(connection.peerId, connection.userId, name, conn)
                meeting.peers[connection.peerId] = peer
                if (meeting.startedAt == null) meeting.startedAt = System.currentTimeMillis() / 1000
                RoomJoinInfo(peer.toPeer()).encode()
            }
            ApiRequest.JOIN_MEDIA_ROOM.id -> {
                PeerJoinRequest.ADAPTER.decode(payload ?: ByteArray(0))
                val self = meeting.peers[connection.peerId] ?: RoomPeer(connection.peerId, connection.userId, connection.name, conn).also {
                    meeting.peers[connection.peerId] = it
                }
                self.inMediaRoom = true
                val others = mediaPeers(meeting).filter { it.peerId != connection.peerId }
                // The joiner hears of the peers already in the room, the others of the joiner.
                others.forEach { send(conn, protocol.eventId(RoomEvent.PEER_JOINED_BROADCAST), null, PeerJoinBroadcastResponse(it.toParticipant(), ByteString.EMPTY).encode()) }
                broadcast(meeting, connection.peerId, protocol.eventId(RoomEvent.PEER_JOINED_BROADCAST), PeerJoinBroadcastResponse(self.toParticipant(), ByteString.EMPTY).encode())
                RoomPeersInfoResponse(mediaPeers(meeting).map { it.toPeer() }).encode()
            }
            ApiRequest.GET_ROOM_INFO.id ->
                RoomInfoResponse(Room(meeting.id, meeting.title, null, meeting.startedAt ?: 0L, ArrayList<String>(), meeting.id, ByteString.EMPTY), ByteString.EMPTY).encode()
            ApiRequest.GET_ROOM_PEERS_INFO.id -> RoomPeersInfoResponse(mediaPeers(meeting).map { it.toPeer() }).encode()
            ApiRequest.LEAVE_ROOM.id -> ByteArray(0).also { leave(meeting, connection.peerId) }
            ApiRequest.GET_STAGE_PEERS.id, ApiRequest.GET_STAGE_REQUESTS.id ->
                GetRoomStageStateResponse(ArrayList(mediaPeers(meeting).map { it.peerId }), ArrayList<Any?>(), ArrayList<Any?>(), ByteString.EMPTY).encode()
            ApiRequest.GET_WAITING_ROOM_REQUESTS.id -> GetWaitingRoomRequests(emptyList()).encode()
            PollRequestType.GET_POLLS.id -> GetPollsResponse(ArrayList(), ByteString.EMPTY).encode()
            SocketEvent.BROADCAST_MESSAGE.id, SocketEvent.BROADCAST_TO_PEERS.id -> {
                broadcast(meeting, connection.peerId, message.event, payload)
                ByteArray(0)
            }
            else -> ByteArray(0)
        }
        // A message with an id is a request: its answer carries the same id.
        if (message.id != null && answer != null) send(conn, message.event, message.id, answer)
    }

    private fun mediaPeers(meeting: Meeting): List<RoomPeer> = synchronized(meeting.peers) { meeting.peers.values.filter { it.inMediaRoom } }

    private fun broadcast(meeting: Meeting, fromPeerId: String, event: Int, payload: ByteArray?) {
        synchronized(meeting.peers) { meeting.peers.values.toList() }
            .filter { it.peerId != fromPeerId }
            .forEach { peer -> peer.socket?.let { send(it, event, null, payload) } }
    }

    private fun send(conn: WebSocket, event: Int, id: String?, payload: ByteArray?) {
        if (conn.isOpen) conn.send(SocketMessage(event, id, payload?.toByteString(), null, ByteString.EMPTY).encode())
    }
}
