package unnamed;

import android.media.MediaFormat;

/**
 * Implements OutputFormatListener with an empty callback, so each output format change is ignored.
 */
public final class NoOpFormatListener implements OutputFormatListener {
   @Override
   public final void onOutputFormatChanged(long presentationTimeUs, long nativeInputTimeUs, androidx.media3.common.b format, MediaFormat mediaFormat) {
   }
}
