/*
 * A MediaSpec holding a source, options and a video mode. The public constructor always sets the
 * mode to VIDEO_ON. The mask constructor rebuilds an instance from decoded fields.
 */
package unnamed;

@awf
public final class VideoSpec extends MediaSpec {
    public static final VideoSpecCompanion Companion = new VideoSpecCompanion();
    public static final ej9[] childSerializers = {null, pl9.a(gp9.PUBLICATION, new FlagDefaults((byte) 13)), null};
    public final ApiMarkerHolder options;
    public Timestamp2 source;
    public final VideoEvent videoMode;

    public VideoSpec(Timestamp2 source, VideoSpecOptions options) {
        super();
        source.getClass();
        options.getClass();
        this.source = source;
        this.options = options;
        this.videoMode = VideoEvent.VIDEO_ON;
    }

    /**
     * Bits 1 and 2 (source and options) are required. Bit 4 says whether videoEvent was present: a
     * mask of 3 gives VIDEO_ON and 7 keeps videoEvent. A mask of 5 fails the check and goes to
     * ksl.c.
     */
    public VideoSpec(int i, Timestamp2 source, ApiMarkerHolder apiMarkerHolder, VideoEvent videoEvent) {
        super();
        if (3 != (i & 3)) {
            ksl.c(VideoOnEntrySerializer.INSTANCE.getDescriptor(), i, 3);
            throw null;
        }
        this.source = source;
        this.options = apiMarkerHolder;
        this.videoMode = (i & 4) == 0 ? VideoEvent.VIDEO_ON : videoEvent;
    }

    @Override
    public final VideoEvent getVideoMode() {
        return this.videoMode;
    }

    @Override
    public final void setSource(Timestamp2 source) {
        // A null source ends in a NullPointerException from getClass before the field changes.
        source.getClass();
        this.source = source;
    }
}
