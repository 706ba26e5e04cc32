/*
 * Declares how friend links for each user are observed, inserted, replaced and deleted.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Data access object for a user's friends.
 */
internal interface FriendsDao {
	fun observeFriends(userId: String): Flow<List<LocalUser>>

	suspend fun insert(friends: ArrayList<LocalUserFriend>)

	suspend fun replace(userId: String, friends: ArrayList<LocalUserFriend>)

	suspend fun delete(userId: String)

	/**
	 * Clears the user's existing links before inserting, and each row carries the friend id's list
	 * index, so ["a","b"] gives 0 and 1.
	 */
	suspend fun update(userId: String, friendIds: List<String>) {
		delete(userId)
		insert(friendIds.mapIndexed { i, friendId -> LocalUserFriend(userId, friendId, i) } as ArrayList<LocalUserFriend>)
	}
}
