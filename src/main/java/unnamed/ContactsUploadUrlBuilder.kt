/*
 * Points a request at the contacts upload endpoint by appending a fixed path to the service's base
 * URL.
 */
package unnamed

import io.ktor.http.URLBuilder

class ContactsUploadUrlBuilder(
    private val config: ContactsServiceImpl,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(
        builder: URLBuilder,
        it: URLBuilder,
    ) {
        val baseUrl = config.ktorfit.baseUrl
        // Plain concatenation adds no slash, so the base URL must end with one.
        val uploadPath = baseUrl.toString() + "v1/account/contacts/upload"
        UrlBuilders.set(builder, uploadPath)
    }
}
