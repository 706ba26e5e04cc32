// Part of the API server's stand-in (see StandInServer.kt): what the signed-in account's preparation
// steps call besides the account update. A shared group is read by its link (v1/share/group/{id},
// by whoever has the link, with its members' profiles and no more media than media_limit) and joined (v1/group/{id}/join: the caller becomes one of its
// participants, with their account's profile). The groups are the "groups" table's records, each a
// group in GroupDto's shape, as the group routes keep them.
package server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

fun StandInServer.preparationRoutes() {
    // A shared group's preview is for whoever has its link, signed in or not.
    route("GET", "v1/share/group/{id}") { call ->
        val group = store.table("groups")[call.params.getValue("id")] ?: fail(404, "No group ${call.params["id"]}")
        val limit = call.query["media_limit"]?.toIntOrNull() ?: Int.MAX_VALUE
        Reply(200, JsonObject(store.seenBy(group, "") + ("media_collection" to JsonArray((group["media_collection"] as? JsonArray).orEmpty().take(limit)))))
    }

    // The group quiz that the add-group step asks: the "group_quiz" table's questions ({id, title,
    // answers, variant}) of the asked variant, in their ids' order.
    route("GET", "v1/group/quiz") { call ->
        call.accountId()
        val variant = call.query["variant"]
        val questions = store.table("group_quiz").values
            .filter { it["variant"]?.jsonPrimitive?.content == variant }
            .sortedBy { it["id"]?.jsonPrimitive?.content?.toIntOrNull() }
        Reply(200, JsonArray(questions.map { JsonObject(it - "variant") }))
    }

    route("POST", "v1/group/{id}/join") { call ->
        val caller = call.accountId()
        val groups = store.table("groups")
        val joined = synchronized(groups) {
            val group = groups[call.params.getValue("id")] ?: fail(404, "No group ${call.params["id"]}")
            val participants = (group["participants"] as? JsonArray).orEmpty()
            // A participant joining again keeps the role they have.
            if (participants.any { it.jsonObject["profile"]?.jsonObject?.get("id")?.jsonPrimitive?.content == caller }) {
                group
            } else {
                val participant = buildJsonObject {
                    put("profile", store.profile(caller))
                    put("role", "participant")
                }
                JsonObject(group + ("participants" to JsonArray(participants + participant))).also { groups[call.params.getValue("id")] = it }
            }
        }
        Reply(200, joined)
    }
}

/** Account [id] as a group shows its participants (LightProfile's shape). */
fun StandInStore.profile(id: String): JsonObject {
    val account = account(id)
    fun text(name: String): JsonElement = account[name]?.takeIf { it != JsonNull } ?: JsonPrimitive("")
    return JsonObject(mapOf(
        "id" to JsonPrimitive(id), "username" to text("username"), "phone_number" to text("phone_number"),
        "first_name" to text("first_name"), "last_name" to text("last_name"), "avatar_url" to text("avatar_url"),
        "friend_state" to JsonPrimitive("none"),
        "last_active_timestamp_ms" to (account["update_timestamp_ms"] ?: JsonPrimitive(0)),
    ))
}

