package unnamed

import android.content.ContextWrapper
import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.net.Uri
import android.os.Looper
import android.view.Surface
import android.view.TextureView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Send
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.salo.effects.visual.dither.DitherDrawable
import app.salo.effects.visual.fisheye.FisheyeDrawable
import app.salo.effects.visual.fuji.Fuji400HDrawable
import app.salo.effects.visual.kaleidoscope.KaleidoscopeDrawable
import coil3.compose.AsyncImage
import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import org.jetbrains.compose.resources.StringResource

/*
 * The media picker's composable parts and its camera, written from the picker's files' calls
 * (MediaPickerMediaPreview, MediaPickerGroups, MediaPickerCameraPermissions, MediaPickerCamera).
 */

// The sizes, shapes and font sizes the picker's files read from the app's theme locals.
val SignInDimensions.groupSpacing: Dp get() = 6.dp
val SignInDimensions.groupSize: Dp get() = 64.dp
val SignInDimensions.groupHalfSize: Dp get() = groupSize / 2
val SignInDimensions.badgeHorizontalPadding: Dp get() = 4.dp
val SignInDimensions.badgeIconSize: Dp get() = 12.dp
val SignInDimensions.badgeTextSpacing: Dp get() = 2.dp
val SignInDimensions.pickerTopPadding: Dp get() = 12.dp
val SignInDimensions.selectionOutset: Dp get() = 8.dp
val SignInDimensions.selectionBorderWidth: Dp get() = 2.dp
val SignInDimensions.buttonHorizontalPadding: Dp get() = 24.dp
val SignInDimensions.itemHorizontalPadding: Dp get() = 16.dp
val SignInDimensions.iconPadding: Dp get() = 10.dp
val SignInDimensions.thumbnailSize: Dp get() = 72.dp
val SignInShapes.groupShape: Shape get() = RoundedCornerShape(20.dp)
val SignInShapes.button: Shape get() = CircleShape
val TextSizes.badgeFontSize: TextUnit get() = 11.sp
val TextSizes.bodyTextSize: TextUnit get() = bodySize
val TextSizes.titleTextSize: TextUnit get() = titleSize

/** The picker's colours (MediaPickerGroups' AppColors; the project's AppColors is a size scale). */
object MediaPickerColors {
    val accent = Color(0xFFFFD60A)
    val groupBackground = Color(0xFF2C2C2E)
    val inactiveBorder = Color(0xFF8E8E93)
}

// The picker's icons.
val AppIcons.Add: ImageVector get() = Icons.Filled.Add
val AppIcons.Send: ImageVector get() = Icons.Filled.Send
val AppIcons.Recent: ImageVector get() = Icons.Filled.Check
val AppIcons.EmptyMedia: ImageVector get() = Icons.Filled.Clear
val AppIcons.MediaPlaceholder: ImageVector get() = Icons.Filled.AccountBox
val AppIcons.Flashlight: ImageVector get() = Icons.Filled.Star
val AppIcons.SwitchCamera: ImageVector get() = Icons.Filled.Refresh

fun countRecentRemoteMembers(group: Group): Int = GroupMemberUtils.countRecentRemoteMembers(group)

/** How many media the group holds. */
val Group.collectionSize: Int get() = collection.count()

@Composable
fun GroupThumbnail(modifier: Modifier, group: Group) = GroupAvatar(modifier, group)

/** Swallows the touches that reach it while [enabled], so nothing under it takes them. */
fun Modifier.consumeTouches(enabled: Boolean): Modifier =
    if (enabled) pointerInput(Unit) { awaitPointerEventScope { while (true) awaitPointerEvent().changes.forEach { it.consume() } } } else this

/** The picker's groups could not be read: a button that asks again. */
@Composable
fun GroupsLoadError(modifier: Modifier, reload: () -> Unit) {
    Box(modifier, contentAlignment = Alignment.Center) {
        Box(Modifier.clip(CircleShape).background(Color.White.copy(alpha = 0.2f)).clickable(onClick = reload).padding(12.dp)) {
            Image(androidx.compose.ui.graphics.vector.rememberVectorPainter(Icons.Filled.Refresh), "retry")
        }
    }
}

// The camera permissions' list, under the name MediaPickerCameraPermissions gives it.
typealias PermissionParams = Permission

