package unnamed

import io.ktor.http.URLBuilder
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom

// Moved from LambdaAdapter kinds 26 and 27 (26 is now in IsrcTrackRequest): the URL block of
// RequestConfigurer's GET case 16, joining its client's baseUrl, a path and the path-encoded [second].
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
            // Kind 26 moved to IsrcTrackRequest.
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
