/*
 * Builds a camera-style viewer screen in Compose, plus two stream helpers and a byte check.
 * ViewerWithState fetches or creates a ViewerState in a StateStore under a key tied to its call
 * site, wraps it in a ViewerController, and collects the controller's state back into the store.
 * It then renders PageContent, which stacks the preview with its gesture handlers, fading zoom
 * controls, a timer outline and a message overlay, and sends each gesture to a controller method.
 * The stream helpers copy an InputStream into memory in fixed-size chunks.
 */
package unnamed

import android.content.ContextWrapper
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.DecimalFormat
import kotlin.math.max

/**
 * Stacks a flash-style icon button, the zoom label and any caller content in a centered column;
 * the icon button's clicks go to onZoomOut and the label's clicks go to onZoomIn.
 */
@Composable
fun ZoomBar(
    state: ViewerState,
    onZoomIn: () -> Unit,
    onZoomOut: () -> Unit,
    content: @Composable () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingMedium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ZoomIconButton(state = state, onClick = onZoomOut)
        ZoomText(state = state, onClick = onZoomIn)
        content()
    }
}

@Composable
fun PageContent(
    modifier: Modifier,
    state: ViewerState,
    onTap: (Offset) -> Unit,
    onZoom: (Float) -> Unit,
    onZoomIn: () -> Unit,
    onDoubleTap: () -> Unit,
    onZoomOut: () -> Unit,
    onPreviewTap: (Offset) -> Unit,
    showControls: Boolean,
    content: @Composable () -> Unit
) {
    val dimens = LocalDimens.current
    val insets = LocalSafeArea.current.paddingValues()
    val preview = state.preview
    val message = state.message
    val selectedIndex = state.selectedIndex
    val item = state.item
    // This recomputes only when the mode list or index changes. An out-of-range index gives null,
    // so the preview gets no mode handler.
    val selectedMode = remember(state.modes, selectedIndex) { state.modes.getOrNull(selectedIndex) }
    // The flash overlay is emitted outside the Box, so it is not part of the preview layering
    // below.
    if (item is TimedItem && state.flashMode == FlashMode.SCREEN_ENABLED) {
        ScreenFlashOverlay()
    }
    // Controls stay hidden while a timed item is running
    val timerRunning = (item as? TimedItem)?.duration != null
    Box(modifier = modifier) {
        if (preview != null) {
            var previewModifier = Modifier.fillMaxSize()
            if (selectedMode != null) {
                val handler = selectedMode.handler
                if (handler != null) {
                    // Keying on the mode name restarts this gesture handler when the selected mode
                    // changes. Modes without a handler add no extra pointer input.
                    previewModifier = previewModifier.pointerInput(selectedMode.name, handler)
                }
            }
            PreviewSurface(
                modifier = previewModifier
                    .pointerInput(Unit) {
                        detectTapGestures(onDoubleTap = { onDoubleTap() }, onTap = { onTap(it) })
                    }
                    .pointerInput(Unit) {
                        // zoom is the scale change of one gesture event, not the total since the
                        // gesture began, so onZoom receives many small factors such as 1.02.
                        detectTransformGestures { _, _, zoom, _ -> onZoom(zoom) }
                    },
                preview = preview,
                onTap = onPreviewTap
            )
        }

        // Both fades take 500 ms. The controls are hidden when showControls is false or a timer is
        // running.
        AnimatedVisibility(
            visible = showControls && !timerRunning,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            enter = fadeIn(animationSpec = tween(durationMillis = 500)),
            exit = fadeOut(animationSpec = tween(durationMillis = 500))
        ) {
            Box(
                modifier = Modifier
                    .padding(insets)
                    .padding(bottom = dimens.spacingLarge),
                contentAlignment = Alignment.Center
            ) {
                ZoomBar(state = state, onZoomIn = onZoomIn, onZoomOut = onZoomOut, content = content)
            }
        }

        // Drawn after the controls and before the message, so only the message overlay paints
        // above the progress outline.
        ProgressLine(modifier = Modifier.matchParentSize(), line = item)

        if (message != null) {
            MessageOverlay(dimens.spacingLarge, message.text)
        }
    }
}

