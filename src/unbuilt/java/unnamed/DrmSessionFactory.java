package unnamed;

public interface DrmSessionFactory {
    /**
     * Returns a {@link com.google.android.exoplayer2.drm.i} for the given {@link SourceInfo}.
     */
    com.google.android.exoplayer2.drm.i createSession(SourceInfo mediaItem);
}
