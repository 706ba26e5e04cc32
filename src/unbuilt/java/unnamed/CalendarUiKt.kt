/*
 * Builds the Compose screen for one calendar day of a group and the helpers that render its pages,
 * header, reaction row and add button. CalendarScreen takes a CalendarDayState from a
 * RetainedStore, or creates one, and builds a CalendarDayViewModel from it. It collects the view
 * model's state and events and shows toasts, banners and dialogs. CalendarContainer pairs a
 * DayStrip with a HorizontalPager of DayPage, and each page draws one EventDetailsSection per
 * member. User actions travel up as lambdas into view model calls. Two coroutine helpers at the
 * end run undelivered-element handlers and report any exception they throw.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.offsetAt
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Renders one member's post for one day, choosing a compact or a full card, and binds the
 * post-level callbacks to the post that is currently shown.
 */
@Composable
fun EventDetailsSection(
    modifier: Modifier,
    day: CalendarDay,
    member: CalendarMember,
    state: CalendarDayState,
    voiceCaptionPreference: BooleanPreference,
    contentPadding: PaddingValues,
    onPostIndexChange: (CalendarMember, Int) -> Unit,
    onOpenPost: (Post) -> Unit,
    onReact: (Post, String) -> Unit,
    onMoreReactions: (Post) -> Unit,
    onPostAction: (Any) -> Unit,
    onCaptionAction: (Any) -> Unit,
    onPostMenu: (Post) -> Unit,
    onOpenProfile: (Any) -> Unit,
    isSelected: Boolean = false,
    isLoading: Boolean = false,
    isVisible: Boolean = false,
) {
    val timestamp = day.timestamp
    // The index comes from the shared state for this day and member, so paging through a member's
    // posts is kept in the view model, not here.
    val postIndex = state.postIndexFor(timestamp, member)
    val memberStatuses = state.memberStatuses
    val currentUserId = state.currentUserId
    val userId = member.userId
    // getOrNull makes an out-of-range index give a null post; every callback below that needs a
    // post then does nothing instead of throwing.
    val post = member.posts.getOrNull(postIndex)
    // Falls back to an empty set both when there is no post and when the map has no entry for its
    // id.
    val viewers = (if (post != null) state.viewersByPostId[post.id.value] else null) ?: emptySet()
    // Stays false while the current user id is unknown, even if the viewer set is not empty.
    val isViewedByMe = currentUserId != null && viewers.any { it.userId == currentUserId }
    // The member's time info is retained under their user key and read as a flow; it is null until
    // the flow first emits.
    val timeInfo by rememberRetained(UserKey(userId)) { _, _ -> member.timeInfoFlow() }
        .collectAsState(initial = null)
    // A missing time info counts as offset 0 here, and this value is also a key for the remembered
    // time text below.
    val offsetSeconds = timeInfo?.utcOffsetSeconds ?: 0
    // Shows the post time in the member's own UTC offset.
    val localTime = remember(timestamp, offsetSeconds) {
        // The device offset is taken at the current instant, not at the post's timestamp.
        val deviceOffsetSeconds = TimeZone.currentSystemDefault().offsetAt(Clock.System.now()).totalSeconds
        // Shifts the timestamp by the member offset minus the device offset, because
        // SimpleDateFormat formats in the device zone. Example: member +3600 s and device 0 s give
        // a delta of 3600, so 3,600,000 ms is added and a post at 12:00 device time shows as
        // 13:00. Without time info the delta is 0 and device time is shown.
        val offsetDelta = timeInfo?.utcOffsetSeconds?.let { it - deviceOffsetSeconds } ?: 0
        SimpleDateFormat("HH:mm", Locale.getDefault()).format(timestamp + offsetDelta * 1000)
    }
    // The compact card gets no viewed flag and no reaction callbacks. Reactions and the viewed
    // state are wired only into the full PostCard.
    if (isSelected) {
        CompactPostCard(
            modifier,
            member,
            memberStatuses[UserKey(userId)],
            localTime,
            postIndex,
            day.isToday,
            0,
            voiceCaptionPreference,
            contentPadding,
            { index: Int -> onPostIndexChange(member, index) },
            { post?.let(onOpenPost) },
            onCaptionAction,
            onPostAction,
            { post?.let(onPostMenu) },
            {},
            onOpenProfile,
            isLoading,
            isVisible,
        )
    } else {
        PostCard(
            modifier,
            member,
            memberStatuses[UserKey(userId)],
            localTime,
            postIndex,
            isViewedByMe,
            day.isToday,
            0,
            voiceCaptionPreference,
            contentPadding,
            { index: Int -> onPostIndexChange(member, index) },
            { post?.let(onOpenPost) },
            onCaptionAction,
            { emoji: String -> post?.let { onReact(it, emoji) } },
            { post?.let(onMoreReactions) },
            onPostAction,
            { post?.let(onPostMenu) },
            {},
            onOpenProfile,
        )
    }
}

