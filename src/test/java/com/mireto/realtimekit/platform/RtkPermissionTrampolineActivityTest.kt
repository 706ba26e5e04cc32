package com.mireto.realtimekit.platform

import android.Manifest
import android.content.Intent
import app.salo.StartApplication
import org.junit.Assert.assertArrayEquals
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
class RtkPermissionTrampolineActivityTest {
    @Test
    fun trampolineRequestsPermissionsAndHandsResultToCallback() {
        val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        var received: Pair<Array<String>, IntArray>? = null
        RtkPermissionTrampolineActivity.pendingCallback.set { p: Array<String>, r: IntArray -> received = p to r }
        val intent = Intent(Intent.ACTION_MAIN).putExtra("rtk_permissions", permissions)
        val controller = Robolectric.buildActivity(RtkPermissionTrampolineActivity::class.java, intent).setup()
        val activity = controller.get()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(112, request.requestCode)
        assertArrayEquals(permissions, request.requestedPermissions)

        val grants = intArrayOf(0, -1)
        activity.onRequestPermissionsResult(112, permissions, grants)
        assertArrayEquals(permissions, received!!.first)
        assertArrayEquals(grants, received!!.second)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun noPermissionsExtraFinishesAndResumesTheCallerAsDenied() {
        var received: Pair<Array<String>, IntArray>? = null
        RtkPermissionTrampolineActivity.pendingCallback.set { p: Array<String>, r: IntArray -> received = p to r }
        val controller = Robolectric.buildActivity(RtkPermissionTrampolineActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        assertTrue(controller.get().isFinishing)
        assertNull(shadowOf(controller.get()).lastRequestedPermission)

        controller.destroy()
        assertEquals(0, received!!.first.size)
        assertEquals(0, received!!.second.size)
    }
}
