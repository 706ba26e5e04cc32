// Part of the API server's stand-in (see StandInServer.kt): a group's page's endpoints, over the
// same group records as GroupRoutes.kt (the "groups" table, each a group as v1/group/{id} answers
// it): replies (add, delete, react, report, the newer ones), reporting, poking, leaving and deleting a
// group, deleting a media and setting the group's appearance. The caller is the account of the call's token.
package server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put

fun StandInServer.groupPageRoutes() {
    route("POST", "v1/group/{id}/add-reply") { call ->
        val caller = call.accountId()
        val body = call.body.jsonObject
        val reply = buildJsonObject {
            put("id", body["id"] ?: fail(400, "No reply id"))
            put("authorId", caller)
            put("content", body["content_data"] ?: fail(400, "No reply content"))
            put("replyTo", body["reply_to"] ?: JsonNull)
            put("isDeleted", false)
            put("isEdited", false)
            put("creationTimestampMs", System.currentTimeMillis())
            put("source", "REMOTE")
        }
        call.updateGroup(caller) { it.with("replies", JsonArray(it.list("replies") + reply)) }
        Reply(200)
    }
    route("POST", "v1/group/{id}/reply/{reply}/delete") { call ->
        val caller = call.accountId()
        call.updateReply(caller) { reply ->
            if (reply["authorId"]?.jsonPrimitive?.content != caller) fail(403, "Not the reply's author")
            reply.with("isDeleted", JsonPrimitive(true))
        }
        Reply(200)
    }
    route("POST", "v1/group/{id}/reply/{reply}/react") { call ->
        val caller = call.accountId()
        val body = call.body.jsonObject
        val type = body["type"]?.jsonPrimitive?.content ?: fail(400, "No reaction type")
        call.updateReply(caller) { reply ->
            val others = reply.list("reactions").filterNot { it.jsonObject["user_id"]?.jsonPrimitive?.content == caller }
            val mine = buildJsonObject { put("user_id", caller); put("type", type) }
            reply.with("reactions", JsonArray(if (body["should_add"]?.jsonPrimitive?.boolean == true) others + mine else others))
        }
        Reply(200)
    }
    route("POST", "v1/group/{id}/reply/{reply}/report") { call ->
        call.report("reply", call.params.getValue("id") + "/" + call.params.getValue("reply"))
    }
    route("POST", "v1/group/{id}/report") { call -> call.report("group", call.params.getValue("id")) }
    route("POST", "v1/group/{id}/poke") { call ->
        val caller = call.accountId()
        val group = call.group(caller)
        store.table("pokes")[store.newId()] = buildJsonObject {
            put("group", group.getValue("id"))
            put("by", caller)
            put("timestamp_ms", System.currentTimeMillis())
        }
        Reply(200)
    }
    route("POST", "v1/group/{id}/invitation/leave") { call ->
        val caller = call.accountId()
        call.updateGroup(caller) { group ->
            group.with("participants", JsonArray(group.list("participants").filterNot { it.participantId() == caller }))
        }
        Reply(200)
    }
    // The delete sheet's call (also a member's leave, which opens that sheet): the owner's deletes the
    // group, a member's takes the member out of it.
    route("DELETE", "v1/group/{id}/delete") { call ->
        val caller = call.accountId()
        val (mine, others) = call.group(caller).list("participants").partition { it.participantId() == caller }
        if (mine.single().jsonObject["role"]?.jsonPrimitive?.content == "owner") store.table("groups").remove(call.params.getValue("id"))
        else call.updateGroup(caller) { it.with("participants", JsonArray(others)) }
        Reply(200)
    }
    route("POST", "v1/group/{id}/media/{media}/delete") { call ->
        val caller = call.accountId()
        val media = call.params.getValue("media")
        call.updateGroup(caller) { group ->
            group.with("media_collection", JsonArray(group.list("media_collection").filterNot { it.mediaId() == media }))
        }
        Reply(200)
    }
    route("POST", "v1/group/{id}/set-appearance") { call ->
        val caller = call.accountId()
        val body = call.body.jsonObject
        val name = body["name"]?.jsonPrimitive?.content?.takeIf { it.isNotBlank() } ?: fail(400, "No name")
        call.updateGroup(caller) { group -> group.with("name", JsonPrimitive(name)).with("avatar_url", body["avatar_url"] ?: JsonNull) }
        Reply(200)
    }
    // The replies after first_timestamp_ms (the newer ones), oldest first.
    route("GET", "v1/group/{id}/replies_id") { call ->
        val caller = call.accountId()
        val after = call.query["first_timestamp_ms"]?.toLongOrNull() ?: 0L
        Reply(200, JsonArray(call.group(caller).list("replies").filter { it.jsonObject.getValue("creationTimestampMs").jsonPrimitive.long > after }))
    }
}

/** The group of the call's {id}, which the caller must take part in. */
private fun Call.group(caller: String): JsonObject {
    val group = server.store.table("groups")[params.getValue("id")] ?: fail(404, "No group ${params["id"]}")
    if (group.list("participants").none { it.participantId() == caller }) fail(403, "Not a participant")
    return group
}

private fun Call.updateGroup(caller: String, change: (JsonObject) -> JsonObject) {
    server.store.table("groups")[params.getValue("id")] = change(group(caller))
}

private fun Call.updateReply(caller: String, change: (JsonObject) -> JsonObject) {
    val replyId = params.getValue("reply")
    updateGroup(caller) { group ->
        val replies = group.list("replies")
        if (replies.none { it.replyId() == replyId }) fail(404, "No reply $replyId")
        group.with("replies", JsonArray(replies.map { if (it.replyId() == replyId) change(it.jsonObject) else it }))
    }
}

private fun Call.report(kind: String, target: String): Reply {
    server.store.table("reports")[server.store.newId()] = buildJsonObject {
        put("kind", kind)
        put("target", target)
        put("by", accountId())
    }
    return Reply(200)
}

private fun JsonObject.list(key: String): List<JsonElement> = (this[key] as? JsonArray).orEmpty()

private fun JsonObject.with(key: String, value: JsonElement) = JsonObject(this + (key to value))

private fun JsonElement.replyId() = jsonObject["id"]?.jsonObject?.get("reply_id")?.jsonPrimitive?.content

private fun JsonElement.mediaId() = jsonObject["id"]?.jsonObject?.get("mediaId")?.jsonPrimitive?.content

private fun JsonElement.participantId() = jsonObject["profile"]?.jsonObject?.get("id")?.jsonPrimitive?.content
