/*
 * Compose screens that show a group's media as vertical pages of tiles. segmentsScreen works out
 * how many pages the collection needs and lays them out in a LazyColumn. Each page calls
 * segmentsList, which slices its share of the collection from the end and draws each item at the
 * position, size and rotation of the matching segmentLayouts entry. Items with no URI in the
 * state's media map are passed to the click callback from a LaunchedEffect. They are drawn from
 * the group media until a URI arrives.
 */
@file:JvmName("MusicSegments")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.math.ceil
import kotlin.random.Random

/**
 * Entries are used by position, so the list's size caps the number of tiles on one page and also
 * sets the page count in segmentsScreen.
 */
@JvmField
val segmentLayouts: List<PageItemConfiguration> = listOf(
    PageItemConfiguration(0.54f, 0.75f, 0f, 0.54f, 0.335f),
    PageItemConfiguration(0.63f, 0.75f, -15f, 1.51f, 0.3f),
    PageItemConfiguration(0.45f, 0.75f, 8f, 0.36f, 0.86f),
    PageItemConfiguration(0.44f, 0.75f, 0f, 1.02f, 0.79f),
    PageItemConfiguration(0.37f, 0.75f, 0f, 1.63f, 0.75f),

    PageItemConfiguration(0.54f, 0.75f, 0f, 0.54f, 1.29f),
    PageItemConfiguration(0.66f, 0.75f, 0f, 1.34f, 1.22f),
    PageItemConfiguration(0.37f, 0.75f, 9f, 0.32f, 1.8f),
    PageItemConfiguration(0.37f, 0.75f, 0f, 1f, 1.77f),
    PageItemConfiguration(0.52f, 0.75f, -9f, 1.64f, 1.69f)
)

@Composable
fun segmentsList(
    state: ViewState,
    index: Int,
    onSegmentClick: (GroupMedia) -> Unit
) {
    // Page `index` shows the segmentLayouts.size entries before the ones of the previous pages, counted from the end.
    val segments = remember(state.group.collection.size, index) {
        val mediaGroup = state.group
        val allTracks = mediaGroup.collection
        val maxCount = segmentLayouts.size
        // Example with 23 items and 10 layouts: page 0 takes subList(13, 23), page 1 takes (3,
        // 13), and page 2 would give maxFrom −7, which is clamped to 0, so it takes (0, 3).
        // segmentsScreen never asks for an index beyond the last page, so maxTo stays positive.
        val maxTo = allTracks.size - maxCount * index
        val maxFrom = maxTo - maxCount

        val from = if (maxFrom >= 0) maxFrom else 0
        // After reversing, the newest item of the slice gets layout 0.
        allTracks.subList(from, maxTo).reversed()
    }

    // The return comes before random(), which throws on an empty list.
    if (segments.isEmpty()) {
        return
    }
    // The background is picked from the page's segments, stable per page index.
    val bg = remember(segments.size, index) { segments.random(Random(index)) }
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f / 2.15f),
        content = {
            GroupMediaImage(Modifier.matchParentSize(), bg)
            segments.forEachIndexed { i, segment ->
                val layout = segmentLayouts[i]
                // The tile width in dp is used only to centre the offset below.
                val width = maxWidth * layout.widthRatio
                val uri = state.mediaMap[segment.id]
                // The effect is keyed on id and uri. It reruns when a URI appears or changes, but
                // it only calls back while the URI is missing.
                LaunchedEffect(segment.id, uri) {
                    if (uri == null) {
                        onSegmentClick(segment)
                    }
                }
                Box(
                    modifier = Modifier
                        .fillMaxWidth(layout.widthRatio)
                        .aspectRatio(layout.aspectRatio)
                        .offset(
                            maxWidth / 2 * layout.offsetXFactor - width / 2,
                            maxHeight / 2 * layout.offsetYFactor - width / 2 / layout.aspectRatio
                        )
                        .rotate(layout.rotation)
                ) {
                    if (uri == null) {
                        GroupMediaImage(Modifier.matchParentSize(), segment)
                    } else {
                        UriImage(uri, null, Modifier.matchParentSize())
                    }
                }
            }
        }
    )
}

@Composable
fun heading(modifier: Modifier = Modifier) {
    val dimens = LocalDimens.current
    val fonts = LocalFontSizes.current
    Column(
        modifier = modifier.padding(horizontal = dimens.spacing),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            Text(
                text = stringResource(Res.string.music_choose_title),
                color = Color.Gray,
                fontSize = fonts.headline,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = stringResource(Res.string.music_choose_subtitle),
                modifier = Modifier.padding(vertical = dimens.spacing),
                color = Color.Gray,
                fontSize = fonts.body,
                textAlign = TextAlign.Center
            )
        }
    )
}

@Composable
fun segmentsScreen(
    state: ViewState,
    segment: (GroupMedia) -> Unit,
    onBack: (() -> Unit)?
) {
    // The count rounds up, so 23 items with 10 layouts give 3 pages. An empty collection gives 0
    // pages.
    val pageCount = remember(state.group.collection.size) {
        val mediaGroup = state.group
        if (mediaGroup.collection.isEmpty()) 0
        else ceil(mediaGroup.collection.size.toFloat() / segmentLayouts.size).toInt()
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        // The bar appears only when a back action is supplied.
        if (onBack != null) {
            topBarAction(onClick = onBack)
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = state.listState
        ) {
            // The page index selects which slice segmentsList draws, and the list's scroll
            // position lives in state.listState.
            items(pageCount) { index ->
                segmentsList(state, index, segment)
            }
        }
    }
}

@Composable
fun topBarAction(modifier: Modifier = Modifier, onClick: () -> Unit) {
    val dimens = LocalDimens.current
    val fonts = LocalFontSizes.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(AppColors.toolbarBackground)
            .statusBarsPadding(),
        horizontalArrangement = toolbarArrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ToolbarIconButton(icon = Icons.Filled.ArrowBack, onClick = onClick)
        Text(
            text = stringResource(Res.string.music_choose_toolbar_title),
            fontSize = fonts.title,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // Balances the icon button so the title stays centred.
        Box(Modifier.width(dimens.iconSize))
    }
}
