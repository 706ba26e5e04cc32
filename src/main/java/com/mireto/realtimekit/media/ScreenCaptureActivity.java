/*
 * An invisible activity that asks the user for screen-capture consent and, if they approve, starts
 * ScreenCaptureService in the foreground with the consent Intent attached. onCreate opens the
 * system prompt under request code 100. onActivityResult checks that code, starts the service with
 * ACTION START and the result in DATA, and then finishes.
 */
package com.mireto.realtimekit.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ScreenCaptureActivity extends Activity {
   public static final int defaultCode = 0;
   // The system's MediaProjectionManager, fetched on first use (DispatchingFunction0 case 7's body).
   public final Lazy projectionManagerLazy = LazyKt.lazy(() -> (MediaProjectionManager) this.getSystemService(Context.MEDIA_PROJECTION_SERVICE));

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Must match the request code passed in onCreate.
      if (requestCode == 100) {
         // A denied or cancelled prompt starts no service.
         if (resultCode == Activity.RESULT_OK && data != null) {
            int flags = ScreenCaptureService.defaultStartFlags;
            Intent intent = (new Intent(this, ScreenCaptureService.class))
                    .putExtra("ACTION", "START")
                    .putExtra("RESULT_CODE", -1)
                    .putExtra("DATA", data);
            // A service started this way must call startForeground soon after, which
            // ScreenCaptureService.onStartCommand does.
            startForegroundService(intent);
         }
      } else {
         super.onActivityResult(requestCode, resultCode, data);
      }

      // Runs for every request code and result, so the activity never stays open after the prompt.
      this.finish();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // getValue runs the lazy lookup the first time it is called.
      Intent intent = ((MediaProjectionManager) this.projectionManagerLazy.getValue()).createScreenCaptureIntent();
      this.startActivityForResult(intent, 100);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
   }
}
