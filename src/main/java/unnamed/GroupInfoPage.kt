/*
 * Renders the information page for one group: a collapsing header, a two-column grid with the
 * group title, summary cards and media grouped by month, and a period switch drawn over the bottom
 * of the grid. GroupInfoPageScreen looks up or creates a GroupInfoPageState in the StateStore,
 * seeds a GroupInfoViewModel with it and passes the collected state down to GroupInfoPageContent.
 * User actions flow back up as callbacks, which either call the view model or go straight to the
 * navigation lambdas. The view model's events and its popUp field decide which navigation call or
 * overlay sheet follows. The grid's LazyGridState lives inside the state, so the header and the
 * long-press selection both read its scroll position.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource

/**
 * Stateless page body: all data comes from state and every interaction is handed to a callback,
 * except the long-press highlight, which is kept locally because no callback reports it.
 */
@Composable
fun GroupInfoPageContent(
    state: GroupInfoPageState,
    onHeaderClick: () -> Unit,
    onOpenMenu: () -> Unit,
    onOpenInvitation: () -> Unit,
    onOpenMembers: () -> Unit,
    onAction: () -> Unit,
    onSelectPeriod: (Period) -> Unit,
    onMediaClick: (LocalDate, List<GroupMedia>) -> Unit,
    onBack: () -> Unit
) {
    val dimens = LocalDimensions.current
    // Date of the media cell last long-pressed, or null when no cell is highlighted; it is local
    // UI state and is never sent to the view model.
    val popUpDeleteMediaItem = remember { mutableStateOf<LocalDate?>(null) }
    // Keyed on display mode and grid state so that a new mode or a new grid state builds a fresh
    // derived reader; cells read this wrapper rather than the raw mutable state.
    val selectedDate = remember(state.displayMode, state.gridState) {
        derivedStateOf { popUpDeleteMediaItem.value }
    }

    // Clears the long-press highlight whenever the period changes or the first visible grid item
    // changes, so a highlight does not stay on a cell that has just been scrolled or regrouped.
    LaunchedEffect(state.displayMode, state.gridState.firstVisibleItemIndex) {
        popUpDeleteMediaItem.value = null
    }

    Box(modifier = Modifier.fillMaxSize()) {

        // 🔹 Contenu principal
        Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {

            GroupInfoPageHeader(
                state = state,
                onClick = onHeaderClick,
                onOpenMenu = onOpenMenu,
                onBack = onBack,
            )

            // Grid items in order: index 0 is the title, 1 is the summary cards and 2 is a spacer,
            // all full width; then one header and its cells per month; then a bottom spacer. The
            // header collapses once the first visible index passes 0.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = dimens.screenPadding),
                state = state.gridState,
                contentPadding = PaddingValues(vertical = dimens.paddingLarge),
                horizontalArrangement = Arrangement.spacedBy(dimens.spacingMedium),
            ) {
                item(span = { GridItemSpan(maxLineSpan) }) {
                    GroupInfoPageTitle(state)
                }
                item(span = { GridItemSpan(maxLineSpan) }) {
                    GroupInfoPageSummary(state, onOpenInvitation, onOpenMembers, onAction)
                }
                item(span = { GridItemSpan(maxLineSpan) }) {
                    Spacer(modifier = Modifier.height(dimens.screenPadding))
                }
                // groupBy keeps the order in which entries first appear, so month sections follow
                // the iteration order of mediaToDisplay. Two dates in the same year and month
                // share one header, which is taken from that month's first entry.
                state.mediaToDisplay.entries
                    .groupBy { it.key.year to it.key.month }
                    .values
                    .forEach { monthEntries ->
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            GroupInfoPageMonthHeader(monthEntries.first().key)
                        }
                        items(monthEntries) { entry ->
                            val aspectRatio = when (state.displayMode) {
                                // Aspect ratio is width over height: a DAY cell is taller than
                                // wide (width is 0.75 of height), while WEEK and MONTH cells are
                                // wider than tall.
                                Period.DAY -> 0.75f
                                Period.WEEK -> 1.4285715f
                                Period.MONTH -> 1.4285715f
                            }
                            // Each cell holds its own derived Boolean, which is true only for the
                            // cell whose date matches the long-pressed date.
                            val isSelected = remember(entry.key, selectedDate) {
                                derivedStateOf { selectedDate.value == entry.key }
                            }
                            // A tap sends the date and every media list of that entry, flattened
                            // in map order into one list; a long press only records the date for
                            // the highlight.
                            GroupMediaPreview(
                                modifier = Modifier
                                    .padding(bottom = dimens.spacingMedium)
                                    .fillMaxWidth()
                                    .aspectRatio(aspectRatio)
                                    .clickable { onMediaClick(entry.key, entry.value.values.flatten()) },
                                period = state.displayMode,
                                isSelected = isSelected,
                                date = entry.key,
                                medias = entry.value,
                                onLongClick = { popUpDeleteMediaItem.value = entry.key },
                            )
                        }
                    }
                // Empty full-width item padded by the navigation bar inset plus one button height,
                // so the last cells can scroll up clear of the period selector that overlays the
                // grid's bottom edge.
                item(span = { GridItemSpan(maxLineSpan) }) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .navigationBarsPadding()
                            .padding(top = dimens.buttonSize)
                    )
                }
            }
        }

        // The selector sits in the outer Box and not in the grid, so it stays fixed at the bottom
        // while the grid scrolls under it; with no media there is nothing to regroup, so it is not
        // shown.
        if (state.mediaToDisplay.isNotEmpty()) {
            GroupInfoPagePeriodSelector(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .navigationBarsPadding()
                    .padding(bottom = dimens.paddingLarge),
                state = state,
                onSelect = onSelectPeriod
            )
        }
    }
}


