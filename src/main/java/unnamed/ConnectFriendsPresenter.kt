/*
 * Folds a stream of screen actions into a single screen state, starting from the given initial
 * state, and publishes the result as a StateFlow that is collected eagerly in scope. Callers push
 * actions through sendAction, and collection opens with an Init action, which launches
 * loadContacts and marks contacts as loading. Side effects such as loading contacts and changing
 * follow status are launched as coroutines from inside the fold, so the reducer returns a state at
 * once.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.ConnectFriendsState.ContactsState

class ConnectFriendsPresenter(
    val scope: CoroutineScope,
    initialState: ConnectFriendsState,
    val getContacts: UploadContactsUseCase,
    val setFollowingStatus: SetFollowingStatusUseCase,
) {
    /**
     * With the default of no replay and no buffer, an action emitted while nothing collects is
     * dropped; the eager stateIn below keeps a collector running.
     */
    val actions = MutableSharedFlow<ConnectFriendsAction>()

    fun sendAction(action: ConnectFriendsAction) {
        scope.launch {
            actions.emit(action)
        }
    }

    val state: StateFlow<ConnectFriendsState> = actions
        .onStart { emit(ConnectFriendsAction.Init) }
        .scan(initialState) { state, action ->
        when (action) {
            is ConnectFriendsAction.ContactClicked -> {
                // Launched in AppCoroutineScope instead of scope, so the follow request can
                // outlive this presenter; the state passes through unchanged.
                AppCoroutineScope.launch { onContactClicked(action.contact) }

                state
            }
            is ConnectFriendsAction.ContactsError -> state.copy(
                contacts = null,
                contactsState = action.state
            )
            is ConnectFriendsAction.ContactsLoaded -> state.copy(
                contacts = action.contacts,
                contactsState = ContactsState.IDLE
            )
            ConnectFriendsAction.Back -> state.copy(
                navigator = state.navigator.goBack()
            )
            ConnectFriendsAction.Init,
            ConnectFriendsAction.Refresh -> {
                // Init and Refresh share this path: loading runs concurrently while the reducer
                // returns a LOADING state immediately.
                scope.launch { loadContacts() }
                state.copy(contactsState = ContactsState.LOADING)
            }
            is ConnectFriendsAction.OpenContact -> {
                state.copy(
                    navigator = state.navigator.navigate(
                        destination = ConnectFriendsState.Destination.Contact(action.contact.id),
                        transition = TransitionStyle.SLIDE
                    )
                )
            }
        }
    }.stateIn(scope, SharingStarted.Eagerly, initialState)

    private suspend fun onContactClicked(contact: ContactEntity) {
        // Reads the latest folded state when the coroutine runs, not the state at click time.
        val currentState = state.value

        /* If user is going to follow. */
        val isFollowing = currentState.contacts
            ?.find { it.user.id == contact.user.id }
            ?.user?.isFollowing == false

        // isFollowing is true only if the contact is found and not yet followed; a followed
        // contact, a missing match or null contacts all give false.
        setFollowingStatus(SetFollowingStatusParams(
            source = currentState.profile.id,
            followingId = contact.id,
            isFollowing = isFollowing,
        ))
    }
}
