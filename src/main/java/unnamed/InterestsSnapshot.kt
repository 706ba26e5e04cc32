package unnamed

import java.util.concurrent.Semaphore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/*
 * MultiTaskRunner variant 7's inputs (emitCollectionSnapshot): the account's interests as the
 * profile editor hands them in, and the pieces that put them on the account.
 */

/** The interests to put on the account; [refresh] also asks the server to generate the status anew. */
data class SnapshotRequest(val interests: List<InterestSource>, val refresh: Boolean)

/** The account update's option that a refreshing snapshot passes. guess: a refresh regenerates the status. */
typealias FullRefresh = StatusOption

/**
 * The snapshot's background block (kind 6): one deferred per interest, started in the block's
 * scope while the helper's lock is held, for the user [userId]. guess: no file shows how an
 * interest is prepared, so each is taken as it stands; a failure gives a Failure.
 */
class SnapshotTask(
    @JvmField val request: SnapshotRequest,
    @JvmField val runner: MultiTaskRunner,
    @JvmField val userId: UserId,
    @JvmField val lock: Semaphore,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Outcome {
    override suspend fun invoke(p1: CoroutineScope): Outcome = try {
        Success(request.interests.map { interest -> p1.async { interest } })
    } catch (e: Exception) {
        Failure(e)
    }
}

/** An account update that replaces a list on the profile: kind 0 its interests. */
class ListReplacement(@JvmField val list: List<*>, @JvmField val kind: Byte) : (EventSession) -> EventSession {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(session: EventSession): EventSession = session.copy(interests = list as List<InterestSource>)
}