@Composable
fun ZoomIconButton(state: ViewerState, onClick: () -> Unit) {
    val dimens = LocalDimens.current
    Box(
        modifier = Modifier
            .size(dimens.buttonSize)
            .clip(CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = AppIcons.Flash,
            contentDescription = null,
            modifier = Modifier.height(dimens.iconSize),
            tint = if (state.flashMode == FlashMode.DISABLED) Color(0xFFFFFFFF) else AppColors.highlight,
        )
    }
}

/**
 * Lays out the current mode name as a weighted button, a translucent zoom chip and a trailing
 * spacer across the full width.
 */
@Composable
fun ZoomRow(state: ViewerState, onZoomOut: () -> Unit, onZoomIn: () -> Unit) {
    val dimens = LocalDimens.current
    val shapes = LocalAppShapes.current
    val fontSizes = LocalFontSizes.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimens.paddingMedium)
            .padding(horizontal = dimens.spacingMedium),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ControlButton(
            onClick = onZoomIn,
            modifier = Modifier.weight(1f)
        ) {
            Text(
                modifier = Modifier.padding(dimens.spacingMedium),
                text = state.modes.getOrNull(state.selectedIndex)?.name.orEmpty(),
            )
        }
        Box(
            modifier = Modifier
                .size(dimens.chipSize)
                .clip(shapes.rounded)
                .background(Color(0xFF000000).copy(alpha = 0.6f))
                .clickable(onClick = onZoomOut),
            contentAlignment = Alignment.Center
        ) {
            val formattedText = remember(state.zoom) {
                // Values of 10 and above drop the decimal, for example 12.4 gives "12x", while 2.5
                // gives "2.5x" and 1.0 gives "1x" because the optional digit is omitted.
                val pattern = if (state.zoom >= 10) "0" else "0.#"
                DecimalFormat(pattern).format(state.zoom) + "x"
            }
            Text(
                text = formattedText,
                fontSize = fontSizes.label,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
            )
        }
        Spacer(Modifier.size(dimens.spacingLarge))
    }
}

@Composable
fun ViewerWithState(
    modifier: Modifier,
    store: StateStore,
    timerMillis: Long?,
    host: ScreenHost?,
    pdfName: String?,
    showControls: Boolean = true,
    onEvent: (ViewerEvent) -> Unit,
    content: @Composable () -> Unit = {}
) {
    // The state is kept per call site, keyed by the state type and the composite key hash
    val key = arrayOf<Any>(ViewerState::class).joinToString() + "::" + currentCompositeKeyHashCode.toString(36)
    val storeKey = StoreKey(key)
    // The first lookup under a key creates a default state with zoom 1.0 and selected index 0,
    // stores it, and uses it. Later lookups reuse the stored object, and the cast fails if another
    // type was stored under the same key.
    val initialState = (store.get(storeKey) ?: run {
        // Falls back to the application context when no current context is held.
        val context: ContextWrapper = ContextHolder.current ?: ContextHolder.app
        val created = ViewerState(
            CameraSession(context), null, LensFacing.FRONT, FlashMode.DISABLED, 1.0f, ZoomRange(1.0f, 1.0f), null,
            IdleItem, defaultModes(null) + extraModes(), 0
        )
        store.put(storeKey, created)
        created
    }) as ViewerState
    val controller = rememberController(StoreKey(key)) { _, _ -> ViewerController(initialState) }
    // Collecting through the store writes controller updates back under the same key, which lets a
    // later composition at this call site find them.
    val state = collectSavedState(controller.state, StoreKey(key), store)
    ObserveEvents(controller.events, onEvent) { onEvent(it) }
    // Each effect reruns only when its own input changes, so a new timer value does not reattach
    // the host or reset the title.
    LaunchedEffect(controller, host) { controller.attach(host) }
    LaunchedEffect(controller, pdfName) { controller.setTitle(pdfName) }
    LaunchedEffect(controller, timerMillis) { controller.setTimer(timerMillis) }
    DisposableEffect(controller) {
        // Releases the controller when this composable leaves the composition or the controller
        // instance changes.
        onDispose { controller.release() }
    }
    PageContent(
        modifier = modifier,
        state = state.value,
        onTap = { controller.onTap(it) },
        onZoom = { controller.onZoom(it) },
        onZoomIn = { controller.onZoomIn() },
        onDoubleTap = { controller.onDoubleTap() },
        onZoomOut = { controller.onZoomOut() },
        onPreviewTap = { controller.onPreviewTap(it) },
        showControls = showControls,
        content = content
    )
}

