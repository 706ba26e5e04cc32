/*
 * Checks the screen capture activity's consent flow under Robolectric. On setup it launches an
 * activity for result with request code 100. When that result comes back OK, it starts the capture
 * service with a START action and finishes itself.
 */
package com.mireto.realtimekit.media

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreenCaptureActivityTest {
    @Test
    fun screenCaptureAsksForConsentAndStartsServiceOnOk() {
        val controller = Robolectric.buildActivity(ScreenCaptureActivity::class.java).setup()
        val activity = controller.get()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(100, started.requestCode)
        val data = Intent("consent")
        // The result is delivered with the same request code the activity asked with, together
        // with RESULT_OK.
        activity.onActivityResult(100, Activity.RESULT_OK, data)
        val service = shadowOf(activity).nextStartedService
        assertEquals(ScreenCaptureService::class.java.name, service.component!!.className)
        assertEquals("START", service.getStringExtra("ACTION"))
        assertTrue(activity.isFinishing)
    }
}
