/*
 * Returns the calling thread's own override dispatcher if one is set, else ThreadParker.
 */
package unnamed

object ThreadDispatchers {
    val dispatcherOverride: ThreadLocal<ThreadDispatcher<Thread>> = ThreadLocal()

    fun getCurrentDispatcher(): ThreadDispatcher<Thread> = dispatcherOverride.get() ?: ThreadParker
}
