package unnamed

class ScreenViewModel(
        private val scope: CoroutineContextProvider,
        private val appConfig: CacheFetcher,
        private val authApi: AppScope,
        private val tracker: TokenRepository,
        private val sessionStore: MediaRepository,
        private val stateStore: TransportWorker,
        crc: CrcBuffer,
        private val resultChannel: GroupHomeScreenWidgetUpdater,
        private val handle: ScheduledSyncController,
        private val ioDispatcher: MediaRepository,
        private val eventBus: AvailabilityChecker2,
        private val navigation: SuspendCall
) {
    /**
     * State changes copy the current DebugPageState. The cast throws if another type is stored.
     */
    private val _uiState: MediaCastChecker43 = StateFlowFactory(DebugPageState(emptyList(), null, "", "", IdleScreen, false, false, false))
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

    fun updateField(flagType: FlagType, value: Any): Job3 {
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
}
