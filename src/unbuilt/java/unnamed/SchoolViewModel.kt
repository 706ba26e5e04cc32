/*
 * Searches for and creates schools within one coroutine scope. Search requests go out through the
 * state holder's requests flow, and init collects its results for the life of the scope. User
 * inputs are folded into uiState, while createSchool and dispatchAction run apart from those
 * flows.
 */
package unnamed

import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SchoolViewModel(
    val scope: CoroutineScope,
    val resources: Result3,
    stateFactory: ServiceFactory3,
    val schoolRepo: RoomConnector,
    val createUseCase: AppSyncTaskHandler,
    val analytics: RequestHandler,
    val navigator: DeezerMediaAdapter,
    val sessionProvider: AppScope,
) {
    val state: SharedHolder = stateFactory(scope) as SharedHolder
    val inputs = MutableSharedFlow<Any?>()
    /**
     * The one-slot extra buffer lets tryEmit hand over an event without suspending while a
     * collector is still busy with the previous one.
     */
    val eventFlow = MutableSharedFlow<Any?>(extraBufferCapacity = 1)
    val events = eventFlow.asSharedFlow()
    /**
     * Starts from SetSchoolState.INITIAL and, shared Eagerly, begins reducing inputs as soon as it
     * is created instead of waiting for a subscriber.
     */
    val uiState = AccumulatingFlow(
        SetSchoolState.INITIAL,
        SwitchingFlow2(inputs, InputStepLambda(2, null, 9)),
        StateReduceLambda(this, null, 9),
        0,
    ).stateIn(
        scope,
        SharingStarted.Eagerly,
        SetSchoolState.INITIAL,
    )

    init {
        collectIn(
            scope,
            SwitchingFlow2(state.results, ScopedActionLambda(this, null, 8), 2),
        )
    }

    suspend fun createSchool(query: SetSchoolState): School? {
        val userId = schoolRepo.currentUserId().value
        val profile = navigator.observeProfile(userId).firstOrNull()
        // A missing profile or city gives an empty city name rather than failing.
        val city = profile?.city?.name ?: ""
        val response = createUseCase(
            SchoolCreateRequest(
                query.name.trim(),
                null,
                city,
            )
        )
        if (response is Failure) {
            Logger4.d(
                LogLevel2.WARN,
                "failed to create school",
                response.error
            )
        }
        Objects.checkIndex(0, 3)
        return when (response) {
            is Success -> response.value
            is Failure -> null
        }
    }

    fun sendEvent(query: SetSchoolState) {
        val request = SearchSchoolsRequest(
            sessionProvider.config.clientId(),
            query.searchText,
        )
        (state.requests as MutableSharedFlow<SearchSchoolsRequest>).tryEmit(request)
    }

    fun dispatchAction(action: ConnectionHolder) {
        scope.launch(block = ScopedActionLambda(this, action, null, 9))
    }
}
