/*
 * Lays out a scrolling wall of avatar cells, split into pages of up to ten cells each. showPager
 * adds one LazyColumn item per page, and each page renders FriendsWallSection. That section loads
 * its slice of the group's collection through fetchPage inside produceState and hands it to
 * waveGridWithSelection. The grid sizes and places each cell as a fraction of the container width.
 * It rotates each cell by its preset angle, scaled by how far the page has scrolled past the top
 * or by a fixed progress value. selectedUserKeys is a shared snapshot list that isUserUnselected
 * both reads and writes.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.transformations
import kotlin.math.ceil
import kotlin.math.roundToInt

// Cell layouts for a full page: size, rotation, horizontal position, vertical position.
@JvmField
val wavePresets = listOf(
    WaveParams(0.54f, 0f, 0.54f, 0.335f),
    WaveParams(0.63f, -15f, 1.51f, 0.3f),
    WaveParams(0.45f, 8f, 0.36f, 0.86f),
    WaveParams(0.44f, 0f, 1.02f, 0.79f),
    WaveParams(0.37f, 0f, 1.63f, 0.75f),
    WaveParams(0.54f, 0f, 0.54f, 1.29f),
    WaveParams(0.66f, 0f, 1.34f, 1.22f),
    WaveParams(0.37f, 9f, 0.32f, 1.80f),
    WaveParams(0.37f, 0f, 1.00f, 1.77f),
    WaveParams(0.52f, -9f, 1.64f, 1.69f),
)

/**
 * waveGridWithSelection uses these layouts when a page holds 2 to 8 entries; 9 or more entries use
 * wavePresets.
 */
@JvmField
val expandedWavePresets = listOf(
    WaveParams(0.54f, 0f, 0.54f, 0.335f),
    WaveParams(0.63f, -15f, 1.51f, 0.40f),
    WaveParams(0.37f, 7f, 0.32f, 0.28f),
    WaveParams(0.39f, -3f, 1.10f, 0.30f),
    WaveParams(0.38f, 12f, 1.76f, 0.44f),
    WaveParams(0.48f, -5f, 0.86f, 0.72f),
    WaveParams(0.46f, -11f, 1.48f, 0.96f),
    WaveParams(0.48f, 15f, 0.43f, 1.19f),
    WaveParams(0.53f, 0f, 1.46f, 1.36f),
    WaveParams(0.58f, 7f, 1.00f, 1.55f),
)

/**
 * Used when a page holds exactly one entry.
 */
@JvmField
val singleWavePreset = listOf(
    WaveParams(0.80f, -7f, 1.00f, 1.20f),
)

/**
 * Shared by every composition; isUserUnselected adds a group's key the first time that group is
 * composed, so later remembered state for the group starts as selected.
 */
@JvmField
val selectedUserKeys = SnapshotStateList<ActionTarget>()

/**
 * The icon is always drawn with selected = false, whatever the state; the whole filled area takes
 * the press-click.
 */
@Composable
fun ActionIconButton(modifier: Modifier = Modifier, state: ActionIconState, onClick: () -> Unit) {
    Box(
        modifier = modifier.fillMaxSize().pressClickable(onClick),
        contentAlignment = Alignment.Center,
    ) {
        ActionIcon(state = state, selected = false)
    }
}

