/*
 * Serves suggested contacts either from the local suggested_contact table or from a fresh network
 * fetch, based on the stored last-refresh time, the batch flag, the screen context and how many
 * cached entries are still unviewed. A fetch replaces the table contents inside a transaction and
 * then stamps the refresh time in the preferences store. View impressions are sent to the server
 * first and then counted locally with a single SQL update.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import androidx.room.util.appendPlaceholders
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

@Singleton
class SuggestionRepository @Inject constructor(
    private val contactDao: ApiClient3,
    private val suggestionApi: ContactDao,
    private val contactStore: ContactsStore,
    private val queryRunner: FriendManager,
) {

    /**
     * Get suggested contacts. Fetches from API when needed, otherwise serves from cache.
     *
     * - Never refreshed: fetch from API.
     * - Not a new batch: serve from cache.
     * - No post: serve from cache while it is younger than [CACHE_TTL_MILLIS] and still holds
     *   enough unseen contacts (at least 10 of 20 or more, or any when fewer than 20).
     * - Otherwise: fetch from API, store the results and remember the refresh time.
     */
    suspend fun getSuggestedContacts(post: ScreenData?, isNewBatch: Boolean): List<UserSuggestedContact> {
        val now = SdkDependentFactory.FACTORY.now().toEpochMilliseconds()
        // Epoch milliseconds of the last successful fetch, or null if none was ever stored.
        val position = contactStore.store.data.map { it[KnownKeys.lastRefreshedAt] }.first()

        val friendFlow = queryRunner.observeFriendsByState(
            *arrayOf(FriendState.FRIEND, FriendState.REQUEST_SENT),
        )
        // Contacts already friended or with a pending request are dropped from the cached list
        // below.
        val friendIds = (friendFlow.firstOrNull() ?: emptyList()).map { UserId(it.id) }.toSet()

        val data = RunWithTimeout.perform(suggestionApi.database, true, true) { suggestionApi.loadUserSuggestions(it) }.filter { it.profile.id !in friendIds }

        val contacts = data.map {
            UserSuggestedContact(it.profile, it.entity.circles, it.entity.viewCount, it.entity.mutualFriendsCount)
        }

        // True here means fall through to an API fetch; false returns the cached list at the early
        // return.
        var canReuseCache = false
        when {
            position == null -> canReuseCache = true
            !isNewBatch -> canReuseCache = false
            contacts.isNotEmpty() && post == null -> {
                // With 25 cached entries, 12 unviewed passes and 9 fails; with 5 entries, a single
                // unviewed one passes.
                val enoughUnseen = if (contacts.size >= 20) {
                    contacts.count { it.viewCount == 0 } >= 10
                } else {
                    contacts.any { it.viewCount == 0 }
                }
                // Example: refreshed at T and now T+27h is within the 28-hour window, so the cache
                // is served when enough entries are unviewed.
                if (enoughUnseen && (position + CACHE_TTL_MILLIS >= now)) {
                    canReuseCache = false
                } else canReuseCache = true
            } else -> canReuseCache = true
        }
        if (!canReuseCache) return contacts

        // The request tag depends on the screen: none, the thread's id, or the profile's userId.
        val response = contactDao.fetchItems(
            when (post) {
                null -> NoneTag
                is ScreenData.ThreadAction -> SuggestedContactsTypeB(
                    postId = post.id,
                )
                is ScreenData.ProfileAction -> SuggestedContactsTypeC(
                    postId = post.userId,
                )
            },
        )

        // Keeps the first item for each profile id.
        val dedupedItems = response.distinctBy { it.profile.id }
        RunWithTimeout.performInTransaction(suggestionApi.database, SuggestedContactsWrite(suggestionApi, dedupedItems))
        // Written only after the transaction returns, so a throwing write leaves the old timestamp
        // in place.
        contactStore.store.dataStore.edit { it[KnownKeys.lastRefreshedAt] = now }
        return dedupedItems
    }

    suspend fun incrementViewCounts(ids: List<String>) {
        contactDao.sendUnit(SuggestedContactsImpressionBody(userIds = ids))
        val sql = buildString {
            append("UPDATE suggested_contact SET view_count = view_count + 1 WHERE " + "id" + " IN (")
            // One bound parameter per id, so three ids yield three placeholders in the IN list.
            appendPlaceholders(this, ids.size)
            append(")")
        }
        RunWithTimeout.perform(suggestionApi.database, false, true, IncrementViewCountTask(ids, suggestionApi, sql))
    }

    private companion object {
        /**
         * 28 hours, which is 100,800,000 ms.
         */
        private val CACHE_TTL_MILLIS = 28.hours.inWholeMilliseconds
    }
}
