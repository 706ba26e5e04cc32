/*
 * A snapshot that can only be read: writes throw, apply does nothing and there is no write
 * observer. A reference count that starts at 1 tracks holders. retain and release adjust it, and
 * the release that reaches 0 closes the snapshot and releases its pinning. Nested mutable
 * snapshots can still be taken while it is open.
 */
package unnamed

import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

class ReadOnlySnapshot(
	id: Int,
	@NotNull invalid: SnapshotIdSet,
	private val onChanged: ((Any) -> Unit)?
) : Snapshot(id, invalid) {

	private var refCount: Int = 1

	public override val readOnly: Boolean
		get() = true

	@Nullable
	public override val writeObserver: ((Any) -> Unit)?
		get() = null

	@Nullable
	override fun getOnChanged(): ((Any) -> Unit)? = onChanged

	override fun apply(): Unit {
	}

	override fun writeRecord(r: StateRecord): Unit {
		throw IllegalStateException("Cannot modify a state object in a read-only snapshot".toString())
	}

	public override fun takeNestedMutableSnapshot(readObserver: ((Any) -> Unit)?): Snapshot {
		SnapshotKt.checkOpen(this)
		return NestedMutableSnapshot(this.id, this.invalid, readObserver, this)
	}

	override fun retain() {
		++this.refCount
	}

	override fun release() {
		--this.refCount
		if (this.refCount == 0) {
			this.closeAndReleasePinning()
		}
	}

	public override fun dispose() {
		// The disposed check makes a second dispose a no-op, so the creator's reference is dropped
		// only once.
		if (!this.disposed) {
			this.release()
			super.dispose()
		}
	}
}
