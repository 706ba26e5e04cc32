/*
 * Waits for each Initial-pass pointer event forever, reporting true while pointers are not
 * released.
 */
package unnamed

private class StateChangeCollector(
    private val callback: (Boolean) -> Unit
) {
    suspend fun collect(scope: DensityScopeDelegate) {
        while (true) {
            val pointers = scope.setPointerType(hvc.Initial)
            callback.invoke(pointers.isReleased.not())
        }
    }
}
