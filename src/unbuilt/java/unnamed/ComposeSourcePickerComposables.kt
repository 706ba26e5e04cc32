/*
 * Builds the bottom sheets for picking a picture source and for choosing and filtering recap
 * items, along with the chips, cards and screen-tracking hook they use. drawSourceSheet and
 * drawFilterSheet own the sheet state and back handling, and place drawSourcePicker or
 * drawRecapPanel inside an AppBottomSheet. The panels keep no selection of their own and report
 * taps through callbacks. drawFilterSheet holds the selected keys and the current filter in
 * remembered state, passes them down to drawRecapPanel, and hands them to drawSourceBlock for
 * tracking. filterItems drives both the one-time preselection and the visible grid, so both narrow
 * items the same way; the setSlot helpers write values into an OperationStack relative to its
 * current top group.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import org.jetbrains.compose.resources.stringResource

/**
 * Pill chip whose colors follow selected (white fill, black content) while its label follows
 * enabled: the default false gives not_selected and true gives selected. drawChipRow uses it for
 * the ALL chip and, with enabled = true, for the CAMROLL chip.
 */
@Composable
fun drawToggleChip(selected: Boolean, onClick: () -> Unit, enabled: Boolean = false) {
    val d = LocalDimens.current
    val c = LocalColors.current
    val t = Typography.current
    // clip comes before background and clickable, so both the fill and the click feedback take the
    // pill shape. Padding comes last, so the padded area is clickable too.
    Row(
        modifier = Modifier
            .height(d.buttonSize)
            .clip(c.pill)
            .then(if (selected) Modifier.background(Color.White) else Modifier.surfaceBackground(c.pill))
            .clickable(onClick = onClick)
            .padding(horizontal = d.horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(d.chipContentSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = AppIcons.Selection,
            contentDescription = null,
            modifier = Modifier.size(d.iconSize),
            tint = if (selected) Color.Black else Color.White
        )
        Text(
            text = stringResource(if (enabled) Res.string.selected else Res.string.not_selected),
            color = if (selected) Color.Black else Color.White,
            fontSize = t.labelSize,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * Card that fills the available width at a fixed aspect ratio. The white border is added only when
 * selected, and the caller's content is drawn inside a BoxScope so it can use align.
 */
@Composable
fun drawPlaceholderCard(selected: Boolean, onClick: () -> Unit, content: @Composable BoxScope.() -> Unit) {
    val d = LocalDimens.current
    val c = LocalColors.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(0.5625f)
            .clip(c.card)
            .then(if (selected) Modifier.border(d.borderWidth, Color.White, c.card) else Modifier)
            .clickable(onClick = onClick)
    ) {
        content()
    }
}

/**
 * Source picker with two tabs. The tab lives only in this composable. Picking a source goes
 * straight to onSourceSelected, and onClick is wired to the close button.
 */
@Composable
fun drawSourcePicker(
    source: LoadState,
    tool: ToolSource,
    onSourceSelected: (LoadState?) -> Unit,
    onClick: () -> Unit
) {
    val d = LocalDimens.current
    val c = LocalColors.current
    val t = Typography.current
    // True only for a Success whose list has at least one item; Loading, Error and an empty
    // Success all give false.
    val hasPics = (source as? LoadState.Success)?.data?.isNotEmpty() == true
    // Opens on the pictures tab only when there is something to show there
    var selectedTab by remember { mutableStateOf(if (hasPics) SourceTab.PICS else SourceTab.WALLPAPERS) }
    Box(
        modifier = Modifier
            .statusBarsPadding()
            .fillMaxWidth()
            .clip(
                SmoothCornerShape(
                    d.iconSize, 100,
                    d.iconSize, 100,
                    d.iconSize, 100,
                    d.iconSize, 100
                )
            )
    ) {
        // Fills the clipped outer box behind the column, so the gray background follows both the
        // rounded shape and the Column's size.
        Box(Modifier.matchParentSize().background(Color.DarkGray))
        Column(Modifier.fillMaxWidth().navigationBarsPadding()) {
            // Drag handle
            Box(
                Modifier
                    .padding(top = d.handleTopPadding)
                    .align(Alignment.CenterHorizontally)
                    .width(d.buttonSize)
                    .height(d.gridSpacing)
                    .clip(c.pill)
                    .background(Color.White.copy(alpha = 0.25f))
            )
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(top = d.handleTopPadding, bottom = d.contentPadding)
                    .padding(horizontal = d.horizontalPadding)
            ) {
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .size(d.buttonSize)
                        .surfaceBackground(c.pill)
                        .clickable(onClick = onClick),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = AppIcons.Close,
                        contentDescription = null,
                        modifier = Modifier.padding(d.iconPadding),
                        tint = Color.White
                    )
                }
                Text(
                    text = stringResource(Res.string.pics),
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = t.titleSize,
                    fontWeight = FontWeight.SemiBold
                )
            }
            // The first horizontal and bottom paddings act as margins outside the pill background;
            // the last padding insets the tabs inside it.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = d.horizontalPadding)
                    .padding(bottom = d.contentPadding)
                    .surfaceBackground(c.pill)
                    .padding(d.gridSpacing)
            ) {
                // One equally weighted tab per SourceTab entry. A tap only changes selectedTab,
                // which swaps the body below.
                SourceTab.entries.forEach { tab ->
                    val isSelected = selectedTab == tab
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .clip(c.pill)
                            .then(if (isSelected) Modifier.background(Color.White) else Modifier)
                            .clickable { selectedTab = tab }
                            .padding(vertical = d.iconPadding),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(if (tab == SourceTab.PICS) Res.string.pics else Res.string.wallpapers),
                            color = if (isSelected) Color.Black else Color.White,
                            fontSize = t.labelSize,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
            }
            // The PICS body depends on how source has loaded; the WALLPAPERS body shows its grid
            // whatever the state of source.
            when (selectedTab) {
                SourceTab.PICS -> drawSourceBody(source, tool, onSourceSelected)
                SourceTab.WALLPAPERS -> drawGridContent(tool, onSourceSelected)
            }
        }
    }
}

