/*
 * Turns GroupMediaRepository.downloadMedia, which returns a Job, into a one-argument function
 * returning Unit. It launches the download in the repository's scope and drops the Job.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1

private class GroupMediaDownloader(receiver: Any?) : AdaptedFunctionRef(
    1,
    receiver,
    GroupMediaRepository::class.java,
    "downloadMedia",
    "downloadMedia(Lapp/salo/domain/group/media/GroupMedia;)Lkotlinx/coroutines/Job;",
    8
), Function1<GroupMedia, Unit> {

    override fun invoke(media: GroupMedia) {
        val repository = this.receiver as GroupMediaRepository
        val block = DownloadMediaCoroutine(repository, media, null)
        // Runs on repository.scope, so the download is cancelled along with that scope, not with
        // the caller.
        CoroutineBuilders.launchDefault(repository.scope, null, null, block, 3)
    }
}
