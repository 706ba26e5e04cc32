/*
 * Builds a Compose camera picker screen. MediaPickerCamera restores a CameraPickerState from the
 * StateStore, or creates one, and uses it to seed a presenter. It then renders the stateless
 * Content from the presenter's state. Each tap, pinch and button press becomes a CameraAction sent
 * to the presenter, and PhotoTaken events are passed back through photoTaken. The camera
 * controller is closed when the presenter leaves composition.
 */
package unnamed

import android.content.ContextWrapper
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import java.text.DecimalFormat
import unnamed.LocalDimensions as LocalDimens

/**
 * Holds no state of its own: it only reads CameraPickerState and reports user input through the
 * callbacks.
 */
@Composable
fun Content(
    modifier: Modifier = Modifier,
    state: CameraPickerState,
    onTap: (PointData) -> Unit,
    onZoom: (Float) -> Unit,
    onZoomClick: () -> Unit,
    onSwitchCamera: () -> Unit,
    onFlashlight: () -> Unit,
    onFocusChanged: (Boolean) -> Unit
) {
    val dimens = LocalDimens.current
    val shapes = LocalAppShapes.current
    val fontSizes = LocalFontSizes.current
    // Collecting the camera's preview state flow makes the preview recompose whenever the
    // controller publishes a new preview.
    val cameraState by state.camera.previewState.collectAsState()

    Box(modifier = modifier) {
        CameraPreview(
            Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    // The tap offset is sent together with the pointer area's size, so the
                    // receiver can place the point relative to the preview. Because a double tap
                    // is also detected, a single tap fires only after the double-tap timeout has
                    // passed.
                    detectTapGestures(
                        onDoubleTap = { onSwitchCamera() },
                        onTap = { onTap(PointData(it, size)) },
                    )
                }
                .pointerInput(Unit) {
                    // This gesture detector runs in its own pointerInput. zoom is the scale change
                    // for each gesture event, not a running total: a small pinch-out gives a value
                    // just above 1, such as 1.05.
                    detectTransformGestures { _, _, zoom, _ ->
                        onZoom(zoom)
                    }
                },
            cameraState.preview,
            onFocusChanged,
        )
        Column(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(dimens.spacing)
                .padding(top = dimens.smallSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SwitchCameraButton(facing = state.facing, onClick = onSwitchCamera)
            val flashlight = state.flashlight
            // The flashlight button is left out entirely when the lens has no flashlight.
            // Otherwise the tint shows the state: white when enabled, gray when disabled.
            if (flashlight != Flashlight.State.NOT_SUPPORTED) {
                Box(
                    modifier = Modifier
                        .padding(top = dimens.spacing)
                        .size(dimens.buttonSize)
                        .clip(shapes.button)
                        .background(Color.Black.copy(alpha = 0.6f))
                        .clickable(onClick = onFlashlight),
                    contentAlignment = Alignment.Center,
                ) {
                    Image(
                        modifier = Modifier.padding(vertical = dimens.iconPadding),
                        painter = rememberVectorPainter(AppIcons.Flashlight),
                        contentDescription = null,
                        contentScale = ContentScale.FillHeight,
                        colorFilter = ColorFilter.tint(
                            when (flashlight) {
                                Flashlight.State.NOT_SUPPORTED -> Color.Gray
                                Flashlight.State.ENABLED -> Color.White
                                Flashlight.State.DISABLED -> Color.Gray
                            }
                        ),
                    )
                }
            }
            Box(
                modifier = Modifier
                    .padding(top = dimens.spacing)
                    .size(dimens.buttonSize)
                    .clip(shapes.button)
                    .background(Color.Black.copy(alpha = 0.6f))
                    .clickable(onClick = onZoomClick),
                contentAlignment = Alignment.Center,
            ) {
                // Drop the fraction digit once the zoom reaches two digits
                val zoomText = remember(state.zoom) {
                    // Keying remember on state.zoom rebuilds the label only when the zoom value
                    // changes.
                    val zoom = state.zoom
                    // Worked values: 1f gives "1x" because the optional # digit drops a zero
                    // fraction, 2.5f gives "2.5x", and 12f gives "12x".
                    val pattern = if (zoom >= 10f) "0" else "0.#"
                    DecimalFormat(pattern).format(zoom) + "x"
                }
                Text(
                    text = zoomText,
                    fontSize = fontSizes.small,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                )
            }
        }
        // The thumbnail is declared last in the Box, so it is drawn above the preview and the
        // buttons. It appears only while a capture is present.
        state.capture?.let { capture ->
            CapturePreview(dimens.thumbnailSize, capture.image)
        }
    }
}

