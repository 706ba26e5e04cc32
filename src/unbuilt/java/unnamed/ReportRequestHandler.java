/*
 * Factory that builds its encoder, content buffer and mapper once in the constructor and reuses
 * them for every handler it creates. createHandler returns a new ReportRequestTask that combines
 * the given settings with the client, encoder, mapper and the default DRM session provider.
 */
package unnamed;

public final class ReportRequestHandler implements RequestHandlerFactory {
    public final NodeProvider client;
    public final TaggedHandler encoder;
    public final ContentBuffer content;
    public final EmptyMarker mapper;

    public ReportRequestHandler(NodeProvider client, MediaKind contentType) {
        TaggedHandler encoder = new TaggedHandler((byte) 11, contentType);
        ContentBuffer content = new ContentBuffer();
        EmptyMarker mapper = new EmptyMarker((byte) 10);
        this.client = client;
        this.encoder = encoder;
        this.content = content;
        this.mapper = mapper;
    }

    @Override
    public final RequestHandle createHandler(ImmutableSettings settings) {
        // These calls throw NullPointerException if settings or its source is null, before any
        // task is built.
        settings.source.getClass();
        settings.source.getClass();
        settings.source.getClass();
        EmptyMarker mapper = this.mapper;
        NodeProvider client = this.client;
        TaggedHandler encoder = this.encoder;
        DrmSessionProvider drmSessionProvider = DrmSessionProviders.DEFAULT;

        return new ReportRequestTask(settings, client, encoder, drmSessionProvider, mapper, null);
    }
}
