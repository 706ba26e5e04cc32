package unnamed

import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

class SearchUsersUrlBuilder(
	@NotNull private val service: SearchServiceImpl,
	@Nullable private val query: String?,
	@NotNull private val params: RequestBuilder
) : (UrlBuilder, UrlBuilder) -> Unit {
	public override fun invoke(urlBuilder: UrlBuilder, it: UrlBuilder) {
        // The base URL must end in "/" because the path is appended directly.
        UrlBuilders.setUrl(urlBuilder, "${this.service.ktorfit.baseUrl}v1/search/users")
        val query = this.query
		// A null query leaves out the parameter, while an empty one is still sent.
		if (query != null) {
			val parameter = "query"
            RequestParameters.append(this.params, parameter, query)
        }
    }
}
