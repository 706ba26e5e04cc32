/*
 * Encodes each media item of a group publish request in parallel, uploads them to the server in
 * one body, then either publishes a remote update or reports the failure. A lock from
 * localStateFlow is held across encoding, upload and the follow-up step, and a finally block
 * releases it. Any error is first caught into an Outcome and is rethrown only after the lock is
 * released, so callers still see the failure.
 */
package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class RemoteGroupMediaUseCase constructor(
  val publisher: RemoteGroupPublisher,
  val session: MediaMapper,
  val clock: PhotoDateReader,
  val remoteStateFlow: MediaSessionHelper,
  val mediaStore: AddressGeocoder,
  val remotePublisher: ImageSyncTask,
  val cache: BlurHashTask,
  val tracker: MediaThumbnailFetcher,
  val localStateFlow: MediaSessionHelper,
  val dispatcher: AppBackgroundTask,
) : UseCase<PublishInput, Unit>() {
  override suspend fun doWork(input: PublishInput) {
    val request = input.request
    val awaitStateUpdate = input.awaitStateUpdate

    // The lock is taken before the try blocks so that the finally block below always has a lock to
    // release.
    val releasable = localStateFlow.acquireLock(true)

    val result: Outcome = try {
      // Process every media item concurrently on the background dispatcher, then wait for all of them
      val encodedMedias = request.items.map { it.second as GroupMedia }.map { media ->
        withContext(
          AppDispatchers.instance.background,
          MediaEncodeLauncher(request, media, this, releasable)
        ) as Deferred<Outcome>
      }.awaitAll()
        .map {
          // The first failed item throws inside the try, so it becomes the Failure result and
          // nothing is uploaded.
          when (it) {
            is Success -> it.value as GroupMedia
            is Failure -> throw it.error
          }
        }

      val encodeGroupMedia = AddMultipleMediaBody(
        groupId = request.groupId,
        mediaVOList = encodedMedias,
        order = request.order.toList(),
        updateServer = request.updateServer.toList(),
        updates = request.updates,
        txId = request.txId
      )

      // Send the encoded media to the server
      publisher.requestUnit(request = encodeGroupMedia)
      Success(Unit)
    } catch (e: Throwable) {
      Failure(e)
    }

    try {
      // Publish the remote update only after a successful upload
      if (result is Success) {
        remotePublisher.publish(
          RemoteUpdate(request.order, request.updateServer, request.items.map { it.first })
        )
      }
      // When awaitStateUpdate is false, a failure is neither logged nor reported, but it is still
      // rethrown at the end.
      if (result is Failure && awaitStateUpdate) {
        val error = result.error
          ?: IllegalStateException("Can't publish")
        Logger.error(
          throwable = PublishException(
            message = "Failed to publish remote group media",
            cause = error
          )
        )

        // The duration is the current time minus input.publishingStartTimeMillis: a start of 1000
        // and a current time of 4500 give 3500 ms. The returned Outcome is ignored here.
        reportFailure(
          request = request,
          throwable = result.error,
          durationMillis = SdkDependentFactory.STRATEGY.now().toEpochMilliseconds() - input.publishingStartTimeMillis
        )
      }
    } finally {
      releasable.release()
    }
    when (result) {
      is Success -> Unit
      is Failure -> throw result.error
    }
  }

  /**
   * Returns a Failure instead of throwing, so a failing report cannot replace the upload error
   * that doWork rethrows.
   */
  suspend fun reportFailure(request: FaceRequest, throwable: Throwable?, durationMillis: Long): Outcome =
    try {
      Analytics.track(
        event = PublishFailed(durationMillis, throwable ?: IllegalStateException("Unknown"))
      )

      // Each media and media update is copied with its source set to REMOTE before being saved
      // through the session's context.
      val medias = request.medias.map { it.copy(source = PlaybackRoute.REMOTE) }
      val mediaUpdates = request.mediaUpdates.map { it.copy(source = PlaybackRoute.REMOTE) }
      withContext(session.context, MediaSaveCoroutine(session, medias, mediaUpdates, null, 5))
      Success(Unit)
    } catch (e: Throwable) {
      Failure(e)
    }
}
