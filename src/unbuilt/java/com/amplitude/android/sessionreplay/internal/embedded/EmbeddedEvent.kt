/*
 * Mutable event holder with a timestamp, an integer type that stays -1 until set, and its data.
 */
package com.amplitude.android.sessionreplay.internal.embedded

import unnamed.EventData

class EmbeddedEvent {
    var timestamp: Long = 0L
    var type: Int = -1
    var data: EventData = EventData()
}
