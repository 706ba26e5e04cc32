/*
 * Event data class wrapping an audio recorder state snapshot.
 */
package unnamed

data class OnAudioRecorderStateChanged(val state: StateSnapshot) : Destination()
