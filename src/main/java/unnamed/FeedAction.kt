package unnamed

import kotlinx.serialization.Serializable

/**
 * An action sent in HttpFetcher.fetchInfo's POST (RequestConfigurer case 22), answered with a
 * StickerId. Each kind of action is a serializable subclass, such as NewData.
 */
@Serializable
sealed class FeedAction
