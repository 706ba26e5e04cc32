/*
 * Function object that points a URL builder at the suggested-contacts endpoint under the service's
 * base URL.
 */
package unnamed

import io.ktor.http.URLBuilder

class SuggestedContactsUrl(private val config: ContactsServiceImpl) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(
        builder: URLBuilder,
        it: URLBuilder,
    ) {
        // Only the first builder is changed; the second argument is unused.
        UrlBuilders.`set`(
            builder,
            config.ktorfit.baseUrl + "v1/account/contacts/suggested",
        )
    }
}
