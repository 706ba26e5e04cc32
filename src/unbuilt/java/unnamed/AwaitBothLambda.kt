/*
 * Launches two async BitmapFetchContinuation jobs per input item in the given scope, one with
 * variant 1 and one with variant 0. All of the jobs share the same controller and timestamp. The
 * results of each group are then collected with Awaiter.awaitAll and returned as a pair.
 */
package unnamed

class AwaitBothLambda(
    val items: List<ReactionInput>,
    val options: MediaReactionController,
    val timestampMs: Long,
) : suspend (CoroutineContextProvider) -> Pair<List<ColorIndicatorResult?>, List<String?>> {
    override suspend fun invoke(scope: CoroutineContextProvider): Pair<List<ColorIndicatorResult?>, List<String?>> {
        val colors =
            items.map { input ->
                CoroutineBuildersKt.async(
                    scope,
                    null,
                    BitmapFetchContinuation(variant = 1.toByte(), input = input, holder = options, size = timestampMs),
                    3,
                )
            }
        val labels =
            items.map { input ->
                CoroutineBuildersKt.async(
                    scope,
                    null,
                    BitmapFetchContinuation(variant = 0.toByte(), input = input, holder = options, size = timestampMs),
                    3,
                )
            }
        // The first element of the pair comes from the variant 1 jobs and the second from the
        // variant 0 jobs.
        return Awaiter.awaitAll(colors) to Awaiter.awaitAll(labels)
    }
}
