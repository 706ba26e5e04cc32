package unnamed

import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The group pages' state (SignInGroupPreviewPage): the shared group's load and the join request's. */
data class SignInGroupState(
    val group: AsyncData<Group>,
    val join: ActionState<Group>,
)

/** Where a request stands: not made, under way, failed, or done with its value. */
sealed class ActionState<out T> {
    data object Idle : ActionState<Nothing>()

    data object Running : ActionState<Nothing>()

    data class Failed(val error: Throwable) : ActionState<Nothing>()

    data class Done<out T>(val value: T) : ActionState<T>()
}

sealed class SignInGroupEvent {
    data object Reload : SignInGroupEvent()

    data object Join : SignInGroupEvent()
}

/** A failed API call as the group pages tell it apart: the group isn't there. */
sealed class ApiError(cause: Throwable) : Exception(cause) {
    class NotFound(cause: Throwable) : ApiError(cause)

    companion object {
        /** [error] as the pages read it: a 404 as NotFound, anything else as it is. */
        fun of(error: Throwable): Throwable =
            if (error is HttpStatusException && error.status == HttpStatusCode.NotFound) NotFound(error) else error
    }
}

/**
 * The group pages' presenter: loads the shared group (GetSharedGroup, the deep-link interactor the
 * sign-in preview's SignInGroupPreviewPresenter uses too) and joins it (AddAccountToGroup).
 * SignInGroupPreviewPresenter itself doesn't fit these pages: it keeps a failed load as Loading
 * and drops the joined group. [replace] is the pages' flag; nothing here reads it.
 */
class SignInGroupPresenter(
    private val scope: CoroutineScope,
    graph: AppComponent,
    private val groupId: GroupId,
    private val replace: Boolean,
) {
    private val getSharedGroup = graph.registry.getOrCreate(
        "app.salo.interactors.deeplink.GetSharedGroup",
        GetSharedGroupFactory(graph),
    ) as GetSharedGroup

    private val addAccountToGroup = AddAccountToGroup(
        graph.getServiceHolder(),
        graph.provideInboxProvider(),
        PlatformHandleGroupAdded(Scheduler(graph.getWorkScheduler())),
    )

    private val mutableState = MutableStateFlow(SignInGroupState(AsyncData.Loading, ActionState.Idle))
    val state: StateFlow<SignInGroupState> = mutableState.asStateFlow()

    init {
        load()
    }

    fun onEvent(event: SignInGroupEvent) {
        when (event) {
            SignInGroupEvent.Reload -> load()
            SignInGroupEvent.Join -> join()
        }
    }

    private fun load() {
        mutableState.update { it.copy(group = AsyncData.Loading) }
        scope.launch {
            val outcome = getSharedGroup.execute(UserId(groupId.toString()))
            val group = if (outcome is Success) {
                AsyncData.Success((outcome.value as GroupDto).toGroup())
            } else {
                AsyncData.Error(ApiError.of(outcome.exceptionOrNull()!!))
            }
            mutableState.update { it.copy(group = group) }
        }
    }

    /** Joins a loaded group once: a join under way or done is not asked again; a failed one may be. */
    private fun join() {
        val current = mutableState.value
        val group = (current.group as? AsyncData.Success)?.value ?: return
        if (current.join is ActionState.Running || current.join is ActionState.Done) return
        mutableState.update { it.copy(join = ActionState.Running) }
        scope.launch {
            // guess: the pages are opened from a shared link, not from a QR code.
            val outcome = addAccountToGroup.execute(AddAccountToGroup.Params(group.id, false))
            val join = if (outcome is Success) {
                ActionState.Done(outcome.value as Group)
            } else {
                Logger2.d("Can't join group", outcome.exceptionOrNull())
                ActionState.Failed(outcome.exceptionOrNull()!!)
            }
            mutableState.update { it.copy(join = join) }
        }
    }
}
