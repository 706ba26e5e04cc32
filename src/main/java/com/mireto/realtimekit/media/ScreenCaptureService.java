/*
 * A foreground service that shows the ongoing screen-share notification. Each start command
 * recreates the "screen_share" channel, builds an ongoing notification on it, posts it and moves
 * the service to the foreground under the same id. It reads the DATA extra that
 * ScreenCaptureActivity attaches.
 */
package com.mireto.realtimekit.media;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import app.salo.R;

import unnamed.NotificationBuilder;

public final class ScreenCaptureService extends Service {
   public static final int defaultStartFlags = 0;

   @Override
   public final IBinder onBind(Intent intent) {
      // Returning null means clients cannot bind, so the service can only be started.
      return null;
   }

   @Override
   public final int onStartCommand(Intent intent, int flags, int startId) {
      // Re-creating an existing channel id does not change its importance.
      NotificationChannel notificationChannel = new NotificationChannel("screen_share", "RealtimeKit", NotificationManager.IMPORTANCE_LOW);
      // Private visibility hides the notification's content on a secure lock screen.
      notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
      Object systemService = this.getSystemService("notification");
      ((NotificationManager) systemService).createNotificationChannel(notificationChannel);
      NotificationBuilder builder = new NotificationBuilder(this, "screen_share");
      // Priority applies only to devices without notification channels. Where channels exist, the
      // channel's low importance applies instead.
      builder.priority = NotificationCompat.PRIORITY_HIGH;
      builder.category = "service";
      // The flag and the ongoing field both mark the notification as one the user cannot swipe
      // away.
      builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
      builder.notification.icon = R.drawable.ic_baseline_videocam_24;
      builder.contentTitle = NotificationBuilder.limitCharSequenceLength("Screen Share");
      builder.contentText = NotificationBuilder.limitCharSequenceLength("Recording");
      builder.ongoing = true;
      Notification notification = builder.build();
      systemService = this.getSystemService("notification");
      ((NotificationManager) systemService).notify(1337, notification);
      // Because this uses the same id as notify above, the one notification is reused rather than
      // shown twice.
      this.startForeground(1337, notification);
      // The null check avoids a crash when onStartCommand receives no Intent.
      Intent extra = intent != null ? (Intent) intent.getParcelableExtra("DATA") : null;
      // The system does not restart the service after killing it.
      return Service.START_NOT_STICKY;
   }
}
