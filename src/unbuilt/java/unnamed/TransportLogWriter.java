/*
 * Sends log events through a TransportClient taken from a ValueProvider built on a transport
 * factory with the default encoding config. The constructor initializes Data with the context
 * before asking it for that factory, and write wraps each event's payload into a TransportEvent
 * for the client.
 */
package unnamed;

import android.content.Context;

public final class TransportLogWriter implements LogSink {
    public final EventSource eventSource;
    public final ValueProvider transport;

    public TransportLogWriter(Context context, EventSource eventSource) {
        this.eventSource = eventSource;
        EncodingConfig encodingConfig = EncodingConfig.DEFAULT;
        Data.initialize(context);
        TransportProvider transportFactoryNewFactory = Data.getInstance().newFactory(encodingConfig);
        if (EncodingConfig.SUPPORTED.contains(new EncodingKey("json"))) {
            new ValueProvider(new FactoryProvider(transportFactoryNewFactory, (byte) 4));
        }
        this.transport = new ValueProvider(new FactoryProvider(transportFactoryNewFactory, (byte) 5));
    }

    @Override
    public final void write(LogEvent logEvent) {
        // getClass makes write throw a NullPointerException when eventSource is null.
        this.eventSource.getClass();
        TransportClient transportClient = (TransportClient) this.transport.get();
        TransportEvent source;
        // Pre-encoded payloads go through TransportEvent.fromEncoded; other payloads are sent as
        // raw bytes with VERY_LOW priority.
        if (logEvent.encoded) {
            source = TransportEvent.fromEncoded(logEvent.payload());
        } else {
            byte[] bArrPayload = logEvent.payload();
            source = new TransportEvent(bArrPayload, EventPriority.VERY_LOW, null);
        }
        transportClient.send(source, new CallbackLambdas((byte) 26));
    }
}
