/*
 * Immutable snapshot of one producer's identity, transport, media kind and flags, with a readable
 * toString; only paused may be changed after construction.
 */
package unnamed;

public final class ProducerState2 {
    public final String producerId;
    public final String producingPeerId;
    public final String producingTransportId;
    public final String kind;
    public boolean paused;
    public final boolean screenShare;
    public final String mimeType;

    public ProducerState2(String producerId, String producingPeerId, String producingTransportId, String kind, boolean paused, boolean screenShare, String mimeType) {
        // The getClass() calls throw a NullPointerException early for a null producerId,
        // producingPeerId, producingTransportId or mimeType; kind is not checked and may be null.
        producerId.getClass();
        producingPeerId.getClass();
        producingTransportId.getClass();
        mimeType.getClass();
        this.producerId = producerId;
        this.producingPeerId = producingPeerId;
        this.producingTransportId = producingTransportId;
        this.kind = kind;
        this.paused = paused;
        this.screenShare = screenShare;
        this.mimeType = mimeType;
    }

    @Override
    public final String toString() {
        // producerId is wrapped as "ProducerId(value=…)" and the whole string opens with
        // "ProducerState(", so the output shows its fields in declaration order.
        String formattedProducerId = "ProducerId(value=" + producerId + ")";
        boolean paused = this.paused;
        StringBuilder builder = StringBuilderHelper.startBuilder("ProducerState(producerId=", formattedProducerId, ", producingPeerId=", producingPeerId,
                ", producingTransportId=");
        StringBuilderHelper.appendFields(builder, producingTransportId, ", kind=", kind, ", paused=");
        TextFormatUtils.appendBooleans(builder, paused, ", screenShare=", screenShare, ", mimeType=");
        return StringBuilderHelper.appendTail(builder, mimeType, ")");
    }
}
