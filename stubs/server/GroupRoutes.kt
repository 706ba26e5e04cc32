// Part of the API server's stand-in (see StandInServer.kt): the groups. Table "groups": id -> the
// group as the app reads it (GroupDto's JSON: id, type, name, avatar_url, participants as
// {profile, role}, media_collection, replies, creation_timestamp_ms, background, utc_offset_ms,
// flags). v1/group/participated lists the caller's groups, newest first, a page before
// last_timestamp_ms; v1/group/{id} answers one of them; v1/group/create makes a new group that the
// caller owns (the app names it afterwards, through its appearance). The caller is the account of
// the call's token.
package server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import java.util.UUID

fun StandInServer.groupRoutes() {
    route("GET", "v1/group/participated") { call ->
        val caller = call.accountId()
        val limit = call.query["groups_limit"]?.toIntOrNull() ?: Int.MAX_VALUE
        val before = call.query["last_timestamp_ms"]?.toLongOrNull() ?: Long.MAX_VALUE
        val groups = store.table("groups").values
            .filter { it.hasParticipant(caller) && it.createdAt() < before }
            .sortedByDescending { it.createdAt() }
            .take(limit)
        Reply(200, JsonArray(groups.map { store.seenBy(it, caller) }))
    }

    route("GET", "v1/group/{id}") { call ->
        val caller = call.accountId()
        val group = store.table("groups")[call.params.getValue("id")] ?: fail(404, "No group ${call.params["id"]}")
        if (!group.hasParticipant(caller)) fail(403, "Not a participant")
        Reply(200, store.seenBy(group, caller))
    }

    route("POST", "v1/group/create") { call ->
        val caller = call.accountId()
        val group = store.newGroup(caller, "")
        Reply(200, store.seenBy(group, caller))
    }
}

/** A new friend group named [name] that [owner] owns, stored. */
fun StandInStore.newGroup(owner: String, name: String, members: List<String> = emptyList()): JsonObject {
    val id = UUID.randomUUID().toString()
    val group = buildJsonObject {
        put("id", id)
        put("type", "friend")
        put("name", name)
        put("avatar_url", JsonNull)
        put("participants", JsonArray((listOf(owner) + members).mapIndexed { index, member ->
            buildJsonObject {
                put("profile", buildJsonObject { put("id", member) })
                put("role", if (index == 0) "owner" else "participant")
            }
        }))
        put("media_collection", JsonArray(emptyList()))
        put("replies", JsonArray(emptyList()))
        put("creation_timestamp_ms", System.currentTimeMillis())
        put("background", JsonNull)
        put("utc_offset_ms", JsonNull)
        put("flags", JsonObject(emptyMap()))
    }
    table("groups")[id] = group
    return group
}

/** [account] as [viewer] sees it: its profile (LightProfile's JSON) with their friend state. */
fun StandInStore.profileSeenBy(account: JsonObject, viewer: String): JsonObject {
    val id = account.getValue("id").jsonPrimitive.content
    fun text(name: String) = account[name]?.takeIf { it != JsonNull } ?: JsonPrimitive("")
    val state = table("friends")["$viewer:$id"]?.get("state") ?: JsonPrimitive("none")
    return JsonObject(mapOf(
        "id" to JsonPrimitive(id), "username" to text("username"), "phone_number" to text("phone_number"),
        "first_name" to text("first_name"), "last_name" to text("last_name"), "avatar_url" to text("avatar_url"),
        "friend_state" to state, "last_active_timestamp_ms" to (account["update_timestamp_ms"] ?: JsonPrimitive(0)),
    ))
}

/** The group as [viewer] gets it: each participant with the whole profile its account has (else the one the group holds). */
fun StandInStore.seenBy(group: JsonObject, viewer: String): JsonObject =
    JsonObject(group + ("participants" to JsonArray(group.participants().map { participant ->
        val id = participant.participantId()
        val account = table("accounts")[id] ?: participant.jsonObject.getValue("profile").jsonObject
        JsonObject(participant.jsonObject + ("profile" to profileSeenBy(account, viewer)))
    })))

private fun JsonObject.participants(): List<JsonElement> = (this["participants"] as? JsonArray).orEmpty()

private fun JsonElement.participantId(): String = jsonObject.getValue("profile").jsonObject.getValue("id").jsonPrimitive.content

private fun JsonObject.hasParticipant(account: String) = participants().any { it.participantId() == account }

private fun JsonObject.createdAt(): Long = getValue("creation_timestamp_ms").jsonPrimitive.long