/**
 * Centered title and subtitle in white; the caller decides size and placement through modifier, to
 * which only horizontal screen padding is added.
 */
@Composable
fun GroupInfoPageEmptyState(
    modifier: Modifier = Modifier,
) {
    val dimens = LocalDimensions.current
    val fontSizes = LocalFontSizes.current

    Column(
        modifier = modifier.padding(horizontal = dimens.screenPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Text(
            text = stringResource(Res.string.group_info_empty_title),
            color = Color.White,
            fontSize = fontSizes.headline,
            fontWeight = FontWeight.Bold,
        )

        Text(
            text = stringResource(Res.string.group_info_empty_subtitle),
            modifier = Modifier.padding(vertical = dimens.screenPadding),
            color = Color.White,
            fontSize = fontSizes.bodySmall,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Row of tappable cards: invite, members with stacked avatars and a count, and a recap card only
 * when there is media to show. Each card forwards its tap to its own callback.
 */
@Composable
fun GroupInfoPageSummary(
    state: GroupInfoPageState,
    onOpenInvitation: () -> Unit,
    onOpenMembers: () -> Unit,
    onAction: () -> Unit,
) {
    val dimens = LocalDimensions.current
    val shapes = LocalAppShapes.current
    val fontSizes = LocalFontSizes.current

    // IntrinsicSize.Min combined with fillMaxHeight on each card makes all cards as tall as the
    // tallest one. The equal weights split the width into two or three equal parts, depending on
    // whether the recap card is shown.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimens.sectionSpacing)
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(dimens.spacingSmall),
    ) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .clip(shapes.card)
                .background(Color.White.copy(alpha = 0.1f))
                .clickable(onClick = onOpenInvitation)
                .padding(vertical = dimens.paddingLarge),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(Res.drawable.ic_invite),
                contentDescription = null,
                modifier = Modifier
                    .size(dimens.iconSize)
                    .padding(vertical = dimens.spacingSmall),
                contentScale = ContentScale.FillHeight,
            )
            Text(
                text = stringResource(Res.string.group_info_invite),
                color = Color.White,
                fontSize = fontSizes.label,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            )
        }

        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .clip(shapes.card)
                .background(Color.White.copy(alpha = 0.1f))
                .clickable(onClick = onOpenMembers)
                .padding(vertical = dimens.paddingLarge),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            BoxWithConstraints(modifier = Modifier.height(dimens.iconSize)) {
                // As many overlapping avatars as fit in the available width
                val users = remember(state.group.participants, maxWidth) {
                    // Users are de-duplicated with toSet, then reversed, then cut to the number of
                    // avatar steps that fit. For example, a maxWidth of 120dp, paddingLarge of
                    // 16dp and avatarStep of 20dp give (120 − 32) / 20 = 4.4, and toInt keeps 4
                    // avatars.
                    state.group.participants
                        .map { it.user }
                        .toSet()
                        .reversed()
                        .take(((maxWidth - dimens.paddingLarge * 2) / dimens.avatarStep).toInt())
                }
                // Each avatar is shifted by index × avatarStep inside the same Box, so later
                // avatars are drawn on top of earlier ones and overlap whenever avatarStep is
                // smaller than avatarSize.
                users.forEachIndexed { index, user ->
                    RemoteImage(
                        url = user.avatarUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = dimens.avatarStep * index)
                            .size(dimens.avatarSize)
                            .clip(shapes.circle),
                        contentScale = ContentScale.Crop,
                    )
                }
            }
            // The count uses the raw participants size both to pick the plural form and as the
            // format argument, so it counts participant entries before the de-duplication applied
            // to the avatars.
            Text(
                text = pluralStringResource(
                    Res.plurals.group_members_count,
                    state.group.participants.size,
                    state.group.participants.size
                ),
                color = Color.White,
                fontSize = fontSizes.label,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            )
        }

        // The recap card appears only when mediaToDisplay is non-empty, the same condition that
        // shows the period selector.
        if (state.mediaToDisplay.isNotEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .clip(shapes.card)
                    .background(Color.White.copy(alpha = 0.1f))
                    .clickable(onClick = onAction)
                    .padding(vertical = dimens.paddingLarge),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(Res.drawable.ic_recap),
                    contentDescription = null,
                    modifier = Modifier
                        .size(dimens.iconSize)
                        .padding(vertical = dimens.paddingLarge),
                    contentScale = ContentScale.FillHeight,
                    colorFilter = ColorFilter.tint(Color.White),
                )
                Text(
                    text = stringResource(Res.string.group_info_recap),
                    color = Color.White,
                    fontSize = fontSizes.label,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}


