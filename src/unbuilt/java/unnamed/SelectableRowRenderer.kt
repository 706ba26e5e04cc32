/*
 * Lays out a list of tiles on a four-column grid of square cells sized from the available width,
 * and draws each tile with its content, optional remove and edit badges, and a one-line label
 * below it. Each item is keyed by its id, so its remembered bounds, layer transforms and gesture
 * handlers stay with it when the list is reordered. The tile whose id is in selectedKeyState is
 * drawn shifted by the shared drag offset and drag row and column states, which the drag handler
 * writes and reports through onMove. The gesture depends on the tile: icon tiles only take clicks,
 * other tiles drag in expanded mode and otherwise get a long-press handler that writes the
 * pressed, focused, highlight, hidden, expanded and error states. invoke has to run inside
 * composition and receive the BoxWithConstraintsScope it lays out in.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Holds the read-only data for one pass plus the mutable state holders that the gesture handlers
 * share with the caller; every tile reads and writes the same holders, so only one drag can be
 * tracked at a time.
 */
class SelectableRowRenderer(
    private val density: Density,
    private val items: List<RowItem>,
    private val dimensions: AppDimens,
    private val expanded: Boolean,
    private val selectionState: State<Float>,
    private val shapes: AppShapes,
    private val onItemClick: (RowItem) -> Unit,
    private val onMove: (String, Int, Int) -> Unit,
    private val pressedState: MutableState<Offset>,
    private val focusedState: MutableState<Boolean>,
    private val highlightState: MutableState<String>,
    private val hiddenState: MutableState<Boolean>,
    private val expandedState: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>,
    private val onDeleteClick: (RowItem) -> Unit,
    private val onEditClick: (RowItem) -> Unit,
    private val selectedKeyState: MutableState<String?>,
    private val dragColumnState: MutableState<Int>,
    private val dragOffsetState: MutableState<Offset>,
    private val dragRowState: MutableState<Int>,
    private val songBackground: Color?,
    private val playingId: String?,
    private val isPlaying: Boolean,
    private val rotationState: State<Float>,
    private val typography: AppTypography,
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // Four columns separated by three fixed gaps.
        val gap = 28.dp
        // The width is worked out in pixels and turned back into dp; for example, with maxWidth
        // 400dp the cell is (400 - 3 * 28) / 4 = 79dp.
        val cellWidth = density.run { ((scope.maxWidth.toPx() - gap.toPx() * 3f) / 4f).toDp() }
        // One step covers a cell plus the gap after it, so column n starts at n * step, e.g. 107dp
        // per column in the 400dp example.
        val columnStep = cellWidth + gap
        // Rows use the same step as columns, so the grid cells are square.
        val rowStep = columnStep
        // The pixel steps feed the drag offset math and also act as pointerInput keys, so the drag
        // gesture restarts when the width changes.
        val columnStepPx = density.run { columnStep.toPx() }
        val rowStepPx = density.run { rowStep.toPx() }
        // The bottom edge of the lowest tile sets the row count: a tile at row 2 spanning 2 cells
        // needs 4 rows. An empty list gives 0.
        val rowCount = items.maxOfOrNull { it.row + it.size.value } ?: 0
        // The height also includes one trailing gap after the last row, e.g. 4 * 107 = 428dp.
        val contentHeight = if (rowCount == 0) 0.dp else columnStep * rowCount

        Box(
            modifier = Modifier
                .width(scope.maxWidth)
                .height(contentHeight),
        ) {
            for (item in items) {
                // Keying by id keeps the remembered state below attached to the item, not to its
                // position in the list.
                key(item.id) {
                    // The long-lived handlers read the current item through this state, so they
                    // keep working when the item's row or column changes without being recreated.
                    val itemState = rememberUpdatedState(item)
                    // BoundsRecorder writes the tile's bounds into this state, and the long-press
                    // handler reads them.
                    val boundsState = remember { mutableStateOf(TileBounds.Empty) }
                    val content = item.content
                    val span = item.size.value.toInt()
                    val y = rowStep * item.row
                    val x = columnStep * item.column
                    val spanWidth = cellWidth * span
                    val spanGaps = gap * (span - 1)
                    // A tile covers span cells and the span - 1 gaps between them; for span 2 this
                    // is 2 * 79 + 28 = 186dp, which equals two steps minus one gap.
                    val tileWidth = spanGaps + spanWidth
                    // The height uses the same sum, so every tile is square.
                    val tileHeight = spanWidth + spanGaps
                    val iconSize = if (item.size == TileSize.BIG) dimensions.iconSizeLarge else dimensions.iconSize

                    // A non-null icon marks a fixed shortcut tile. Media and widget content gets
                    // null, and that choice later decides the gesture, the drawing, the badges and
                    // the label.
                    val tileIcon = when (content) {
                        TileContent.Search -> TileIcon(Res.drawable.tile_search, Res.string.tile_search)
                        TileContent.Favorites -> TileIcon(Res.drawable.tile_favorites, Res.string.tile_favorites)
                        TileContent.History -> TileIcon(Res.drawable.tile_history, Res.string.tile_history)
                        TileContent.Downloads -> TileIcon(Res.drawable.tile_downloads, Res.string.tile_downloads)
                        TileContent.Settings -> TileIcon(Res.drawable.tile_settings, Res.string.tile_settings)
                        TileContent.Profile -> TileIcon(Res.drawable.tile_profile, Res.string.tile_profile)
                        TileContent.Messages -> TileIcon(Res.drawable.tile_messages, Res.string.tile_messages)
                        TileContent.Calendar -> TileIcon(Res.drawable.tile_calendar, Res.string.tile_calendar)
                        is TileContent.Song,
                        is TileContent.Photo,
                        is TileContent.Video,
                        is TileContent.Sticker,
                        is TileContent.Clock,
                        is TileContent.Weather -> null
                    }

                    // Only the tile whose id is held in selectedKeyState follows the pointer; all
                    // other tiles stay at their grid position.
                    val isDragging = selectedKeyState.value == item.id
                    val dragX: Dp
                    val dragY: Dp
                    if (isDragging) {
                        // The pointer offset is corrected by the difference between the tracked
                        // drag column and the item's stored column. For example, with item.column
                        // 1, drag column 2, offset -20px and a 300px step, the tile sits 280px
                        // right of its stored column.
                        dragX = density.run {
                            (dragOffsetState.value.x + (dragColumnState.value - item.column) * columnStepPx).toDp()
                        }
                        dragY = density.run {
                            (dragOffsetState.value.y + (dragRowState.value - item.row) * rowStepPx).toDp()
                        }
                    } else {
                        dragX = 0.dp
                        dragY = 0.dp
                    }
                    val tileX = x + dragX
                    val tileY = y + dragY

                    // The offset comes before size and clip, so the tile moves as a whole. zIndex
                    // 10 lifts the dragged tile above its siblings at 0 inside the parent Box.
                    val tileModifier = Modifier
                        .offset(tileX, tileY)
                        .zIndex(if (isDragging) 10f else 0f)
                        .graphicsLayer(
                            remember(expanded, isDragging, selectionState) {
                                // The transform is remembered per expanded, dragging and selection
                                // combination. The tile uses variant 0 and the label uses variant
                                // 1.
                                TileLayerTransform(expanded, isDragging, selectionState, 0)
                            },
                        )
                        .size(tileWidth, tileHeight)
                        .onGloballyPositioned(remember { BoundsRecorder(boundsState, 27) })
                        .clip(shapes.tile)

                    // Icon tiles only react to clicks; the others can be dragged in edit mode
                    // and picked up by a long press otherwise.
                    val gestureModifier = when {
                        // Shortcut tiles never drag or long-press; a tap only forwards the item.
                        tileIcon != null -> Modifier.clickable { onItemClick(item) }
                        // The id and step keys restart the drag coroutine when the item or the
                        // cell size changes, and the handler is rebuilt under matching remember
                        // keys.
                        expanded -> Modifier.pointerInput(
                            item.id,
                            columnStepPx,
                            rowStepPx,
                            block = remember(itemState, columnStepPx, rowStepPx, onMove) {
                                TileDragHandler(
                                    itemState,
                                    selectedKeyState,
                                    dragColumnState,
                                    dragRowState,
                                    dragOffsetState,
                                    columnStepPx,
                                    rowStepPx,
                                    onMove,
                                )
                            },
                        )
                        else -> Modifier.pointerInput(
                            item.id,
                            remember(
                                pressedState,
                                itemState,
                                focusedState,
                                highlightState,
                                hiddenState,
                                expandedState,
                                errorState,
                            ) {
                                // boundsState is passed in but is not a remember key. It stays the
                                // same object for this item because it is remembered under the
                                // same id key.
                                TileLongPressHandler(
                                    pressedState,
                                    itemState,
                                    boundsState,
                                    focusedState,
                                    highlightState,
                                    hiddenState,
                                    expandedState,
                                    errorState,
                                )
                            },
                        )
                    }

                    // The gesture modifier comes after the clip, so the pointer area is the tile's
                    // clipped size at its offset position.
                    Box(modifier = tileModifier.then(gestureModifier)) {
                        when (content) {
                            is TileContent.Song -> {
                                // Without a song background colour the record tile falls back to
                                // black.
                                Box(
                                    modifier = Modifier
                                        .matchParentSize()
                                        .background(songBackground ?: Color.Black)
                                        .padding(dimensions.contentPadding),
                                ) {
                                    Image(
                                        painter = painterResource(Res.drawable.vinyl_record),
                                        contentDescription = null,
                                        modifier = Modifier.matchParentSize(),
                                        contentScale = ContentScale.Fit,
                                    )
                                    // Only the currently playing item rotates, and only while
                                    // playback is on; every other song tile stays at 0 degrees.
                                    val spinning = item.id == playingId && isPlaying
                                    // The artwork fills 60% of the record and is clipped to a
                                    // circle, so it spins like a label on the disc.
                                    TileImage(
                                        modifier = Modifier
                                            .align(Alignment.Center)
                                            .fillMaxSize(0.6f)
                                            .rotate(if (spinning) rotationState.value else 0f)
                                            .clip(CircleShape),
                                        model = content.song.album.artworkUrl,
                                        contentScale = ContentScale.Crop,
                                    )
                                }
                            }

                            is TileContent.Photo -> TileImage(
                                modifier = Modifier.matchParentSize(),
                                model = content.image,
                                contentScale = ContentScale.Crop,
                            )

                            is TileContent.Video -> VideoThumbnail(
                                Modifier.matchParentSize(),
                                content.video.url,
                                shapes.tile,
                            )

                            is TileContent.Sticker -> TileImage(
                                modifier = Modifier.matchParentSize(),
                                model = content.sticker.url,
                                contentScale = ContentScale.Fit,
                            )

                            is TileContent.Clock -> ClockTile(Modifier.matchParentSize(), content)

                            is TileContent.Weather -> WeatherTile(Modifier.matchParentSize(), content)

                            else -> if (tileIcon != null) {
                                Box(
                                    modifier = Modifier
                                        .matchParentSize()
                                        .tileBackground(shapes.tile),
                                ) {
                                    // BIG tiles use the larger icon size; every other size uses
                                    // the normal one.
                                    Icon(
                                        painter = painterResource(tileIcon.icon),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .align(Alignment.Center)
                                            .size(iconSize),
                                        tint = Color.White,
                                    )
                                }
                            }
                        }
                    }

                    // Remove and edit badges appear only in expanded mode and never on shortcut
                    // tiles.
                    if (expanded && tileIcon == null) {
                        val badgeSize = dimensions.iconSize
                        // Half the badge size centres the badge on the tile corner; with a 24dp
                        // icon size it sits 12dp up and 12dp left of the top-left corner.
                        val badgeOffset = badgeSize / 2
                        val badgeY = tileY - badgeOffset
                        // Badges use zIndex 11 while dragging and 1 otherwise, so they stay one
                        // layer above their own tile.
                        RemoveTileButton(
                            modifier = Modifier
                                .offset(tileX - badgeOffset, badgeY)
                                .zIndex(if (isDragging) 11f else 1f),
                            onClick = { onDeleteClick(item) },
                        )
                        // Song and video tiles get only the remove badge; the edit badge is for
                        // photo, sticker, clock and weather tiles.
                        if (content is TileContent.Photo ||
                            content is TileContent.Sticker ||
                            content is TileContent.Clock ||
                            content is TileContent.Weather
                        ) {
                            // The edit badge is centred on the tile's top-right corner and follows
                            // the drag offset just like the remove badge.
                            Box(
                                modifier = Modifier
                                    .offset(tileX + tileWidth - badgeOffset, badgeY)
                                    .zIndex(if (isDragging) 11f else 1f)
                                    .size(badgeSize)
                                    .clip(CircleShape)
                                    .background(Color.White.copy(alpha = 0.3f))
                                    .clickable { onEditClick(item) },
                                contentAlignment = Alignment.Center,
                            ) {
                                Icon(
                                    painter = painterResource(Res.drawable.edit),
                                    contentDescription = null,
                                    modifier = Modifier.size(dimensions.editIconSize),
                                    tint = Color.White,
                                )
                            }
                        }
                    }

                    // The label reaches halfway into the gaps on both sides of the tile.
                    val labelInset = (gap - dimensions.labelMargin) / 2
                    // With a 28dp gap and an 8dp label margin the inset is 10dp, so the label is
                    // 20dp wider than the tile.
                    val labelWidth = labelInset * 2 + tileWidth
                    // Song tiles show artist and title. A photo with an empty label falls back to
                    // a string resource. Shortcut tiles use their title resource, and anything
                    // left over gets an empty label.
                    val label = when (content) {
                        is TileContent.Song -> content.song.artist.name + " - " + item.label
                        is TileContent.Photo ->
                            if (item.label.isEmpty()) stringResource(Res.string.photo) else item.label
                        is TileContent.Video,
                        is TileContent.Sticker,
                        is TileContent.Clock,
                        is TileContent.Weather -> item.label
                        else -> if (tileIcon != null) stringResource(tileIcon.title) else ""
                    }

                    // The label sits 4dp below the tile and shares its drag offset, its zIndex and
                    // a matching layer transform, so it moves together with the tile.
                    Box(
                        modifier = Modifier
                            .offset(tileX - labelInset, tileY + tileHeight + 4.dp)
                            .zIndex(if (isDragging) 10f else 0f)
                            .graphicsLayer(
                                remember(expanded, isDragging, selectionState) {
                                    TileLayerTransform(expanded, isDragging, selectionState, 1)
                                },
                            )
                            .width(labelWidth)
                            .height(24.dp),
                    ) {
                        // Long labels are cut to a single line and end with an ellipsis inside the
                        // fixed 24dp box.
                        Text(
                            text = label,
                            modifier = Modifier.align(Alignment.Center),
                            color = Color.White,
                            fontSize = typography.labelSize,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
    }
}