@Composable
fun MediaPickerCamera(
    modifier: Modifier = Modifier,
    store: StateStore,
    readonly: Boolean,
    photoId: Long?,
    photoTaken: (MediaItem) -> Unit,
) {
    // The key depends on readonly, so each readonly mode stores and restores its own
    // CameraPickerState.
    val key = StoreKey.rememberKey(readonly, CameraPickerState::class)
    // A new state starts with the front lens, flashlight disabled, zoom 1, no capture and Idle. It
    // is saved at once so later compositions restore the same controller instead of creating
    // another. If the value stored under the key is not a CameraPickerState, the cast throws.
    val initialState = (store.restore(key) ?: run {
        val context: ContextWrapper = ContextHolder.context
        CameraPickerState(
            CameraController(context),
            readonly,
            LensFacing.FRONT,
            Flashlight.State.DISABLED,
            1f,
            null,
            MediaPickerCameraState.CaptureState.Idle,
        ).also { store.save(key, it) }
    }) as CameraPickerState
    // The presenter is remembered per key and starts from the restored or newly created state.
    val presenter = rememberPresenter(key) { _, scope -> MediaPickerCameraPresenter(initialState, scope) }
    val state by presenter.state.collectAsStoredState(key, store)
    CollectEffect(presenter.events, photoTaken) { event ->
        when (event) {
            is CameraEvent.PhotoTaken -> photoTaken(event.photo)
        }
    }
    // The effect restarts only when presenter or photoId changes. A non-null id sends one
    // TakePhoto, null sends nothing, and the same id again does not trigger a second capture.
    LaunchedEffect(presenter, photoId) {
        if (photoId != null) {
            presenter.dispatch(CameraAction.TakePhoto)
        }
    }
    DisposableEffect(presenter) {
        onDispose {
            // The controller is read from the presenter's latest state, not from initialState, so
            // the camera in the current state is the one closed.
            presenter.state.value.camera.close()
        }
    }
    Content(
        modifier = modifier,
        state = state,
        onTap = { presenter.dispatch(CameraAction.Focus(it)) },
        onZoom = { presenter.dispatch(CameraAction.Zoom(it)) },
        onZoomClick = { presenter.dispatch(CameraAction.ResetZoom) },
        onSwitchCamera = { presenter.dispatch(CameraAction.SwitchCamera) },
        onFlashlight = { presenter.dispatch(CameraAction.ToggleFlashlight) },
        onFocusChanged = { presenter.dispatch(CameraAction.FocusChanged(it)) }
    )
    // EffectChips is emitted after Content with the same modifier, and choosing a chip sends
    // SelectFilter to the presenter.
    EffectChips(modifier, state.camera) { presenter.dispatch(CameraAction.SelectFilter(it)) }
}

@Composable
fun SwitchCameraButton(
    modifier: Modifier = Modifier,
    facing: LensFacing,
    onClick: () -> Unit,
) {
    val dimens = LocalDimens.current
    val shapes = LocalAppShapes.current
    // The value starts at 1 so that the effect's first run, at initial composition, can tell it
    // apart from a real lens change.
    val rotation = remember { Animatable(1f) }
    // Turn the icon by half a turn on every lens change after the first one
    LaunchedEffect(facing) {
        // Trace: the first run sees 1 and snaps to 0 with no animation. Later runs go 0 → -180 →
        // -360 and so on, and the value never becomes positive again.
        if (rotation.value > 0) {
            rotation.snapTo(0f)
        } else {
            // A lens change during the animation cancels this effect. The next run then starts
            // from the value reached so far, for example -90 goes to -270.
            rotation.animateTo(targetValue = rotation.value - 180)
        }
    }
    Box(
        modifier = modifier
            .size(dimens.buttonSize)
            .clip(shapes.button)
            .background(Color.Black.copy(alpha = 0.6f))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            modifier = Modifier
                .padding(vertical = dimens.iconPadding)
                .rotate(rotation.value),
            painter = rememberVectorPainter(AppIcons.SwitchCamera),
            contentDescription = null,
            contentScale = ContentScale.FillHeight,
        )
    }
}