object PermissionControllerProvider {
    @Composable
    fun rememberController(vararg permissions: Permission): PermissionController = rememberPermissionController(*permissions)
}

val PermissionController.everyPermissionResolved: Boolean get() = allResolved()

fun PermissionController.requestUnresolvedPermissions() = requestUnresolved()

fun PermissionController.request(permission: Permission) = requestPermissions(permission)

val PermissionStatus.isResolved: Boolean get() = isResolved()

/** The camera permissions' texts: the title, the request button and the hint beside a refused one (guess: its description). */
val Title: StringResource get() = CameraTitleStringsFactory().invoke()
val ButtonTitle: StringResource get() = StringResourceProvider10(12.toByte()).invoke() as StringResource
val Hint: StringResource get() = StringResourceProvider10(13.toByte()).invoke() as StringResource

/** Which way a card was swiped. */
enum class Direction { LEFT, RIGHT }

/**
 * The picker's card stack's horizontal swipe: how far the top card is dragged ([offsetX]) and how
 * wide the stack is. A release past a third of the width swipes to the next card (left) or the
 * previous one (right).
 */
class SwipeState(private val onSwiped: (Direction) -> Unit) {
    var width by mutableFloatStateOf(0f)
    var offsetX by mutableFloatStateOf(0f)

    /** Moves the top card by [offset] and back (the swipe tip's nudge). */
    suspend fun dragBy(offset: Offset) {
        offsetX += offset.x
        kotlinx.coroutines.delay(300)
        offsetX = 0f
    }

    fun release() {
        val offset = offsetX
        offsetX = 0f
        if (offset < -width / 3) onSwiped(Direction.LEFT) else if (offset > width / 3) onSwiped(Direction.RIGHT)
    }
}

@Composable
fun rememberSwipeState(onSwiped: (Direction) -> Unit): SwipeState {
    val current by rememberUpdatedState(onSwiped)
    return remember { SwipeState { current(it) } }
}

/** Drags [state]'s top card by what [onDrag] lets through of each horizontal drag. */
fun Modifier.swipeToSwitch(state: SwipeState, onDrag: (Offset) -> Offset): Modifier =
    onSizeChanged { state.width = it.width.toFloat() }.pointerInput(state) {
        detectHorizontalDragGestures(onDragEnd = state::release, onDragCancel = state::release) { change, amount ->
            change.consume()
            state.offsetX += onDrag(Offset(amount, 0f)).x
        }
    }

/** A card of the picker's stack: the media's picture, marked while it is selected; a tap (when [selectable]) switches it. */
@Composable
fun SelectableMediaPreview(
    modifier: Modifier,
    image: AddMediaToGroupState.PhotoImage,
    selectable: Boolean,
    selected: Boolean,
    switchSelection: (AddMediaToGroupState.PhotoImage) -> Unit,
) {
    Box(modifier.clickable(enabled = selectable) { switchSelection(image) }) {
        AsyncImage(model = image.media.uri, contentDescription = "photo ${image.index}", modifier = Modifier.matchParentSize(), contentScale = ContentScale.Crop)
        if (selected) {
            Box(Modifier.align(Alignment.TopEnd).padding(12.dp).size(28.dp).clip(CircleShape).background(MediaPickerColors.accent)) {
                Image(androidx.compose.ui.graphics.vector.rememberVectorPainter(Icons.Filled.Check), "selected", Modifier.padding(4.dp))
            }
        }
    }
}

@Composable
fun PreviewPlaceholder(modifier: Modifier, painter: Painter) {
    Box(modifier.background(Color(0xFF1C1C1E)), contentAlignment = Alignment.Center) {
        Image(painter, null, Modifier.size(48.dp))
    }
}

// The picker's camera (MediaPickerCamera): its state (the first commit's MediaPickerCameraState),
// its presenter and the camera it drives.

typealias CameraPickerState = MediaPickerCameraState

typealias LensFacing = CameraFacing

class CameraOptions {
    enum class FlashlightState { NOT_SUPPORTED, ENABLED, DISABLED }
}

object Flashlight {
    typealias State = CameraOptions.FlashlightState
}

/** A tapped point of the preview, as the camera's auto-exposure area takes it. */
typealias FocusPoint = PointData

fun PointData(offset: Offset, size: IntSize): PointData = PointData(offset.x, offset.y, size.width, size.height)

/** A photo the camera has taken, by its file's URI. */
data class PhotoReference(val image: String)