/**
 * Shows a loading spinner for Loading, a three-column grid of source items for Success, and
 * nothing for Error.
 */
@Composable
fun drawSourceBody(source: LoadState, tool: ToolSource, onSourceSelected: (LoadState?) -> Unit) {
    val d = LocalDimens.current
    when (source) {
        is LoadState.Loading -> {
            Box(
                modifier = Modifier.fillMaxWidth().padding(top = d.loadingTopPadding),
                contentAlignment = Alignment.Center
            ) {
                LoadingIndicator(modifier = Modifier.size(d.avatarSize))
            }
        }
        is LoadState.Success -> {
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.fillMaxSize().padding(horizontal = d.contentPadding),
                verticalArrangement = Arrangement.spacedBy(d.gridSpacing),
                horizontalArrangement = Arrangement.spacedBy(d.gridSpacing)
            ) {
                sourceGridItems(source, tool, onSourceSelected)
            }
        }
        is LoadState.Error -> Unit
    }
}

/**
 * Three-column wallpaper grid with the same spacing as drawSourceBody. Its items come from
 * wallpaperGridItems and do not depend on any LoadState.
 */
@Composable
fun drawGridContent(tool: ToolSource, onSourceSelected: (LoadState?) -> Unit) {
    val d = LocalDimens.current
    val t = Typography.current
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier.fillMaxSize().padding(horizontal = d.contentPadding),
        verticalArrangement = Arrangement.spacedBy(d.gridSpacing),
        horizontalArrangement = Arrangement.spacedBy(d.gridSpacing)
    ) {
        wallpaperGridItems(tool, onSourceSelected, t)
    }
}

/**
 * Same layout and color rules as drawToggleChip but with a fixed label. drawChipRow shows it only
 * when enabled is true, for the APP filter.
 */
