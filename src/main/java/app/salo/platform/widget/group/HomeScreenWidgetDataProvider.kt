package app.salo.platform.widget.group

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import androidx.core.graphics.drawable.toBitmap
import coil3.asDrawable
import coil3.imageLoader
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.maxBitmapSize
import coil3.request.transformations
import coil3.size.Size
import coil3.transform.Transformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.UserId
import unnamed.ChatGroup
import unnamed.DispatcherHolder
import unnamed.GetLastMediaUseCase
import unnamed.GetStrikeCountUseCase
import unnamed.GetUnseenMediaCountUseCase
import unnamed.GroupMediaSegmenterProvider
import unnamed.GroupStrikeCountRequest
import unnamed.GroupType
import unnamed.InboxDataProvider
import unnamed.WidgetLoad.Loaded
import unnamed.WidgetLoad.Loading
import unnamed.GroupMedia as MediaItem
import unnamed.ObserveAccountUseCase
import unnamed.ObserveGroupUseCase
import unnamed.ObserveProfileUseCase
import unnamed.PersonalStrikeCountRequest
import unnamed.PhotoContent
import unnamed.LightProfile as Profile
import unnamed.TextContent
import unnamed.UseCaseFailure
import unnamed.UseCaseSuccess
import unnamed.VideoContent
import unnamed.isDefaultAvatar
import unnamed.authorId
import unnamed.caps
import unnamed.count
import unnamed.getState
import unnamed.lastSeen
import unnamed.thumbnailUrl
import unnamed.url
import unnamed.value

