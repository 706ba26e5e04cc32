/*
 * Local value map for one fixed key whose value lives in snapshot mutable state starting as null;
 * reading any other key throws IllegalStateException.
 */
package unnamed

import androidx.compose.runtime.ParcelableSnapshotMutableState

class SingleKeyScope(
    @JvmField val key: ModifierKey<*>
): LocalValueMap(null) {

    @JvmField
    val valueState: ParcelableSnapshotMutableState<Any?> = RememberFactory.stateOf(null)

    override fun matches(localKey: ModifierKey<*>): Boolean {
        return localKey === key
    }

    override fun <T> read(localKey: ModifierKey<T>): T? {
        check(localKey === key)
        // Returns null until something writes a value into valueState.
        return valueState.value as T
    }

}
