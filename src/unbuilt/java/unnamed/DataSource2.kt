/*
 * Declares a coroutine-scoped component that exposes a SourceChannel as its source.
 */
package unnamed

interface DataSource2 : CoroutineScopeHolder {

    val source: SourceChannel
}
