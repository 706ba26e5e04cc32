/*
 * Data-channel event wrapping one received WebRTC buffer, visible only inside this module.
 */
package unnamed

import realtimekit.org.webrtc.DataChannel

internal data class MessageReceived(val buffer: DataChannel.Buffer) : DataChannelEvent