/**
 * Top-level day screen. It finds or creates the retained day state, builds the view model, runs
 * lifecycle and message effects, lays out the header and container, and shows the active dialog.
 */
@Composable
fun CalendarScreen(
    store: RetainedStore,
    groupId: GroupId,
    date: Long,
    onOpenProfile: (Any) -> Unit,
    onNavigate: (Any) -> Unit,
    onLoadMore: (Any) -> Unit,
    onAddPost: (Any) -> Unit,
    onOpenMedia: (Any) -> Unit,
    onBack: () -> Unit,
) {
    val entryPoint = EntryPoint.CALENDAR
    val keyParts = arrayOf(GroupKey(groupId), date, CalendarDayState::class)
    // The store key joins the group key, date and state class, then appends the composite key hash
    // in base 36. The same group and date called from two places in the composition therefore get
    // separate entries.
    val storeKeyName = keyParts.joinToString() + "::" + currentCompositeKeyHash.toString(36)
    val storeKey = StoreKey(storeKeyName)
    var storedState = store[storeKey]
    // The initial state is created and stored only on the first composition for this key. Later
    // compositions and re-entries reuse what the store holds.
    if (storedState == null) {
        val initial = CalendarDayState(
            groupId,
            date,
            null,
            null,
            emptyList(),
            emptyList(),
            emptyMap(),
            emptyMap(),
            emptyList(),
            0,
            emptyMap(),
            TextFieldValue(),
            null,
            IdleInputMode,
            defaultListState(),
            null,
            true,
        )
        store[storeKey] = initial
        storedState = initial
    }
    // The cast assumes the entry under this key is a CalendarDayState; any other type there throws
    // ClassCastException.
    val initialState = storedState as CalendarDayState
    // Retained under the same key name as the stored state, so the view model starts from the
    // state found or created above.
    val viewModel = rememberRetained(StoreKey(storeKeyName)) { _, _ -> CalendarDayViewModel(initialState) }
    val uiState = collectAsStoredState(viewModel.state, StoreKey(storeKeyName), store)
    val dismissState = rememberDismissState {}
    val voiceCaptionPreference = rememberBooleanPreference("split_day_voice_caption", true)
    val micPermission = rememberPermissionState(arrayOf<Permission>(MicrophonePermission))
    // Each toast is paired with a Long id; the key below uses it, so a repeated text with a new id
    // still re-creates the overlay.
    val toastMessage = remember { mutableStateOf<Pair<Long, String>?>(null) }
    val bannerMessage = remember { mutableStateOf<BannerMessage?>(null) }
    CollectEvents(viewModel.events) { event ->
        handleCalendarEvent(event, dismissState, onNavigate, onBack, toastMessage)
    }
    // The effect is keyed on the message value, so setting a new message restarts its timeout.
    LaunchedEffect(toastMessage.value) {
        clearAfterTimeout(toastMessage)
    }
    LaunchedEffect(bannerMessage.value) {
        clearAfterTimeout(bannerMessage)
    }
    // Keyed on the preference object, so it refreshes once for each preference instance, not on
    // every recomposition.
    LaunchedEffect(voiceCaptionPreference) {
        voiceCaptionPreference.refresh()
    }
    // The view model is started when it enters composition and stopped on dispose, including when
    // a different view model instance replaces it.
    DisposableEffect(viewModel) {
        viewModel.onStart()
        onDispose { viewModel.onStop() }
    }
    OnResumeEffect { viewModel.refresh() }
    TrackScreen(screen = AnalyticsScreen.SPLIT_CALENDAR_DAY)
    // Width classes of 2 and above count as large screens. There, opening a post goes straight to
    // media instead of through the view model.
    val isLargeScreen = LocalScreenInfo.current.metrics().widthClass >= 2
    // Media requests carry the current UI state together with the post and an extra value, packed
    // into one Triple.
    val openMedia = { post: Any, extra: Any -> onOpenMedia(Triple(uiState.value, post, extra)) }
    Box(
        Modifier
            .fillMaxSize()
            .background(Color(0xFF000000), RectangleShape)
            .keyboardInsetPadding(),
    ) {
        Column(Modifier.fillMaxSize().topInsetPadding()) {
            DateHeader(date, onBack)
            CalendarContainer(
                uiState.value,
                dismissState,
                voiceCaptionPreference,
                { page -> viewModel.onPageSelected(page) },
                { member, index -> viewModel.onPostIndexChange(member, index) },
                { post -> if (isLargeScreen) openMedia(post, post.id) else viewModel.openPost(post) },
                { value -> viewModel.onPostAction(value) },
                { value -> onNavigate(value) },
                { value -> viewModel.onInputChange(value) },
                { viewModel.closeInput() },
                onAddPost,
                { post, emoji -> viewModel.react(post, emoji) },
                { post -> viewModel.showReactionPicker(post) },
                { value -> viewModel.send(value) },
                { viewModel.dismissInput() },
                { post -> viewModel.showPostMenu(post) },
                onOpenProfile,
                { onLoadMore(uiState.value) },
                { value -> openMedia(value, value) },
                {
                    // A tap starts recording only if the microphone permission is already granted.
                    // Otherwise it launches the permission request and does not record on that
                    // tap.
                    if (micPermission.isGranted) viewModel.startRecording() else micPermission.launchRequest()
                },
                { viewModel.stopRecording() },
                { viewModel.cancelRecording() },
                { viewModel.playRecording() },
                { viewModel.deleteRecording() },
            )
        }
        val toast = toastMessage.value
        if (toast != null) {
            val (toastId, toastText) = toast
            // Keying on the toast id gives each new toast a fresh overlay instead of recomposing
            // the previous one.
            key(toastId) {
                ToastOverlay(Modifier.fillMaxSize(), true, ToastText(toastText))
            }
        }
        val banner = bannerMessage.value
        if (banner != null) {
            // Keyed on the banner object, so a different banner starts its own FloatingBanner,
            // even with equal text.
            key(banner) {
                FloatingBanner(
                    Modifier.fillMaxSize(),
                    BannerText(banner.text),
                    20,
                    0f,
                    0f,
                    0f,
                    0f,
                    700,
                    1700,
                    0,
                    LocalSpacing.current.bannerOffset,
                )
            }
        }
    }
    // At most one dialog is shown, chosen by the type of the state's dialog value; null shows
    // nothing.
    when (val dialog = uiState.value.dialog) {
        null -> {}
        is InputDialog -> TextInputDialog(
            { value -> viewModel.submitDialogInput(dialog, value) },
            { viewModel.closeInputDialog() },
        )
        is OptionsDialog -> OptionsSheet(
            dialog.options,
            { option -> bannerMessage.value = viewModel.onOptionSelected(option) },
            { viewModel.closeOptions() },
            { viewModel.confirmOptions() },
        )
        is MicPermissionDialog -> ConfirmationDialog(
            stringResource(Res.string.micPermissionTitle),
            stringResource(Res.string.micPermissionMessage),
            stringResource(Res.string.openSettings),
            stringResource(Res.string.cancel),
            onConfirm = { value -> viewModel.onPermissionConfirmed(micPermission, value) },
            onDismiss = { viewModel.closePermissionDialog() },
        )
        is PostDetailsDialog -> PostDetailsSheet(
            dialog.details,
            {},
            {},
            {},
            {},
            {},
            { value -> viewModel.onDetailsAction(value) },
            {},
            { value -> viewModel.onDetailsSecondaryAction(value) },
            { user -> viewModel.closePostDetails(); onOpenProfile(user) },
            {},
            {},
            {},
            {},
            { viewModel.closePostDetails() },
        )
        is PostPreviewDialog -> PostPreview(PostPreviewData(dialog.post), { viewModel.closePostPreview() })
        is ViewersDialog -> ViewersSheet(dialog.viewers, { viewModel.closeViewers() })
    }
}

