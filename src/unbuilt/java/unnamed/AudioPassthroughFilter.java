/*
 * Predicate over media formats that decides which audio tracks are acceptable. When the feature
 * flag is on and channel limiting is not disabled, a format with more than two channels passes in
 * two cases: it has one of the four listed MIME types and there is no spatial support (or the API
 * level is below 32), or the spatializer is available, enabled and can render it. Every other
 * format passes.
 */
package unnamed;

import android.os.Build;

public final class AudioPassthroughFilter implements ObjectPredicate {

    public final AudioTrackSelector state;
    public final FeatureFlags config;

    public AudioPassthroughFilter(AudioTrackSelector state, FeatureFlags config) {
        this.state = state;
        this.config = config;
    }

    @Override
    public final boolean apply(final Object o) {
        final var b = (androidx.media3.common.b)o;
        final var selector = state;
        // With the flag off, every format passes.
        if (config.enabledE) {
            final var channelLimitDisabled = selector.channelLimitDisabled;
            // A null setting counts as not disabled, so limiting applies.
            if (channelLimitDisabled == null || !channelLimitDisabled) {
                final var channelCount = b.J;
                // Values of -1 and 0 to 2 skip the checks and pass; for example, 6 channels goes
                // on to the MIME and spatial tests.
                if (channelCount != -1 && channelCount > 2) {
                    final var mimeType = b.p;
                    if (mimeType != null) {
                        switch (mimeType) {
                            case "audio/eac3-joc":
                            case "audio/ac3":
                            case "audio/ac4":
                            case "audio/eac3": {
                                // These encodings are accepted outright unless spatial audio support is present
                                if (Build.VERSION.SDK_INT >= 32) {
                                    final var support = selector.spatialSupport;
                                    if (support != null && support.supported) {
                                        // With spatial support present on API 32 or later, these
                                        // types fall through to the same render check as other
                                        // formats instead of passing outright.
                                        break;
                                    }
                                }
                                return true;
                            }
                            default:
                                break;
                        }
                    }
                    // Final gate for multichannel formats: support must be present, available,
                    // enabled and able to render this format with the selector's audio attributes;
                    // otherwise the format is rejected.
                    if (Build.VERSION.SDK_INT >= 32) {
                        final var support = selector.spatialSupport;
                        if (support != null && support.supported && support.isAvailable() && selector.spatialSupport.isEnabled() && selector.spatialSupport.canRender(selector.audioAttributes, b)) {
                            return true;
                        }
                    }
                    return false;
                }
            }
        }
        return true;
    }

}
