package unnamed

/** An event of a WebRTC data channel, such as a received message. */
internal interface DataChannelEvent
