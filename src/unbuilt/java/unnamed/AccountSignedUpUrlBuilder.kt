/*
 * Points a URL builder at the signed-up endpoint by appending the path directly to the base URL,
 * so that URL must end in a slash.
 */
package unnamed

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom
import kotlin.Unit

class AccountSignedUpUrlBuilder(
    private val config: AccountManagementServiceImpl,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(it: URLBuilder, builder: URLBuilder) { it.takeFrom(config.ktorfit.baseUrl + "v1/account/signed-up") }
}
