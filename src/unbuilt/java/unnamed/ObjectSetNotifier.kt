/*
 * Reports each object in an identity set to the snapshot handle as written, with one recordWriteOf
 * call for each element.
 */
package unnamed

import org.jetbrains.annotations.NotNull

private class ObjectSetNotifier(
	@NotNull private val objectSet: IdentityArraySet<Any>,
	@NotNull private val observer: MutableSnapshotHandle
) : () -> Unit {
	public override fun invoke() {
		val values = this.objectSet.values
		val size = this.objectSet.size
		for (index in 0..<size) {
			val item = values[index] as Any
			this.observer.recordWriteOf(item)
		}
	}
}
