package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The stored notification status and the permissions that notifications need.
 */
object NotificationPrefs {
    // guess: file and key names
    private const val PREFS = "notification_prefs"
    private const val KEY_ENABLED = "notifications_enabled"

    @JvmStatic
    fun forContext(context: Context): SharedPreferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** The last saved status, or null when none was saved yet. */
    @JvmStatic
    fun lastStatus(context: Context): Boolean? {
        val prefs = forContext(context)
        return if (prefs.contains(KEY_ENABLED)) prefs.getBoolean(KEY_ENABLED, false) else null
    }

    /** guess: saves the current status when it differs from the last one. */
    @JvmStatic
    fun saveStatus(context: Context, last: Boolean?, current: Boolean) {
        if (last != current) forContext(context).edit().putBoolean(KEY_ENABLED, current).apply()
    }

    /** The runtime permission names that the permission needs on this SDK (none when it has none). */
    @JvmStatic
    fun requiredPermissions(permission: Permission): List<String> = listOfNotNull(getPermissionName(permission))

    @JvmStatic
    fun isGranted(context: Context, permission: String): Boolean = context.isPermissionGranted(permission)
}
