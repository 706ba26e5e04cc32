/*
 * Wraps one boolean flag; convert hands it to the parser's zzb and returns that result, and
 * getTimestamp always reports 0.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhl;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhv;

public final class BooleanFeature implements ProtoConverter {
    public final boolean enabled;

    public BooleanFeature(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final zzhv convert(zzhl parser) {
        return parser.zzb(this.enabled);
    }

    @Override
    public final long getTimestamp() {
        return 0L;
    }
}