class HomeScreenWidgetDataProvider(
    private val widgetState: GroupHomeScreenWidgetState,
    private val context: Context,
    private val observeGroup: ObserveGroupUseCase,
    private val observeProfile: ObserveProfileUseCase,
    private val observeAccount: ObserveAccountUseCase,
    private val getStrikeCount: GetStrikeCountUseCase,
    private val getUnseenMediaCount: GetUnseenMediaCountUseCase,
    private val groupMediaSegmenterProvider: GroupMediaSegmenterProvider,
    private val getLastMedia: GetLastMediaUseCase,
    private val inboxDataProvider: InboxDataProvider,
) {
    private val scope: CoroutineScope = CoroutineScope(DispatcherHolder.dispatcher)
    private val actionFlow = MutableSharedFlow<HomeScreenWidgetAction>()
    private val state: StateFlow<HomeScreenWidgetState> = actionFlow
        .onStart { emit(HomeScreenWidgetAction.LoadInitialData) }
        .scan(HomeScreenWidgetState.Companion.INITIAL) { currentState, action ->
            mapState(currentState, action)
        }
        .stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = HomeScreenWidgetState.Companion.INITIAL,
        )

    init {
        loadWidgetData()
    }

    fun getState() = state

    fun close() = scope.cancel()

    fun sendAction(action: HomeScreenWidgetAction) {
        scope.launch {
            sendActionInternal(action)
        }
    }

    private suspend fun sendActionInternal(action: HomeScreenWidgetAction) {
        actionFlow.emit(action)
    }

    private suspend fun dailyFlow(state: GroupHomeScreenWidgetState.Daily): Flow<HomeScreenWidgetAction> {
        sendActionInternal(HomeScreenWidgetAction.ShowDaily(state.startMs))
        return when (val original = state.original) {
            is GroupHomeScreenWidgetState.General -> {
                generalFlow()
            }

            is GroupHomeScreenWidgetState.Group -> {
                groupFlow(original)
            }

            is GroupHomeScreenWidgetState.Daily, is GroupHomeScreenWidgetState.Empty -> {
                emptyFlow()
            }
        }
    }

    private suspend fun generalFlow(): Flow<HomeScreenWidgetAction> {
        return state
            .filter { currentState ->
                currentState.group == null || (currentState.accountAvatar != null && currentState.profile != null)
            }
            .mapNotNull {
                inboxDataProvider.getState().value.caps.firstOrNull()
            }
            .mapNotNull { group ->
                getLastMedia.get(group.id)
                    .takeIf { media -> media.isNotEmpty() }
                    ?.let { media -> group to media }
            }
            .onEach { (group, _) ->
                sendActionInternal(HomeScreenWidgetAction.OnGroupUpdate(Loaded(group)))
            }
            .flatMapLatest { (group, media) ->
                observeAdditionalGroupInfo(group, media)
            }
            .catch { }
            .onEach { action ->
                sendActionInternal(action)
            }
    }

    private suspend fun getImage(
        context: Context,
        url: String,
        maxSize: Size = Size(300, 300),
        transformations: List<Transformation> = emptyList(),
    ): Bitmap? {
        val request = ImageRequest.Builder(context)
            .data(url)
            .maxBitmapSize(maxSize)
            .transformations(transformations)
            .build()
        return when (val result = context.imageLoader.execute(request)) {
            // A failed load still yields a small transparent bitmap
            is ErrorResult -> ColorDrawable(0).toBitmap(width = 16, height = 16)
            is SuccessResult -> result.image.asDrawable(context.resources).toBitmap()
        }
    }

    private suspend fun groupFlow(newState: GroupHomeScreenWidgetState.Group): Flow<HomeScreenWidgetAction> {
        val groupUpdates = when (val groupResult = observeGroup.execute(newState.groupId)) {
            is UseCaseSuccess -> groupResult.value
            is UseCaseFailure -> emptyFlow()
        }

        return groupUpdates
            .mapNotNull { result -> (result as? UseCaseSuccess<ChatGroup>)?.value }
            .onEach { group ->
                sendActionInternal(HomeScreenWidgetAction.OnGroupUpdate(Loaded(group)))
            }
            .flatMapLatest { group ->
                observeAdditionalGroupInfo(group, getLastMedia.get(group.id))
            }
            .catch { }
            .onEach { action ->
                sendActionInternal(action)
            }
    }

    private fun handleInitialData(
        currentState: HomeScreenWidgetState,
    ): HomeScreenWidgetState {
        val segmenter = currentState.segmenter
        if (segmenter != null && segmenter.isReady()) {
            return currentState
        }

        val withSegmenter = currentState.copy(
            segmenter = groupMediaSegmenterProvider.create(300),
        )

        return when (widgetState) {
            is GroupHomeScreenWidgetState.Group ->
                withSegmenter.copy(createdAtMs = widgetState.createdAtMs)

            is GroupHomeScreenWidgetState.General ->
                withSegmenter.copy(createdAtMs = widgetState.createdAtMs)

            is GroupHomeScreenWidgetState.Daily,
            is GroupHomeScreenWidgetState.Empty,
                -> withSegmenter.copy()
        }
    }

    private fun loadUnseen(
        currentState: HomeScreenWidgetState,
        media: List<MediaItem>,
        author: Profile?,
    ): HomeScreenWidgetState {
        scope.launch {
            val pics = listOfNotNull(author?.avatarUrl?.let { url -> getImage(context, url) })

            sendActionInternal(
                HomeScreenWidgetAction.UpdateUnseenPics(
                    media = media,
                    pics = pics,
                    caption = media.firstOrNull()?.caption,
                ),
            )
        }

        return currentState
    }

    private fun loadWidgetData(): Job = state
        .distinctUntilChangedBy { currentState -> currentState.segmenter }
        .filter { currentState -> currentState.segmenter != null }
        .filter { widgetState !is GroupHomeScreenWidgetState.Empty }
        .flatMapLatest {
            when (widgetState) {
                is GroupHomeScreenWidgetState.Group -> groupFlow(widgetState)
                is GroupHomeScreenWidgetState.General -> generalFlow()
                is GroupHomeScreenWidgetState.Daily -> dailyFlow(widgetState)
                is GroupHomeScreenWidgetState.Empty -> emptyFlow()
            }
        }
        .launchIn(scope)

    private fun mapState(
        currentState: HomeScreenWidgetState,
        action: HomeScreenWidgetAction,
    ): HomeScreenWidgetState = when (action) {

        is HomeScreenWidgetAction.LoadInitialData -> {
            handleInitialData(currentState)
        }

        is HomeScreenWidgetAction.OnGroupUpdate -> {
            currentState.copy(
                group = action.state,
            )
        }

        is HomeScreenWidgetAction.OnStateUpdate -> {
            currentState.copy(
                accountAvatar = action.accountAvatar,
                avatar = action.avatar,
                profile = action.profile,
                backgroundImage = action.backgroundImage,
                media = action.media,
                unseenCaption = action.unseenCaption,
                streak = action.streak,
                unreadCount = action.unreadCount,
            )
        }

        is HomeScreenWidgetAction.LoadUnseenPics -> {
            loadUnseen(
                currentState = currentState,
                media = action.media,
                author = action.author,
            )
        }

        is HomeScreenWidgetAction.UpdateUnseenPics -> {
            currentState.copy(
                unseenMedia = action.media,
                unseenPics = action.pics,
                unseenCaption = action.caption,
            )
        }

        is HomeScreenWidgetAction.UpdateCompanionAvatar -> {
            currentState.copy(
                companionAvatar = action.bitmap,
            )
        }

        is HomeScreenWidgetAction.Segment -> segment(
            currentState = currentState,
            media = action.media,
        )

        is HomeScreenWidgetAction.HandleSegmented -> {
            currentState.copy(
                segmented = currentState.segmented + (action.mediaId to action.image),
            )
        }

        is HomeScreenWidgetAction.ShowDaily -> {
            currentState.copy(
                dailyState = HomeScreenWidgetState.DailyState.Active(action.startMs),
            )
        }

        is HomeScreenWidgetAction.HideDaily -> {
            currentState.copy(
                dailyState = HomeScreenWidgetState.DailyState.None,
            )
        }
    }

    private suspend fun observeAdditionalGroupInfo(
        group: ChatGroup,
        allMedia: List<MediaItem>,
    ): Flow<HomeScreenWidgetAction.OnStateUpdate> {
        val accountId = observeAccount.getAccountId()

        val lastMedia = allMedia.distinctBy { media -> media.id.value }.take(7).asReversed()
        val lastMediaContent = allMedia.firstOrNull()

        // Profile of the latest author other than the current account, if any
        val profileFlow = allMedia.lastOrNull { media -> media.authorId != accountId }
            ?.authorId
            ?.let { authorId ->
                when (val result = observeProfile.execute(authorId)) {
                    is UseCaseSuccess -> result.value
                    is UseCaseFailure -> throw result.error
                }
            }
            ?: flowOf(null)

        return combine(
            profileFlow,
            getUnseenMediaCount.observe(group.id, group.lastSeen),
            observeStrikeCount(group = group, accountId = accountId),
            observeAccount.account,
        ) { profileResult, unreadCount, streak, account ->
            val profile = profileResult?.let { result ->
                when (result) {
                    is UseCaseSuccess -> result.value
                    is UseCaseFailure -> throw result.error
                }
            }

            val accountAvatar = getImage(context, account.avatarUrl)?.let { bitmap ->
                HomeScreenWidgetState.Avatar(bitmap, isDefaultAvatar(account.avatarUrl))
            }

            val avatar = when {
                group.type == GroupType.SAVED -> null

                group.avatarUrl == null -> profile?.let { author ->
                    getImage(context, author.avatarUrl)?.let { bitmap ->
                        HomeScreenWidgetState.Avatar(bitmap, isDefaultAvatar(author.avatarUrl))
                    }
                }

                else -> getImage(context, group.avatarUrl!!)?.let { bitmap ->
                    HomeScreenWidgetState.Avatar(bitmap, group.avatarUrl?.let(::isDefaultAvatar) ?: false)
                }
            }

            val imageUrl = when (val content = lastMediaContent?.content) {
                is PhotoContent -> content.url
                is VideoContent -> content.thumbnailUrl ?: content.url
                is MediaItem.Content -> null
                null -> null
            }
            val backgroundImage = imageUrl?.let { url -> getImage(context, url, Size(600, 600)) }

            val unseenMedia = allMedia.filter { media -> media.authorId != accountId }
            sendActionInternal(HomeScreenWidgetAction.LoadUnseenPics(unseenMedia.take(2), profile))

            HomeScreenWidgetAction.OnStateUpdate(
                profile,
                accountAvatar,
                lastMedia,
                avatar,
                backgroundImage,
                streak,
                unreadCount,
                unseenMedia.firstOrNull()?.caption,
            )
        }
    }

    private suspend fun observeStrikeCount(
        group: ChatGroup,
        accountId: UserId,
    ): Flow<HomeScreenWidgetState.StreakCount> = getUnseenMediaCount.observe(group.id, group.lastSeen)
        .map { unseenCount ->
            suspend fun getGroupStrike(): HomeScreenWidgetState.StreakCount {
                val strikeCount = when (val result = getStrikeCount.execute(GroupStrikeCountRequest(group, true))) {
                    is UseCaseSuccess -> result.value
                    is UseCaseFailure -> null
                }
                return HomeScreenWidgetState.StreakCount.Group(strikeCount?.count ?: 0)
            }

            suspend fun getPersonalStrike(): HomeScreenWidgetState.StreakCount {
                val profileFlow = when (val result = observeProfile.execute(accountId)) {
                    is UseCaseSuccess -> result.value
                    is UseCaseFailure -> null
                }
                val profile = profileFlow?.firstOrNull()?.let { result ->
                    when (result) {
                        is UseCaseSuccess -> result.value
                        is UseCaseFailure -> null
                    }
                }
                if (profile == null) {
                    return HomeScreenWidgetState.StreakCount.Personal(0)
                }
                val strikeCount = when (val result = getStrikeCount.execute(PersonalStrikeCountRequest(profile))) {
                    is UseCaseSuccess -> result.value
                    is UseCaseFailure -> null
                }
                return HomeScreenWidgetState.StreakCount.Personal(strikeCount?.count ?: 0)
            }

            // Unseen group media switches to the group streak, otherwise the personal one is shown
            suspend fun getGeneralStrike(count: Int): HomeScreenWidgetState.StreakCount =
                if (count > 0) getGroupStrike() else getPersonalStrike()

            getGeneralStrike(unseenCount)
        }

    private fun segment(currentState: HomeScreenWidgetState, media: MediaItem): HomeScreenWidgetState {
        if (currentState.segmenter == null) {
            return currentState
        }

        when (currentState.segmented[media.id]) {
            is Loaded, is Loading -> return currentState
            null -> Unit
        }

        scope.launch(DispatcherHolder.dispatcher) {
            val image = currentState.segmenter?.segment(media)

            sendActionInternal(
                HomeScreenWidgetAction.HandleSegmented(
                    mediaId = media.id,
                    image = Loaded(image),
                ),
            )
        }

        // Marked as loading until the segmentation result arrives
        return currentState.copy(
            segmented = currentState.segmented + (media.id to Loading),
        )
    }
}
