/*
 * Loads contacts once and turns the outcome into presenter actions. A permission failure becomes
 * PERMISSIONS_REQUIRED, and any other failure is logged and becomes ERROR. On success, every value
 * from the contacts flow is emitted as ContactsLoaded until that flow completes.
 */
package unnamed

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal suspend fun ConnectFriendsPresenter.loadContacts() {
        contactsLoader.load(Unit).onFailure { throwable ->
            val state = when (throwable) {
                is ContactsSource.PermissionException -> ConnectFriendsState.ContactsState.PERMISSIONS_REQUIRED
                else -> {
                    Logger.d("Failed to load contacts", throwable)
                    ConnectFriendsState.ContactsState.ERROR
                }
            }
            actions.emit(ConnectFriendsAction.ContactsState(state))
        }.onSuccess { contacts ->
            contacts.onEach {
                actions.emit(ConnectFriendsAction.ContactsLoaded(it))
            }.collect()
        }
    }
