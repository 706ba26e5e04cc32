package unnamed

import io.ktor.http.URLBuilder
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom

// Moved from LambdaAdapter kinds 26 and 27: the URL blocks of RequestConfigurer's GET cases 15
// and 16, each joining its client's baseUrl, a path and the path-encoded [second].
class ClientIdUrlBlock(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(
        obj: Any?,
        obj2: Any?,
    ) {
        when (this.kind.toInt()) {
            26 -> {
                val api = this.first as HttpApiClient
                val isrc = this.second as String?
                val builder = obj as URLBuilder
                val base = api.baseUrl
                // A null isrc becomes the string "null" through toString, giving a path ending in
                // "isrc:null".
                val encoded = isrc.toString().encodeURLPath()
                // No separator is inserted after baseUrl, so baseUrl must supply the trailing
                // slash. takeFrom replaces the builder's URL with the parsed string.
                builder.takeFrom(StringBuilder(base).append("track/isrc:").append(encoded).toString())
                Unit
            }
            27 -> {
                val api = this.first as HttpApiB
                val schoolId = this.second as GroupId
                val builder = obj as URLBuilder
                val base = api.baseUrl
                val encoded = schoolId.toString().encodeURLPath()
                builder.takeFrom(StringBuilder(base).append("v1/school/").append(encoded).toString())
                Unit
            }
        }
    }
}
