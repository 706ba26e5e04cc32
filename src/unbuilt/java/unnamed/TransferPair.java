/*
 * An immutable pair of a ChannelHolder and a ChannelMeta, both set once in the constructor.
 */
package unnamed;

public final class TransferPair {
    public final ChannelHolder first;
    public final ChannelMeta second;

    public TransferPair(final ChannelHolder first, final ChannelMeta second) {
        super();
        this.first = first;
        this.second = second;
    }
}
