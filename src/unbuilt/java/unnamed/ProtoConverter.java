/*
 * Turns a zzhl image container into a zzhv and exposes a long timestamp.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhl;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhv;

public interface ProtoConverter {
  zzhv convert(zzhl protoImageContainer);

  long getTimestamp();
}
