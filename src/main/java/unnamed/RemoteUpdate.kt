package unnamed

/** What a successful group media publish changed: the media [order], the ids the server updated and the published media's ids. */
data class RemoteUpdate(
    val order: List<String>,
    val updateServer: List<String>,
    val mediaIds: List<String>,
)
