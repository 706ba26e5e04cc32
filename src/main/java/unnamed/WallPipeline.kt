package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The walls data provider's pipeline (AppComponent.provideWallPipeline, DependencyFactory case 12):
 * the friends' walls as last loaded and the failures of their loads, which the walls screens read
 * through FriendsWallActions' source and errors.
 */
class WallPipeline {
    /** The walls as last published; empty until a load publishes them. */
    val walls = MutableStateFlow<List<Any?>>(emptyList())

    /** The failures of wall loads, for the screens that wait on them; nothing is replayed. */
    val errors = MutableSharedFlow<Throwable>(extraBufferCapacity = 1)
}