/**
 * Hosts the day strip and pager, the reply controls and the add button. It decides from keyboard,
 * input mode and selection whether the reply controls or the add button are shown.
 */
@Composable
fun CalendarContainer(
    state: CalendarDayState,
    dismissState: DismissState,
    voiceCaptionPreference: BooleanPreference,
    onPageSelected: (Int) -> Unit,
    onPostIndexChange: (CalendarMember, Int) -> Unit,
    onOpenPost: (Post) -> Unit,
    onPostAction: (Any) -> Unit,
    onInputAction: (Any) -> Unit,
    onInputChange: (TextFieldValue) -> Unit,
    onCloseInput: () -> Unit,
    onAddPost: (Any) -> Unit,
    onReact: (Post, String) -> Unit,
    onMoreReactions: (Post) -> Unit,
    onSend: (Any) -> Unit,
    onInputDismiss: () -> Unit,
    onPostMenu: (Post) -> Unit,
    onOpenProfile: (Any) -> Unit,
    onLoadMore: () -> Unit,
    onCaptionAction: (Any) -> Unit,
    onRecordVoice: () -> Unit,
    onRecordStop: () -> Unit,
    onRecordCancel: () -> Unit,
    onRecordPlay: () -> Unit,
    onRecordDelete: () -> Unit,
) {
    val entryPoint = EntryPoint.CALENDAR
    val spacing = LocalSpacing.current
    val focusManager = LocalFocusManager.current
    val keyboardVisible = rememberKeyboardVisibility()
    // Clears focus whenever the keyboard becomes hidden, so the text field does not keep focus
    // without a keyboard.
    LaunchedEffect(keyboardVisible.value) {
        if (!keyboardVisible.value) focusManager.clearFocus()
    }
    val selectedPost = state.selectedPost
    val initialPage = state.initialPage
    val inputMode = state.inputMode
    val replyTarget = state.replyTarget
    val isIdle = inputMode is IdleInputMode
    // True only when both a selected post and a reply target exist, and either the keyboard is
    // visible or the input mode is not idle. For example, a hidden keyboard with idle input gives
    // false even with a selected post.
    val isComposing = !(!keyboardVisible.value && isIdle || selectedPost == null || replyTarget == null)
    val isLargeScreen = LocalScreenInfo.current.metrics().widthClass >= 2
    Box(Modifier.fillMaxSize()) {
        // The page count is a lambda over days.size, so the pager follows changes in the day list.
        val pagerState = rememberPagerState(initialPage) { state.days.size }
        // Re-scrolls whenever the state's initial page changes, not only on first composition.
        LaunchedEffect(initialPage) {
            pagerState.scrollToPage(state.initialPage)
        }
        // Each change of the current page, whether from a swipe or from a day tap, is reported to
        // onPageSelected.
        LaunchedEffect(pagerState.currentPage) {
            onPageSelected(pagerState.currentPage)
        }
        val isVoiceCaptionEnabled = voiceCaptionPreference.flow.collectAsState()
        // Refreshes the voice caption preference when the page changes or the page states change.
        LaunchedEffect(pagerState.currentPage, state.pageStates) {
            voiceCaptionPreference.refresh()
        }
        val coroutineScope = rememberCoroutineScope()
        Column(Modifier.fillMaxSize()) {
            // Timestamps are recomputed only when the day list instance changes.
            val dayTimestamps = remember(state.days) { state.days.map { it.timestamp } }
            DayStrip(
                Modifier.fillMaxWidth().padding(top = spacing.headerOffset),
                dayTimestamps,
                pagerState.currentPage + pagerState.currentPageOffsetFraction,
                onDaySelected = { index: Int ->
                    coroutineScope.launch { pagerState.animateScrollToPage(index) }
                },
            )
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth().weight(1f, true),
            ) { page ->
                DayPage(
                    state.days[page],
                    state,
                    page,
                    isLargeScreen,
                    isVoiceCaptionEnabled.value,
                    voiceCaptionPreference,
                    PaddingValues(bottom = spacing.extraLarge),
                    onPostIndexChange,
                    onOpenPost,
                    onReact,
                    onMoreReactions,
                    onPostAction,
                    onCaptionAction,
                    onPostMenu,
                    onOpenProfile,
                    onLoadMore,
                )
            }
        }
        // The reply controls exist only while there is a reply target.
        if (replyTarget != null) {
            Column(Modifier.align(Alignment.BottomCenter).fillMaxWidth()) {
                // While not composing, the reactions and the input are moved off screen and made inert.
                val reactionRowModifier = Modifier.fillMaxWidth()
                EmojiReactionRow(
                    (if (!isComposing) {
                        // Hidden by moving 1500 dp down, making it fully transparent and disabling
                        // input, rather than leaving composition, so the row keeps its composed
                        // state.
                        reactionRowModifier.then(
                            Modifier.offset(y = 1500.dp).alpha(0f).disableInteraction(true)
                        )
                    } else {
                        reactionRowModifier
                    }).padding(bottom = spacing.small),
                    { emoji ->
                        focusManager.clearFocus()
                        // Reactions are ignored when no post is selected; focus is cleared either
                        // way.
                        selectedPost?.let { onReact(it, emoji) }
                    },
                    {
                        focusManager.clearFocus()
                        selectedPost?.let(onMoreReactions)
                    },
                )
                val inputModifier = Modifier.fillMaxWidth()
                ReplyInputPanel(
                    (if (!isComposing) {
                        // Same hiding as the reaction row. The dismissible modifier still applies,
                        // tied to the screen's dismiss state.
                        inputModifier.then(Modifier.offset(y = 1500.dp).alpha(0f).disableInteraction(true))
                    } else {
                        inputModifier
                    }).dismissible(dismissState),
                    replyTarget,
                    state.inputValue,
                    if (selectedPost != null) PostReference(selectedPost) else null,
                    null,
                    ReplyContext(
                        replyTarget = replyTarget,
                        postReference = if (selectedPost != null) PostReference(selectedPost) else null,
                    ),
                    inputMode,
                    0L,
                    onInputChange,
                    {
                        focusManager.clearFocus()
                        onCloseInput()
                    },
                    { value: Any ->
                        focusManager.clearFocus()
                        onInputAction(value)
                    },
                    { value: Any ->
                        focusManager.clearFocus()
                        // Sending is ignored without a selected post, but focus is still cleared.
                        if (selectedPost != null) onSend(value)
                    },
                    {
                        focusManager.clearFocus()
                        onInputDismiss()
                    },
                    {},
                    onRecordVoice,
                    onRecordStop,
                    onRecordCancel,
                    onRecordPlay,
                    onRecordDelete,
                )
            }
        }
        // The add button hides while composing, the reverse of the reply controls, so the two
        // never show together.
        var addButtonModifier = Modifier
            .align(Alignment.BottomCenter)
            .bottomInsetPadding()
            .padding(bottom = spacing.medium)
        if (isComposing) {
            addButtonModifier = addButtonModifier.then(
                Modifier.offset(y = 1500.dp).alpha(0f).disableInteraction(true)
            )
        }
        // The whole current state is passed to onAddPost.
        EmptyStateView(addButtonModifier) { onAddPost(state) }
    }
}

