package unnamed

class SearchUrlBuilder(
    private val config: MusicServiceImpl,
    private val query: String?,
    private val params: RequestBuilder
) : (UrlBuilder, UrlBuilder) -> Unit {

    override fun invoke(
        builder: UrlBuilder,
        current: UrlBuilder
    ) {
        UrlBuilders.takeFrom(
            builder, config.ktorfit.baseUrl + "search/track"
        )

        // A null query adds no q parameter; an empty string is still sent. The path is
        // concatenated directly onto baseUrl.
        query?.apply {
            RequestParameters.parameter(params, key = "q", value = this)
        }
    }
}