val MediaPickerCameraState.camera: MediaCameraManager get() = cameraManager
val MediaPickerCameraState.flashlight: CameraOptions.FlashlightState get() = flashlightState
val MediaPickerCameraState.zoom: Float get() = zoomFactor
val MediaPickerCameraState.capture: PhotoReference? get() = (photoCaptionState as? MediaPickerCameraState.CaptureState.InProgress)?.initialPhoto

fun StateStore.restore(key: Any?): Any? = get(key)

fun StateStore.save(key: Any?, value: Any?) = put(key, value)

/** Runs [block] for each of [flow]'s effects, again when [key] changes. */
@Composable
fun <T> CollectEffect(flow: kotlinx.coroutines.flow.Flow<T>, key: Any?, block: suspend (T) -> Unit) {
    LaunchedEffect(flow, key) { flow.collect { block(it) } }
}

/** The activity, as the picker's camera takes it. */
object ContextHolder {
    val context: ContextWrapper get() = AppContextHolder.activity ?: ContextWrapper(AppContextHolder.app)
}

/** The camera thread's controller (CameraHandlerThread's): no semaphore. */
fun CameraController(context: Context, looper: Looper, preferredSize: PreviewSize): CameraController =
    CameraController(context as? ContextWrapper ?: ContextWrapper(context), looper, ImageSize(preferredSize.width, preferredSize.height), false)

/** The picker's camera, as MediaPickerCamera makes it. */
fun CameraController(context: ContextWrapper): MediaCameraManager = MediaCameraManager(context)

/** The preview a camera shows: the render thread that draws the camera's frames, and the view it draws them on (where photos are read from). */
class CameraPreviewState(val render: RenderThreadHandler) {
    var view: TextureView? = null
}

/**
 * The preview view's surface as a target of the render thread (message 2) while the view has one;
 * a surface going away is removed (message 3), waiting up to 2 seconds for the render thread to let
 * it go, as SurfaceViewController does.
 */
class PreviewTarget(val render: RenderThreadHandler) : TextureView.SurfaceTextureListener {
    private var target: RenderTarget? = null

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        target = RenderTarget(RenderMode.SCREEN, Surface(texture), Dimensions(width, height)).also { render.sendMessage(render.obtainMessage(2, it)) }
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
        onSurfaceTextureDestroyed(texture)
        onSurfaceTextureAvailable(texture, width, height)
    }

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        target?.let {
            val latch = CountDownLatch(1)
            if (render.sendMessage(render.obtainMessage(3, DestroyRequest(it, latch, System.nanoTime())))) latch.await(2, TimeUnit.SECONDS)
            it.surface.release()
        }
        target = null
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) = Unit
}

/** A camera filter: a visual effect, by the name its chip shows. */
class Filter(val name: String, val effect: EffectRenderer)

/**
 * The camera's filters (AddMediaToGroupScreen's Filters.available()): the named effects that
 * loadEffects lists (EffectComposables.kt, out of the build with the effect editor), in its order.
 */
object Filters {
    fun available(): List<Filter> = listOf(
        Filter("dither", DitherDrawable()),
        Filter("400H", Fuji400HDrawable()),
        Filter("fisheye", FisheyeDrawable()),
        Filter("kald", KaleidoscopeDrawable()),
    )
}

class CameraPreviewHolder(val preview: CameraPreviewState)

/**
 * The picker's camera: the camera thread (CameraHandlerThread's CameraHandler over CameraController)
 * started on first use and again after a close, whose messages open, close and set the lens, zoom,
 * flashlight and exposure point, and beside it the render thread (RenderHandlerFactory's), which
 * draws the camera's frames (message 4) through the selected filter (message 8) onto the preview.
 */
class MediaCameraManager(private val context: ContextWrapper) {
    private var handler: CameraHandler = startThread()
    private var render: RenderThreadHandler = startRender()
    private var closed = false
    private val handlers = MutableStateFlow(handler)
    private val previews = MutableStateFlow(CameraPreviewHolder(CameraPreviewState(render)))

    /** The filters the camera's chips offer: none first, then [Filters.available]. */
    val filters: List<Filter?> = listOf(null) + Filters.available()
    private val selectedFilterIndex = MutableStateFlow(0)

