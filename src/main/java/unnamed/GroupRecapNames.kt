package unnamed

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Density
import androidx.core.graphics.drawable.toBitmap
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import java.io.File
import kotlin.math.ceil
import kotlin.math.sqrt
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import unnamed.GroupRecapState.RecapMode

/*
 * What the group's recap (the recap tab of the group's page: ChatRecapContent over
 * GroupRecapPresenter, its save and music loader) names and no file holds, written from their calls.
 */

typealias ScreenSource = NavigationScreen

/** What GroupRecapPresenter folds into its state. */
sealed class GroupRecapAction {
    data object Init : GroupRecapAction()
    data class SelectRecapMode(val mode: RecapMode) : GroupRecapAction()
    data class ChangeDisplayMode(val mode: GroupRecapState.DisplayMode) : GroupRecapAction()
    data object Shuffle : GroupRecapAction()
    data class Share(val target: ShareTarget) : GroupRecapAction()
    data class GenerationFinished(val target: ShareTarget, val result: GroupRecapState.GeneratedInfo?) : GroupRecapAction()
    data object OpenMusicSelection : GroupRecapAction()
    data class SelectMusic(val music: TrackInfo) : GroupRecapAction()
    data object RemoveMusic : GroupRecapAction()
    data object Back : GroupRecapAction()
}

/** The presenter's save (handleSave) and back (handleBack) as it starts them. */
class HandleSaveContinuation(val state: GroupRecapState, val presenter: GroupRecapPresenter, val media: List<GroupMedia>, val target: ShareTarget) {
    suspend operator fun invoke() = presenter.handleSave(state, media, target)
}

class HandleBackContinuation(val state: GroupRecapState) {
    suspend operator fun invoke() = state.handleBack()
}

/** The presenter's actions, as its save and its music loader send to them (its own channels are private). */
class RecapActionSender(private val presenter: GroupRecapPresenter) {
    fun send(element: GroupRecapAction) = presenter.sendAction(element)
}
val GroupRecapPresenter.actionChannel: RecapActionSender get() = RecapActionSender(this)
val GroupRecapPresenter.effectChannel: RecapActionSender get() = RecapActionSender(this)

/** The music loader's pick: the presenter's music. */
object SideEffect {
    fun MusicLoaded(track: TrackInfo) = GroupRecapAction.SelectMusic(track)
}

/** The recap's one-off events, as ChatRecapContent handles them (ObserveExport makes them from the presenter's effects). */
sealed class RecapEvent {
    data object Close : RecapEvent()
    data object Done : RecapEvent()
    data class Share(val link: UriHolder, val target: ShareTarget) : RecapEvent()
    data object Idle : RecapEvent()

    companion object {
        /** A finished generation, under handleSave's name for it. */
        fun ShareMedia(result: ShareTarget, genInfo: GroupRecapState.GeneratedInfo?) = GroupRecapAction.GenerationFinished(result, genInfo)
    }
}

object ObserveExport {
    /** Runs [block] for each of [flow]'s export states while the recap shows. guess: a save and a failed generation leave the recap as it is. */
    @Composable
    fun collect(flow: Flow<ExportState>, key: Any?, block: suspend (RecapEvent) -> Unit) = CollectEffect(flow) {
        block(when (it) {
            ExportState.Close -> RecapEvent.Close
            is ExportState.Share -> RecapEvent.Share(it.uri, it.destination)
            ExportState.Saved, ExportState.GenerationFailed -> RecapEvent.Idle
        })
    }
}

