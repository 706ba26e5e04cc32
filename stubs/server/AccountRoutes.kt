// Part of the API server's stand-in (see StandInServer.kt): the caller's own account and its friend
// relations. An update writes the fields it carries over the stored account and answers with the
// whole account (EventSession's shape); follow sends friend requests (or accepts one the other
// account sent), unfollow drops relations, force-friend makes friends at once; friends lists the
// caller's relations as AccountFriend. Table friends: "from:to" -> state (as `from` sees `to`) and
// timestamp_ms.
package server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

fun StandInServer.accountRoutes() {
    route("POST", "v2/account/update") { call ->
        val id = call.accountId()
        val changes = call.body.jsonObject.getValue("account").jsonObject.filter { (key, value) -> key != "id" && value != JsonNull }
        val option = (call.body.jsonObject["options"] as? JsonObject)?.get("type")?.jsonPrimitive?.content
        val updated = synchronized(store) {
            store.refuseTakenUsername(id, changes)
            var account = JsonObject(store.account(id) + changes + ("update_timestamp_ms" to JsonPrimitive(System.currentTimeMillis())))
            if (option == "generate_username" && account["username"] == null) {
                account = JsonObject(account + ("username" to JsonPrimitive(newUsername(account))))
            }
            account.also { store.table("accounts")[id] = it }
        }
        Reply(200, updated)
    }

    route("POST", "v1/account/signed-up") { call ->
        val id = call.accountId()
        store.table("accounts").computeIfPresent(id) { _, account -> JsonObject(account + ("signed_up" to JsonPrimitive(true))) }
        Reply(200)
    }

    route("GET", "v2/account/friends") { call ->
        val id = call.accountId()
        val friends = store.table("friends").filterKeys { it.startsWith("$id:") }.map { (key, relation) ->
            val account = store.account(key.substringAfter(':'))
            fun text(name: String) = account[name] ?: JsonPrimitive("")
            buildJsonObject {
                put("user", JsonObject(mapOf(
                    "id" to account.getValue("id"), "username" to text("username"), "phone_number" to text("phone_number"),
                    "first_name" to text("first_name"), "last_name" to text("last_name"), "avatar_url" to text("avatar_url"),
                    "friend_state" to relation.getValue("state"), "last_active_timestamp_ms" to account.getValue("update_timestamp_ms"),
                )))
                put("timestamp_ms", relation.getValue("timestamp_ms"))
            }
        }
        Reply(200, JsonArray(friends))
    }

    route("POST", "v1/account/follow") { call ->
        val id = call.accountId()
        for (other in call.body.jsonObject.getValue("userIds").jsonArray.map { it.jsonPrimitive.content }) {
            store.account(other)
            synchronized(store) {
                val theirs = store.table("friends")["$other:$id"]?.getValue("state")?.jsonPrimitive?.content
                if (theirs == "request_sent" || theirs == "friend") {
                    store.relate(id, other, "friend", "friend")
                } else {
                    store.relate(id, other, "request_sent", "request_received")
                }
            }
        }
        Reply(200)
    }

    route("POST", "v1/account/unfollow") { call ->
        val id = call.accountId()
        for (other in call.body.jsonObject.getValue("userIds").jsonArray.map { it.jsonPrimitive.content }) {
            store.table("friends").remove("$id:$other")
            store.table("friends").remove("$other:$id")
        }
        Reply(200)
    }

    route("POST", "v1/account/force-friend") { call ->
        val id = call.accountId()
        val other = call.body.jsonObject.getValue("userId").jsonPrimitive.content
        store.account(other)
        store.relate(id, other, "friend", "friend")
        Reply(200)
    }
}

/** Records how [from] and [to] see each other. */
fun StandInStore.relate(from: String, to: String, fromState: String, toState: String) {
    val now = System.currentTimeMillis()
    table("friends")["$from:$to"] = buildJsonObject { put("state", fromState); put("timestamp_ms", now) }
    table("friends")["$to:$from"] = buildJsonObject { put("state", toState); put("timestamp_ms", now) }
}

/** A username no account holds yet, made from the account's first name (or "user") and a number. */
private fun StandInServer.newUsername(account: JsonObject): String {
    val stem = account["first_name"]?.jsonPrimitive?.content.orEmpty().lowercase().filter { it in 'a'..'z' }.ifEmpty { "user" }
    val taken = store.table("accounts").values.mapNotNull { it["username"]?.jsonPrimitive?.content }.toSet()
    return generateSequence(1) { it + 1 }.map { "$stem$it" }.first { it !in taken }
}