    /** The index in [filters] of the filter the render thread draws. */
    val selectedFilter: StateFlow<Int> = selectedFilterIndex.asStateFlow()

    /** The preview of the current camera thread's controller. */
    val previewState: StateFlow<CameraPreviewHolder> = previews.asStateFlow()

    /** The camera's state, following the current camera thread. */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    val cameraState: kotlinx.coroutines.flow.Flow<CameraState> = handlers.flatMapLatest { it.state }

    private fun startThread() = CameraHandlerThread(context, CameraRegistry.defaultPreviewSize.let { PreviewSize(it.width, it.height) }).create() as CameraHandler

    private fun startRender(): RenderThreadHandler {
        val camera = handler
        val size = CameraRegistry.defaultPreviewSize.let { Dimensions(it.width, it.height) }
        return (RenderHandlerFactory(size).create() as RenderThreadHandler).apply {
            sendMessage(obtainMessage(4, RenderConfig(camera.camera.surfaceTexture, { camera.state.value.previewSize }, { camera.state.value })))
        }
    }

    private fun handler(): CameraHandler {
        if (closed) {
            closed = false
            handler = startThread()
            render = startRender()
            sendFilter()
            handlers.value = handler
            previews.value = CameraPreviewHolder(CameraPreviewState(render))
        }
        return handler
    }

    /**
     * Selects the filter named [name] (no filter for null or a name not offered), as the viewer's
     * reducer does: the render thread is given it (message 8), unless it is already the selected one.
     */
    fun selectFilter(name: String?) {
        val index = filters.indexOfFirst { it?.name == name }.coerceAtLeast(0)
        if (index == selectedFilterIndex.value) return
        selectedFilterIndex.value = index
        sendFilter()
    }

    private fun sendFilter() =
        render.sendMessage(render.obtainMessage(8, listOfNotNull(filters[selectedFilterIndex.value]).map { WeakReference(it.effect) }))

    private fun send(what: Int, value: Any? = null) = handler().let { it.sendMessage(it.obtainMessage(what, value)) }

    fun open() = send(1)

    fun pause() = send(2)

    fun switchFacing(facing: CameraFacing) = send(3, facing)

    fun zoom(factor: Float) = send(4, factor)

    fun flashlight(enabled: Boolean) = send(5, enabled)

    fun focus(point: PointData) = send(6, AEPointData(point.x, point.y, point.width.toFloat(), point.height.toFloat()))

    /** Closes the camera and ends its thread and the render thread; the next command starts others. */
    fun close() {
        if (!closed) {
            handler.sendMessage(handler.obtainMessage(8))
            // A render thread without a renderer ignores its messages, so it is ended here.
            render.run { if (renderer != null) sendMessage(obtainMessage(1)) else looper.quit() }
        }
        closed = true
    }

    /** The preview's picture now, saved as a JPEG in the app's cache; null while no preview shows. */
    fun takePhoto(): String? {
        val bitmap = previews.value.preview.view?.bitmap ?: return null
        val file = File(context.cacheDir, "camera_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file).toString()
    }
}

/**
 * The picker camera's presenter: the camera's state as the picker shows it (lens, flashlight,
 * zoom, a photo being taken) and its actions on the camera; a photo taken is sent as PhotoTaken.
 */
class MediaPickerCameraPresenter(initialState: MediaPickerCameraState, private val scope: CoroutineScope) {
    private val mutableState = MutableStateFlow(initialState)
    val state: StateFlow<MediaPickerCameraState> = mutableState.asStateFlow()

    private val mutableEvents = MutableSharedFlow<CameraEvent.PhotoTaken>(extraBufferCapacity = 1)
    val events: SharedFlow<CameraEvent.PhotoTaken> = mutableEvents.asSharedFlow()

    private val camera get() = state.value.cameraManager

    init {
        camera.cameraState.onEach { dispatch(CameraAction.OnCameraStateChanged(it)) }.launchIn(scope)
        dispatch(CameraAction.Init)
    }