/** The collage recap: the media's pictures, in the order given, in a grid on a 1080x1920 JPEG in the cache's collage folder. */
class GenerateGroupCollageUseCase(private val context: Context) {
    suspend operator fun invoke(request: CollageRecap.Params): Result<UriHolder> = runCatching { withContext(Dispatchers.IO) {
        val columns = ceil(sqrt(request.items.size.toDouble())).toInt()
        val rows = ceil(request.items.size / columns.toDouble()).toInt()
        val collage = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(collage).apply { drawColor(Color.BLACK) }
        request.items.forEachIndexed { index, media ->
            val picture = picture(media) ?: return@forEachIndexed
            val cell = Rect(index % columns * 1080 / columns, index / columns * 1920 / rows, (index % columns + 1) * 1080 / columns, (index / columns + 1) * 1920 / rows)
            // The picture's middle, cut to the cell's proportions.
            val scale = minOf(picture.width / cell.width().toFloat(), picture.height / cell.height().toFloat())
            val (width, height) = (cell.width() * scale).toInt() to (cell.height() * scale).toInt()
            canvas.drawBitmap(picture, Rect((picture.width - width) / 2, (picture.height - height) / 2, (picture.width + width) / 2, (picture.height + height) / 2), cell, null)
        }
        request.currentDate?.let { canvas.drawText(it, 48f, 1860f, Paint().apply { color = Color.WHITE; textSize = 64f }) }
        val file = File(File(context.cacheDir, "collage").apply { mkdirs() }, "${request.groupId}_${request.seed}.jpeg")
        file.outputStream().use { collage.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        UriHolder.of(Uri.fromFile(file).toString())
    } }

    private suspend fun picture(media: GroupMedia): Bitmap? {
        val url = when (val content = media.content) {
            is GroupMedia.Content.Image -> content.imageUrl
            is GroupMedia.Content.MultipleImages -> content.images.firstOrNull()?.imageUrl
            else -> null
        } ?: return null
        val result = context.imageLoader.execute(ImageRequest.Builder(context).data(url).allowHardware(false).build())
        return (result as? SuccessResult)?.drawable?.toBitmap()
    }
}
object CollageRecap {
    data class Params(val groupId: String, val seed: Long, val items: List<GroupMedia>, val currentDate: String?)
}

/** The video recap's request (PlatformGenerateGroupVideo makes it, RecapVideoNames.kt). */
object VideoRecap {
    data class Params(val groupId: String, val seed: Long, val items: List<GroupMedia>, val currentDate: String?, val musicTrack: TrackInfo?)
}

/** Copies a generated recap into the gallery (CopyFileToGalleryWork). */
class CopyFileToGalleryUseCase(private val context: PlatformContext) {
    suspend fun execute(uri: String): Result<UriHolder> = runCatching { withContext(Dispatchers.IO) { CopyFileToGalleryWork(uri, context).doWork() } }
}

/** The music the recap starts with: the chart for an empty query, else the search's tracks. */
class GetMusicUseCase(private val music: DeezerMediaAdapter) {
    suspend operator fun invoke(query: String): Result<List<TrackInfo>> = runCatching {
        if (query.isEmpty()) music.chart() else music.search(query, 0).tracks.filterIsInstance<TrackInfo>()
    }
}

/** The recap tab's presenter over [state], its use cases made from the object graph. guess: its own main scope, as the tab's factory hands it none. */
fun GroupRecapPresenter.Companion.create(state: GroupRecapState): GroupRecapPresenter = getAppComponent().let {
    GroupRecapPresenter(MainScope(), state, GenerateGroupCollageUseCase(it.application),
        PlatformGenerateGroupVideo(it.application, it.provideObserveAccount(), GroupMediaPreparer(it.application), AudioUriFetcher(it.application), HttpClientFactory(it.application)),
        CopyFileToGalleryUseCase(PlatformContext(it.application)), GetMusicUseCase(it.provideMusicService()))
}

/** The recap tab's callbacks: the close button is back, a page is a mode, and a share saves to the gallery. */
fun GroupRecapPresenter.onCloseClick() = sendAction(GroupRecapAction.Back)
fun GroupRecapPresenter.onPageChanged(page: Int) = sendAction(GroupRecapAction.SelectRecapMode(RecapMode.entries[page]))
fun GroupRecapPresenter.onShareClick() = sendAction(GroupRecapAction.Share(ShareTarget.GALLERY))
fun GroupRecapPresenter.onMusicClick() = sendAction(GroupRecapAction.OpenMusicSelection)
fun GroupRecapPresenter.onOverlayAction(action: GroupRecapAction) = sendAction(action).also { onOverlayDismiss() }
fun GroupRecapPresenter.onOverlayDismiss() = sendAction(GroupRecapAction.Back)

/** The state under the names ChatRecapContent reads. */
val GroupRecapState.recapType: RecapMode get() = recapMode
val GroupRecapState.music: TrackInfo? get() = musicTrack
val GroupRecapState.overlay get() = if (popUp == GroupRecapState.PopUp.MusicSelection) GroupRecapState.Overlay.Visible else GroupRecapState.Overlay.Hidden
fun RecapMode.analyticsName() = if (this == RecapMode.COLLAGE) "image" else "video"
fun GroupRecapState.Companion.of(density: Density, params: GroupRecapParams, displayMode: GroupRecapState.DisplayMode) = create(density, params, displayMode)

/** Where a recap comes from. guess: the chat's recap tab has no entry point of its own. */
object RecapSource {
    val Chat: GroupRecapParams.EntryPoint = GroupRecapParams.EntryPoint.Unspecified
}
@Suppress("UNCHECKED_CAST")
fun GroupRecapParams.Companion.create(entryPoint: GroupRecapParams.EntryPoint, group: Group, media: List<Any?>) =
    GroupRecapParams(entryPoint, group.id.toString(), media as List<GroupMedia>)
val ItemSource.size: Int get() = count()
fun ItemSource.toList(): List<Any?> = items()

/** The recap's registry entry: its key names the group, its media count and the state's type. */
@Composable
fun StoreKey.Companion.rememberName(id: Any?, size: Int, type: KClass<*>): String = rememberName(type) + "::$id::$size"
fun StateStore.getEntry(key: StoreKey): Any? = get(key)
fun StateStore.putEntry(key: StoreKey, value: Any?) = put(key, value)

/** The sheet's position, as the presenter's back reads it. */
val SheetState.dragState: SheetState get() = this
val SheetValue.value: SheetValue get() = this
fun TimeSourceFactory.newSeed(clock: TimestampFactory): Long = create(clock)
val NavigationScreen.value: String get() = screenName()

/** The app's places, as the recap's close and done name them: both leave the group's page (DetailScreen collects [requests]). */
object HomeScreen
object HomeTab
enum class ScreenTransition { Default }
enum class BackStackMode { Default }
fun routeTo(screen: Any): Any = screen
fun resetTo(screen: Any): Any = screen
fun selectTab(tab: Any): Any = tab
object AppRoutes {
    val requests = MutableSharedFlow<List<Any>>(extraBufferCapacity = 1)
}
fun navigate(vararg route: Any, transition: ScreenTransition = ScreenTransition.Default) = AppRoutes.requests.tryEmit(route.toList())

/** The context CopyFileToGalleryWork works in, and the library calls it names. */
class PlatformContext(val context: Context)
object UriConversions {
    fun parse(uri: String): Uri = Uri.parse(uri)
    fun format(uri: Uri): String = uri.toString()
}
object FileResolver {
    fun toFile(uri: Uri) = File(requireNotNull(uri.path))
}
/** kotlin.text's string and char functions under their letters. */
object StringsJ {
    fun X(delimiter: Char, text: String, missing: String) = text.substringAfterLast(delimiter, missing)
    fun S(text: String, prefix: String, ignoreCase: Boolean) = text.startsWith(prefix, ignoreCase)
}
object CharsKt {
    fun c(char: Char) = char.titlecaseChar()
}
object UriCopier {
    /** Copies [from]'s bytes into the gallery's row [to], then shows the row (it is made pending). */
    fun copy(context: Context, from: Uri, to: Uri) {
        val resolver = context.contentResolver
        resolver.openOutputStream(to)!!.use { out -> resolver.openInputStream(from)!!.use { it.copyTo(out) } }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) resolver.update(to, ContentValues().apply { put(MediaStore.MediaColumns.IS_PENDING, 0) }, null, null)
    }
}
