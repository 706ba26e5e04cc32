/*
 * Extends SnapshotHandle with operations for registering observers, recording reads, writes and
 * modified sets, applying or clearing pending changes, disposal, and running a block within a
 * snapshot.
 */
package unnamed

internal interface MutableSnapshotHandle : SnapshotHandle {
    fun registerObserver(observer: SnapshotObserver)

    fun recordRead(value: Any)

    fun recordWriteOf(value: Any)

    fun hasInvalidObjects(modified: Set<Any>): Boolean

    fun notifyChanged()

    fun recordModified(modified: Set<Any>)

    fun applyChanges()

    fun dispatchApply(observers: ArrayList<StateObjectImpl>)

    fun dispose()

    fun isDisposed(): Boolean

    fun hasPendingChanges(): Boolean

    fun setReadObserver(observer: ComposableFunction)

    fun observe(block: () -> Unit)

    fun clearPending()

    /**
     * Returns whatever block returns.
     */
    fun <R> runInSnapshot(
        handle: MutableSnapshotHandle?,
        id: Int,
        block: () -> R,
    ): R
}
