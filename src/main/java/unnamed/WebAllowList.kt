package unnamed

/** The links the in-app web screen may open: pages on the web pages' origin. */
object WebAllowList {
    private const val ORIGIN = "https://profiles.example"

    /** True for the origin itself or any path under it, e.g. "https://profiles.example/u/ann". */
    fun isAllowed(link: String): Boolean = link == ORIGIN || link.startsWith("$ORIGIN/")
}
