package unnamed

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.text.toBooleanStrictOrNull
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class ScreenViewModel(
        private val scope: CoroutineContextProvider,
        private val appConfig: FeatureFlagsProvider,
        private val authApi: AppScope,
        private val tracker: TokenRepository,
        private val sessionStore: AccountPreparationLocalStore,
        private val stateStore: app.salo.YopeApplication,
        crc: Any?,
        private val resultChannel: GroupHomeScreenWidgetUpdater,
        private val handle: ScheduledSyncController,
        private val ioDispatcher: RoomConnector,
        private val eventBus: DisplayLiveActivity,
        private val navigation: RoomsLocalStore,
        private val inboxCheck: CoroutineTask2,
        private val featuredRecaps: FeedLoader,
        private val treeStore: HolidayTreeLocalStore,
        private val liveActivity: DisplayLiveActivityNotification,
        private val media: MediaQueryRepository,
) {
    /**
     * State changes copy the current DebugPageState. The cast throws if another type is stored.
     */
    private val _uiState: MutableStateFlow<Any?> = StateFlowFactory(DebugPageState(emptyList(), null, "", "", IdleScreen, false, false, false))
    val uiState: StateHolder4 = FlowUtils.wrapStateFlow(_uiState)
    val events = ChannelFactory.create(1, 5, null)
    val resultStream = FlowUtils.wrapSharedFlow(events)

    /**
     * Starts collecting handle.statusSource and launches a second coroutine on scope as soon as
     * the view model is constructed.
     */
    init {
        val statusSource = handle.statusSource
        FlowLaunchers.collectIn(scope, TransformedFlow(statusSource, SwitchingSuspendLambda2(this, null, 3), 2))
        val x = MultiTaskCoroutine(this, null)
        CoroutineBuildersKt.launch(scope, null, null, x, 3)
    }

    fun clearLoading() {
        // Retries until compareAndSet succeeds, so a concurrent update is never overwritten.
        while (true) {
            val value = _uiState.value
            if (_uiState.compareAndSet(value, (value as DebugPageState).copy(isCustomValueOpen = false))) {
                return
            }
        }
    }


    /**
     * While the custom value is open, this only closes it. Otherwise FeatureFlag goes to
     * LoadingScreen and LoadingScreen goes to IdleScreen. Any other screen emits
     * UnknownScreenEvent and leaves the state unchanged.
     */
    fun reconcileState() {
        val config = _uiState.value as DebugPageState
        if (config.isCustomValueOpen) {
            clearLoading()
            return
        }
        val screen = config.screen
        val nextScreen = if (screen is FeatureFlag)
            LoadingScreen
        else if (screen is LoadingScreen)
            IdleScreen
        else {
            events.tryEmit(UnknownScreenEvent)
            return
        }
        while (true) {
            val value = _uiState.value
            if (_uiState.compareAndSet(value, (value as DebugPageState).copy(screen = nextScreen))) {
                return
            }
        }
    }

    fun showResult(data: FeatureFlagData) {
        while (true) {
            val value = _uiState.value
            if (_uiState.compareAndSet(value, (value as DebugPageState).copy(screen = FeatureFlag(data.key.label())))) {
                return
            }
        }
    }

    /**
     * Replaces items and closes the custom value in one atomic update.
     */
    suspend fun loadItems() {
        val configs = appConfig.loadBackends()
        while (true) {
            val value = _uiState.value
            if (_uiState.compareAndSet(value, (value as DebugPageState).copy(items = configs, isCustomValueOpen = false))) {
                return
            }
        }
    }

    /**
     * Invalid input is dropped silently. Booleans accept only exactly "true" or "false". Longs are
     * trimmed first, and text out of Long range is rejected. Strings pass through untouched.
     */
    fun submitValue(data: FeatureFlagData, value: String) {
        when (val variantType = data.key) {
            is BooleanFlagType -> {
                value.toBooleanStrictOrNull()?.let { updateField(variantType, it) }
            }
            is LongFlagType -> {
                value.trim().toLongOrNull()?.let { updateField(variantType, it) }
            }
            is StringFlagType -> {
                updateField(variantType, value)
            }
        }
    }

    fun updateField(flagType: FlagType, value: Any): Job {
        val coroutine = UpdateFieldCoroutine(this, flagType, value, null)
        return CoroutineBuildersKt.launch(scope, null, null, coroutine, 3)
    }

    fun fetchDetails(request: DetailsRequest) {
        val coroutine = FetchDetailsCoroutine(this, request, null)
        CoroutineBuildersKt.launch(scope, null, null, coroutine, 3)
    }

    fun setLoading(loading: Boolean) {
        while (true) {
            val value = _uiState.value
            if (_uiState.compareAndSet(value, (value as DebugPageState).copy(isLoading = loading))) {
                return
            }
        }
    }

    // What the page (DebugMenuComponents) calls and this file lacks, written from those calls.

    /** Loads the flags, the account's token and the app's version into the page (init). */
    internal suspend fun loadPage() {
        loadItems()
        val info = stateStore.packageManager.getPackageInfo(stateStore.packageName, 0)
        val token = (tracker.tokenFlow.first() as? AuthResult)?.tokens?.access
        update { it.copy(token = token, version = info.versionName.orEmpty(), buildDetails = "${stateStore.packageName} (${info.longVersionCode})") }
    }

    /** Stores [value] as this device's override of [flagType] (UpdateFieldCoroutine), then reloads the flags. */
    internal suspend fun storeOverride(flagType: FlagType, value: Any?) {
        appConfig.setOverride(flagType, value)
        loadItems()
    }

    internal suspend fun display(request: DetailsRequest) = eventBus(request)

    internal fun roomStatusChanged(status: RoomsOwnerIntroData) = update { it.copy(isRoomActivated = status.isRoomActivated) }

    private inline fun update(change: (DebugPageState) -> DebugPageState) {
        while (true) {
            val value = _uiState.value
            if (_uiState.compareAndSet(value, change(value as DebugPageState))) return
        }
    }

    private fun setScreen(screen: KeyedValue) = update { it.copy(screen = screen) }

    fun openFeatureFlags() = setScreen(LoadingScreen)

    fun openCustomValue() = update { it.copy(isCustomValueOpen = true) }

    /** Drops this device's override of [flag]. */
    fun resetFlag(flag: FeatureFlagData) = scope.launch { storeOverride(flag.key, null) }

    /** Drops every override of this device. */
    fun resetOverrides() = scope.launch {
        appConfig.clearOverrides()
        loadItems()
    }

    fun confirmPreview() = scope.launch {
        handle.clearPendingSync()
        setLoading(false)
    }

    fun toggleOwnRoomActivated() = scope.launch { handle.setSyncEnabled(!(_uiState.value as DebugPageState).isRoomActivated) }

    /** The owner intro's invites, skip and entry are forgotten: it may show again. */
    fun resetOwnerIntro() = scope.launch {
        navigation.store.dataStore.edit {
            it.remove(RoomsIntroKeys.hasEnteredRoom)
            it.remove(RoomsIntroKeys.hasSkippedIntro)
            it.remove(RoomsIntroKeys.invitesShown)
            it.remove(RoomsIntroKeys.lastInviteTimestampMs)
        }
    }

    /** The account's room on this device starts over from its box: not activated, no theme. */
    fun deleteMyRoom() = scope.launch {
        navigation.store.dataStore.edit {
            it.remove(RoomsIntroKeys.styleId)
            it[RoomsIntroKeys.isRoomActivated] = false
        }
    }

    /** The tree's rewards start over, the first one to unwrap again. */
    fun wrapTreeAgain() = scope.launch { treeStore.reset() }

    /** Every preparation step is required again, as after sign-up. */
    fun resetOnboarding() = scope.launch { sessionStore.store.dataStore.edit { it.clear() } }

    /** Shares the log lines not yet uploaded (LogBatcher's queue) as text. */
    fun shareLogs() = scope.launch {
        val text = LogBatcher.flushLock.mutex.withLock { LogBatcher.pendingEvents.joinToString("\n") }
        val send = android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain").putExtra(android.content.Intent.EXTRA_TEXT, text)
        stateStore.startActivity(android.content.Intent.createChooser(send, null).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The signed-in account, the samples' person. */
    private suspend fun account(): EventSession = ioDispatcher.flow.first()

    private fun show(request: suspend () -> DetailsRequest?) = scope.launch { request()?.let { display(it) } }

    private suspend fun streakSample(vararg personal: Boolean?) = StreakIsFinishing(
        System.currentTimeMillis() + 3_600_000,
        personal.mapIndexed { index, isPersonal ->
            MessageStreakFriendInfo(MessageStreakFriendInfo.Avatar(account().avatarUrl.orEmpty()), MessageStreakFriendInfo.Streak(index + 3, isPersonal))
        },
    )

    private suspend fun profileSample(): LightProfile = account().let {
        LightProfile(it.id, it.username.orEmpty(), it.phoneNumber.orEmpty(), it.firstName.orEmpty(), it.lastName.orEmpty(), it.avatarUrl.orEmpty(), FriendState.FRIEND, System.currentTimeMillis())
    }

    fun showDailyLiveActivity() = fetchDetails(DailyNotification(ActivityState.ACTIVE))
    fun showStreakFinishingMultiple() = show { streakSample(true, false, null) }
    fun showStreakFinishingPersonal() = show { streakSample(true) }
    fun showStreakFinishingGroup() = show { streakSample(false) }
    fun showAddWidget() = show { AddWidget(account().id.value) }
    fun showFriendSuggestion() = show { FriendSuggestionInput(UserSuggestedContact(profileSample(), listOf(1))) }
    fun showPoke() = show {
        val profile = profileSample()
        Poke(UserInfo(profile.id.value, profile.username, profile.displayName(), profile.avatarUrl), Poke.Target(GroupId.generate(), GroupType.DIRECT, profile.displayName()), 2)
    }
    /** The split inbox's oldest pending post, as the hourly check would show it an hour on. */
    fun showSplitInboxEmpty() = show { inboxCheck.loadPendingEntries().firstOrNull()?.let { SplitInboxEmpty(it) } }
    fun showFeaturedRecap(kind: RecapKind) = show {
        featuredRecaps.buildDigest(kind, Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()))?.let { RecapRequest(it) }
    }
    /** The newest photo this device holds (its group_media rows, newest first) that isn't deleted. */
    private suspend fun newestPhoto(): GroupMedia? = (media.queryMedia(MediaQuery(TimeRange(0L, Long.MAX_VALUE))) as? QuerySuccess)
        ?.value?.load()?.firstOrNull { !it.isDeleted && it.content !is GroupMedia.Content.Unsupported }

    private fun showOnNewestPhoto(source: (GroupId) -> DisplayLiveActivityNotification.Source) =
        scope.launch { newestPhoto()?.let { liveActivity(source(it.id.groupId)) } }

    // The day's recap and the live activity of the newest photo's group (DisplayLiveActivityNotification;
    // the recap shows once the group holds four posts of the day). No built notifier draws a post's
    // custom design, so that row shows the sample on the newest photo; no file holds the music live
    // activity's notification, so its row shows nothing.
    fun showRecapReady() = showOnNewestPhoto { DisplayLiveActivityNotification.Source.Recap(it, Period.DAY) }
    fun showLatestCustomLiveActivity() = showOnNewestPhoto { DisplayLiveActivityNotification.Source.Initial(it) }
    fun showMusicLiveActivity() = Unit

    // Show turns every placed widget daily, as the daily live activity does; hide turns them back.
    fun showDailyWidget() = scope.launch { resultChannel.showDailyActivity() }
    fun hideDailyWidget() = scope.launch { resultChannel.refreshDailyStates() }
    fun showOwnerIntro(color: RoomColor) = fetchDetails(RoomsOwnerIntro(color))
    fun showFriendRoomUpdate() = show {
        val profile = profileSample()
        RoomsUpdateInput(1, System.currentTimeMillis(), profile.displayName(), profile.id.value, null, profile.avatarUrl, "")
    }
    fun showTreeReward(reward: TreeReward) = fetchDetails(HolidayTreeReward(reward))
}
