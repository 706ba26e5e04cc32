/*
 * Checks the permission trampoline activity. A callback is placed in its static pendingCallback
 * holder, and the activity is launched with the permissions in the rtk_permissions extra. It must
 * request them with code 112, pass the permissions and grant codes to that callback when the
 * result arrives, and then finish.
 */
package com.mireto.realtimekit.platform

import android.Manifest
import android.content.Intent
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RtkPermissionTrampolineActivityTest {
    @Test
    fun trampolineRequestsPermissionsAndHandsResultToCallback() {
        val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        var received: Pair<Array<String>, IntArray>? = null
        // Set before the activity is built, so the callback is already in place when the result
        // comes in.
        RtkPermissionTrampolineActivity.pendingCallback.set { p: Array<String>, r: IntArray -> received = p to r }
        val intent = Intent(Intent.ACTION_MAIN).putExtra("rtk_permissions", permissions)
        val controller = Robolectric.buildActivity(RtkPermissionTrampolineActivity::class.java, intent).setup()
        val activity = controller.get()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(112, request.requestCode)
        assertArrayEquals(permissions, request.requestedPermissions)

        // 0 and -1 are the platform's granted and denied values, given in order, one per requested
        // permission.
        val grants = intArrayOf(0, -1)
        activity.onRequestPermissionsResult(112, permissions, grants)
        assertArrayEquals(permissions, received!!.first)
        assertArrayEquals(grants, received!!.second)
        assertTrue(activity.isFinishing)
    }
}
