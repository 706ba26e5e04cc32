/*
 * Shows a bottom sheet for picking a music track and plays a preview of the current selection.
 * ChooseMusicTrackMenu passes the sheet's search, close, reload and select actions to a presenter
 * as intents, and forwards the presenter's MusicSelected effect to the caller's selected callback.
 * The sheet's visibility comes from the presenter state's sheetState. The caller's close callback
 * runs only from the collector that waits for that state to reach Hidden. HandlePlayback loads the
 * selected track's preview into a player and runs it only while the screen is resumed.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import coil.compose.AsyncImage
import kotlinx.coroutines.flow.filter

@Composable
fun ChooseMusicTrackMenu(
    selected: (MusicTrack) -> Unit,
    close: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val density = LocalDensity.current
    val shapes = LocalAppShapes.current
    // The factory lambda ignores both of its arguments and builds the presenter from the current
    // density alone.
    val p = rememberPresenter { _, _ -> ChooseMusicTrackPresenter(density) }
    val s by p.state.collectAsState()

    // Only MusicSelected is handled, so choosing a track reaches the caller only through the
    // presenter's effect, not directly from the row click.
    CollectEffects(p.effects) {
        when (it) {
            is Effect.MusicSelected -> selected(it.track)
        }
    }

    // Closing the menu once the sheet has been hidden
    LaunchedEffect(s.sheetState, close) {
        // snapshotFlow emits each new currentValue and the filter passes only Hidden. If
        // sheetState starts out Hidden, the first emission already closes the menu. The effect
        // restarts when the sheetState instance or the close lambda changes.
        snapshotFlow { s.sheetState.currentValue }
            .filter { it == ModalBottomSheetValue.Hidden }
            .collect {
                // Focus is cleared before closing so the search field does not keep focus after
                // the menu is gone; false means focus is not forced off.
                focusManager.clearFocus(false)
                close()
            }
    }

    // Back goes to the presenter as Intent.Close instead of calling close, so it takes the same
    // path as the close button.
    BackHandler { p.dispatch(Intent.Close) }

    HandlePlayback(s)

    // The layout is used only for its sheet: content is empty, and the scrim dims whatever lies
    // underneath to 50% black.
    ModalBottomSheetLayout(
        sheetContent = {
            ChooseMusicTrackSheet(
                s,
                onSearch = { p.dispatch(Intent.Search(it)) },
                onClose = { p.dispatch(Intent.Close) },
                onReload = { p.dispatch(Intent.Reload) },
                onSelected = { p.dispatch(Intent.SelectTrack(it)) }
            )
        },
        sheetState = s.sheetState,
        sheetShape = shapes.sheet,
        sheetBackgroundColor = Color.Transparent,
        scrimColor = Color.Black.copy(alpha = 0.5f),
        content = {},
    )
}

@Composable
fun ChooseMusicTrackSheet(
    state: State,
    onSearch: (TextFieldValue) -> Unit,
    onClose: NoArgBlock,
    onReload: NoArgBlock,
    onSelected: (MusicTrack) -> Unit,
) {
    val dimensions = LocalDimensions.current
    val shapes = LocalAppShapes.current
    // The status bar height is subtracted below so the sheet's top stays clear of it.
    val topInset = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    BoxWithConstraints {
        Column(
            Modifier
                .height(maxHeight - dimensions.sheetTopMargin - dimensions.sheetCornerRadius - topInset)
                .fillMaxWidth()
                .clip(SmoothRoundedShape(dimensions.sheetCornerRadius, 100, dimensions.sheetCornerRadius, 100))
                .background(Color.Black)
                .navigationBarsPadding()
                .imePadding(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(dimensions.spacingSmall))
            // Drag handle
            Box(
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .width(dimensions.handleWidth)
                    .height(dimensions.handleHeight)
                    .clip(shapes.handle)
                    .background(Color.White.copy(alpha = 0.25f))
            )
            SearchView(
                Modifier
                    .fillMaxWidth()
                    .padding(top = dimensions.searchTopPadding)
                    .padding(horizontal = dimensions.horizontalPadding),
                q = state.query,
                icon = rememberVectorPainter(AppIcons.Search),
                onChange = onSearch
            )
            // With weight 1 and fill true, the list takes whatever height is left below the handle
            // and search field.
            LazyColumn(
                Modifier.fillMaxWidth().weight(1f, true),
                state = state.listState,
                contentPadding = PaddingValues(0.dp, dimensions.listTopPadding, 0.dp, dimensions.horizontalPadding)
            ) {
                val result = state.result
                items(state.result) {
                    MusicTrackRow(
                        track = it,
                        selected = state.selected?.id == it.id
                    ) { onSelected(it) }
                }

                // While loading, the spinner is added after the rows already loaded, so earlier
                // pages stay visible.
                if (result is Pageable.Loading)
                    item { CircularProgressIndicator() }

                // This item is always emitted and stays empty unless the result reports an error.
                item {
                    if (result.hasError) {
                        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                            Button(onReload) {
                                Text(stringResource(R.string.reload_data))
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun HandlePlayback(state: State) {
    val controller = rememberPlayerController()
    val lifecycleState by rememberLifecycleState()
    LaunchedEffect(controller) {
        // With repeat mode ALL and a single item, the preview loops for as long as playback is
        // active.
        controller.setRepeatMode(RepeatMode.ALL)
    }
    LaunchedEffect(state.selected) {
        // When selected becomes null, the current items are left in place; playback stops through
        // setActive below instead.
        state.selected?.let { t ->
            controller.setItems(listOf(MediaItem.Audio(MediaId.of(t.id, t.id), t.previewUrl)))
        }
    }
    // Play only while a track is selected and the screen is resumed
    LaunchedEffect(lifecycleState, state.selected) {
        // For example, if a track is selected but the screen is paused, this passes false; when
        // the screen resumes it passes true again.
        controller.setActive(state.selected != null && lifecycleState == Lifecycle.State.RESUMED)
    }
}

@Composable
fun MusicTrackRow(
    modifier: Modifier = Modifier,
    track: MusicTrack,
    selected: Boolean,
    onClick: NoArgBlock,
) {
    val dimensions = LocalDimensions.current
    val fontSizes = LocalFontSizes.current
    val shapes = LocalAppShapes.current
    // The same faint white is used for the cover placeholder, so a selected row and an empty cover
    // share one tint.
    val bg = if (selected) Color.White.copy(alpha = 0.1f) else Color.Transparent
    Row(
        modifier
            .background(bg)
            .clickable(onClick = onClick)
            .padding(vertical = dimensions.spacingSmall)
            .padding(horizontal = dimensions.horizontalPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tinted background shows while the image is loading or if it fails, since the clipped
        // box keeps its size either way.
        AsyncImage(
            model = track.image.url,
            contentDescription = null,
            modifier = Modifier
                .size(dimensions.coverSize)
                .clip(shapes.thumbnail)
                .background(Color.White.copy(alpha = 0.1f)),
            contentScale = ContentScale.Crop
        )
        // Weight 1 gives the text column the width left after the cover, and each line is cut with
        // an ellipsis at one line.
        Column(Modifier.padding(horizontal = dimensions.textPadding).weight(1f, true)) {
            Text(
                track.title,
                color = Color.White,
                fontSize = fontSizes.title,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(Modifier.height(dimensions.spacingTiny))
            Text(
                track.artist.name,
                color = AppColors.TextSecondary,
                fontSize = fontSizes.subtitle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
