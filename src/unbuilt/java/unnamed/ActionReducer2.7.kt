/*
 * Turns a MatchingState and a ChatAction into the next MatchingState by copying the state for each
 * action, and hands the side effects (session reset, streaming, sending, link opening, loading,
 * deletion) to the owning ChatViewModel, mostly as coroutines launched without waiting on them.
 * After the action branch, every call runs the same tail: it may start a 3600-second countdown for
 * a pending card, folds the current index and card into sticky progress flags, and reports each
 * newly seen user through the owner's seen set. The owner's job field is shared between the tail,
 * which starts the countdown, and the reset branch, which cancels it.
 */
package unnamed

import kotlinx.coroutines.launch

/**
 * Not pure: besides returning state, it reads and writes owner.job and owner.seen and posts
 * effects, so calling it twice with the same input can do different things.
 */
class ActionReducer2(private val owner: ChatViewModel) : ComposeFunction3 {
    override fun invoke(state: MatchingState, action: ChatAction): MatchingState {
        // Each branch reassigns s, and the tail below works on the branch's result, not on the
        // incoming state.
        var s = state
        when (action) {
            ClearAction -> owner.resetSession()
            is UsersLoaded -> when (val us = action.state) {
                is TextContent -> {
                    s = s.copy(users = BlockedStatus(us.value))
                }
                is ImageContent -> {
                    // A failed load replaces users with ErrorState(null) only when no
                    // BlockedStatus is already held, so an earlier successful load survives a
                    // later failure.
                    if (s.users !is BlockedStatus) s = s.copy(users = ErrorState(null))
                }
                is UnknownContent -> {
                    s = s.copy(users = ErrorState(UnsupportedArgumentException()))
                }
            }
            is EditMessageAction -> {
                s = s.copy(
                    currentCardOverride = action.currentCardOverride,
                    currentCardAnimating = action.currentCardAnimating,
                    gestureJustCompleted = action.gestureJustCompleted,
                    birthdayTimestampMs = action.birthdayTimestampMs
                )
            }
            NextPageAction -> {
                val next = s.currentIndex + 1
                val cards = s.buildCards()
                // The floor at 0 keeps an empty card list from clamping to -1. With 3 cards and
                // index 2, next is 3 and is clamped to 2; with no cards the index becomes 0.
                val maxIndex = (cards.size - 1).coerceAtLeast(0)
                s = s.copy(currentIndex = next.coerceAtMost(maxIndex), showFullBio = false)
            }
            PreviousPageAction -> {
                val prev = (s.currentIndex - 1).coerceAtLeast(0)
                // scrollBackCount grows only on a real move back; at index 0 the index stays 0 and
                // nothing is counted.
                val increment = if (s.currentIndex > 0) 1 else 0
                s = s.copy(
                    currentIndex = prev,
                    scrollBackCount = s.scrollBackCount + increment
                )
            }
            ToggleAction -> {
                // Only a ProfileCard can expand its bio; for any other card, or no card, the state
                // is unchanged.
                s.currentCard()?.let { card ->
                    if (card is ProfileCard) {
                        s = s.copy(showFullBio = true)
                    }
                }
            }
            RefreshAction -> {
                s = s.copy(showFullBio = false)
            }
            is RetryAction -> {
                // Confirmed with no stored timestamp posts RetryError and leaves the state as is;
                // with one, the owner applies the date. Unconfirmed only opens the
                // ActionReducer2Extras sheet.
                if (action.confirmed) {
                    val timestamp = s.birthdayTimestampMs
                    if (timestamp == null) {
                        owner.effects.post(RetryError)
                    } else {
                        s = owner.applyDate(s, DateConversions.fromTimestamp(timestamp))
                    }
                } else {
                    s = s.copy(sheet = ActionReducer2Extras)
                }
            }
            StartStreamAction -> {
                // The stream call is launched and not awaited, so the flags below are reset at
                // once, before startStream runs.
                owner.scope.launch {
                    owner.startStream(false)
                }
                s = s.copy(
                    gestureJustCompleted = false,
                    streamActive = false,
                    scrolledDown = false,
                    sheet = null
                )
            }
            is SelectAction -> {
                s = owner.applyDate(s, action.date)
            }
            StopStreamAction -> {
                owner.scope.launch {
                    owner.stopStream()
                }
                s = s.copy(streamDone = true, scrolledDown = false)
            }
            is ScrollAction -> when (action.direction) {
                ScrollDirection.RIGHT -> {
                    s = owner.advance(s)
                }
                ScrollDirection.UP -> {
                    s = s.copy(streamDone = false, streamActive = true, scrolledDown = false)
                }
                ScrollDirection.DOWN -> {
                    // The config is read on every DOWN scroll: when enabled it only sets
                    // scrolledDown, otherwise DOWN advances like RIGHT.
                    val cfg = owner.configStore.current()
                    if (cfg.scrollDownEnabled) {
                        s = s.copy(streamDone = false, streamActive = false, scrolledDown = true)
                    } else {
                        s = owner.advance(s)
                    }
                }
            }
            ClearErrorAction -> {
                // Counts the timer down by one, floored at 0 (1 becomes 0, 0 stays 0); a null
                // timer stays null.
                s = s.copy(timerRemainingSeconds = s.timerRemainingSeconds?.let { remaining -> (remaining - 1).coerceAtLeast(0) })
            }
            ResetAction2 -> {
                // The countdown job is cancelled before the session is cleared; the null timer
                // lets the tail start a new countdown if the cleared state's current card is
                // pending.
                owner.job?.cancel(null)
                owner.job = null
                owner.resetSession()
                s = ChatViewModel.clearedState(
                    s.copy(users = EmptyState, currentIndex = 0, timerRemainingSeconds = null)
                )
            }
            is LinkAction -> {
                val url = action.url
                // The interest pair is stored before the link opens; ImageAction later logs it and
                // clears it.
                s = s.copy(
                    accountInterests = AccountInterests(
                        ChatViewModel.interestKey(s, url),
                        ChatViewModel.interestValue(s, url)
                    )
                )
                owner.scope.launch {
                    owner.openLink(url)
                }
            }
            is MentionAction -> {
                val mentions = s.accountSchool
                // The sender's stored mention info is read before its entry is removed; type and
                // provider are null when there is none.
                val parsed = MapUtils.valueFor(UserId(action.senderId), mentions)
                val type = parsed?.type
                val provider = parsed?.provider
                val mentionCard: MessageCard = ChatViewModel.buildMessage(s, action.senderId, MessageType.TEXT, type, provider)
                // The entry is removed even when the body is blank and nothing is sent.
                s = s.copy(
                    accountSchool = s.accountSchool - UserId(action.senderId)
                )
                val senderId = action.senderId
                val name = action.body
                val query = action.query
                val text = name.trim()
                if (text.isNotEmpty()) {
                    AppScope.launch {
                        owner.sendText(senderId, query, text, mentionCard)
                    }
                }
            }
            is StickerAction -> {
                // The sticker message is built with type -2 and no provider; this branch leaves
                // the state unchanged.
                val ch = ChatViewModel.buildMessage(s, action.senderId, MessageType.STICKER, -2, null)
                val senderId = action.senderId
                val sticker = action.sticker
                AppScope.launch {
                    owner.sendSticker(senderId, sticker, ch)
                }
            }
            ImageAction -> {
                // With a stored pair, an IMAGE card carrying it is logged; either way the pair is
                // cleared and requestsSent grows by one.
                s.accountInterests?.let { interests ->
                    MessageLog.add(MessageCard(MessageType.IMAGE, null, null, "", interests.first, interests.second))
                }
                s = s.copy(accountInterests = null, requestsSent = s.requestsSent + 1)
            }
            VideoAction -> {
                s = s.copy(requestsSent = s.requestsSent + 1)
            }
            is TextEditAction -> {
                s = s.copy(swapAuthorizedUser = action.enabled)
            }
            is SubmitAction -> {
                // Loading shared interests runs in the background; the sheet below is built from
                // the state as it is now.
                owner.scope.launch {
                    owner.loadSharedInterests()
                }
                val currentUser = s.currentUser()
                // Without a current user the list is empty; otherwise it holds the labels of the
                // items common to currentCardOverride and the user's interests.
                val list = when {
                    currentUser != null -> {
                        ResultUtils.commonItems(s.currentCardOverride, currentUser.interests)
                            .map { it.label }
                    }
                    else -> null
                } ?: emptyList()
                val items = list
                // The sheet is cleared when there are no shared items and no selected key,
                // otherwise it shows ThingsInCommon.
                val shared = if (items.isEmpty() && action.selectedKey == null) {
                    null
                } else {
                    ThingsInCommon(items = items, selectedKey = action.selectedKey)
                }
                s = s.copy(sheet = shared)
            }
            RemoveAttachmentAction -> {
                s = s.copy(sheet = AttachmentSheet)
            }
            is PollAction -> {
                val picture = s.currentUser()?.id
                // Without a current user nothing is stored; otherwise the poll info replaces any
                // entry under that user's id and accountInfo is set.
                if (picture != null) {
                    val mentionInfo2 = MentionInfo(action.provider, action.text, action.type)
                    s = s.copy(
                        accountSchool = s.accountSchool + (UserId(picture) to mentionInfo2),
                        accountInfo = picture
                    )
                }
            }
            EditReactionAction -> {
                val user = s.currentUser()?.id
                val mentions = s.accountSchool
                val info = user?.let { MapUtils.valueFor(UserId(it), mentions) }
                // Keeps the stored text and type but drops the provider; a no-op without a current
                // user or an entry.
                if (user != null && info != null) {
                    s = s.copy(
                        accountSchool = mentions + (UserId(user) to MentionInfo(provider = null, text = info.text, type = info.type))
                    )
                }
            }
            DismissAction -> {
                s = s.copy(accountInfo = null)
            }
            CopyAction -> {
                s = s.copy(sheet = null)
            }
            is PreviewAction -> {
                val current = s.currentUser()
                if (current != null) {
                    // The sheet opens only when there is a current user.
                    s = s.copy(sheet = UserInfoHolder(current))
                }
            }
            is ShowProfileAction -> {
                val current = s.currentUser()
                if (current != null) {
                    s = s.copy(sheet = ProfileCardHolder(current))
                }
            }
            is DeleteAction -> {
                val id = action.id
                owner.scope.launch {
                    owner.deleteItem(id)
                }
            }
        }
        // A pending card without a running timer starts a fresh countdown.
        if (s.currentCard() is PendingState && s.timerRemainingSeconds == null) {
            // Any earlier countdown is cancelled so just one runs, and the new job is kept on the
            // owner so a reset can cancel it.
            owner.job?.cancel(null)
            owner.job = owner.scope.launch {
                owner.runCountdown(3600)
            }
            // Setting the timer in state makes the check above fail on later calls, so the
            // countdown is not relaunched on every action.
            s = s.copy(timerRemainingSeconds = 3600)
        }
        // These flags never go back: with maxCardIndexReached 5 and index 2 it stays 5, and
        // limitReached or fallbackShown, once true, stays true.
        s = s.copy(
            maxCardIndexReached = Math.max(s.maxCardIndexReached, s.currentIndex),
            limitReached = s.limitReached || s.currentCard() is CompletedState,
            fallbackShown = s.fallbackShown || s.currentCard() is PendingState
        )
        s.currentUser()?.let { activeCard ->
            if (owner.seen.add(UserId(activeCard.id))) {
                owner.scope.launch {
                    owner.onProfileShown(activeCard)
                }
            }
        }
        return s
    }
}
