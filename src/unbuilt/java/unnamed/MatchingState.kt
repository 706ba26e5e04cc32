/*
 * Immutable state of a card-based matching screen, from which the shown card and its type are
 * derived. buildCards caps the loaded users at the session size and appends one status card.
 * getCurrentCard indexes that list by currentIndex, and getCardType combines the result with the
 * age and verification flags.
 */
package unnamed

data class MatchingState(
    val users: LoadState<List<UserInfo>>,
    val accountInterests: List<InterestItem>,
    val accountSchool: ProfileSchool?,
    val isMatchingEnabled: Boolean?,
    val birthdayTimestampMs: Long?,
    val isVerifyingAge: Boolean,
    val showAgeRestricted: Boolean,
    val showShareAgeRange: Boolean,
    val currentIndex: Int,
    val isCardExpanded: Boolean,
    val timerRemainingSeconds: Int?,
    val showThingsInCommonTooltip: Boolean,
    val popUp: ReportBase?,
    val replyDrafts: Map<String, String>,
    val replyFocusRequest: String?,
    val pendingPhotoSend: PhotoSendRequest?,
    val sessionMaxCount: Int,
    val maxCardIndexReached: Int,
    val requestsSent: Int,
    val scrollBackCount: Int,
    val limitReached: Boolean,
    val fallbackShown: Boolean,
) {
    // Profile cards up to the session limit, followed by a cooldown or empty card.
    fun buildCards(): List<CardState> {
        val loadState = users
        // Any load state other than FilledState yields no cards at all.
        if (loadState !is FilledState<List<UserInfo>>) return emptyList()
        val items = loadState.items.orEmpty()
        // A sessionMaxCount of zero or below is treated as 1, so at least one profile slot exists.
        val effective = sessionMaxCount.coerceAtLeast(1)
        val cards = mutableListOf<CardState>()
        for (profile in items.take(effective)) {
            cards.add(CardState.ProfileCard(profile))
        }
        val slotsRemaining = (loadState.items ?: emptyList()).size
        // Compares the full item count, not the capped one: with sessionMaxCount 30, 45 users give
        // 30 profiles then PendingState, while 12 users give 12 profiles then CompletedState.
        cards.add(if (slotsRemaining >= effective) CardState.PendingState else CardState.CompletedState)
        return cards
    }

    /**
     * Rebuilds the card list on every call; an index past the end returns null.
     */
    fun getCurrentCard(): CardState? = buildCards().getOrNull(currentIndex)

    fun getCurrentCardContent(): UserInfo? = (getCurrentCard() as? CardState.ProfileCard)?.profile

    /**
     * Checks run in order, so birthday wins over verification, and an under-age user with matching
     * enabled falls through to "underage"; a null isMatchingEnabled counts as disabled.
     */
    fun getCardType(isBirthday: Boolean): String = when {
        isBirthday -> "birthday"
        isVerifyingAge || showShareAgeRange -> "verification"
        isMatchingEnabled == true && !isUnderAge() -> when (getCurrentCard()) {
            is CardState.PendingState -> "card_cooldown"
            is CardState.CompletedState -> "card_empty"
            else -> "card"
        }
        isUnderAge() || showAgeRestricted -> "underage"
        else -> "promo"
    }

    fun isUnderAge(): Boolean {
        val ts = birthdayTimestampMs ?: return false
        // A null birthday has already returned false; any computed age below 16 returns true.
        return ToLongConverter.calculateAge(ts) < 16
    }

    companion object {
        /**
         * Starts with EmptyState users, so buildCards gives an empty list, and a session cap of
         * 30.
         */
        val DEFAULT = MatchingState(
            users = EmptyState,
            accountInterests = emptyList(),
            accountSchool = null,
            isMatchingEnabled = null,
            birthdayTimestampMs = null,
            isVerifyingAge = false,
            showAgeRestricted = false,
            showShareAgeRange = false,
            currentIndex = 0,
            isCardExpanded = false,
            timerRemainingSeconds = null,
            showThingsInCommonTooltip = false,
            popUp = null,
            replyDrafts = emptyMap(),
            replyFocusRequest = null,
            pendingPhotoSend = null,
            sessionMaxCount = 30,
            maxCardIndexReached = 0,
            requestsSent = 0,
            scrollBackCount = 0,
            limitReached = false,
            fallbackShown = false,
        )
    }
}