@Composable
fun ProgressLine(modifier: Modifier, line: PageItem?) {
    val dimens = LocalDimens.current
    // Remembered by item, so a new item with the same duration does not restart the animation.
    val duration = remember(line) { (line as? TimedItem)?.duration }
    val progress = remember { mutableFloatStateOf(0f) }
    // The paths and the measure are allocated once and reset on every draw, so nothing is
    // allocated while the animation runs.
    val outlinePath = remember { Path() }
    val progressPath = remember { Path() }
    val pMeasure = remember { PathMeasure() }
    LaunchedEffect(duration) {
        // Resetting first makes a changed or cleared duration start the outline from empty rather
        // than from the old position.
        progress.floatValue = 0f
        if (duration != null) {
            // The duration is passed as tween milliseconds and the easing is linear, so progress
            // grows at a constant rate from 0 to 1.
            animate(0f, 1f, animationSpec = tween(duration.toInt(), easing = LinearEasing)) { value, _ ->
                progress.floatValue = value
            }
        }
    }
    Canvas(modifier = modifier) {
        outlinePath.reset()
        // The rectangle is rebuilt from the current size on each draw, so the outline follows
        // resizes.
        outlinePath.addRect(Rect(Offset.Zero, size))
        pMeasure.setPath(outlinePath, false)
        progressPath.reset()
        // The segment covers a fraction of the perimeter: a 100 by 200 area has a 600 px
        // perimeter, so progress 0.25 draws the first 150 px from the path's start.
        pMeasure.getSegment(0f, pMeasure.length * progress.floatValue, progressPath, true)
        drawPath(progressPath, Color.White, style = Stroke(width = dimens.strokeWidth.toPx()))
    }
}

@Composable
fun ZoomText(state: ViewerState, onClick: () -> Unit) {
    val dimens = LocalDimens.current
    val fontSizes = LocalFontSizes.current
    Box(
        modifier = Modifier
            .size(dimens.buttonSize)
            .clip(CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        val formattedText = remember(state.zoom) {
            val pattern = if (state.zoom >= 10) "0" else "0.#"
            DecimalFormat(pattern).format(state.zoom) + "x"
        }
        Text(
            text = formattedText,
            color = Color(0xFFFFFFFF),
            fontSize = fontSizes.label,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
        )
    }
}

/**
 * Copies until read returns a negative value, writing each chunk of at most bufferSize bytes, and
 * returns the total byte count. Neither stream is closed here.
 */
fun InputStream.copyStream(out: OutputStream, bufferSize: Int): Long {
    val buffer = ByteArray(bufferSize)
    var bytesRead = read(buffer)
    var totalByte = 0L
    // A read of zero bytes keeps the loop going. Only end of stream stops it.
    while (bytesRead >= 0) {
        out.write(buffer, 0, bytesRead)
        totalByte += bytesRead
        bytesRead = this.read(buffer)
    }

    return totalByte
}

@Throws(IOException::class)
fun InputStream.readAllBytes(): ByteArray {
    // Capacity is the larger of DEFAULT_BUFFER_SIZE and available(), for example 8192 when 100
    // bytes are available and 20000 when 20000 are. The buffer still grows past this if the stream
    // holds more.
    return ByteArrayOutputStream(
        max(
            DEFAULT_BUFFER_SIZE.toDouble(),
            available().toDouble()
        ).toInt()
    )
        .apply { this@readAllBytes.copyStream(this, DEFAULT_BUFFER_SIZE) }
        .toByteArray()
}

/**
 * Byte is signed, so this is true for 0x00 to 0x7F and 0xC0 to 0xFF and false only for the UTF-8
 * continuation bytes 0x80 to 0xBF.
 */
fun Byte.isUtf8LeadByte(): Boolean = this > -65
