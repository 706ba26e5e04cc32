/*
 * Translates app Permission values into Android permission strings for the running OS version,
 * checks which are granted and reports them to analytics. getPermissionStatuses sends six
 * permissions through getPermissionName and isPermissionGranted; logPermissionResults turns such a
 * map into user properties.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import java.util.Locale

fun Context.isPermissionGranted(permission: String) =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * Below API 33 ReadVideo and ReadImages both give READ_EXTERNAL_STORAGE, so distinct keeps one
 * key; MediaLocation below API 29 and Notifications below API 33 yield null and are dropped;
 * LinkedHashMap keeps the list order.
 */
fun Context.getPermissionStatuses(): LinkedHashMap<String, Boolean> {
    return listOf(
        Permission.Camera,
        Permission.Mic,
        Permission.Notifications,
        Permission.ReadVideo,
        Permission.ReadImages,
        Permission.MediaLocation
    )
        .mapNotNull { getPermissionName(it) }.distinct()
        .associateWithTo(LinkedHashMap()) { isPermissionGranted(it) }
}

fun getPermissionName(permission: Permission): String? {
    // Null means the permission does not exist on this OS version.
    return when (permission) {
        Permission.Camera -> Manifest.permission.CAMERA
        Permission.Contacts -> Manifest.permission.READ_CONTACTS
        is Permission.MediaLocation ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Manifest.permission.ACCESS_MEDIA_LOCATION
            else null

        Permission.Mic -> Manifest.permission.RECORD_AUDIO
        is Permission.Notifications ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.POST_NOTIFICATIONS
            else null

        Permission.ReadImages ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.READ_EXTERNAL_STORAGE

        Permission.ReadVideo ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_VIDEO
            else Manifest.permission.READ_EXTERNAL_STORAGE
    }
}

fun Context.logPermissionResults(permissions: Map<String, Boolean>, hasPermission: Boolean) {
    // Keys are shortened and lowercased, e.g. android.permission.CAMERA becomes
    // permissions.camera; values become Authorized or Denied, plus a push entry.
    Analytics.log(
        AnalyticsEvent.UserProperties(
            properties = permissions.mapKeys {
                "permissions." + it.key.removePrefix("android.permission.")
                    .lowercase(Locale.ROOT)
            }
                .mapValues { if (it.value) "Authorized" else "Denied" }
                .plus("push" to if (hasPermission) "on" else "off")
        )
    )
}
