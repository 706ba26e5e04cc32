/*
 * An inline helper that wraps a Float in a new ParcelableSnapshotMutableFloatState.
 */
package unnamed

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState

@Suppress("NOTHING_TO_INLINE")
public inline fun parcelableFloatState(e: Float): ParcelableSnapshotMutableFloatState = ParcelableSnapshotMutableFloatState(e)
