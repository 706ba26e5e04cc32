/*
 * Streams the friends of the viewed profile and pushes each list to the presenter as a
 * FriendsDataUpdate action. A failed use case call, or any error in the stream, produces
 * FriendsError instead.
 */
package unnamed

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

private suspend fun loadFriends(presenter: ProfileFriendsPresenter, viewState: ProfileFriendsState) {
    val currentAccountId = presenter.accountRepository.observeAccount()

    val friendIds = presenter.getFriendsUseCase(UserId(viewState.userId))

    val friendsFlow = friendIds.onFailure {
        Logger.d("failed to load friends", it)
    }.getOrNull()

    if (friendsFlow == null) {
        presenter.sendActionInternal(ProfileFriendsAction.FriendsDataUpdate(ProfileFriendsState.FriendsState.FriendsError))
        return
    }

    // getOrThrow turns a failed item into an exception, so the catch below ends collection with
    // FriendsError.
    friendsFlow.map { it.getOrThrow() }
        .map { list ->
            list.sortedByDescending { it.friendState == FriendStatus.REQUEST_RECEIVED }
        }
        .map { list ->
            if (UserId(viewState.userId) == currentAccountId) {
                // On one's own profile only friends and received requests are kept; the stable
                // sort above already moved requests to the front.
                list.filter { it.friendState == FriendStatus.FRIEND || it.friendState == FriendStatus.REQUEST_RECEIVED }
            } else {
                list
            }
        }
        .map { list ->
            ProfileFriendsState.FriendsState.FriendsLoaded(list)
        }
        .map {
            ProfileFriendsAction.FriendsDataUpdate(it)
        }
        .onEach(presenter::sendActionInternal)
        .catch {
            presenter.sendActionInternal(ProfileFriendsAction.FriendsDataUpdate(ProfileFriendsState.FriendsState.FriendsError))
        }.collect()
}
