/*
 * Works out a PermissionStatus for one PermissionKey and keeps it in Compose state. Construction
 * reads a data store and then computes the first status. getRationaleState runs its checks in a
 * fixed order: the permission name, the activity, whether the permission is granted, a blocking
 * permission request, and finally the platform rationale flag, which picks between the two denied
 * statuses.
 */
package unnamed

import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.salo.YopeApplication
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.EmptyCoroutineContext

internal class PermissionRationaleChecker(val request: PermissionKey) {
    /**
     * Only assigned in init; nothing in this class writes it later.
     */
    val rationaleState: MutableState<PermissionStatus>

    init {
        // When there is no current context, the application context is used.
        val context = AppContext.current ?: AppContext.app
        // This cast throws if the application is not a YopeApplication.
        val component = (context.applicationContext as YopeApplication).component
        val storeContext = StoreContext(component.appContext)
        // Reads the data of the "PermissionsStore" store; the value itself is not used
        MessageSerializer.create(
            DrawCommand(DefaultDataFactory(25.toByte())),
            StoreFileProducer(storeContext, "PermissionsStore", 1.toByte()),
            6
        ).data
        rationaleState = mutableStateOf(getRationaleState())
    }

    fun getRationaleState(): PermissionStatus {
        val activity = WidgetActivityFinder.findActivity(AppContext.current ?: AppContext.app)
        // A key with no platform permission name returns GrantedStatus before the activity is even
        // checked.
        val permission = PermissionNameResolver.permissionName(request) ?: return GrantedStatus
        if (activity == null) {
            return DeniedStatus
        }
        if (PermissionNameResolver.isPermissionGranted(activity, permission)) {
            return NotRequestedStatus
        }
        val permissionRequest = PermissionRequest(permission, null, 0.toByte())
        // The result is cast to Boolean; false maps straight to DeniedForeverStatus.
        val requested = BlockingRunner.run(EmptyCoroutineContext, permissionRequest) as Boolean
        return if (!requested) {
            DeniedForeverStatus
        } else {
            val sdkInt = Build.VERSION.SDK_INT
            val shouldShowRequestPermissionRationale =
                if (sdkInt < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                    false
                } else if (sdkInt >= 32) {
                    activity.shouldShowRequestPermissionRationale(permission)
                } else if (sdkInt != 31) {
                    activity.shouldShowRequestPermissionRationale(permission)
                } else {
                    // On API 31 the rationale is read from PackageManager via reflection
                    try {
                        // If the lookup or call raises any of the three caught exceptions, the
                        // code falls back to the activity. Other exceptions propagate.
                        PackageManager::class.java.getMethod(
                            "shouldShowRequestPermissionRationale",
                            String::class.java
                        ).invoke(activity.getApplication().getPackageManager(), permission) as Boolean
                    } catch (e: NoSuchMethodException) {
                        activity.shouldShowRequestPermissionRationale(permission)
                    } catch (e: InvocationTargetException) {
                        activity.shouldShowRequestPermissionRationale(permission)
                    } catch (e: IllegalAccessException) {
                        activity.shouldShowRequestPermissionRationale(permission)
                    }
                }
            // A true rationale flag maps to DeniedForeverStatus and false maps to DeniedStatus.
            if (shouldShowRequestPermissionRationale) DeniedForeverStatus else DeniedStatus
        }
    }
}
