// Part of the API server's stand-in (see StandInServer.kt): the media area. v2/storage/presign hands
// out, for each file the request names, a storage path with the URL to upload it to and the URL to
// read it from (both this server's storage/ route, standing in for the object storage); a PUT there
// stores the file's bytes (table "storage"), a GET reads them back; v1/group/add-multiple-media adds
// the sent media to the group's record (table "groups", its "media_collection", which the group's routes answer).
package server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.util.Base64

fun StandInServer.mediaRoutes() {
    // guess: the presign body is the EventRequest that ContactsApiClient sends, one entry (a file's
    // extension) a file.
    route("POST", "v2/storage/presign") { call ->
        val files = (call.body as? JsonObject)?.get("peerIds")?.jsonArray ?: fail(400, "no files to presign")
        Reply(200, JsonArray(files.map { file ->
            val path = store.newId() + "." + file.jsonPrimitive.content
            val url = baseUrl + "storage/" + path
            buildJsonObject {
                put("path", path)
                put("upload", url)
                put("download", url)
            }
        }))
    }
    route("PUT", "storage/{path}") { call ->
        store.table("storage")[call.params.getValue("path")] = buildJsonObject {
            put("bytes", Base64.getEncoder().encodeToString(call.bytes))
        }
        Reply(200)
    }
    route("GET", "storage/{path}") { call ->
        val stored = store.table("storage")[call.params.getValue("path")] ?: fail(404, "nothing stored there")
        Reply(200, bytes = Base64.getDecoder().decode(stored.getValue("bytes").jsonPrimitive.content))
    }
    route("POST", "v1/group/add-multiple-media") { call ->
        val body = call.body as? JsonObject ?: fail(400, "no body")
        val groupId = body["group_id"]?.jsonPrimitive?.content ?: fail(400, "no group_id")
        val media = body["media"]?.jsonArray ?: fail(400, "no media")
        val groups = store.table("groups")
        synchronized(groups) {
            val group = groups[groupId] ?: fail(404, "no group $groupId")
            val known = group["media_collection"]?.jsonArray.orEmpty()
            groups[groupId] = JsonObject(group + ("media_collection" to JsonArray(known + media)))
        }
        Reply(200)
    }
}
