// Part of the API server's stand-in (see StandInServer.kt): sign-in and tokens. An account is
// created on the first login with a credential (a provider's id token names the provider's account)
// and found again by it on the next; each login and refresh issues a new token pair. The requests
// and answers have the shapes of the app's own serializers (HttpRequestBodyD, ResponseState,
// RefreshTokenBody, AuthToken). Tables: accounts (by id), credentials (provider:token -> account),
// tokens (access -> account, refresh), refresh_tokens (refresh -> account, access).
package server

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import unnamed.AuthDenied
import unnamed.AuthSuccess
import unnamed.AuthToken
import unnamed.EventSession
import unnamed.HttpRequestBodyD
import unnamed.LoginCredential
import unnamed.RefreshTokenBody
import unnamed.ResponseState
import java.util.UUID

/** The JSON of the app's API: unknown keys ignored, nulls left out. */
val apiJson = Json { ignoreUnknownKeys = true; explicitNulls = false }

fun StandInServer.authRoutes() {
    route("POST", "v3/auth/login") { call ->
        val request = apiJson.decodeFromJsonElement(HttpRequestBodyD.serializer(), call.body)
        val key = when (val credential = request.credential) {
            is LoginCredential.Google -> "google:" + credential.idToken
            is LoginCredential.Snapchat -> "snapchat:" + credential.idToken
            is LoginCredential.Firebase -> "firebase:" + credential.idToken
            is LoginCredential.Facebook -> "facebook:" + credential.userToken
        }
        val answer: ResponseState = if (key.substringAfter(':').isBlank()) {
            AuthDenied("The credential names no account")
        } else {
            var created = false
            val id = store.table("credentials").computeIfAbsent(key) {
                created = true
                val now = System.currentTimeMillis()
                val account = store.newId()
                store.table("accounts")[account] = buildJsonObject {
                    put("id", account)
                    put("creation_timestamp_ms", now)
                    put("update_timestamp_ms", now)
                }
                buildJsonObject { put("account", account) }
            }.getValue("account").jsonPrimitive.content
            AuthSuccess(store.issueTokens(id), apiJson.decodeFromJsonElement(EventSession.serializer(), store.account(id)), created)
        }
        Reply(200, apiJson.encodeToJsonElement(ResponseState.serializer(), answer))
    }

    // A refresh token is good once; an unknown one (or another account's) is refused with 422,
    // which the app takes as a logout.
    route("POST", "v1/auth/refresh") { call ->
        val request = apiJson.decodeFromJsonElement(RefreshTokenBody.serializer(), call.body)
        val old = store.table("refresh_tokens").remove(request.token) ?: fail(422, "Unknown refresh token")
        val account = old.getValue("account").jsonPrimitive.content
        if (account != request.userId) fail(422, "The refresh token is another account's")
        store.table("tokens").remove(old.getValue("access").jsonPrimitive.content)
        Reply(200, apiJson.encodeToJsonElement(AuthToken.serializer(), store.issueTokens(account)))
    }
}

/** A new token pair for [account] (new random tokens unless given), recorded in the tokens tables. */
fun StandInStore.issueTokens(
    account: String,
    access: String = UUID.randomUUID().toString(),
    refresh: String = UUID.randomUUID().toString(),
): AuthToken {
    table("tokens")[access] = buildJsonObject { put("account", account); put("refresh", refresh) }
    table("refresh_tokens")[refresh] = buildJsonObject { put("account", account); put("access", access) }
    return AuthToken(access, refresh)
}

/** The id of the account whose access token the call's `Authorization: JWT <access>` header carries; else 401. */
fun Call.accountId(): String {
    val access = authorization?.takeIf { it.startsWith("JWT ") }?.removePrefix("JWT ") ?: fail(401, "No JWT authorization")
    return server.store.table("tokens")[access]?.getValue("account")?.jsonPrimitive?.content ?: fail(401, "Unknown access token")
}

/** The stored account record [id]. */
fun StandInStore.account(id: String): JsonObject = table("accounts")[id] ?: fail(404, "No account $id")
