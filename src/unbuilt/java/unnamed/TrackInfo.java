/*
 * Immutable group of a media format, optional extras, a state and an optional config, unpacked
 * from the four slots of a MultiPurposeHolder; equality and hashing cover all four fields.
 */
package unnamed;

import java.util.Objects;

public final class TrackInfo {
    public final androidx.media3.common.b format;
    public final TrackExtras info;
    public final TrackState state;
    public final TrackConfig config;

    /**
     * Each slot is cast to its field type, so a slot holding another type throws
     * ClassCastException here.
     */
    public TrackInfo(MultiPurposeHolder v) {
        this.format = (androidx.media3.common.b) v.primary;
        this.info = (TrackExtras) v.secondary;
        this.state = (TrackState) v.tertiary;
        this.config = (TrackConfig) v.quaternary;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // format and state are compared with equals and must be non-null; info and config may be
        // null and are compared through Objects.equals.
        return other instanceof TrackInfo ? this.format.equals(((TrackInfo) other).format) && Objects.equals(this.info, ((TrackInfo) other).info) && this.state.equals(((TrackInfo) other).state) && Objects.equals(this.config, ((TrackInfo) other).config) : false;
    }

    @Override
    public final int hashCode() {
        int formatHash = this.format.hashCode();
        int configHash = 0;
        // Works out to formatHash*31^4 + infoHash*31^2 + stateHash*31 + configHash, wrapping on
        // int overflow, with 0 for a null info or config; formatHash 1 with the other hashes 0
        // gives 923521.
        int withInfo = ((this.info == null ? 0 : this.info.hashCode()) + formatHash * 961) * 0x1F;
        int withState = (this.state.hashCode() + withInfo) * 0x1F;
        TrackConfig trackConfig = this.config;
        if (trackConfig != null) {
            configHash = trackConfig.hashCode();
        }
        return withState + configHash;
    }
}