@Composable
fun waveGridWithSelection(
    pageIndex: Int,
    entries: List<WallEntry>,
    loadingEntries: Set<WallEntry>,
    listState: LazyListState,
    scrollLinked: Boolean,
    selectionMode: Boolean,
    cellController: WallCellController,
    showOverlay: Boolean,
    progress: Float,
    cellContent: @Composable (entry: WallEntry, isLoading: Boolean) -> Unit,
) {
    val density = LocalDensity.current
    // Keyed on pageIndex and listState so the derived value is rebuilt when either changes; it is
    // the fraction of this page scrolled above the viewport top, e.g. offset -300 on a 1000px item
    // gives 0.3.
    val scrollProgress = remember(pageIndex, listState) {
        derivedStateOf {
            val info = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == pageIndex }
            // A page that is not visible, or not yet measured, counts as unscrolled, and this also
            // avoids dividing by zero.
            if (info == null || info.size == 0) {
                0f
            } else {
                (-info.offset.toFloat() / info.size).coerceIn(0f, 1f)
            }
        }
    }
    // Without scroll linking the caller's progress is used instead; ProfileContent passes 0f,
    // which leaves every cell unrotated.
    val currentProgress = if (scrollLinked) scrollProgress.value else progress
    // The first page shows the newest entries first.
    val orderedEntries = if (pageIndex == 0) entries.reversed() else entries
    val size = entries.size
    // The layout is picked from the entry count; entries beyond the preset count are skipped at
    // the getOrNull below, and an empty list draws nothing.
    val presets = if (size == 1) {
        singleWavePreset
    } else if (2 <= size && size < 9) {
        expandedWavePresets
    } else {
        wavePresets
    }
    // On page 0 both lists are reversed, so entries fill the layout from its last slot: with 5
    // entries and 10 presets, entries[4] takes presets[9] and entries[0] takes presets[5], leaving
    // presets 0 to 4 empty.
    val orderedPresets = if (pageIndex == 0) presets.reversed() else presets
    // Height is about 2.15 times the width, enough for preset y values up to 1.80 widths plus half
    // a cell.
    BoxWithConstraints(
        modifier = Modifier.fillMaxWidth().aspectRatio(0.46511626f, matchHeightConstraintsFirst = false),
    ) {
        // Every preset value is a multiple of this width, so the layout scales with the container.
        val unitPx = constraints.maxWidth.toFloat()
        orderedEntries.forEachIndexed { index, entry ->
            val preset = orderedPresets.getOrNull(index) ?: return@forEachIndexed
            val cellPx = unitPx * preset.size
            val cellSize = with(density) { cellPx.toDp() }
            // Rotation is applied in the graphics layer, so it changes only drawing, not layout; a
            // -15° preset at progress 0.3 draws at -4.5°.
            Box(
                modifier = Modifier
                    .offset {
                        // The preset point is the cell centre, and x is halved so x values from 0
                        // to 2 span the width; at width 1000 the first preset gives a 540px cell
                        // at x = 270 - 270 = 0, y = 335 - 270 = 65.
                        IntOffset(
                            x = (unitPx * preset.x / 2f - cellPx / 2f).roundToInt(),
                            y = (unitPx * preset.y - cellPx / 2f).roundToInt(),
                        )
                    }
                    .size(cellSize)
                    .graphicsLayer { rotationZ = preset.rotation * currentProgress },
            ) {
                cellContent(entry, entry in loadingEntries)
            }
        }
    }
}

@Composable
fun FriendsWallSection(
    state: FriendsWallState,
    pageIndex: Int,
    selectionMode: Boolean,
    scrollLinked: Boolean,
    cellController: WallCellController,
    showOverlay: Boolean = true,
    progress: Float = 1f,
    onItemClick: (WallEntry) -> Unit,
    onItemLongClick: (WallEntry) -> Unit,
    onRetry: (WallEntry) -> Unit,
) {
    val group = state.group
    // The fetch reruns when the group id, the friends_wall flag, the page, or the collection's
    // size or last element changes; until the first fetch finishes, the page shows no cells.
    val entries = produceState(
        emptyList<WallEntry>(),
        ActionTarget(group.groupId),
        group.flags["friends_wall"] == "true",
        pageIndex,
        group.collection.size,
        group.collection.last,
    ) {
        value = fetchPage(state.group, pageIndex)
    }.value
    // Entries count as loading only while their load state is a LoadingItemState.
    val loadingEntries = state.loadStates.filterValues { it is LoadingItemState }.keys
    waveGridWithSelection(
        pageIndex = pageIndex,
        entries = entries,
        loadingEntries = loadingEntries,
        listState = state.listState,
        scrollLinked = scrollLinked,
        selectionMode = selectionMode,
        cellController = cellController,
        showOverlay = showOverlay,
        progress = progress,
    ) { entry, isLoading ->
        WallEntryCell(
            entry = entry,
            state = state,
            isLoading = isLoading,
            onClick = onItemClick,
            onLongClick = onItemLongClick,
            onRetry = onRetry,
        )
    }
}