/**
 * Header row with a frosted back button at the start and the date centered.
 */
@Composable
fun DateHeader(
    date: Long,
    onBack: () -> Unit,
) {
    val spacing = LocalSpacing.current
    val fontSizes = LocalFontSizes.current
    val shapes = LocalShapes.current
    Box(Modifier.fillMaxWidth().padding(spacing.small)) {
        Box(
            Modifier
                .align(Alignment.CenterStart)
                .size(spacing.buttonSize)
                .clip(shapes.buttonShape)
                .frostedBackground(shapes.buttonShape)
                .clickable(onClick = onBack),
        ) {
            Icon(
                painterResource(Res.drawable.back),
                stringResource(Res.string.close),
                Modifier.size(spacing.large).align(Alignment.Center),
                Color.Unspecified,
            )
        }
        // The date is formatted as day and short month in the device locale, then lowercased with
        // Locale.ROOT so the lowercasing does not depend on locale rules.
        val dateText = date.formatWith(SimpleDateFormat("d MMM", Locale.getDefault())).lowercase(Locale.ROOT)
        Text(
            text = dateText,
            modifier = Modifier.align(Alignment.Center),
            color = Color(0xFFFFFFFF),
            fontSize = fontSizes.title,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/**
 * A horizontally scrollable row of fixed emoji buttons followed by a button that opens more
 * reactions.
 */
@Composable
fun EmojiReactionRow(
    modifier: Modifier,
    onEmojiClick: (String) -> Unit,
    onMoreClick: () -> Unit,
) {
    val spacing = LocalSpacing.current
    val fontSizes = LocalFontSizes.current
    // The empty entry stands for the button that opens more reactions.
    val emojis = remember {
        listOf(
            "\ud83d\udc97",
            "\ud83d\udd25",
            "\ud83e\udd23",
            "\ud83e\udd70",
            "\ud83e\udd79",
            "\ud83d\ude0d",
            "",
        )
    }
    Row(
        modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Every entry shares one click handler: a non-empty entry sends its emoji, and the empty
        // one calls onMoreClick.
        for (emoji in emojis) {
            Box(
                Modifier
                    .padding(horizontal = spacing.extraSmall)
                    .bounceClick { if (emoji.isNotEmpty()) onEmojiClick(emoji) else onMoreClick() },
                contentAlignment = Alignment.Center,
            ) {
                // The same emptiness test that routes the click picks an icon instead of text for
                // the last entry.
                if (emoji.length > 0) {
                    Text(text = emoji, fontSize = fontSizes.emoji, fontWeight = FontWeight.Normal)
                } else {
                    Image(
                        painterResource(Res.drawable.addReaction),
                        null,
                        Modifier.height(spacing.reactionIconSize),
                        contentScale = ContentScale.Fit,
                    )
                }
            }
        }
    }
}

/**
 * A pill-shaped button with an add icon and label; a click anywhere on the row calls onPrevDay.
 */
@Composable
fun EmptyStateView(
    modifier: Modifier,
    onPrevDay: () -> Unit,
) {
    val spacing = LocalSpacing.current
    Row(
        modifier
            .frostedBackground(LocalShapes.current.pillShape)
            .clickable(onClick = onPrevDay)
            .padding(horizontal = spacing.extraLarge, vertical = spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(spacing.small, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painterResource(Res.drawable.add),
            null,
            Modifier.size(spacing.extraLarge),
            Color(0xFFFFFFFF),
        )
        Text(
            text = stringResource(Res.string.addMoment),
            color = Color(0xFFFFFFFF),
            fontWeight = FontWeight.Medium,
        )
    }
}

/**
 * Draws one pager page: a column of member sections for the given day. When the state has no
 * members it asks for more.
 */
@Composable
fun DayPage(
    day: CalendarDay,
    state: CalendarDayState,
    pageIndex: Int,
    isLargeScreen: Boolean,
    isVoiceCaptionEnabled: Boolean,
    voiceCaptionPreference: BooleanPreference,
    contentPadding: PaddingValues,
    onPostIndexChange: (CalendarMember, Int) -> Unit,
    onOpenPost: (Post) -> Unit,
    onReact: (Post, String) -> Unit,
    onMoreReactions: (Post) -> Unit,
    onPostAction: (Any) -> Unit,
    onCaptionAction: (Any) -> Unit,
    onPostMenu: (Post) -> Unit,
    onOpenProfile: (Any) -> Unit,
    onLoadMore: () -> Unit,
) {
    val spacing = LocalSpacing.current
    val mediumSpacing = spacing.medium
    val pageSpacing = spacing.pageSpacing
    val smallSpacing = spacing.small
    DayPageLayout(Modifier.fillMaxSize(), null) {
        Column(
            Modifier.fillMaxSize().padding(horizontal = smallSpacing, vertical = mediumSpacing),
            verticalArrangement = Arrangement.spacedBy(pageSpacing),
        ) {
            // Every page iterates the same state.members list; only the day passed in differs
            // between pages.
            state.members.forEach { member ->
                EventDetailsSection(
                    Modifier.fillMaxWidth(),
                    day,
                    member,
                    state,
                    voiceCaptionPreference,
                    contentPadding,
                    onPostIndexChange,
                    onOpenPost,
                    onReact,
                    onMoreReactions,
                    onPostAction,
                    onCaptionAction,
                    onPostMenu,
                    onOpenProfile,
                    isSelected = isLargeScreen,
                    isLoading = isVoiceCaptionEnabled,
                    isVisible = pageIndex == state.initialPage,
                )
            }
            // While there are no members, onLoadMore runs once for each page index, not on every
            // recomposition.
            if (state.members.isEmpty()) {
                LaunchedEffect(pageIndex) { onLoadMore() }
            }
        }
    }
}

/**
 * Runs the handler and, if it threw, passes the wrapped exception to handleCoroutineException with
 * the given context instead of rethrowing.
 */
fun <E> callUndeliveredElement(
    onUndeliveredElement: (E) -> Unit,
    element: E,
    context: CoroutineContext,
) {
    val exception = callUndeliveredElementCatchingException(onUndeliveredElement, element, null)
    if (exception != null) {
        handleCoroutineException(context, exception)
    }
}

/**
 * Runs the handler for an element. On success it returns the exception passed in, which may be
 * null. On a throw, it adds the throwable as suppressed to an existing exception and returns that,
 * unless the existing exception's cause is that same throwable. In that case, or when none was
 * passed, it returns a new UndeliveredElementException wrapping the throwable.
 */
fun <E> callUndeliveredElementCatchingException(
    onUndeliveredElement: (E) -> Unit,
    element: E,
    undeliveredElementException: UndeliveredElementException?,
): UndeliveredElementException? {
    try {
        onUndeliveredElement(element)
        return undeliveredElementException
    } catch (ex: Throwable) {
        if (undeliveredElementException != null && undeliveredElementException.cause !== ex) {
            undeliveredElementException.addSuppressed(ex)
            return undeliveredElementException
        }
        return UndeliveredElementException("Exception in undelivered element handler for $element", ex)
    }
}