/**
 * Screen entry point that wires store, view model, navigation events, back handling and popup
 * overlays around GroupInfoPageContent.
 */
@Composable
fun GroupInfoPageScreen(
    store: StateStore,
    params: OpenInfoParams,
    openRecap: (RecapParams) -> Unit,
    editGroupName: (Group) -> Unit,
    openMembers: (GroupMembersParams) -> Unit,
    openInvitation: (Group) -> Unit,
    close: () -> Unit
) {
    // One stored state per group id and state class, so each group keeps its own mode, grid
    // position and popup in the store.
    val key = StoreKey.remember(params.group.id, GroupInfoPageState::class)

    // Reuses a stored state when there is one; otherwise it builds a DAY-mode state with media
    // grouped by day and a new grid state, and puts it in the store so the next lookup with this
    // key finds it. The cast applies to the whole expression, because the store returns untyped
    // values.
    val initialState = (store.get(key) ?: run {
        val newState = GroupInfoPageState(
            group = params.group,
            displayMode = Period.DAY,
            mediaToDisplay = groupMediaByPeriod(params.group, Period.DAY),
            gridState = LazyGridState(),
            popUp = null,
        )
        store.put(key, newState)
        newState
    }) as GroupInfoPageState

    // The view model is created from initialState only through this factory; its state is then
    // collected through the same key and store.
    val viewModel = rememberViewModel(key) { _, _ -> GroupInfoViewModel(initialState) }
    val state = viewModel.state.collectAsStoredState(key, store)

    // Maps each view-model event to one navigation callback; members and invitations do not go
    // through events, because the content callbacks call them directly.
    CollectEffect(viewModel.events) { event ->
        when (event) {
            is GroupInfoEvent.EditGroupName -> editGroupName(event.group)
            is GroupInfoEvent.OpenRecap -> openRecap(event.params)
            is GroupInfoEvent.Close -> close()
        }
    }

    // System back calls close directly, while the header's back arrow goes through
    // viewModel.close().
    BackHandler(onBack = close)

    ScreenEffect(screen = NavigationScreen.GROUP)

    // The lambdas read state.value when they run, so a tap uses the group as it is at that moment,
    // not as it was at first composition. Opening a media item builds RecapParams here without
    // going through the view model.
    GroupInfoPageContent(
        state = state.value,
        onHeaderClick = { viewModel.onHeaderClick() },
        onOpenMenu = { viewModel.openContextMenu() },
        onOpenInvitation = { openInvitation(state.value.group) },
        onOpenMembers = { openMembers(GroupMembersParams(state.value.group)) },
        onAction = { viewModel.openRecapParams() },
        onSelectPeriod = { period -> viewModel.selectPeriod(period) },
        onMediaClick = { date, medias -> openRecap(RecapParams(state.value.group, date, medias)) },
        onBack = { viewModel.close() },
    )

    // At most one overlay is shown, chosen by the popUp field; every overlay dismisses through
    // viewModel.closePopUp(), and null draws nothing.
    when (val popUp = state.value.popUp) {
        is GroupInfoPageState.PopUp.DeleteGroupPopUp -> {
            DeleteGroupMenuSheet(
                group = popUp.group,
                onDelete = { viewModel.deleteGroup(it) },
                onClose = { viewModel.closePopUp() }
            )
        }
        is GroupInfoPageState.PopUp.GroupContextMenu -> {
            GroupContextMenu(
                params = popUp.params,
                onClose = { viewModel.closePopUp() },
                onGroupEdit = { viewModel.editGroup(it) },
                onGroupLeave = { viewModel.leaveGroup(it) },
                onGroupInfo = { viewModel.showGroupInfo(it) },
                onGroupDelete = { viewModel.openDeleteGroup(popUp.params) },
                onGroupArchive = { viewModel.archiveGroup() }
            )
        }
        // GroupReportedInfo is matched without is because it is a single object rather than a
        // class carrying data.
        GroupInfoPageState.PopUp.GroupReportedInfo -> {
            InfoPopUp(
                text = stringResource(Res.string.group_reported_info),
                close = { viewModel.closePopUp() }
            )
        }
        is GroupInfoPageState.PopUp.LeaveGroupPopUp -> {
            DeleteGroupMenu(group = popUp.group, close = { viewModel.closePopUp() })
        }
        is GroupInfoPageState.PopUp.RecapParams -> {
            RecapParamsSelectorMenu(group = popUp.group, onClose = { viewModel.closePopUp() })
        }
        is GroupInfoPageState.PopUp.DeleteGroupMediaPopUp -> {
            MenuContent(
                media = popUp.media,
                onClose = { viewModel.closePopUp() },
            )
        }
        null -> {
        }
    }

}