    fun dispatch(action: CameraAction) {
        when (action) {
            CameraAction.Init -> camera.switchFacing(state.value.facing)
            CameraAction.SwitchCameraFlashlight -> camera.flashlight(state.value.flashlightState == CameraOptions.FlashlightState.DISABLED)
            CameraAction.SwitchZoom -> camera.zoom(1f)
            CameraAction.SwitchCameraFacing -> camera.switchFacing(if (state.value.facing == CameraFacing.FRONT) CameraFacing.BACK else CameraFacing.FRONT)
            CameraAction.TakePhoto -> {
                mutableState.update { it.copy(photoCaptionState = MediaPickerCameraState.CaptureState.InProgress()) }
                val photo = camera.takePhoto()
                if (photo != null) dispatch(CameraAction.OnPhotoReady(photo)) else mutableState.update { it.copy(photoCaptionState = MediaPickerCameraState.CaptureState.Idle) }
            }
            is CameraAction.OnPhotoReady -> {
                mutableState.update { it.copy(photoCaptionState = MediaPickerCameraState.CaptureState.InProgress(PhotoReference(action.photoUri))) }
                mutableEvents.tryEmit(CameraEvent.PhotoTaken(MediaItem.Image(0L, action.photoUri, AppClock.nowMillis())))
                mutableState.update { it.copy(photoCaptionState = MediaPickerCameraState.CaptureState.Idle) }
            }
            is CameraAction.OnCameraStateChanged -> mutableState.update {
                it.copy(
                    facing = action.state.facing,
                    zoomFactor = action.state.zoomFactor,
                    flashlightState = when {
                        !action.state.supportsLedFlashlight && action.state.facing != CameraFacing.FRONT -> CameraOptions.FlashlightState.NOT_SUPPORTED
                        action.state.flashlightState == ViewerMode.DISABLED -> CameraOptions.FlashlightState.DISABLED
                        else -> CameraOptions.FlashlightState.ENABLED
                    },
                )
            }
            is CameraAction.ApplyZoomChange -> camera.zoom(state.value.zoomFactor * action.change)
            is CameraAction.SetAEPoint -> {
                mutableState.update { it.copy(focusPointCoordinates = action.data) }
                camera.focus(action.data)
            }
            is CameraAction.ChangeCameraOpenState -> if (action.shouldOpen) camera.open() else camera.pause()
            is CameraAction.SelectFilter -> camera.selectFilter(action.name)
        }
    }
}

/** The camera's preview: a TextureView that the render thread draws on; shown, it opens the camera, gone, pauses it. */
@Composable
fun CameraPreview(modifier: Modifier, preview: CameraPreviewState, onFocusChanged: (Boolean) -> Unit) {
    key(preview) {
        AndroidView(
            factory = { TextureView(it).apply { surfaceTextureListener = PreviewTarget(preview.render); preview.view = this } },
            modifier = modifier,
        )
    }
    DisposableEffect(preview) {
        onFocusChanged(true)
        onDispose {
            preview.view = null
            onFocusChanged(false)
        }
    }
}

/** The photo just taken, small over the preview. */
@Composable
fun CapturePreview(size: Dp, image: String) {
    AsyncImage(model = image, contentDescription = null, modifier = Modifier.padding(16.dp).size(size).clip(RoundedCornerShape(12.dp)), contentScale = ContentScale.Crop)
}

/**
 * The camera's effect chips (AddMediaToGroupScreen's row over the camera, fed by Filters.available()):
 * the no-filter chip first, then each filter by its name in lower case; the selected one is marked,
 * and a tap picks it.
 */
@Composable
fun EffectChips(modifier: Modifier, camera: MediaCameraManager, onSelectEffect: (String?) -> Unit) {
    val selected by camera.selectedFilter.collectAsState()
    Box(modifier) {
        Row(Modifier.align(Alignment.BottomCenter).padding(bottom = 16.dp).horizontalScroll(rememberScrollState())) {
            camera.filters.forEachIndexed { index, filter ->
                val chosen = index == selected
                Box(
                    Modifier.padding(horizontal = 4.dp).clip(CircleShape)
                        .background(if (chosen) MediaPickerColors.accent else Color.Black.copy(alpha = 0.6f))
                        .clickable { onSelectEffect(filter?.name) }
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                ) {
                    val color = if (chosen) Color.Black else Color.White
                    if (filter == null) {
                        Image(androidx.compose.ui.graphics.vector.rememberVectorPainter(AppIcons.EmptyMedia), null, Modifier.size(16.dp), colorFilter = androidx.compose.ui.graphics.ColorFilter.tint(color))
                    } else {
                        Text(filter.name.lowercase(Locale.ROOT), color = color, fontSize = 13.sp)
                    }
                }
            }
        }
    }
}
