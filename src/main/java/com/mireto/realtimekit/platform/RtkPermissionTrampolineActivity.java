/*
 * A transparent activity that runs one runtime-permission request and passes the result to the
 * Function2 held in the static pendingCallback. Every path that reads the callback uses
 * getAndSet(null), so the callback runs at most once. It gets the real arrays from
 * onRequestPermissionsResult. If the activity is recreated from saved state or destroyed first, it
 * gets empty arrays, which the log treats as a denial.
 */
package com.mireto.realtimekit.platform;

import android.app.Activity;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;

import unnamed.LogBatcher;
import unnamed.Logger2;

public final class RtkPermissionTrampolineActivity extends Activity {
   /**
    * One static slot shared by all instances, so only one request can be pending at a time.
    */
   public static final AtomicReference pendingCallback = new AtomicReference(null);

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // A recreated instance does not ask again. It completes the callback with empty arrays and
      // closes.
      if (savedInstanceState != null) {
         Logger2.log(LogBatcher.INSTANCE, "RtkPermissionTrampolineActivity: restoring from saved state, cancelling pending callback");
         Function2 callback = (Function2) pendingCallback.getAndSet(null);
         if (callback != null) {
            callback.invoke(new String[0], new int[0]);
         }

         this.finishAndRemoveTask();
      } else {
         String[] permissions = this.getIntent().getStringArrayExtra("rtk_permissions");
         // This path does not invoke the callback, but onDestroy later completes it with empty
         // arrays.
         if (permissions == null) {
            Logger2.log(LogBatcher.INSTANCE, "RtkPermissionTrampolineActivity: no permissions extra, finishing");
            this.finishAndRemoveTask();
         } else {
            Logger2.log(LogBatcher.INSTANCE, "RtkPermissionTrampolineActivity: requesting " + ArraysKt.asList((Object[]) permissions));
            // 112 is the code that onRequestPermissionsResult checks before it invokes the
            // callback.
            this.requestPermissions(permissions, 112);
         }
      }
   }

   @Override
   public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      LogBatcher logBatcher = LogBatcher.INSTANCE;
      List permissionList = ArraysKt.asList((Object[]) permissions);
      List grantResultList = ArraysKt.asList(grantResults);
      Logger2.log(logBatcher, "RtkPermissionTrampolineActivity: onRequestPermissionsResult requestCode=" + requestCode + " permissions=" + permissionList + " grantResults=" + grantResultList);
      // For any other code the callback stays unread, and onDestroy completes it as empty.
      if (requestCode == 112) {
         Function2 callback = (Function2) pendingCallback.getAndSet(null);
         if (callback != null) {
            callback.invoke(permissions, grantResults);
         }
      }

      // finishAndRemoveTask also removes the task from recents.
      this.finishAndRemoveTask();
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // After any earlier path has taken the callback, the slot is null and this does nothing. For
      // example, after a normal result, only the finish happens.
      Function2 callback = (Function2) pendingCallback.getAndSet(null);
      if (callback != null) {
         LogBatcher logBatcher = LogBatcher.INSTANCE;
         Logger2.warn("RtkPermissionTrampolineActivity: pendingCallbackRef was not consumed before onDestroy — resuming as denied");
         callback.invoke(new String[0], new int[0]);
      }

   }
}
