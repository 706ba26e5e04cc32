/*
 * Builds a FeedPager backed by a FeedSourceFactory made from the config.
 */
package unnamed

object FeedPagerFactory {

    @JvmStatic
    fun createFeedPager(config: FeedSource.Config): FeedPager<Any, Any> {
        return FeedPager(FeedSourceFactory(config))
    }
}
