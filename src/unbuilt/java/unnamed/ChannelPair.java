/*
 * Immutable pairing of a peer link with a result channel. The constructor takes the peer link
 * first.
 */
package unnamed;

public final class ChannelPair {
    public final ResultCallback2 channel;
    public final PeerLink peerLink;

    public ChannelPair(PeerLink peerLink, ResultCallback2 channel) {
        this.channel = channel;
        this.peerLink = peerLink;
    }
}
