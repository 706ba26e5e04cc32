/*
 * Renders a selectable, playable track list, a colored title header and a centered subtitle, and
 * measures text to test whether it fits a box. ShowSelectableTrackList narrows the tracks to an
 * optional width limit, picks the playable ones, and resolves the selection against them. It then
 * drives an optional player through keyed LaunchedEffects before handing everything to TrackList,
 * sharing drag state and the latest callbacks as State objects. textFits and measureTextWidth
 * measure text unwrapped, in Normal and Bold weight respectively.
 */
package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.Font

/**
 * Tracks are drawn from visibleTracks, but selection and every player effect use only the playable
 * subset.
 */
@Composable
fun ShowSelectableTrackList(
    modifier: Modifier,
    tracks: List<TrackItem>,
    isEnabled: Boolean,
    selectedId: String?,
    onTrackSelected: (String) -> Unit,
    onTrackLongPress: (String) -> Unit,
    showController: Boolean = true,
    borderColor: Color? = null,
    isHighlighted: Boolean = false,
    maxWidth: Int? = null,
    onItemClick: (Int) -> Unit = {},
    onItemLongClick: (Int) -> Unit = {},
    onSeek: (Int, Long) -> Unit = { _, _ -> },
    onSpeedChange: (Float) -> Unit = {},
    content: TrackItemDecoration = TrackItemDecoration {},
    onFilterChange: (FilterMode) -> Unit = {},
) {
    // With a width limit, only the tracks that end within it are shown
    val visibleTracks = remember(tracks, maxWidth) {
        if (maxWidth == null) {
            tracks
        } else {
            val limit = visibleTrackLimit(maxWidth, tracks)
            // A track ends at start + span.length; with start 3 and length 2 it ends at 5 and
            // stays only when the limit is at least 5.
            tracks.filter { it.start + it.span.length <= limit }
        }
    }
    val dimens = LocalDimens.current
    val appColors = LocalAppColors.current
    val uiSettings = LocalUiSettings.current
    val density = LocalDensity.current
    // Swings from -1.2 to 1.2 in 90 ms and back again, since Reverse mirrors each pass; TrackList
    // receives it as borderRotationState.
    val shakeRotation = rememberInfiniteTransition(label = "shake").animateFloat(
        initialValue = -1.2f,
        targetValue = 1.2f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 90, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "shakeAngle",
    )
    // Drag state is remembered here and handed to TrackList as mutable state, so it outlives
    // recompositions of the list.
    val draggedTrackId = remember { mutableStateOf<String?>(null) }
    val dragOffset = remember { mutableStateOf(Offset.Zero) }
    val dragStartIndex = remember { mutableStateOf(0) }
    val dragTargetIndex = remember { mutableStateOf(0) }
    // Recomputed only when visibleTracks changes; tracks cut by the width limit can never be
    // selected or played.
    val playableTracks = remember(visibleTracks) {
        visibleTracks.filter { it.content is PlayableContent }
    }
    // With showController false the player is null, and that null is what each LaunchedEffect
    // below receives.
    val player = if (showController) {
        rememberTrackPlayer(autoPlay = true)
    } else {
        null
    }

    // Falls back to the first playable track when the requested one is not playable
    val selectedTrackId = if (selectedId != null && playableTracks.any { it.id == selectedId }) {
        selectedId
    } else {
        playableTracks.firstOrNull()?.id
    }
    // Wrapped as State so TrackList reads the latest values through one stable object.
    val currentSelectedTrackId = rememberUpdatedState(selectedTrackId)
    val currentIsEnabled = rememberUpdatedState(isEnabled)
    val currentOnTrackSelected = rememberUpdatedState(onTrackSelected)
    val currentOnTrackLongPress = rememberUpdatedState(onTrackLongPress)
    val currentOnItemLongClick = rememberUpdatedState(onItemLongClick)
    val currentOnSeek = rememberUpdatedState(onSeek)
    // indexOfFirst gives -1 when nothing matches, such as a null selection on an empty list, and
    // coercion turns that into 0, which getOrNull then maps to null.
    val selectedTrackIndex = playableTracks.indexOfFirst { it.id == selectedTrackId }.coerceAtLeast(0)
    val currentTrackId = playableTracks.getOrNull(selectedTrackIndex)?.id
    val lifecycleState = rememberLifecycleState()

    // Restarts only when the player instance changes, including between null and a created player.
    LaunchedEffect(player) {
        bindPlayer(player)
    }
    // Reloads the playlist when the player or the playable list changes, starting from the
    // selected index.
    LaunchedEffect(player, playableTracks) {
        loadPlaylist(player, playableTracks, selectedTrackIndex)
    }
    // Keyed on the selected id and on emptiness rather than the whole list, so a new non-empty
    // list with the same selection does not restart this effect.
    LaunchedEffect(player, selectedTrackId, playableTracks.isEmpty()) {
        playTrackAt(player, playableTracks, selectedTrackIndex)
    }
    // Reruns when isEnabled, the lifecycle value or emptiness changes; the whole lifecycle State
    // is passed, while only its value is a key.
    LaunchedEffect(player, isEnabled, lifecycleState.value, playableTracks.isEmpty()) {
        updatePlayback(player, isEnabled, playableTracks, lifecycleState)
    }

    // One full turn every 6000 ms; Restart jumps back to 0, which matches 360, so the spin looks
    // continuous.
    val rotateRotation = rememberInfiniteTransition(label = "music_rotation").animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 6000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "music_rotation_angle",
    )

    BoxWithConstraints(
        modifier = modifier,
    ) {
        // onItemClick, onSpeedChange and onFilterChange go in as plain lambdas, while the other
        // callbacks go through their updated State.
        TrackList(
            density = density,
            trackList = visibleTracks,
            dimens = dimens,
            disableSelectedTrack = isHighlighted,
            borderRotationState = shakeRotation,
            appColors = appColors,
            onSelectTrack = onItemClick,
            content = content,
            onSeek = currentOnSeek,
            onHandleTrackLongPress = currentOnItemLongClick,
            selectedTrackId = currentSelectedTrackId,
            onTrackSelected = currentOnTrackSelected,
            isSelectedTrackEnabled = currentIsEnabled,
            onTrackLongPress = currentOnTrackLongPress,
            onTrackSpeedChange = onSpeedChange,
            onTrackFilterChange = onFilterChange,
            draggedTrackId = draggedTrackId,
            dragStartIndex = dragStartIndex,
            dragOffset = dragOffset,
            dragTargetIndex = dragTargetIndex,
            borderColor = borderColor,
            currentTrackId = currentTrackId,
            isEnabled = isEnabled,
            rotateRotationState = rotateRotation,
            uiSettings = uiSettings,
        )
    }
}

