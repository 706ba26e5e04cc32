/*
 * Turns each MediaRecorder error callback into an IOException carrying the what and extra codes.
 * The exception is handed to the owning ScreenRecorder inside a coroutine launched on that
 * recorder's scope.
 */
package unnamed;

import android.media.MediaRecorder;

import java.io.IOException;

public final class RecorderErrorListener implements MediaRecorder.OnErrorListener {
   public final ScreenRecorder recorder;

   public RecorderErrorListener(ScreenRecorder recorder) {
      this.recorder = recorder;
   }

   @Override
   public final void onError(MediaRecorder mediaRecorder, int what, int extra) {
      // what and extra are the recorder's error codes, passed to formatPair with a message prefix
      // and separator.
      IOException error = new IOException(LanguageQualifier.formatPair(what, extra, "Error while recording. What: ", " + "));
      ScreenRecorder owner = this.recorder;
      // The failure is reported from a coroutine on the recorder's scope.
      CoroutineLauncher.launch(owner.scope, null, null, new CoroutineBody(owner, error, null, (byte)3), 3);
   }
}
