/*
 * Builds a group video on a background dispatcher: it resolves an optional music track, prepares
 * the group's media as nested URI lists, then renders with HEVC and retries at smaller sizes when
 * rendering fails. Failures in music or media preparation propagate straight out; if every size
 * fails, the earliest error is thrown.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

public class PlatformGenerateGroupVideo(
    context: Context,
    observeAccount: ObserveAccount,
    public val prepareGroupMediaForGeneration: GroupMediaPreparer,
    private val prepareMusicTrackForGeneration: AudioUriFetcher,
    val provideImageSegmenter: HttpClientFactory,
) : GenerateGroupVideoUseCase() {

    // Properties

    val context: Context

    private val observeAccount: ObserveAccount

    // Functions

    public override suspend fun execute(params: Params): Unit =
        withContext(DispatcherProvider.default) {
            val musicUri: Uri? = prepareMusicTrackInternal(params.musicTrack)
            val mediaUris: List<List<Uri>> = prepareGroupMediaForGeneration(params.media)
            generateVideoVariants(params.groupId, mediaUris, musicUri, params.outputFile)
        }

    /**
     * A null track means no soundtrack, while a failed fetch throws instead of returning null.
     */
    suspend fun prepareMusicTrackInternal(musicTrack: TrackInfo?): Uri? {
        val unwrapped: TrackInfo = musicTrack ?: return null
        return prepareMusicTrackForGeneration(unwrapped).getOrThrow()
    }

    // Tries the sizes from largest to smallest and stops at the first that succeeds.
    suspend fun generateVideoVariants(groupId: String, mediaUris: List<List<Uri>>, musicUri: Uri?, outputFile: File) {
        // map is inline, so this return exits the whole function on the first success, and each
        // failure adds its exception in size order.
        val errors: List<Throwable?> = listOf(1080, 720, 480).map { size ->
            val h: Int = 16 * size / 9
            val h2: Int = h % 2
            val previewSize = PreviewSize(size, if (h2 == 1) h + 1 else h)
            val result: Result<Unit> = generateInternal(groupId, mediaUris, musicUri, previewSize, outputFile)
            if (result.isSuccess) return
            result.exceptionOrNull()
        }
        throw errors.filterNotNull().first()
    }

    private suspend fun generateInternal(groupId: String, mediaUris: List<List<Uri>>, musicUri: Uri?, previewSize: PreviewSize, outputFile: File): Result<Unit> =
        runCatching {
            // Removes any file left by an earlier attempt before each render.
            if (outputFile.exists()) outputFile.delete()
            Logger.log("Start processing ${mediaUris.size} files")
            // Suspends until the account flow emits, then uses that first account.
            val account: AccountEntity = observeAccount.accountFlow.first()
            VideoProcessor.process(
                groupId,
                account,
                mediaUris,
                musicUri,
                outputFile,
                previewSize,
                CodecFamily.HEVC,
            )
            Logger.log("Processed ${mediaUris.size} files")
            Unit
        }

    init {
        this.context = context
        this.observeAccount = observeAccount
    }
}
