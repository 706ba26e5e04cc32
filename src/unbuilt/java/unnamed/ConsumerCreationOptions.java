/*
 * Immutable description of one consumer to create: its ids, track and stream ids, media kind,
 * pause and screen-share flags, producing peer and transport, MIME type and an app-data map. The
 * constructor rejects null for the seven string fields with a NullPointerException from getClass,
 * while kind and appData are stored as given. toString renders every field, passing the consumer
 * and producer ids through their formatting helpers.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ConsumerCreationOptions {
    public final boolean screenShare;
    public final MediaType2 kind;
    public final String consumerId;
    public final String trackId;
    public final String streamId;
    public final boolean paused;
    public final String producingPeerId;
    public final String producingTransportId;
    public final String mimeType;
    public final String producerId;
    public final LinkedHashMap appData;

    public ConsumerCreationOptions(String consumerId, String trackId, String streamId, boolean screenShare, boolean paused, MediaType2 kind, String producingPeerId, String producingTransportId, String mimeType, String producerId, LinkedHashMap appData) {
        consumerId.getClass();
        trackId.getClass();
        streamId.getClass();
        producingPeerId.getClass();
        producingTransportId.getClass();
        mimeType.getClass();
        producerId.getClass();
        this.consumerId = consumerId;
        this.trackId = trackId;
        this.streamId = streamId;
        this.screenShare = screenShare;
        this.paused = paused;
        this.kind = kind;
        this.producingPeerId = producingPeerId;
        this.producingTransportId = producingTransportId;
        this.mimeType = mimeType;
        this.producerId = producerId;
        this.appData = appData;
    }

    public final String toString() {
        String str = this.consumerId;
        String str2 = this.producerId;

        // The helpers receive the label pieces and values in output order, and the output begins
        // with the label ConsumerCreationTaskOptions(.
        StringBuilder m = StringBuilderHelper.newBuilder("ConsumerCreationTaskOptions(consumerId=", ConsumerId.format(str), ", trackId='", this.trackId, "', streamId='");
        StringBuilderHelper.appendBoolean(m, this.streamId, "', screenShare=", this.screenShare, ", paused=");
        m.append(this.paused);
        m.append(", kind=");
        m.append(this.kind);
        m.append(", producingPeerId='");
        StringBuilderHelper.appendStrings(m, this.producingPeerId, "', producingTransportId='", this.producingTransportId, "', mimeType='");
        StringBuilderHelper.appendStrings(m, this.mimeType, "', producerId=", ProducerId.formatValue(str2), ", appData=");
        m.append(this.appData);
        m.append(")");

        return m.toString();
    }
}
