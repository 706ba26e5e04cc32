package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The inbox page's state (InboxPageWithBottomBar): the inbox's entries, how far they have loaded,
 * the paging of the account's groups and the groups the list shows.
 */
data class SearchState(
    val items: List<Conversation>,
    val status: ContactsSearch.Status,
    val paging: Paging,
    val groups: List<GroupDetail>,
    val listState: LazyListState = LazyListState(),
) {
    val loadState: OutputItem.LoadState get() = paging.loadState
}

/** How the inbox's list stands: the list shows once it has groups, else its status does. */
object ContactsSearch {
    abstract class Status {
        data object Loading : Status()
        data object Refreshing : Status()
        data object Pending : Status()
        data object Empty : Status()
        data object Error : Status()
        data object Loaded : Status()
    }
}

/** Whether another page of the account's groups can be asked for. */
data class Paging(val loadState: OutputItem.LoadState = OutputItem.LoadState.Idle)

object OutputItem {
    sealed class LoadState {
        data object Idle : LoadState()
        data object Loading : LoadState()
        data object Refreshing : LoadState()
        data object CanLoadMore : LoadState()
        data object EndReached : LoadState()
    }
}

sealed class InboxEffect {
    data object ShowAppReview : InboxEffect()
}

/** Play's in-app review, which InboxEffect.ShowAppReview asks for, isn't here; nothing sends that effect. */
fun showAppReview() = Unit

/** The inbox as the object graph's InboxController holds it (the inbox page's initial state). */
fun AppComponent.stateHolder(): InboxController = provideInboxProvider()

val InboxState.items: List<Conversation> get() = data

val InboxState.status: ContactsSearch.Status
    get() = when {
        chats == null -> ContactsSearch.Status.Loading
        data.isEmpty() -> ContactsSearch.Status.Empty
        else -> ContactsSearch.Status.Loaded
    }

/** The inbox shows groups with members, and friend groups (groups of friends, members or not yet). */
fun Conversation.isShownInInbox(): Boolean = group.participants.size > 0 || group.type == GroupType.FRIEND

fun Group.toNavigationTarget(): NavigationTarget = NavigationTarget.GroupObject(this)

/**
 * The inbox page's presenter: the list follows the graph's InboxController (the groups the local
 * database holds); refresh and loadMore fetch the account's groups from v1/group/participated, a
 * page at a time, into the database.
 */
class InboxPresenter(initialState: SearchState) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val inbox = getAppComponent().provideInboxProvider()
    private val groups = getAppComponent().provideGroupRepository()
    private val mutableState = MutableStateFlow(initialState)

    val state: StateFlow<SearchState> = mutableState.asStateFlow()

    val effects: SharedFlow<InboxEffect> = MutableSharedFlow()

    init {
        inbox.state.onEach { inboxState ->
            val shown = inboxState.items.filter { it.isShownInInbox() }
            mutableState.update {
                // A finished load's status follows the list; a running or failed one stays.
                val status = when (it.status) {
                    ContactsSearch.Status.Empty, ContactsSearch.Status.Loaded ->
                        if (shown.isEmpty()) ContactsSearch.Status.Empty else ContactsSearch.Status.Loaded
                    else -> it.status
                }
                it.copy(items = shown, groups = shown.map(Conversation::group), status = status)
            }
        }.launchIn(scope)
        loadPage(null)
    }

    fun refresh() = loadPage(null)

    /** The page after the oldest group shown. */
    fun loadMore() = loadPage(state.value.groups.minOfOrNull { it.updateTimestampMs })

    private fun loadPage(before: Long?) {
        mutableState.update {
            it.copy(status = if (it.groups.isEmpty()) ContactsSearch.Status.Loading else ContactsSearch.Status.Refreshing)
        }
        scope.launch {
            val page = runCatching { groups.participated(GROUPS_PAGE_SIZE, before) }
            mutableState.update {
                val loaded = page.getOrNull()
                it.copy(
                    status = when {
                        loaded == null -> ContactsSearch.Status.Error
                        it.groups.isEmpty() && loaded.isEmpty() -> ContactsSearch.Status.Empty
                        else -> ContactsSearch.Status.Loaded
                    },
                    paging = Paging(
                        if (loaded != null && loaded.size >= GROUPS_PAGE_SIZE) OutputItem.LoadState.CanLoadMore
                        else OutputItem.LoadState.EndReached
                    ),
                )
            }
        }
    }

    companion object {
        // guess: the page size the inbox asks v1/group/participated for.
        const val GROUPS_PAGE_SIZE = 20
    }
}