@Composable
fun ShowHeader(
    modifier: Modifier,
    title: TextListContent,
) {
    val dimens = LocalDimens.current
    val density = LocalDensity.current
    val fontSizeValue = rememberFontFamily(title.fontSize)
    val headerFontFamily = FontFamily(Font(Res.font.header))
    val textMeasurer = rememberTextMeasurer()

    // Background is applied before padding, so title.backgroundColor also fills the padded margin
    // around TitleLayout.
    val backgroundModifier = modifier.background(Color(title.backgroundColor), RectangleShape)
    BoxWithConstraints(
        modifier = backgroundModifier.padding(
            horizontal = dimens.horizontalPadding,
            vertical = dimens.verticalPadding,
        ),
    ) {
        TitleLayout(title, density, dimens, textMeasurer, headerFontFamily, fontSizeValue)
    }
}

@Composable
fun ShowSubtitle(
    modifier: Modifier,
    subtitle: SubscriptionKey,
) {
    val dimens = LocalDimens.current
    val fontSizeValue = rememberFontFamily(subtitle.fontSize)
    // As in ShowHeader, the color is drawn before padding; here verticalPadding applies on all
    // four sides and the content is centered.
    BoxWithConstraints(
        modifier = modifier
            .background(Color(subtitle.backgroundColor), RectangleShape)
            .padding(dimens.verticalPadding),
        contentAlignment = Alignment.Center,
    ) {
        SubtitleContent(subtitle, fontSizeValue)
    }
}

// Every line must fit the width, and the given number of lines the height
fun textFits(
    lines: ArrayList<String>,
    numberOfLines: Int,
    maxHeight: Int,
    maxWidth: Int,
    textMeasurer: TextMeasurer,
    fontFamily: FontFamily,
    fontSize: Float,
): Boolean {
    // Constraints() sets no width limit, so each line is measured unwrapped; an empty list passes
    // this check and leaves only the height test.
    val allLinesFit =
        lines.all { line ->
            textMeasurer.measure(
                AnnotatedString(line),
                TextStyle(fontSize = fontSize.sp, fontWeight = FontWeight.Normal, fontFamily = fontFamily),
                constraints = Constraints(),
            ).size.width <= maxWidth
        }
    // One sample line height stands for every line, so numberOfLines, not lines.size, decides the
    // height.
    val lineHeight = textMeasurer.measure(
        AnnotatedString("Ay"),
        TextStyle(fontSize = fontSize.sp, fontWeight = FontWeight.Normal, fontFamily = fontFamily),
        constraints = Constraints(),
    ).size.height
    // With lineHeight 20 and 3 lines, 60 fits a maxHeight of 64 but not 50.
    val heightFits = lineHeight * numberOfLines <= maxHeight
    return allLinesFit && heightFits
}

fun measureTextWidth(
    measurer: TextMeasurer,
    text: String,
    fontFamily: FontFamily,
    fontSize: Float,
): Int {
    // Measured in Bold, unlike textFits, and unwrapped, giving the pixel width of text as one
    // line.
    return measurer.measure(
        AnnotatedString(text),
        TextStyle(fontSize = fontSize.sp, fontWeight = FontWeight.Bold, fontFamily = fontFamily),
        constraints = Constraints(),
    ).size.width
}
