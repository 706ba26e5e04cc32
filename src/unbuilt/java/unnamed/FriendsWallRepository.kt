/*
 * Builds a user's wall as a data flow that merges a remote fetch with a second flow, and builds
 * plain remote flows for later chunks. Every flow runs on the scope's dispatcher.
 */
package unnamed

class FriendsWallRepository(
    val remoteSource: ProfileRemoteSource,
    val scope: AppScope,
    val cache: FriendsWallCache,
    val settings: UserSettingsRepositoryImpl
) {

    suspend fun loadFriendsWall(segment: FriendsWallSegment): DataFlow {
        val userId = segment.userId
        // The friends-wall branch is taken only for the exact string "true". A missing key or any
        // other value falls through to the cache branch.
        val isFriendsWall = segment.params["friends_wall"] == "true"

        return if (isFriendsWall) {
            val sourceDataFlow = remoteSource.getFriendsWall(userId)
            // The remote data is merged with a flow derived from the settings store. The merge
            // step here differs from the cache branch only in its last argument: 0 here, 1 there.
            FlowMerger.merge(sourceDataFlow, DerivedFlow(settings.store, 25), scope.dispatcher, WallMergeStep(4, null, 0))
        } else {
            val sourceDataFlow = remoteSource.getFriendsWall(userId)
            // A failed cache lookup falls back to an empty flow
            val targetDataFlow = when (val cached = cache.getFriendsWall(FriendsWallRequest(userId))) {
                is ApiSuccess -> cached.value
                is ApiFailure -> EmptyWallFlow
            }
            FlowMerger.merge(sourceDataFlow, targetDataFlow as DataFlow, scope.dispatcher, WallMergeStep(4, null, 1))
        }
    }

    suspend fun loadNextChunk(userId: UserId, cursor: WallCursor): DataFlow {
        val sourceFetchFlow = remoteSource.getFriendsWall(userId)
        // Nothing is merged here. The remote flow is wrapped with a step that carries the cursor.
        return ContextFlow(sourceFetchFlow, scope.dispatcher, NextChunkStep(cursor, null), 1)
    }
}
