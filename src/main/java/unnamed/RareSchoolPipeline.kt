package unnamed

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

/**
 * Points a school API POST at its endpoint, picked by [tag] as RequestConfigurer passes it: 0 the
 * school info request (RareSchool, case 17), any other the school update (RareSchoolUpdateBody,
 * case 18). The paths sit under "v1/school/", where LambdaAdapter's GET of one school goes; the
 * actions are inferred from the bodies' names. baseUrl is joined as plain text, so it must end in
 * a slash.
 */
class RareSchoolPipeline(private val api: HttpApiB, private val tag: Byte) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, builder: URLBuilder) {
        val path = when (tag.toInt()) {
            0 -> "v1/school/request"
            else -> "v1/school/update"
        }
        url.takeFrom(api.baseUrl + path)
    }
}
