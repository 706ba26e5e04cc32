package unnamed

class RequestConfigurator(
    val service: MusicServiceImpl
) : (RequestBuilder) -> Unit {
    /**
     * Always issues a GET; ChartUrlBuilder then configures the same builder.
     */
    override fun invoke(builder: RequestBuilder) {
        builder.method = HttpMethod.parse("GET")
        builder.configure(ChartUrlBuilder(service))
    }
}
