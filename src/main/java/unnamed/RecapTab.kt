package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import kotlin.random.Random
import org.jetbrains.compose.resources.stringResource
import unnamed.GroupRecapState.RecapMode

/*
 * The parts of the group's recap tab that ChatRecapContent draws and no file holds, written from its calls.
 */

/** The chat stack's Recap (the info page's recap of a day's media), drawn as the recap tab draws its recap; its close pops it. */
@Composable
fun GroupRecapScreen(params: GroupRecapParams, close: () -> Unit) {
    val density = LocalDensity.current
    val presenter = remember(params) { GroupRecapPresenter.create(GroupRecapState.of(density, params, GroupRecapState.DisplayMode.PREVIEW)) }
    val state = presenter.state.collectAsState()
    CollectEffect(presenter.effects) { if (it == ExportState.Close) close() }
    BackHandler(onBack = presenter::onCloseClick)
    RecapBody(state.value, presenter::onCloseClick, presenter::onPageChanged, presenter::onShareClick, presenter::onMusicClick)
    if (state.value.overlay == GroupRecapState.Overlay.Visible) RecapOverlay(presenter::onOverlayAction, presenter::onOverlayDismiss)
}

/**
 * The recap: its modes as pages (a tap picks one), the media in the order the recap will have
 * (the state's seed shuffles them, as the save does), and the close, music and save buttons.
 */
@Composable
fun RecapBody(state: GroupRecapState, onClose: () -> Unit, onPageChanged: (Int) -> Unit, onShare: () -> Unit, onMusic: () -> Unit) {
    val media = remember(state.media, state.seed) { state.media.shuffled(Random(state.seed)) }
    Column(Modifier.fillMaxSize().background(Color.Black)) {
        Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            RecapMode.entries.forEach { mode ->
                RecapButton(mode.name.lowercase(), mode == state.recapMode) { onPageChanged(mode.ordinal) }
            }
        }
        LazyVerticalGrid(GridCells.Fixed(3), Modifier.weight(1f)) {
            items(media) { GroupMediaFullscreenView(Modifier.aspectRatio(1f).padding(1.dp), it, {}, {}, {}) }
        }
        Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            RecapButton(stringResource(Res.string.close), false, onClose)
            if (state.recapMode == RecapMode.VIDEO) RecapButton(state.musicTrack?.title ?: stringResource(Res.string.music_choose_title), false, onMusic)
            RecapButton(stringResource(Res.string.save), !state.isInProgress, onShare)
        }
    }
}

@Composable
private fun RecapButton(text: String, selected: Boolean, onClick: () -> Unit) {
    Text(
        text = text,
        modifier = Modifier.clickable(onClick = onClick).padding(12.dp),
        color = if (selected) Color.White else Color.Gray,
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
    )
}

/** The music selection: the chart's tracks, and no music; a pick or a dismissal closes it. */
@Composable
fun RecapOverlay(onAction: (GroupRecapAction) -> Unit, onDismiss: () -> Unit) {
    val tracks = produceState(emptyList<TrackInfo>()) {
        value = GetMusicUseCase(getAppComponent().provideMusicService())("").getOrDefault(emptyList())
    }
    Dialog(onDismissRequest = onDismiss) {
        Column(Modifier.background(Color.Black).padding(8.dp)) {
            tracks.value.forEach { RecapButton("${it.title} - ${it.artist.name}", true) { onAction(GroupRecapAction.SelectMusic(it)) } }
            RecapButton(stringResource(Res.string.remove), true) { onAction(GroupRecapAction.RemoveMusic) }
        }
    }
}

/** While the recap is in share mode, the screen is tagged [source], which the share analytics read. */
@Composable
fun RecapShareHost(displayMode: GroupRecapState.DisplayMode, source: NavigationScreen, onShared: (ShareTarget) -> Unit, onFailed: (Throwable) -> Unit) {
    if (displayMode == GroupRecapState.DisplayMode.SHARE) SetScreenTag(source)
}

/** A finished share of the recap, tracked with the mode it was shown in. */
fun onRecapShared(state: GroupRecapState, latest: GroupRecapState, target: ShareTarget) =
    Analytics.track(ShareEvent2.ShareResult(mapOf("screen" to screenTagState.value.value, "link_type" to latest.recapType.analyticsName(), "share_tool" to target.name.lowercase())))

fun onRecapShareFailed(state: GroupRecapState, latest: GroupRecapState, error: Throwable) = Logger2.d("Failed to share the recap", error)
