package unnamed;

/**
 * Scores a codec (a media3 MediaCodecInfo) for ordering; a higher score ranks first.
 */
public interface CodecScorer {
    int score(Object codecInfo);
}
