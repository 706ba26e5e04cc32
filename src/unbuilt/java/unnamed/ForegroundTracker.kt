/*
 * Stops the application scope when the app is hidden; on becoming visible, restarts it only if the
 * state provider returns non-null.
 */
package unnamed

class ForegroundTracker(
    val injector: TrackerDependencies,
) : AppVisibilityListener {
    override fun onHidden() {
        injector.applicationScope.stop()
    }

    override fun onVisible() {
        val injector = this.injector
        if (injector.stateProvider.get() != null) {
            injector.applicationScope.start()
        }
    }
}
