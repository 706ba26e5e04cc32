// Part of the API server's stand-in (see StandInServer.kt): the feature flags' server (GrowthBook's
// API, the host the app names flags.example), which answers a client key's features with those in
// the flags file beside this one (features.json, GrowthBook's feature definitions by key).
package server

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject

fun StandInServer.flagRoutes() {
    route("GET", "/flags.example/api/features/{key}") {
        val file = StandInServer::class.java.getResource("/server/features.json") ?: fail(500, "No flags file")
        Reply(200, buildJsonObject { put("features", Json.parseToJsonElement(file.readText())) })
    }
}
