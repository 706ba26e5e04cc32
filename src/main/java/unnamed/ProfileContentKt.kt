/*
 * Builds a profile screen in Compose. ProfileContent reads the profile state, turns its groups
 * into grid items, and stacks a header, a body and an optional footer in one black box. The body
 * depends on the profile's load state: it shows an error banner, a progress indicator or
 * LoadedContent. LoadedContent bundles its inputs into a ProfileUiState for a two-column
 * SectionLayout. Both functions share one LazyGridState created in ProfileContent, so the header
 * alpha, the footer alpha and the recap reset all follow the same scroll position.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime
import unnamed.GroupMedia as Media
import unnamed.LightProfile
import unnamed.LightProfile as Profile

@Composable
fun LoadedContent(
    state: ProfileState,
    groups: DataState<List<ProfileState.Item>>,
    profile: Profile,
    config: LazyGridState,
    onBack: () -> Unit,
    onDismiss: (Profile) -> Unit,
    onRetry: () -> Unit,
    onAction: (UserId) -> Unit,
    openRecap: (GroupRecapParams) -> Unit,
) {
    val dimens = LocalDimens.current
    // Holds the key of the recap that is open, kept across recompositions and passed to
    // ProfileUiState as activeKey; null means no recap is open.
    val activeRecapKey = remember { mutableStateOf<Any?>(null) }

    // This is rebuilt only when the mode or grid state changes. derivedStateOf lets readers react
    // to the index without this function recomposing on every scroll.
    val visible = remember(
        state.mode,
        config,
    ) { derivedStateOf { config.firstVisibleIndex } }

    // Forget the opened recap whenever the mode or the list position changes
    LaunchedEffect(
        state.mode,
        config.firstVisibleIndex,
    ) {
        activeRecapKey.value = null
    }

    // A new ProfileUiState is built whenever any input changes, so it always holds the latest
    // callbacks and data. activeRecapKey stays the same state object across rebuilds.
    val uiState = remember(
        profile,
        onAction,
        onDismiss,
        onBack,
        dimens,
        groups,
        state,
        visible,
        openRecap,
        onRetry,
    ) {
        ProfileUiState(
            groups = groups,
            state = state,
            profile = profile,
            visible = visible,
            openRecap = openRecap,
            onAction = onAction,
            onDismiss = onDismiss,
            onBack = onBack,
            dimens = dimens,
            activeKey = activeRecapKey,
            onRetry = onRetry,
        )
    }
    // Passing config keeps the scroll position owned by the caller, which also reads it for alpha
    // and the recap reset.
    SectionLayout(
        GridColumns.Fixed(2),
        state = config,
        content = uiState,
    )
}

@Composable
fun ProfileContent(
    state: ProfileState,
    share: () -> Unit,
    openContextMenu: (LightProfile) -> Unit,
    reloadProfile: () -> Unit,
    openSettings: () -> Unit,
    scrollToTop: () -> Unit,
    openFriends: () -> Unit,
    createNewGroup: (Profile) -> Unit,
    reloadGroups: () -> Unit,
    addFriend: (UserId) -> Unit,
    selectMode: (Period) -> Unit,
    openRecap: (GroupRecapParams) -> Unit,
    close: () -> Unit
) {
    val loggedInAccountId = AccountLocalStore.current
    val dimens = LocalDimens.current
    val density = LocalDensity.current
    val insets = currentWindowInsets().toPadding()

    // Recreated only when the header changes, which resets scrolling. With a visible header the
    // grid opens at item 2, shifted by the top inset plus dimens.top. For example, 24dp + 56dp at
    // density 2 gives 160 px, so the offset is -160.
    val config = remember(state.header) {
        val useFast = state.header.isVisible
        val topReserved = if (useFast) {
            insets.top + dimens.top
        } else {
            0.dp
        }

        LazyGridState(
            firstVisibleItemIndex = if (useFast) 2 else 0,
            firstVisibleItemScrollOffset = -(with(density) { topReserved.roundToPx() })
        )
    }

    // Drives both the header background alpha and the footer alpha from the grid's scroll.
    val currentTitleOffsetPx = remember(config) { derivedStateOf { config.headerAlpha } }
    val loggedInAccountId1 = AccountLocalStore.current
    val currentAccountId = state.accountId
    val source = state.groups
    val currentMode = state.mode
    // Loading and Error pass through unchanged; only Success is reshaped. The result is recomputed
    // when the viewed account, the groups or the period change.
    val mappedGroups = remember(
        currentAccountId,
        source,
        currentMode
    ) {
        when (source) {
            is DataState.Loading -> source
            is DataState.Success -> {
                val groupList = source.value
                // On one's own profile, each group's replies are bucketed by local calendar date
                // for the chosen period, giving one Group item per bucket. Items from all groups
                // are then sorted newest date first.
                val customGroups = if (loggedInAccountId1.id == currentAccountId) {
                    groupList.flatMap { group ->
                        val target = group.replies
                            .filter { it.creationTimestampMs != group.lastReplyTimestampMs }
                        target.groupBy { media ->
                            val instant = Instant.fromEpochMilliseconds(media.creationTimestampMs)
                            val journey = instant.toLocalDateTime(TimeZone.currentSystemDefault())
                            val today = journey.date

                            when (currentMode) {
                                Period.DAY -> today
                                // kotlinx DayOfWeek ordinals start with Monday as 0, so a Thursday
                                // (ordinal 3) steps back three days to that week's Monday.
                                Period.WEEK -> today.minus(today.dayOfWeek.ordinal, DateTimeUnit.DAY)
                                // Month buckets are keyed on the first day of the month.
                                Period.MONTH -> LocalDate(today.year, today.month, 1)
                            }
                        }.filterValues { set -> set.isNotEmpty() }
                            .map { (time, list) ->
                                ProfileState.Item.Group(group, time, list)
                            }
                    }.sortedByDescending { it.date }
                } else {
                    // A reply matches when its author is the logged-in account or the profile
                    // owner; a missing author gives a null id.
                    val isCurrentUserOrProfileOwner: (Media?) -> Boolean = {
                        val user = it?.author?.id
                        user == loggedInAccountId1.id || user == currentAccountId
                    }

                    // Reversing before take(100) keeps the last 100 matching replies in flattened
                    // order, with the last one first.
                    val elements = groupList
                        .flatMap { group ->
                            group.replies.filter { it.creationTimestampMs != group.lastReplyTimestampMs }
                        }.filter(isCurrentUserOrProfileOwner)
                        .reversed()
                        .take(100)

                    // When no replies match, the result is an empty list rather than an empty
                    // Divider.
                    if (elements.isEmpty()) {
                        emptyList()
                    } else {
                        listOf(
                            ProfileState.Item.Divider(ints = elements),
                        )
                    }
                }
                DataState.Success(customGroups)
            }
            is DataState.Error -> source
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        // zIndex 1 draws the header above the body, and its background goes from clear to black as
        // the alpha rises.
        ProfileSection(
            Modifier
                .fillMaxWidth()
                .background(Color.Black.copy(alpha = currentTitleOffsetPx.value))
                .withDefaultPadding()
                .zIndex(1f),
            state,
            currentTitleOffsetPx,
            openContextMenu,
            openSettings,
            share,
            openFriends,
            scrollToTop,
            close
        )
        when (val g = state.profile) {
            is DataState.Error -> {
                ProfileErrorBanner(
                    Modifier.fillMaxSize(),
                    reloadProfile = reloadProfile
                )
            }

            is DataState.Loading -> {
                ProgressIndicator(Modifier.fillMaxSize())
            }

            is DataState.Success -> {
                // LoadedContent takes its callbacks by position, so the order here decides which
                // lambda fills each parameter.
                LoadedContent(
                    state,
                    mappedGroups,
                    g.value,
                    config,
                    share,
                    createNewGroup,
                    reloadGroups,
                    addFriend,
                    openRecap,
                )
            }
        }

        // The period footer appears only on the logged-in user's own profile, once grouped items
        // are loaded and non-empty.
        if (state.accountId == loggedInAccountId.id &&
            mappedGroups is DataState.Success && mappedGroups.value.isNotEmpty()) {
            ProfileFooter(
                modifier = Modifier
                    .withAlpha(currentTitleOffsetPx.value)
                    .align(Alignment.BottomCenter)
                    .withBottomPadding()
                    .padding(bottom = dimens.padding),
                state,
                mappedGroups,
                selectMode,
            )
        }
    }
}
