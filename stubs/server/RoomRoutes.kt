// Part of the API server's stand-in (see StandInServer.kt): the rooms' HTTP side. The realtime
// API's participant details (the realtime SDK's init reads them with the participant's auth token,
// from the API host of the SDK's base domain), the rooms worker's session (SessionRepository, with
// the app's access token) and the worker's rooms (RoomRevisionClient: a room's join and revision).
// The meetings' socket is RoomSocketServer.kt.
package server

import java.util.UUID
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

fun StandInServer.roomRoutes() {
    route("GET", "/v2/internals/participant-details") { call ->
        val token = call.authorization?.removePrefix("Bearer ") ?: fail(401, "No participant token")
        val meeting = rooms.meetings.values.firstOrNull { it.participants.containsKey(token) } ?: fail(401, "Unknown participant token")
        val (participantId, name) = meeting.participants.getValue(token)
        Reply(200, buildJsonObject {
            put("success", true)
            putJsonObject("data") {
                putJsonObject("participant") {
                    put("id", participantId)
                    put("userId", participantId)
                    put("name", name)
                }
                putJsonObject("meeting") {
                    put("id", meeting.id)
                    put("title", meeting.title)
                }
                putJsonObject("preset") { put("name", "group_call_participant") }
            }
        })
    }

    // A rooms-worker session for the account whose access token the call bears (two hours long).
    route("POST", "/rooms.service.example/api/session") { call ->
        val access = call.authorization?.removePrefix("Bearer ") ?: fail(401, "No bearer token")
        val account = store.table("tokens")[access] ?: fail(401, "Unknown access token")
        val session = UUID.randomUUID().toString()
        store.table("room_sessions")[session] = account
        Reply(200, buildJsonObject {
            put("session", session)
            put("expiresAt", System.currentTimeMillis() / 1000.0 + 7200)
        })
    }

    // A room is joined (its revision goes up) and read, with a worker session.
    route("POST", "/worker.example/api/rooms/{user}") { call ->
        roomSession(call)
        val room = store.table("worker_rooms")[call.params.getValue("user")]
        val revision = (room?.get("revision")?.toString()?.toLong() ?: 0L) + 1
        store.table("worker_rooms")[call.params.getValue("user")] = buildJsonObject { put("revision", revision) }
        Reply(200, buildJsonObject { put("revision", revision) })
    }
    route("GET", "/worker.example/api/rooms/{user}/revision") { call ->
        roomSession(call)
        val revision = store.table("worker_rooms")[call.params.getValue("user")]?.get("revision")?.toString()?.toLong() ?: 0L
        Reply(200, buildJsonObject { put("revision", revision) })
    }
}

private fun StandInServer.roomSession(call: Call) {
    val session = call.authorization?.removePrefix("Bearer ") ?: fail(401, "No session")
    store.table("room_sessions")[session] ?: fail(401, "Unknown session")
}
