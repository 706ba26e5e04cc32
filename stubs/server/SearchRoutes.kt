// Part of the API server's stand-in (see StandInServer.kt): the user search. v1/search/users
// answers the accounts (other than the caller's) whose username, first or last name holds the
// query, ignoring case, as profiles the caller sees (LightProfile's JSON); an empty query matches
// every account.
package server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonPrimitive

fun StandInServer.searchRoutes() {
    route("GET", "v1/search/users") { call ->
        val caller = call.accountId()
        val query = call.query["query"].orEmpty().trim()
        val found = store.table("accounts").values
            .filter { it.getValue("id").jsonPrimitive.content != caller }
            .filter { account ->
                query.isEmpty() || listOf("username", "first_name", "last_name").any { name ->
                    account[name]?.jsonPrimitive?.contentOrNullText()?.contains(query, ignoreCase = true) == true
                }
            }
            .sortedBy { it["username"]?.jsonPrimitive?.contentOrNullText().orEmpty() }
        Reply(200, JsonArray(found.map { store.profileSeenBy(it, caller) }))
    }
}

private fun kotlinx.serialization.json.JsonPrimitive.contentOrNullText(): String? = if (isString) content else null
