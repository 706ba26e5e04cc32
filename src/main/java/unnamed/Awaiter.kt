package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll

/** kotlinx.coroutines' awaiting helpers in the form the suspend lambda classes call them. */
@Suppress("UNCHECKED_CAST")
object Awaiter {
    /**
     * joinAll called with an explicit continuation: returns Unit once every job is done, or
     * COROUTINE_SUSPENDED and later resumes [continuation].
     */
    @JvmStatic
    fun joinAll(jobs: Collection<Job>, continuation: Continuation<*>): Any? {
        val call: suspend () -> Unit = { jobs.joinAll() }
        return (call as Function1<Continuation<Any?>, Any?>).invoke(continuation as Continuation<Any?>)
    }
}
