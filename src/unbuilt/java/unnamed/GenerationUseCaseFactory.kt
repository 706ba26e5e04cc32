package unnamed

/**
 * Each create call builds a new client and pairs it with the media preparer in a
 * PlatformSegmenter.
 */
class GenerationUseCaseFactory(
    val prepareGroupMediaForGeneration: GroupMediaPreparer,
    val provideImageSegmenter: HttpClientFactory,
) : DataSourceFactory {
    override fun create(): DataSource {
        val yp = provideImageSegmenter.createClient()
        return PlatformSegmenter(prepareGroupMediaForGeneration, yp)
    }
}
