/*
 * Writes an mp4 for the request into the cache's gen_video folder, then returns that file's Uri.
 * Before writing, it loads the media files on the DispatcherSource context and prepares the music
 * track.
 */
package unnamed

import android.net.Uri

import java.io.File

suspend fun PlatformGenerateGroupVideo.generateGroupVideo(params: GroupVideoRequest.Params): UriHolder {
    val mediaItems = params.mediaItems
    val mediaFiles = CoroutineHelpers.withContext(DispatcherSource.context(), GroupVideoMediaFilesLambda(this, mediaItems, null))

    // Throws IllegalArgumentException when no media file was loaded.
    require(mediaFiles.isNotEmpty())

    val musicTrack = prepareMusicTrackInternal(params.track)

    val fileName = "${params.name.replace(' ', '_')}_${params.suffix}.mp4"

    val outputDir = File(context.getCacheDir(), "gen_video")
    outputDir.mkdirs()
    val outputFile = File(outputDir, fileName)

    generateVideoVariants(params.config, mediaFiles, musicTrack, outputFile)
    return UriHolder.Companion.of(uriToString(Uri.fromFile(outputFile)))
}
