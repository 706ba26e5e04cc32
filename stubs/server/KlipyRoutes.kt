// Stands in for the Klipy GIF and sticker API (api.klipy.com, which can't be had), served by the
// API server's stand-in under its host's name (StartApplication points the host there): GIF and
// sticker searches and trending lists over the stand-in's own small catalogue of placeholder
// pictures, paged as the app asks. Each page item is a picture's address, where the stand-in serves
// the picture (one solid colour).
package server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/** A placeholder picture of the catalogue: its name, the words it is found by, and its kind. */
private class CatalogueItem(val name: String, val tags: List<String>, val kind: String)

private val catalogue = listOf(
    CatalogueItem("cat-wave", listOf("cat", "hello", "wave"), "gifs"),
    CatalogueItem("cat-sleep", listOf("cat", "sleep", "tired"), "gifs"),
    CatalogueItem("dog-dance", listOf("dog", "dance", "happy"), "gifs"),
    CatalogueItem("party", listOf("party", "happy", "celebrate"), "gifs"),
    CatalogueItem("thumbs-up", listOf("yes", "ok", "like"), "gifs"),
    CatalogueItem("heart", listOf("love", "heart", "like"), "stickers"),
    CatalogueItem("star", listOf("star", "wow"), "stickers"),
    CatalogueItem("sun", listOf("sun", "happy", "morning"), "stickers"),
)

fun StandInServer.klipyRoutes() {
    for (kind in listOf("gifs", "stickers")) {
        route("GET", "/api.klipy.com/api/v1/{key}/$kind/search") { call ->
            val words = call.query["q"].orEmpty().lowercase().split(' ').filter { it.isNotBlank() }
            call.page(catalogue.filter { item -> item.kind == kind && words.all { word -> item.tags.any { it.startsWith(word) } } })
        }
        route("GET", "/api.klipy.com/api/v1/{key}/$kind/trending") { call -> call.page(catalogue.filter { it.kind == kind }) }
    }
    // Each picture's address: a plain PNG of one colour, the item's own.
    route("GET", "/api.klipy.com/static/{file}") { call ->
        val item = catalogue.firstOrNull { "${it.name}.png" == call.params["file"] } ?: fail(404, "No picture ${call.params["file"]}")
        val picture = BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB)
        picture.setRGB(0, 0, 48, 48, IntArray(48 * 48) { item.name.hashCode() }, 0, 48)
        Reply(200, bytes = ByteArrayOutputStream().also { ImageIO.write(picture, "png", it) }.toByteArray())
    }
}

/** The page of [items] the call's page and per_page ask for. */
private fun Call.page(items: List<CatalogueItem>): Reply {
    val page = query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
    val perPage = query["per_page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 24
    val shown = items.drop((page - 1) * perPage).take(perPage)
    return Reply(200, buildJsonObject {
        put("isSuccess", true)
        put("data", buildJsonObject {
            put("items", JsonArray(shown.map { JsonPrimitive("http://127.0.0.1:${server.port}/api.klipy.com/static/${it.name}.png") }))
            put("page", page)
            put("hasNext", items.size > page * perPage)
        })
    })
}
