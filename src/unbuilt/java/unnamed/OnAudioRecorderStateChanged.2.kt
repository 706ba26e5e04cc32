/*
 * An event that carries a single StateSnapshot value.
 */
package unnamed

data class OnAudioRecorderStateChanged(val state: StateSnapshot) : BaseEvent2()
