/*
 * Starts the screen capture service under Robolectric. One onStartCommand call must put it in the
 * foreground with notification id 1337 on the screen_share channel and ask not to be restarted.
 */
package com.mireto.realtimekit.media

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreenCaptureServiceTest {
    @Test
    fun startGoesForegroundWithTheScreenShareNotification() {
        // create() runs onCreate only. onStartCommand is called directly so that its return value
        // can be checked.
        val service = Robolectric.buildService(ScreenCaptureService::class.java, Intent()).create().get()

        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(Intent(), 0, 1))

        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).getNotification(1337)
        assertNotNull(notification)
        assertEquals("screen_share", notification.channelId)
        assertEquals(1337, shadowOf(service).lastForegroundNotificationId)
    }
}
