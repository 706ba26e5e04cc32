/*
 * Base for handlers that hold a context and a coroutine scope and that handle, await, read and
 * seed subjects of type TSubject.
 */
package unnamed

abstract class SubjectHandler<TSubject : Any, TContext : Any>(val context: TContext) : CoroutineScopeProvider {

    abstract suspend fun handleSubject(subject: TSubject)
    abstract suspend fun awaitSubject(): TSubject
    abstract fun getSubject(): TSubject
    abstract suspend fun startWith(subject: TSubject)
}
