package unnamed

import android.content.Context
import android.net.Uri
import app.salo.YopeApplication
import java.io.File
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * What the recap's video generation (PlatformGenerateGroupVideo with its generateGroupVideo, the
 * media preparation and the segmenter) names and no file holds, joined or written from its calls.
 */


/** generateGroupVideo's request: the media, the music, the file's name and suffix, and the group it is generated for (config). */
object GroupVideoRequest {
    data class Params(val mediaItems: List<GroupMedia>, val track: TrackInfo?, val name: String, val suffix: String, val config: String)
}

/** The recap presenter's video use case, PlatformGenerateGroupVideo's base: execute writes the video of [Params.media] to [Params.outputFile]. */
abstract class GenerateGroupVideoUseCase {
    data class Params(val groupId: String, val media: List<GroupMedia>, val musicTrack: TrackInfo?, val outputFile: File)

    abstract suspend fun execute(params: Params)

    /** A video recap (HandleSaveContinuation's request): the platform's generated file, named after the group and the recap's seed. */
    suspend operator fun invoke(request: VideoRecap.Params): Result<UriHolder> = runCatching {
        (this as PlatformGenerateGroupVideo).generateGroupVideo(GroupVideoRequest.Params(request.items, request.musicTrack, request.groupId, request.seed.toString(), request.groupId))
    }
}

/** Each media's prepared files (the picture, then its cut-out if any), as execute hands them to the video. */
suspend operator fun GroupMediaPreparer.invoke(media: List<GroupMedia>): List<List<Uri>> =
    media.map { invoke(GroupMediaPreparer.Params(it, null)).getOrThrow() }

/** The media preparation's request, as the video's media lambda names it. */
object PrepareGroupMedia {
    fun Params(media: GroupMedia, segmenter: ImageSegmenter?) = GroupMediaPreparer.Params(media, segmenter)
}
/** The signed-in account, as the generation waits for it. */
typealias AccountEntity = EventSession?

/** The media preparation as the video's media lambda runs it: the prepared files, or why it failed. */
class MediaPreparation(private val preparer: GroupMediaPreparer) {
    suspend fun execute(params: GroupMediaPreparer.Params): Result<List<Uri>> = preparer(params)
}
val PlatformGenerateGroupVideo.prepareGroupMedia get() = MediaPreparation(prepareGroupMediaForGeneration)
val PlatformGenerateGroupVideo.imageSegmenterFactory get() = provideImageSegmenter
fun HttpClientFactory.create() = createClient()

/** The lambda as generateGroupVideo builds it, with its completion (unused: withContext runs it). */
internal fun GroupVideoMediaFilesLambda(useCase: PlatformGenerateGroupVideo, mediaList: List<GroupMedia>, completion: Continuation<*>?) =
    GroupVideoMediaFilesLambda(useCase, mediaList)

suspend fun <T> CoroutineHelpers.withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = kotlinx.coroutines.withContext(context, block)

/** Where the video's media are prepared. */
object DispatcherSource {
    fun context(): CoroutineContext = Dispatchers.Default
}

/** HttpClientFactory's names for the segmenter's parts: its client, and its cut-outs kept at the picture's size (verboseLogging). */
fun ImageSegmenter(context: Context, client: SegmentationService, verboseLogging: Boolean) =
    ImageSegmenter(context as YopeApplication, client, verboseLogging)

/** The picture's cut-out (GroupMediaPreparer's segmentImage): made from a new segmentation, or the one already made. */
suspend fun ImageSegmenter.segmentImage(source: String) = loadOrGenerateMask(source, null)

/** GroupMediaPreparer's name for a media's route. */
val GroupMedia.status: MediaStatus get() = source

/** The music track's preview, downloaded once into the cache's gen_audio folder, for the video to mix. */
class AudioUriFetcher(private val context: Context) {
    suspend operator fun invoke(track: TrackInfo): Result<Uri> = runCatching {
        withContext(Dispatchers.IO) {
            val file = File(File(context.cacheDir, "gen_audio").apply { mkdirs() }, "${track.id}.mp3")
            if (!file.exists()) {
                val part = File(file.path + ".part")
                URL(track.previewUrl).openStream().use { input -> part.outputStream().use { input.copyTo(it) } }
                part.renameTo(file)
            }
            Uri.fromFile(file)
        }
    }
}
