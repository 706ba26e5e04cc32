// Stands in for the Deezer music API (api.deezer.com, which can't be had), served by the API
// server's stand-in under its host's name (StartApplication points the host there): the chart and
// the track search over the stand-in's own small catalogue of tracks, which the group's recap picks
// its music from. The tracks carry no preview.
package server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** A track of the catalogue, with its artist and album as Deezer names them. */
private class Track(val id: Long, val title: String, val artist: String, val album: String)

private val tracks = listOf(
    Track(1, "Morning Light", "The Lanterns", "Early Hours"),
    Track(2, "Summit", "Rope Team", "Base Camp"),
    Track(3, "Beach Day", "Tidal", "Shorelines"),
    Track(4, "Night Drive", "Tidal", "Shorelines"),
)

fun StandInServer.deezerRoutes() {
    route("GET", "/api.deezer.com/chart/0/tracks") { tracks.page() }
    route("GET", "/api.deezer.com/search/track") { call ->
        val words = call.query["q"].orEmpty().lowercase().split(' ').filter { it.isNotBlank() }
        tracks.filter { track -> words.all { word -> "${track.title} ${track.artist} ${track.album}".lowercase().contains(word) } }.page()
    }
}

private fun List<Track>.page() = Reply(200, buildJsonObject {
    put("data", JsonArray(map { track ->
        buildJsonObject {
            put("id", track.id)
            put("title", track.title)
            put("readable", true)
            put("artist", buildJsonObject { put("id", track.id * 10); put("name", track.artist) })
            put("album", buildJsonObject { put("id", track.id * 100); put("title", track.album) })
        }
    }))
})