/**
 * Full-width centered block showing the group name and a dimmed subtitle line.
 */
@Composable
fun GroupInfoPageTitle(
    state: GroupInfoPageState,
) {
    val dimens = LocalDimensions.current
    val fontSizes = LocalFontSizes.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimens.paddingMedium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = state.group.name,
            color = Color.White,
            fontSize = fontSizes.title,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )

        // createdAt is passed as the format argument of the subtitle string resource.
        Text(
            text = stringResource(Res.string.group_info_subtitle, state.group.createdAt),
            modifier = Modifier.padding(top = dimens.paddingSmall),
            color = Color.White.copy(alpha = 0.5f),
            fontSize = fontSizes.label,
            fontWeight = FontWeight.Medium,
        )
    }
}


/**
 * Section label for one month of media, remembered per date so the formatting runs again only when
 * the date changes.
 */
@Composable
fun GroupInfoPageMonthHeader(
    date: LocalDate
) {
    val dimens = LocalDimensions.current
    val fontSizes = LocalFontSizes.current

    val monthText = remember(date) {
        // The date becomes epoch milliseconds at the start of that day in the device's time zone.
        // The "MMMM" pattern then yields the full month name, which is lowercased.
        DateFormatter.format(
            date.atStartOfDayIn(TimeZone.currentSystemDefault()).toEpochMilliseconds(),
            "MMMM"
        )
            .lowercase() // 🔥 minuscule totale (ex: "janvier")
    }

    // The black background lets the label cover whatever is drawn behind it.
    Row(
        modifier = Modifier
            .padding(bottom = dimens.headerSpacing)
            .fillMaxWidth()
            .background(Color.Black),
        verticalAlignment = Alignment.Bottom,
    ) {
        Text(
            text = monthText,
            color = Color.White.copy(alpha = 0.8f),
            fontSize = fontSizes.body,
            fontWeight = FontWeight.SemiBold,
        )
    }
}