@Composable
fun drawHeaderChip(selected: Boolean, onClick: () -> Unit) {
    val d = LocalDimens.current
    val c = LocalColors.current
    val t = Typography.current
    Row(
        modifier = Modifier
            .height(d.buttonSize)
            .clip(c.pill)
            .then(if (selected) Modifier.background(Color.White) else Modifier.surfaceBackground(c.pill))
            .clickable(onClick = onClick)
            .padding(horizontal = d.horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(d.chipContentSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = AppIconsMore.HeaderChip,
            contentDescription = null,
            modifier = Modifier.size(d.iconSize),
            tint = if (selected) Color.Black else Color.White
        )
        Text(
            text = stringResource(Res.string.header_chip),
            color = if (selected) Color.Black else Color.White,
            fontSize = t.labelSize,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * Opens fully expanded. onDismiss is reached both from the back handler, after the sheet is
 * hidden, and from the picker's close button, which calls it without hiding first.
 */
@Composable
fun drawSourceSheet(source: LoadState, tool: ToolSource, onSourceSelected: (LoadState?) -> Unit, onDismiss: () -> Unit) {
    val c = LocalColors.current
    val sheetState = rememberSheetState(initialValue = SheetValue.Expanded)
    // hide is called before onDismiss, so the caller is told only after the sheet has been asked
    // to close.
    SheetBackHandler(sheetState, onDismiss) {
        sheetState.hide()
        onDismiss()
    }
    AppBottomSheet(
        content = { drawSourcePicker(source, tool, onSourceSelected, onDismiss) },
        sheetState = sheetState,
        shape = c.sheet,
        tonalElevation = LocalDimens.current.zero,
        containerColor = Color.Transparent,
        scrimColor = Color.Black.copy(alpha = 0.5f),
        dragHandle = {}
    )
}

/**
 * Filter-and-select sheet that holds the working selection and filter. Nothing reaches the caller
 * until the panel's done button calls onApply with both. index is how many items of the initially
 * filtered list get preselected once data first loads.
 */
@Composable
fun drawFilterSheet(
    source: LoadState,
    selected: Set<RecapItemKey>,
    onApply: (Set<RecapItemKey>, RecapRepository.Filter) -> Unit,
    options: List<Group> = emptyList(),
    pending: Set<RecapItemKey> = emptySet(),
    recapType: ChoosePicsAnalytics? = null,
    enabled: Boolean = false,
    filter: RecapRepository.Filter = RecapRepository.Filter.ALL,
    index: Int = 0,
    onDismiss: () -> Unit
) {
    val d = LocalDimens.current
    val c = LocalColors.current
    // Keyed on selected, so a new selected set from the caller replaces any local toggles.
    val selectedState = remember(selected) { mutableStateOf(selected) }
    // Captured at first composition, so later changes to the filter argument are ignored here.
    // This is also the opening filter that drawSourceBlock receives.
    val initialFilter = remember { filter }
    val filterState = remember { mutableStateOf(initialFilter) }
    // Makes the preselection below run at most once, even if source changes again.
    val initialized = remember { mutableStateOf(false) }
    LaunchedEffect(source) {
        if (!initialized.value && source is LoadState.Success) {
            initialized.value = true
            // Example: with five loaded items, filter ALL and index 2, the first two keys are
            // added to whatever is already selected. Index 0 adds none, and an index past the list
            // size adds every filtered item.
            val preselected = filterItems(source.data, initialFilter, pending).take(index).map { it.key }
            selectedState.value = selectedState.value + preselected
        }
    }
    // Set just before onApply, so tracking can tell an applied sheet from a dismissed one.
    val confirmed = remember { mutableStateOf(false) }
    val sheetState = rememberSheetState(initialValue = SheetValue.Expanded)
    SheetBackHandler(sheetState, onDismiss) {
        sheetState.hide()
        onDismiss()
    }
    // Runs only when a recapType is given and draws no visible UI. Arguments go by position:
    // pending fills drawSourceBlock's selected, the working selection its pending, confirmed its
    // enabled, initialFilter its filter, and the current filter its extra.
    if (recapType != null) {
        drawSourceBlock(
            recapType,
            source,
            pending,
            selectedState.value,
            confirmed.value,
            initialFilter,
            filterState.value
        )
    }
    // onToggle flips one key in the working set, removing it if present and adding it otherwise.
    AppBottomSheet(
        content = {
            drawRecapPanel(
                source = source,
                selected = selectedState.value,
                options = options,
                pending = pending,
                filter = filterState.value,
                enabled = enabled,
                onSelect = { filterState.value = it },
                onToggle = { item ->
                    val current = selectedState.value
                    selectedState.value = if (item.key in current) current - item.key else current + item.key
                },
                onApply = {
                    confirmed.value = true
                    onApply(selectedState.value, filterState.value)
                },
                onDismiss = onDismiss
            )
        },
        sheetState = sheetState,
        shape = c.sheet,
        tonalElevation = d.zero,
        containerColor = Color.Transparent,
        scrimColor = Color.Black.copy(alpha = 0.5f),
        dragHandle = {}
    )
}

/**
 * Stateless panel: the selection and filter come from drawFilterSheet, and the panel only draws
 * them and forwards taps.
 */
@Composable
fun drawRecapPanel(
    source: LoadState,
    selected: Set<RecapItemKey>,
    options: List<Group>,
    pending: Set<RecapItemKey>,
    filter: RecapRepository.Filter,
    enabled: Boolean,
    onSelect: (RecapRepository.Filter) -> Unit,
    onToggle: (RecapItem) -> Unit,
    onApply: () -> Unit,
    onDismiss: () -> Unit
) {
    val d = LocalDimens.current
    val c = LocalColors.current
    val t = Typography.current
    val gridState = rememberLazyGridState()
    // Runs on first composition and whenever filter changes, so switching filters starts the grid
    // at the top instead of keeping an offset from the old list.
    LaunchedEffect(filter) {
        gridState.scrollToItem(0)
    }
    // The chip row appears when at least one chip beyond ALL would exist: APP (enabled), group
    // chips (options) or CAMROLL (non-empty pending).
    val showChips = enabled || options.isNotEmpty() || pending.isNotEmpty()
    // Resolves a Group filter to its Group in options; the result is null if the filter is not a
    // Group or its id is not listed.
    val selectedGroup = (filter as? RecapRepository.Filter.Group)?.let { groupFilter ->
        options.firstOrNull { it.id == groupFilter.id }
    }
    // Falls back to the pics string when there is no matching group.
    val title = (if (selectedGroup == null) null else groupDisplayName(selectedGroup))
        ?: stringResource(Res.string.pics)
    Box(
        modifier = Modifier
            .statusBarsPadding()
            .fillMaxWidth()
            .clip(
                SmoothCornerShape(
                    d.iconSize, 100,
                    d.iconSize, 100,
                    d.iconSize, 100,
                    d.iconSize, 100
                )
            )
    ) {
        Box(Modifier.matchParentSize().background(Color.DarkGray))
        Column(Modifier.fillMaxWidth().navigationBarsPadding()) {
            // Drag handle
            Box(
                Modifier
                    .padding(top = d.handleTopPadding)
                    .align(Alignment.CenterHorizontally)
                    .width(d.buttonSize)
                    .height(d.gridSpacing)
                    .clip(c.pill)
                    .background(Color.White.copy(alpha = 0.25f))
            )
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(top = d.handleTopPadding, bottom = d.contentPadding)
                    .padding(horizontal = d.horizontalPadding)
            ) {
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .size(d.buttonSize)
                        .surfaceBackground(c.pill)
                        .clickable(onClick = onDismiss),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = AppIcons.Close,
                        contentDescription = null,
                        modifier = Modifier.padding(d.iconPadding),
                        tint = Color.White
                    )
                }
                Text(
                    text = title,
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = t.titleSize,
                    fontWeight = FontWeight.SemiBold
                )
                // Done button. In drawFilterSheet it marks the sheet confirmed and sends the
                // selection and filter out.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .size(d.buttonSize)
                        .surfaceBackground(c.pill)
                        .clickable(onClick = onApply),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = AppIcons.Done,
                        contentDescription = null,
                        modifier = Modifier.padding(d.iconPadding),
                        tint = Color.White
                    )
                }
            }
            if (showChips) {
                // pending.isNotEmpty() becomes drawChipRow's selected flag, which decides whether
                // the CAMROLL chip is shown.
                drawChipRow(options, pending.isNotEmpty(), enabled, filter, onSelect)
            }
            // Only a Success is narrowed by the filter; Loading and Error pass through unchanged.
            // Example: filter CAMROLL with pending {a} over items a and b shows only a.
            val shown = if (source is LoadState.Success) {
                LoadState.Success(filterItems(source.data, filter, pending))
            } else {
                source
            }
            when (shown) {
                is LoadState.Loading -> {
                    Box(
                        modifier = Modifier.fillMaxWidth().padding(top = d.loadingTopPadding),
                        contentAlignment = Alignment.Center
                    ) {
                        LoadingIndicator(modifier = Modifier.size(d.avatarSize))
                    }
                }
                is LoadState.Success -> {
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(3),
                        modifier = Modifier.fillMaxSize().padding(horizontal = d.contentPadding),
                        state = gridState,
                        verticalArrangement = Arrangement.spacedBy(d.gridSpacing),
                        horizontalArrangement = Arrangement.spacedBy(d.gridSpacing)
                    ) {
                        // The grid cells receive the caller's selection set and report taps
                        // through onToggle.
                        recapGridItems(shown, selected, c, onToggle, d)
                    }
                }
                is LoadState.Error -> Unit
            }
        }
    }
}

