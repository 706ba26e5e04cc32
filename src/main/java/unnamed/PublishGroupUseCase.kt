/*
 * Publishes a group's media as a use case. doWork switches to the dispatcher from
 * AppDispatchers.getDefaultValue and runs a PublishGroupMediaWorkContinuation with the params and
 * this use case, returning its Group.
 */
package unnamed

import kotlinx.coroutines.withContext
import unnamed.AppDispatchers as Defaults6

class PublishGroupUseCase(
    val repository: GroupMediaRepository,
    val publishLocalStore: GroupMediaPublishLocalStore,
) : UseCase<PublishGroupUseCase.Params, Group>() {

    data class Params(
        val entryPoint: NavDestination,
        val group: Group,
        val media: List<MediaItemRef>,
    )
    override suspend fun doWork(params: Params): Group {
        return withContext(Defaults6.getDefaultValue()) {
            PublishGroupMediaWorkContinuation(
                params = params,
                useCase = this@PublishGroupUseCase,
            ).run()
        }
    }
}
