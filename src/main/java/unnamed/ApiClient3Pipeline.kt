package unnamed

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

/**
 * Points an ApiClient3 (contacts API) request at its endpoint, picked by [tag] as RequestConfigurer
 * cases 1 to 3 pass it: 1 the suggested-contacts impression, 2 the contacts upload, any other the
 * suggested contacts (the SuggestedContactsBody POST). The upload and suggested paths are the ones
 * ContactsUploadUrlBuilder and SuggestedContactsUrl give; no file names the impression path, so it
 * sits under the suggested path. baseUrl is joined as plain text, so it must end in a slash.
 */
class ApiClient3Pipeline(private val api: ApiClient3, private val tag: Byte) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, builder: URLBuilder) {
        val path = when (tag.toInt()) {
            1 -> "v1/account/contacts/suggested/impression"
            2 -> "v1/account/contacts/upload"
            else -> "v1/account/contacts/suggested"
        }
        url.takeFrom(api.baseUrl + path)
    }
}
