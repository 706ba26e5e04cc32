/*
 * Wraps a DataChannel as a channel event, and the wrapped channel is the only state.
 */
package unnamed;

public final class NewDataChannelEvent implements ChannelEvent {

    public final DataChannel dataChannel;

    public NewDataChannelEvent(DataChannel dataChannel) {
        this.dataChannel = dataChannel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewDataChannelEvent)) {
            return false;
        }
        // This is a reference comparison, so two events are equal only when they hold the very
        // same DataChannel object.
        return this.dataChannel == ((NewDataChannelEvent) obj).dataChannel;
    }

    @Override
    public final int hashCode() {
        return this.dataChannel.hashCode();
    }

    @Override
    public final String toString() {
        return "NewDataChannel(dataChannel=" + this.dataChannel + ')';
    }
}
