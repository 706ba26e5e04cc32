/*
 * Points a Ktor request at the service's base URL followed by v1/search/users, and adds a query
 * parameter only when a query string is supplied.
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

class SearchUsersUrlBuilder(
	@NotNull private val service: SearchServiceImpl,
	@Nullable private val query: String?,
	@NotNull private val params: HttpRequestBuilder
) : (URLBuilder, URLBuilder) -> Unit {
	public override fun invoke(urlBuilder: URLBuilder, it: URLBuilder) {
        // The path is appended directly, so the base URL has to end with a slash for a valid
        // address.
        urlBuilder.takeFrom("${this.service.ktorfit.baseUrl}v1/search/users")
        val query = this.query
		// A null query leaves the parameter out of the request entirely.
		if (query != null) {
			val parameter = "query"
            this.params.parameter(parameter, query)
        }
    }
}
