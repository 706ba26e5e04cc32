/*
 * Prepares every group media item at once with one shared image segmenter, then joins neighbouring
 * non-empty results into overlapping URI lists.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class GroupVideoMediaFilesLambda(
  private val useCase: PlatformGenerateGroupVideo,
  private val mediaList: List<GroupMedia>,
) : suspend (CoroutineScope) -> List<List<Uri>> {
  public override suspend operator fun invoke(scope: CoroutineScope): List<List<Uri>> {

    val imageSegmenter: ImageSegmenter? = useCase.imageSegmenterFactory.create()
    val prepareMediaTasks : List<Deferred<Result<List<Uri>>>> = mediaList.map {
      PrepareGroupMedia.Params(it, imageSegmenter)
    }.map {
      scope.async {
        useCase.prepareGroupMedia.execute(it)
      }
    }
    //execute the preprocessing
    val preparedMedia = try {
      // Failed results are dropped; only an exception escaping awaitAll reaches the catch, which
      // closes the segmenter and rethrows.
      prepareMediaTasks.awaitAll().mapNotNull { it.getOrNull() }
    } catch (e: Throwable) {
      imageSegmenter?.close()
      throw e
    }
    val nonEmptyMedia = preparedMedia.filterNot { it.isEmpty() }
    // Each neighbouring pair is joined, the shared first item of the second one dropped.
    val mediaResults = nonEmptyMedia
      .zipWithNext { previousAccum, nextMediaList ->
        previousAccum + nextMediaList.drop(1)
      }
    // Example: [[a,b],[b,c],[c,d]] joins to [[a,b,c],[b,c,d]], then expands to
    // [[a],[a,b,c],[b],[b,c,d]].
    val sides = mediaResults
      .flatMap {
        listOfNotNull(
          if (it.size > 1) it.take(1) else null, it
        )
      }
    imageSegmenter?.close()
    // The last list, [c,d] here, is appended; one list yields just itself, none yields empty.
    return sides + listOfNotNull(nonEmptyMedia.lastOrNull())
  }
}
