package unnamed

internal interface DataSource {
    fun start()

    fun isReady(): Boolean

    /**
     * Results come wrapped in FetchResult rather than as a bare UriHolder.
     */
    suspend fun fetch(media: GroupMedia): FetchResult<UriHolder>
}
