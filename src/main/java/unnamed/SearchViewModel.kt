package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The user search's view model (ComposeSearchResults.SearchScreen): the typed query is searched on
 * v1/search/users once typing pauses, and the trending users (the discovery result) are what the
 * search answers to an empty query. Its state changes are the DiscoveryEvents it is sent.
 */
@OptIn(FlowPreview::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class SearchViewModel(initialState: SearchUsersState) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val service: SearchService = SearchServiceImpl(getAppComponent().provideKtorfit())
    private val mutableState = MutableStateFlow(initialState)
    private val queries = MutableStateFlow(initialState.query.text)

    val state: StateFlow<SearchUsersState> = mutableState.asStateFlow()

    init {
        if (initialState.discoveryResult == SearchUsersState.SearchResult.Default) {
            // guess: the trending users are the search's answer to an empty query.
            scope.launch { runCatching { service.search("") }.onSuccess { send(DiscoveryEvent.OnDiscoveryLoaded(it)) } }
        }
        SearchResultsFlow(
            queries.debounce(SEARCH_DELAY_MS).distinctUntilChanged().filter { it.isNotEmpty() }
                .mapLatest { runCatching { service.search(it) }.getOrNull() }.filterNotNull()
        ).onEach { send(it) }.launchIn(scope)
    }

    fun onQueryChange(query: TextFieldValue) {
        queries.value = query.text
        scope.launch { send(DiscoveryEvent.OnQueryChanged(query)) }
    }

    suspend fun send(event: DiscoveryEvent) {
        mutableState.update {
            when (event) {
                is DiscoveryEvent.OnQueryChanged -> it.copy(query = event.query)
                is DiscoveryEvent.OnDiscoveryLoaded -> it.copy(discoveryResult = SearchUsersState.SearchResult.Found(event.users))
                is DiscoveryEvent.OnUsersFound -> it.copy(searchResult = SearchUsersState.SearchResult.Found(event.users))
                is DiscoveryEvent.AddFriend -> it
            }
        }
        if (event is DiscoveryEvent.AddFriend) addFriend(event.userId)
    }

    /** Sends the user a friend request (v1/account/follow); their rows show it as sent once it went. */
    private suspend fun addFriend(userId: UserId) {
        val sent = runCatching {
            getAppComponent().provideAccountUpdater().update(FollowBody(listOf(userId.value), "search", emptyMap(), emptyMap()))
        }
        if (sent.isFailure) return
        fun SearchUsersState.SearchResult.marked() = if (this is SearchUsersState.SearchResult.Found) {
            copy(users = users.map { if (it.id == userId) it.copy(friendState = FriendState.REQUEST_SENT) else it })
        } else {
            this
        }
        mutableState.update { it.copy(searchResult = it.searchResult.marked(), discoveryResult = it.discoveryResult.marked()) }
    }

    companion object {
        // guess: how long typing pauses before the query is searched.
        const val SEARCH_DELAY_MS = 300L
    }
}
