/*
 * Listener holding one Task2: onStop builds it from the factory in defaultTaskScope, and onPause
 * disposes and forgets it.
 */
package unnamed

private class FactoryDisposable(private val factory: (TaskScope) -> Task2) : Listener {
    private var current: Task2? = null

    override fun onStart() = Unit

    override fun onPause() {
        current?.dispose()
        current = null
    }

    override fun onStop() {
        current = factory(defaultTaskScope)
    }
}
