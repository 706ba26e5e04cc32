package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class SearchUsersCollector(
    val repository: SearchRepository,
) {

    // Switches to the users flow on success, or emits the failure as a single result.
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        result: Result<List<*>>
    ) {
        // A failure never touches the repository; it becomes a one-item flow.
        val flow: Flow<Any?> = result.fold(
            onSuccess = { users ->
                WrappedUsersFlow(MappedUsersFlow(repository.usersSource.observe(users)))
            },
            onFailure = { error ->
                flowOf(Result.failure<Any?>(error))
            }
        )
        // emitAll suspends until the chosen flow completes, forwarding every value to collector.
        collector.emitAll(flow)
    }
}
