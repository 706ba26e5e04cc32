/*
 * Wraps one audio content type, given as an int and kept as a byte, and builds the matching
 * AudioAttributes on first request, reusing that object afterwards. Equality and hashing depend on
 * the content type alone, and DEFAULT uses content type 0.
 */
package unnamed;

import android.media.AudioAttributes;
import android.os.Build;

public final class HapticAudioAttributes {
    public static final HapticAudioAttributes DEFAULT = new HapticAudioAttributes(0);
    public final byte contentType;
    public AudioAttributes cachedAttributes;

    static {
        String key = StringConstants.VALUE;
    }

    public HapticAudioAttributes(int i) {
        this.contentType = (byte) i;
    }

    /**
     * Sets the stored content type, no flags, usage 1, capture policy 1 and muted haptic channels;
     * every later call returns the cached object.
     */
    public final AudioAttributes getAttributes() {
        AudioAttributes audioAttributes = this.cachedAttributes;
        if (audioAttributes != null) {
            return audioAttributes;
        }
        AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(this.contentType).setFlags(0).setUsage(1);
        builder.setAllowedCapturePolicy(1);
        builder.setHapticChannelsMuted(true);
        // The two helper steps apply only on SDK 32 and above; older devices get the base
        // settings.
        if (Build.VERSION.SDK_INT >= 32) {
            AudioAttributesHelper.applyExtras(builder);
            AudioAttributesHelper.applyHaptic(builder);
        }
        AudioAttributes audioAttributesBuild = builder.build();
        this.cachedAttributes = audioAttributesBuild;
        return audioAttributesBuild;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && HapticAudioAttributes.class == obj.getClass() && this.contentType == ((HapticAudioAttributes) obj).contentType) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Only contentType varies the result, since every other term is fixed, which agrees with
        // equals comparing contentType alone.
        return (((527 + this.contentType) * 961 + 1) * 31 + 1) * 29791 + 1;
    }
}