/**
 * Chip for one group, showing its avatar then its display name. The start padding is smaller than
 * the end padding, so the avatar sits nearer the edge.
 */
@Composable
fun drawOptionRow(
    group: Group,
    selected: Boolean,
    onClick: () -> Unit
) {
    val d = LocalDimens.current
    val c = LocalColors.current
    val t = Typography.current
    Row(
        modifier = Modifier
            .height(d.buttonSize)
            .clip(c.pill)
            .then(if (selected) Modifier.background(Color.White) else Modifier.surfaceBackground(c.pill))
            .clickable(onClick = onClick)
            .padding(start = d.gridSpacing, end = d.horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(d.chipContentSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        GroupAvatar(Modifier.size(d.avatarSize), group)
        Text(
            text = groupDisplayName(group),
            color = if (selected) Color.Black else Color.White,
            fontSize = t.labelSize,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * Chip order is fixed: ALL always, then APP if enabled, then CAMROLL if selected, then one chip
 * per group in list order. Each chip is highlighted when filter equals its value, and it reports
 * that value through onClick.
 */
@Composable
fun drawChipRow(
    list: List<Group>,
    selected: Boolean,
    enabled: Boolean,
    filter: RecapRepository.Filter,
    onClick: (RecapRepository.Filter) -> Unit
) {
    val d = LocalDimens.current
    LazyRow(
        modifier = Modifier.fillMaxWidth().padding(vertical = d.contentPadding),
        contentPadding = PaddingValues(horizontal = d.horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(d.contentPadding)
    ) {
        item {
            drawToggleChip(
                selected = filter == RecapRepository.Filter.ALL,
                onClick = { onClick(RecapRepository.Filter.ALL) }
            )
        }
        if (enabled) {
            item {
                drawHeaderChip(
                    selected = filter == RecapRepository.Filter.APP,
                    onClick = { onClick(RecapRepository.Filter.APP) }
                )
            }
        }
        if (selected) {
            item {
                drawToggleChip(
                    selected = filter == RecapRepository.Filter.CAMROLL,
                    onClick = { onClick(RecapRepository.Filter.CAMROLL) },
                    enabled = true
                )
            }
        }
        // A group chip is highlighted only for a Group filter with the same id.
        items(list) { group ->
            drawOptionRow(
                group = group,
                selected = filter is RecapRepository.Filter.Group && filter.id == group.id,
                onClick = { onClick(RecapRepository.Filter.Group(group.id)) }
            )
        }
    }
}

/**
 * Reports the source picker screen to tracking and draws nothing. newCount counts items whose key
 * is not in selected; an empty or non-Success source gives zero for both counts.
 */
@Composable
fun drawSourceBlock(
    recapType: ChoosePicsAnalytics,
    source: LoadState,
    selected: Set<RecapItemKey>,
    pending: Set<RecapItemKey>,
    enabled: Boolean,
    filter: RecapRepository.Filter,
    extra: RecapRepository.Filter,
) {
    val items = (source as? LoadState.Success)?.data ?: emptyList()
    val totalCount = items.size
    // Items that are not yet part of the selection
    val newCount = items.count { it.key !in selected }
    // Because each value is wrapped in rememberUpdatedState, the tracker callbacks read the latest
    // composition's values whenever they run, not the values captured when they were created.
    // filter, by contrast, is read directly.
    val pendingState = rememberUpdatedState(pending)
    val enabledState = rememberUpdatedState(enabled)
    val totalState = rememberUpdatedState(totalCount)
    val newState = rememberUpdatedState(newCount)
    val selectedState = rememberUpdatedState(selected)
    val extraState = rememberUpdatedState(extra)
    ScreenTracker(
        screen = AnalyticsScreen.RECAP_SOURCE_PICKER,
        onShown = {
            recapType.trackShown(filterKey(filter), totalState.value, newState.value)
        },
        onHidden = {
            recapType.trackHidden(
                pendingState.value,
                selectedState.value,
                filterKey(filter),
                totalState.value,
                newState.value,
                filterKey(extraState.value),
                enabledState.value
            )
        }
    )
}

/**
 * Maps each filter to a fixed tracking key. Every Group maps to the same key, so the group id is
 * not included.
 */
fun filterKey(filter: RecapRepository.Filter): String {
    return when (filter) {
        RecapRepository.Filter.ALL -> "all"
        RecapRepository.Filter.APP -> "yope"
        RecapRepository.Filter.CAMROLL -> "camroll"
        is RecapRepository.Filter.Group -> "group"
    }
}

/**
 * Narrows items by filter and keeps their order. ALL returns the list as is, APP keeps items whose
 * key is not in selected, CAMROLL keeps those whose key is in it, and Group keeps items with a
 * matching groupId. Example: items a, b, c with selected {b} give a, c for APP and b for CAMROLL.
 */
fun filterItems(list: List<RecapItem>, filter: RecapRepository.Filter, selected: Set<RecapItemKey>): List<RecapItem> {
    return when (filter) {
        is RecapRepository.Filter.ALL -> list
        is RecapRepository.Filter.APP -> list.filter { item -> item.key !in selected }
        is RecapRepository.Filter.CAMROLL -> list.filter { item -> item.key in selected }
        is RecapRepository.Filter.Group -> list.filter { it.key.groupId == filter.id }
    }
}

/**
 * Writes one value at offset index within the current top group. The group's first slot is found
 * by stepping back from cursor by that group's size, treating cursor as the group's end, so depth
 * must be at least 1. Example: cursor 10, top group size 4 and index 2 write slots[8].
 */
fun setSlot(table: OperationStack, index: Int, value: Any?) {
    val base = table.cursor - table.groups[table.depth - 1].size
    table.slots[base + index] = value
}

/**
 * Uses the same base as setSlot and writes two values at their own offsets, first then second, so
 * when both offsets are equal the second value wins.
 */
fun setSlotPair(table: OperationStack, first: Int, firstValue: Any?, second: Int, secondValue: Any?) {
    val base = table.cursor - table.groups[table.depth - 1].size
    table.slots[base + first] = firstValue
    table.slots[base + second] = secondValue
}

/**
 * Writes three values into the first three slots of the current top group, at offsets 0, 1 and 2
 * from the same base as setSlot.
 */
fun setSlotTriple(table: OperationStack, first: Any?, second: Any?, third: Any?) {
    val base = table.cursor - table.groups[table.depth - 1].size
    table.slots[base] = first
    table.slots[base + 1] = second
    table.slots[base + 2] = third
}
