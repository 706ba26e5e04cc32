/*
 * Keeps the music-picker state as a reducer. Each LibraryAction sent into inputChannel is folded
 * by scan into a new ChooseMusicState, which stateIn publishes eagerly in the given scope. Slow
 * work such as the discovery fetch, reloads and scrolling is launched in that scope and reports
 * back by sending more actions into the same reducer. Query edits also go onto actions, where the
 * debounced pipeline from init runs searches and feeds OnSearchUpdate back.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ChooseMusicTrackPresenter(
    scope: CoroutineScope,
    initialState: ChooseMusicState,
    private val getMusic: GetMusic
) {
    val scope: CoroutineScope = scope

    /**
     * Receives trimmed query text from ChangeQuery. With one slot and DROP_OLDEST, tryEmit never
     * fails, and a newer query replaces one the debounce pipeline has not yet taken.
     */
    val actions: MutableSharedFlow<String> =
        MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Without a drop policy, emit waits while the single slot is full, so no selection is lost.
     */
    val events: MutableSharedFlow<TrackSelection> = MutableSharedFlow(extraBufferCapacity = 1)

    val effects: SharedFlow<TrackSelection> = events.asSharedFlow()
    /**
     * Has no buffer, so sendAction suspends until the scan collector has taken the action.
     */
    val inputChannel: MutableSharedFlow<LibraryAction> = MutableSharedFlow()

    val state: StateFlow<ChooseMusicState> = inputChannel
        .onStart { emit(LibraryAction.LoadInitialData) }
        .scan(initialState) { current, action ->
            when (action) {
                is LibraryAction.LoadInitialData -> {
                    handleInitialData(current)
                }

                is LibraryAction.OnDiscoveryUpdate -> {
                    current.copy(discovery = action.tracks)
                }

                is LibraryAction.TogglePlay -> {
                    // selecting the already selected track clears the selection
                    var track: MusicTrack? = action.info
                    // Tracks are compared by id, so a different instance of the selected track
                    // still counts as a repeat. For example, toggling id 5 while 5 is selected
                    // emits Selected(null).
                    val selected = current.selectedTrack
                    if (selected != null && selected.id == action.info.id)
                        track = null
                    events.emit(TrackSelection.Selected(track))
                    current.copy(selectedTrack = track)
                }

                is LibraryAction.ChangeQuery -> {
                    val value = action.query
                    // Trimming makes whitespace-only edits compare equal, so they do not search
                    // again; the field still keeps the text as typed.
                    val trimmed = value.copy(text = value.text.trim())
                    val query = trimmed.text
                    val previous = current.query.text.trim()
                    // Going from "ro" to "ro " trims to equal text, so only the stored query
                    // changes. Going from "ro" to "rock" publishes "rock" for the debounced
                    // search.
                    if (query != previous) {
                        actions.tryEmit(query)

                        // Clearing the query gives a fresh ListScrollState, which drops the old
                        // scroll position.
                        val listState = if (query.isEmpty()) ListScrollState() else current.listState
                        // Going from empty to "ro" shows Loading at once, and after a failure a
                        // new query also shows Loading. Otherwise the previous results stay
                        // visible until the debounced update arrives.
                        val search = if (query.isEmpty()) {
                            ChooseMusicState.Search.EMPTY
                        } else if (previous.isEmpty() && query.isNotEmpty()) {
                            ChooseMusicState.Search(query, SearchStatus.Loading)
                        } else if (current.search.status is SearchStatus.Failed) {
                            ChooseMusicState.Search(query, SearchStatus.Loading)
                        } else {
                            current.search
                        }

                        current.copy(query = value, listState = listState, search = search)
                    } else {
                        current.copy(query = value)
                    }
                }

                is LibraryAction.Reload -> {
                    // An empty query reloads discovery. Otherwise the search runs at once without
                    // the debounce, and the state shows Loading until OnSearchUpdate arrives.
                    if (current.query.text.trim().isEmpty())
                        handleInitialData(current)
                    else {
                        scope.launch {
                            // Uses the query captured in current, so OnSearchUpdate discards the
                            // result if the text has changed in the meantime.
                            val searchQuery = current.query.text.trim()
                            val status = searchMusic(searchQuery).fold(
                                onSuccess = { SearchStatus.Loaded(it) },
                                onFailure = { SearchStatus.Failed(it) }
                            )
                            sendAction(LibraryAction.OnSearchUpdate(ChooseMusicState.Search(searchQuery, status)))
                        }

                        current.copy(search = ChooseMusicState.Search(current.query.text.trim(), SearchStatus.Loading))
                    }
                }

                is LibraryAction.OnSearchUpdate -> {
                    // results for an outdated query are dropped
                    var search = action.result
                    if (search.query != current.query.text.trim())
                        search = current.search

                    current.copy(
                        listState = if (current.query.text.trim().isNotEmpty()) ListScrollState() else current.listState,
                        search = search
                    )
                }

                is LibraryAction.ScrollToTop -> {
                    scope.launch {
                        current.listState.scrollToItem(0)
                    }
                    current
                }
            }
        }
        .stateIn(scope, SharingStarted.Eagerly, initialState)

    init {
        // search again once the query has stopped changing
        actions
            .debounce(300L)
            .conflate()
            .filter { it.isNotEmpty() }
            .map { query -> query to searchMusic(query) }
            .map { (query, result) ->
                ChooseMusicState.Search(
                    query,
                    result.fold(
                        onSuccess = { SearchStatus.Loaded(it) },
                        onFailure = { SearchStatus.Failed(it) }
                    )
                )
            }
            .onEach { sendAction(LibraryAction.OnSearchUpdate(it)) }
            .launchIn(scope)
    }

    suspend fun searchMusic(searchQuery: String): Result<List<MusicTrack>> {
        val result = getMusic(searchQuery)
        // Failures are logged and still returned, so callers turn them into Failed states.
        result.exceptionOrNull()?.let { AppLogger.error(null, it) }
        return result
    }

    suspend fun sendAction(action: LibraryAction) = inputChannel.emit(action)

    fun handleInitialData(current: ChooseMusicState): ChooseMusicState {
        // A Failed or Loading discovery starts a new empty-query fetch on each call. Only a Loaded
        // discovery is kept.
        if (current.discovery !is DiscoveryState.Loaded) {
            scope.launch {
                val discovery = searchMusic("").fold(
                    onSuccess = { DiscoveryState.Loaded(it) },
                    onFailure = { DiscoveryState.Failed(it) }
                )
                sendAction(LibraryAction.OnDiscoveryUpdate(discovery))
            }
        }
        val discovery = current.discovery as? DiscoveryState.Loaded ?: DiscoveryState.Loading
        // Also resets the search to EMPTY, which is how Reload with an empty query clears it.
        return current.copy(discovery = discovery, search = ChooseMusicState.Search.EMPTY)
    }

    /**
     * A non-suspending entry point: each call launches its own coroutine to send the action.
     */
    fun dispatch(action: LibraryAction) {
        scope.launch {
            sendAction(action)
        }
    }

}
