// Part of the API server's stand-in (see StandInServer.kt): the account's own screens' endpoints over
// the accounts and friend relations that AccountRoutes.kt keeps. A user's friends; blocking (which
// drops the relations both ways) and reporting a user; the caller's uploaded contacts (table
// contacts: the caller's id -> the digits of each number) and the server's answer to them, those of
// the contacts on the app and the accounts it suggests (the caller's contacts, who have the caller
// in theirs, who asked the caller to be friends; not the caller, nor friends or blocked accounts);
// logging a session out (its tokens dropped) and deleting the account. Its rule for usernames: one
// that another account holds is refused (409), as AccountRoutes' update asks it. A user's profile
// (v1/user/{id}/profile) is the account as the caller sees it, with its friends count. An uploaded
// number matches an account's as the app sent it or with the uploader's own calling code before it.
package server

import com.google.i18n.phonenumbers.PhoneNumberUtil
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

fun StandInServer.profileRoutes() {
    route("GET", "v2/user/{id}/friends") { call ->
        val caller = call.accountId()
        val id = call.params.getValue("id")
        store.account(id)
        val friends = store.relations(id).filterValues { it == "friend" }.keys.filter { it != caller }
        Reply(200, JsonArray(friends.map { store.lightProfile(caller, it) }))
    }

    route("GET", "v1/user/{id}/profile") { call ->
        val caller = call.accountId()
        val account = store.account(call.params.getValue("id"))
        val friends = store.relations(call.params.getValue("id")).count { it.value == "friend" }
        Reply(200, JsonObject(store.profileSeenBy(account, caller) + mapOf(
            "friends_count" to JsonPrimitive(friends), "update_timestamp_ms" to (account["update_timestamp_ms"] ?: JsonPrimitive(0)),
        )))
    }

    route("POST", "v1/user/{id}/block") { call ->
        val caller = call.accountId()
        val id = call.params.getValue("id")
        store.account(id)
        store.table("friends").remove("$caller:$id")
        store.table("friends").remove("$id:$caller")
        store.table("blocks")["$caller:$id"] = buildJsonObject { put("timestamp_ms", System.currentTimeMillis()) }
        Reply(200)
    }

    route("POST", "v2/user/{id}/report") { call ->
        val caller = call.accountId()
        val id = call.params.getValue("id")
        store.account(id)
        store.table("reports")[store.newId()] = buildJsonObject {
            put("from", caller)
            put("user", id)
            put("entry", call.body.jsonObject["entry"] ?: JsonPrimitive("app"))
            put("reason", call.body.jsonObject["reason"] ?: JsonPrimitive(""))
        }
        Reply(200)
    }

    route("POST", "v1/account/contacts/upload") { call ->
        val caller = call.accountId()
        val numbers = call.body.jsonObject.getValue("contacts").jsonArray
            .map { digits(it.jsonObject.getValue("number").jsonPrimitive.content) }
            .filter { it.isNotEmpty() }
        store.table("contacts")[caller] = buildJsonObject { put("numbers", JsonArray(numbers.distinct().map(::JsonPrimitive))) }
        Reply(200)
    }

    route("GET", "v1/account/contacts/suggested") { call ->
        val caller = call.accountId()
        val own = store.numbers(caller)
        val callerNumber = digits(store.text(caller, "phone_number"))
        val relations = store.relations(caller)
        val blocked = store.table("blocks").keys.filter { it.startsWith("$caller:") }.map { it.substringAfter(':') }.toSet()
        val others = store.table("accounts").keys.filter { it != caller && it !in blocked }
        val onApp = others.filter { digits(store.text(it, "phone_number")).let { number -> number.isNotEmpty() && number in own } }
        val suggested = others.filter { other ->
            relations[other] != "friend" &&
                (other in onApp || callerNumber.isNotEmpty() && callerNumber in store.numbers(other) || relations[other] == "request_received")
        }
        Reply(200, buildJsonObject {
            put("contacts_on_yope", JsonArray(onApp.map { store.lightProfile(caller, it) }))
            put("suggested", JsonArray(suggested.map { store.lightProfile(caller, it) }))
        })
    }

    route("POST", "v2/account/logout") { call ->
        val access = call.authorization!!.removePrefix("JWT ")
        call.accountId()
        dropTokens { key, token -> key == access || token["access"]?.jsonPrimitive?.content == access }
        Reply(200)
    }

    route("POST", "v1/account/delete") { call ->
        val caller = call.accountId()
        store.table("accounts").remove(caller)
        store.table("contacts").remove(caller)
        store.table("friends").keys.removeIf { it.startsWith("$caller:") || it.endsWith(":$caller") }
        dropTokens { _, token -> token["account"]?.jsonPrimitive?.content == caller }
        Reply(200)
    }
}

/** Refuses (409) an update of [id]'s account to a username that another account holds. */
fun StandInStore.refuseTakenUsername(id: String, changes: Map<String, JsonElement>) {
    val username = (changes["username"] as? JsonPrimitive)?.content?.lowercase() ?: return
    val holder = table("accounts").entries.firstOrNull { (other, account) ->
        other != id && account["username"]?.jsonPrimitive?.content?.lowercase() == username
    }
    if (holder != null) fail(409, "Username $username is taken")
}

/** Drops the session tokens (access and refresh) that [drop] picks. */
private fun StandInServer.dropTokens(drop: (String, JsonObject) -> Boolean) {
    store.table("tokens").entries.removeIf { (key, token) -> drop(key, token) }
    store.table("refresh_tokens").entries.removeIf { (key, token) -> drop(key, token) }
}

/** How [id] sees each account it has a relation with. */
private fun StandInStore.relations(id: String): Map<String, String> =
    table("friends").filterKeys { it.startsWith("$id:") }
        .map { (key, relation) -> key.substringAfter(':') to relation.getValue("state").jsonPrimitive.content }.toMap()

/**
 * The digits of the numbers that [id] uploaded from its contacts, each as sent and with [id]'s own calling
 * code before it (a contact saved without the calling code).
 */
private fun StandInStore.numbers(id: String): Set<String> {
    val code = runCatching { PhoneNumberUtil.getInstance().parse(text(id, "phone_number"), null).countryCode.toString() }.getOrDefault("")
    return table("contacts")[id]?.get("numbers")?.jsonArray?.flatMap { listOf(it.jsonPrimitive.content, code + it.jsonPrimitive.content) }?.toSet().orEmpty()
}

private fun StandInStore.text(id: String, name: String): String =
    table("accounts")[id]?.get(name)?.jsonPrimitive?.content.orEmpty()

/** Account [id] as [viewer] sees it (the app's LightProfile). */
private fun StandInStore.lightProfile(viewer: String, id: String): JsonObject = buildJsonObject {
    put("id", id)
    for (name in listOf("username", "phone_number", "first_name", "last_name", "avatar_url")) put(name, text(id, name))
    put("friend_state", relations(viewer)[id] ?: "idle")
    put("last_active_timestamp_ms", table("accounts")[id]?.get("update_timestamp_ms") ?: JsonPrimitive(0))
}

private fun digits(number: String): String = number.filter(Char::isDigit)
