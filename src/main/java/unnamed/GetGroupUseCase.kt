package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Observes one group by its id (the group-info page follows the shown group with it): each stored
 * version of the group comes as [Result.Loaded].
 */
fun interface GetGroupUseCase {
    operator fun invoke(id: GroupId): Flow<Result>

    sealed class Result {
        data class Loaded(val group: Group) : Result()
    }

    /** The group asked for in the use-case form (DisplayLiveActivityNotification's, the recap's). */
    sealed class Params {
        data class ById(val id: GroupId) : Params()
    }
}
