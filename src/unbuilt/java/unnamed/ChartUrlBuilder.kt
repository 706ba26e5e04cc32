package unnamed

class ChartUrlBuilder(
    val config: MusicServiceImpl
) : (UrlBuilder, UrlBuilder) -> Unit {
    override fun invoke(urlBuilder: UrlBuilder, it: UrlBuilder) {
        // This is plain concatenation, so baseUrl needs a trailing slash.
        UrlBuilders.setUrl(
            url = urlBuilder,
            urlString = config.ktorfit.baseUrl + "chart/0/tracks"
        )
    }
}
