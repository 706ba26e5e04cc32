package unnamed

import kotlin.coroutines.cancellation.CancellationException

/**
 * One piece of app logic taking [P] and giving [R]. [execute] runs [doWork] and returns an
 * [Outcome]: the value as Success, or any throwable except cancellation as Failure.
 */
abstract class UseCase<in P, out R> {
    abstract suspend fun doWork(params: P): R

    suspend fun execute(params: P): Outcome = try {
        Success(doWork(params))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Failure(e)
    }
}
