package unnamed

internal interface DataSource {
    fun start()

    fun isReady(): Boolean

    /**
     * Results come wrapped in Result rather than as a bare UriHolder.
     */
    suspend fun fetch(media: GroupMedia): Result<UriHolder>
}