/**
 * Pill-shaped switch with one entry per Period; tapping an entry reports that period through
 * onSelect and changes nothing locally.
 */
@Composable
fun GroupInfoPagePeriodSelector(
    modifier: Modifier = Modifier,
    state: GroupInfoPageState,
    onSelect: (Period) -> Unit
) {
    val dimens = LocalDimensions.current
    val shapes = LocalAppShapes.current
    val fontSizes = LocalFontSizes.current

    Row(
        modifier = modifier
            .clip(shapes.circle)
            .background(Color.Black)
            .padding(dimens.paddingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Period.entries.forEach { period -> // 🔥 ordre garanti
            val isSelected = period == state.displayMode
            // The selected entry inverts the colors to white background and black text, and the
            // others stay white on black. Tapping the selected entry still calls onSelect.
            Text(
                text = stringResource(
                    when (period) {
                        Period.DAY -> Res.string.period_day
                        Period.WEEK -> Res.string.period_week
                        Period.MONTH -> Res.string.period_month
                    }
                ),
                modifier = Modifier
                    .clip(shapes.circle)
                    .background(if (isSelected) Color.White else Color.Black)
                    .clickable { onSelect(period) }
                    .padding(vertical = dimens.spacingSmall)
                    .padding(horizontal = dimens.spacingMedium),
                color = if (isSelected) Color.Black else Color.White,
                fontSize = fontSizes.body,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}


/**
 * Top bar with back button, group avatar, optional title and menu button; the whole row is
 * clickable without a ripple and calls onClick.
 */
@Composable
fun GroupInfoPageHeader(
    state: GroupInfoPageState,
    onClick: () -> Unit,
    onOpenMenu: () -> Unit,
    onBack: () -> Unit,
) {
    val dimens = LocalDimensions.current
    val shapes = LocalAppShapes.current
    val fontSizes = LocalFontSizes.current

    // Image size and how far the header is expanded (1 = image centered, 0 = collapsed with title)
    val imageState = remember(state.gridState) {
        // The derived state reads the scroll position, so the header recomposes only when the pair
        // of values changes, not on every scrolled pixel.
        derivedStateOf {
            // expandProgress is only ever 0 or 1: it is 1 while the title item (index 0) is the
            // first visible item and 0 once it has scrolled past. The avatar size stays buttonSize
            // in both cases.
            val expandProgress = if (state.gridState.firstVisibleItemIndex > 0) 0f else 1f
            Pair(dimens.buttonSize, expandProgress)
        }
    }
    val (imageSize, expandProgress) = imageState.value

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Black)
            .noRippleClickable(onClick),
    ) {
        BackButton(onClick = onBack)

        BoxWithConstraints(modifier = Modifier.weight(1f)) {
            // Worked example: a maxWidth of 300dp, buttonSize of 48dp and spacingMedium of 12dp
            // give (300 − 48 − 12) / 2 = 120dp of start padding when expanded, which puts the
            // avatar about in the middle; collapsed, the offset is 0.
            val imageOffset = (maxWidth - dimens.buttonSize - dimens.spacingMedium) / 2 * expandProgress

            GroupAvatar(
                Modifier
                    .padding(start = imageOffset)
                    .padding(vertical = dimens.paddingSmall)
                    .size(imageSize)
                    .clip(shapes.circle),
                state.group
            )

            // The name shows only while collapsed; since expandProgress is then 0, the alpha works
            // out to 1 − 0 / 0.5 = 1. Its start padding places it just after the avatar.
            if (expandProgress < 0.5f) {
                Text(
                    text = state.group.name,
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = imageOffset + imageSize + dimens.paddingMedium)
                        .alpha(1f - expandProgress / 0.5f),
                    color = Color.White,
                    fontSize = fontSizes.titleSmall,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }

        // The menu button has its own click handler, so tapping it calls onOpenMenu and not the
        // header's onClick.
        IconButton(
            onClick = onOpenMenu,
            modifier = Modifier.padding(dimens.paddingSmall),
        ) {
            Icon(Icons.Default.MoreVert, contentDescription = null, tint = Color.White)
        }
    }
}
