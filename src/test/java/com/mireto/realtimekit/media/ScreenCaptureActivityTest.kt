package com.mireto.realtimekit.media

import android.app.Activity
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import app.salo.StartApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class ScreenCaptureActivityTest {
    @Test
    fun acceptedConsentStartsTheCaptureServiceInTheForeground() {
        val activity = Robolectric.buildActivity(ScreenCaptureActivity::class.java).setup().get()
        val consent = shadowOf(activity).nextStartedActivityForResult
        assertEquals(100, consent.requestCode)

        activity.onActivityResult(100, Activity.RESULT_OK, Intent("consent"))
        val start = shadowOf(activity).nextStartedService
        assertEquals(ScreenCaptureService::class.java.name, start.component!!.className)
        assertEquals("START", start.getStringExtra("ACTION"))
        assertTrue(activity.isFinishing)

        val controller = Robolectric.buildService(ScreenCaptureService::class.java, start).create()
        assertEquals(Service.START_NOT_STICKY, controller.get().onStartCommand(start, 0, 1))
        val service = controller.get()
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(1337, shadowOf(service).lastForegroundNotificationId)
        assertEquals("screen_share", shadowOf(manager).getNotification(1337).channelId)
    }

    @Test
    fun deniedConsentStartsNoServiceAndFinishes() {
        val activity = Robolectric.buildActivity(ScreenCaptureActivity::class.java).setup().get()

        activity.onActivityResult(100, Activity.RESULT_CANCELED, null)

        assertNull(shadowOf(activity).nextStartedService)
        assertTrue(activity.isFinishing)
    }
}