@Composable
fun AvatarImage(
    index: Int,
    modifier: Modifier,
    url: String,
) {
    val context = LocalContext.current
    // Placeholder background cycles with the cell position.
    val transformation = remember(index) {
        // Backgrounds repeat every four positions: 0 gets a white fill, 1 an accent tint, and 2
        // and 3 get no transformation.
        val background = when (index % 4) {
            0 -> AvatarBackground.Filled(Color(0xFFFFFFFF))
            1 -> AvatarBackground.Tinted(AvatarPalette.Accent)
            else -> AvatarBackground.None
        }
        when (background) {
            is AvatarBackground.Filled -> BackgroundFillTransformation(background.color)
            is AvatarBackground.Tinted -> BackgroundTintTransformation(background.color)
            AvatarBackground.None -> null
        }
    }
    // The request is rebuilt only when the url or the transformation changes, and it asks for a
    // 640px size.
    val model = remember(url, transformation) {
        ImageRequest.Builder(context)
            .data(AvatarUrl(url))
            .size(640)
            .apply {
                if (transformation != null) transformations(transformation)
            }
            .build()
    }
    Image(
        painter = rememberAsyncImagePainter(model),
        contentDescription = "",
        modifier = modifier,
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun ActionSheet(
    modifier: Modifier,
    state: FriendsWallState,
    selectionMode: Boolean = true,
    scrollLinked: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    nestedScrollConnection: NestedScrollConnection? = null,
    onItemClick: (WallEntry) -> Unit,
    onItemLongClick: (WallEntry) -> Unit = {},
    onRetry: (WallEntry) -> Unit,
) {
    // Only the first composition for a group sees it as unselected, so scroll-linked rotation is
    // enabled just for that case.
    val unselected = isUserUnselected(state.group.groupId)
    Column(modifier = modifier) {
        var listModifier: Modifier = Modifier.fillMaxSize()
        if (nestedScrollConnection != null) {
            // A null dispatcher means the list only reports its scroll to the given connection.
            listModifier = listModifier.nestedScroll(nestedScrollConnection, null)
        }
        LazyColumn(
            modifier = listModifier,
            state = state.listState,
            contentPadding = contentPadding,
        ) {
            showPager(
                state = state,
                selectionMode = selectionMode,
                scrollLinked = scrollLinked && unselected,
                onItemClick = onItemClick,
                onItemLongClick = onItemLongClick,
                onRetry = onRetry,
            )
        }
    }
}

@Composable
fun ProfileContent(
    modifier: Modifier = Modifier,
    state: FriendsWallState,
    bottomOffset: Dp,
    onItemClick: (WallEntry) -> Unit,
    onItemLongClick: (WallEntry) -> Unit,
    onRetry: (WallEntry) -> Unit,
) {
    // Unbounded height lets the wall exceed its parent; it is then shifted up by bottomOffset.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.Top, unbounded = true)
            .offset(y = -bottomOffset),
        contentAlignment = Alignment.BottomStart,
    ) {
        val cellController = remember { WallCellController() }
        // Shows page 0 with selection, scroll linking and overlay off and progress 0, so its cells
        // stay unrotated.
        FriendsWallSection(
            state,
            0,
            false,
            false,
            cellController,
            false,
            0f,
            onItemClick,
            onItemLongClick,
            onRetry,
        )
    }
}

suspend fun fetchPage(
    group: Group,
    pageIndex: Int,
): List<WallEntry> {
    // Pages are counted back from the end of the collection.
    val tabRowOffset = group.collection.size - wavePresets.size * pageIndex
    // Pages count back from the end: with 25 items, page 0 asks for 15..25, page 1 for 5..15 and
    // page 2 for 0..5, clamped at 0. The result is reversed so higher indices come first.
    val fromIndex = maxOf(0, tabRowOffset - wavePresets.size)
    return group.collection.loadRange(fromIndex..tabRowOffset).reversed()
}

/**
 * An empty collection still yields one page; otherwise 25 items over 10 presets gives ceil(2.5) =
 * 3.
 */
fun pageCount(group: Group): Int {
    val mediaSize = group.collection.size
    return if (mediaSize == 0) {
        1
    } else {
        ceil(mediaSize.toFloat() / wavePresets.size).toInt()
    }
}

fun LazyListScope.showPager(
    state: FriendsWallState,
    selectionMode: Boolean,
    scrollLinked: Boolean = true,
    onPageShown: (Int) -> Unit = {},
    onItemClick: (WallEntry) -> Unit,
    onItemLongClick: (WallEntry) -> Unit,
    onRetry: (WallEntry) -> Unit,
) {
    val pages = pageCount(state.group)
    // Items are keyed by page index; each page reports itself through onPageShown when it enters
    // composition and keeps its own WallCellController.
    items(count = pages, key = { page -> page }) { page ->
        LaunchedEffect(page) { onPageShown(page) }
        val cellController = remember { WallCellController() }
        FriendsWallSection(
            state = state,
            pageIndex = page,
            selectionMode = selectionMode,
            scrollLinked = scrollLinked,
            cellController = cellController,
            onItemClick = onItemClick,
            onItemLongClick = onItemLongClick,
            onRetry = onRetry,
        )
    }
}

@Composable
fun isUserUnselected(groupId: GroupId): Boolean {
    // Read once, when the state is created for this groupId.
    val userSelected = remember(groupId) {
        mutableStateOf(ActionTarget(groupId) in selectedUserKeys)
    }
    // Records the group after composition; the remembered value is not updated, so this call keeps
    // returning true until the state is recreated.
    LaunchedEffect(ActionTarget(groupId)) {
        if (!userSelected.value) {
            selectedUserKeys.add(ActionTarget(groupId))
        }
    }
    return !userSelected.value
}
