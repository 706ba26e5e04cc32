/*
 * Helpers for image sizing and for one-time notification delegation setup. packSize and
 * computeScale both resolve the requested dimensions under a ScaleMode, then cap them by any
 * FixedLimit in the maximum size. resolveLimit turns a non-fixed limit into Int.MIN_VALUE for
 * INSIDE or Int.MAX_VALUE for OUTSIDE, and packSize leaves those values uncapped.
 * initNotificationDelegation checks a stored flag and the app's manifest metadata, then runs a
 * DelegationInstaller.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import kotlin.math.min

object MessagingHelper {

    /**
     * Returns width and height packed into one Long by SizePacker. When requested is EMPTY, the
     * raw w and h are used. Example: a fixed requested width of 800 with a fixed maximum width of
     * 600 gives a width of 600. An unbounded INSIDE request resolves to Int.MIN_VALUE and stays
     * that way.
     */
    @JvmStatic
    fun packSize(
        w: Int,
        h: Int,
        requested: ImageSize,
        scaleMode: ScaleMode,
        maximum: ImageSize
    ): Long {
        var width = w
        var height = h

        if (requested != ImageSize.EMPTY) {
            width = resolveLimit(requested.width, scaleMode)
            height = resolveLimit(requested.height, scaleMode)
        }

        val widthLimit = maximum.width
        val heightLimit = maximum.height

        // Int.MIN_VALUE and Int.MAX_VALUE mark an unbounded dimension and are not clamped
        if (widthLimit is FixedLimit && width != Int.MIN_VALUE && width != Int.MAX_VALUE) {
            val limit = widthLimit.value
            if (width > limit) {
                width = limit
            }
        }

        if (heightLimit is FixedLimit && height != Int.MIN_VALUE && height != Int.MAX_VALUE) {
            val limit = heightLimit.value
            if (height > limit) {
                height = limit
            }
        }

        return SizePacker.pack(width, height)
    }

    /**
     * INSIDE takes the larger of the two axis ratios and OUTSIDE the smaller. Each fixed maximum
     * then lowers the scale so the scaled side stays within it. Example: 1000x500 into 400x400
     * with INSIDE gives max(0.4, 0.8) = 0.8, and a maximum width of 600 lowers it to 600/1000 =
     * 0.6.
     */
    @JvmStatic
    fun computeScale(
        width: Int,
        height: Int,
        targetWidth: Int,
        targetHeight: Int,
        scaleMode: ScaleMode,
        maximum: ImageSize
    ): Double {

        val w = targetWidth.toDouble()
        val h = targetHeight.toDouble()

        val sw = w / width
        val sh = h / height

        var scale = when (scaleMode) {
            ScaleMode.INSIDE -> maxOf(sw, sh)
            ScaleMode.OUTSIDE -> min(sw, sh)
            else -> {
                CodecUtilsHandler.throwUnsupported()
                return 0.0
            }
        }

        val maxWidth = maximum.width
        if (maxWidth is FixedLimit) {
            val describedScale = maxWidth.value.toDouble() / width.toDouble()
            if (scale > describedScale) scale = describedScale
        }

        val maxHeight = maximum.height
        if (maxHeight is FixedLimit) {
            val describedScale = maxHeight.value.toDouble() / height.toDouble()
            if (scale > describedScale) scale = describedScale
        }

        return scale
    }

    @JvmStatic
    fun resolveLimit(limit: SizeLimit, scaleMode: ScaleMode): Int {
        return when (limit) {
            is FixedLimit -> limit.value
            else -> when (scaleMode) {
                ScaleMode.INSIDE -> Int.MIN_VALUE
                ScaleMode.OUTSIDE -> Int.MAX_VALUE
                else -> {
                    CodecUtilsHandler.throwUnsupported()
                    return 0
                }
            }
        }
    }

    @JvmStatic
    fun initNotificationDelegation(context: Context) {
        val prefs = NotificationPrefs.forContext(context)
        // Returns early whenever the stored flag is already true, so the metadata lookup and the
        // installer are skipped.
        if (prefs.getBoolean("proxy_notification_initialized", false)) {
            return
        }

        // Delegation defaults to true when the package manager, the application info or the
        // metadata key is absent, or when the package is not found. Only an explicit boolean in
        // the manifest metadata can make it false.
        val delegationEnabled =
            try {
                val appContext = context.applicationContext
                val packageManager = appContext.packageManager
                if (packageManager != null) {
                    val applicationInfo = packageManager.getApplicationInfo(
                        appContext.packageName, PackageManager.GET_META_DATA
                    )
                    applicationInfo?.let { info ->
                        val metaData = info.metaData
                        if (metaData != null &&
                            metaData.containsKey(
                                "firebase_messaging_notification_delegation_enabled"
                            )
                        ) {
                            info.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                        } else {
                            true
                        }
                    } ?: true
                } else {
                    true
                }
            } catch (e: PackageManager.NameNotFoundException) {
                true
            }

        val callback = ResultCallback2()
        val task = DelegationInstaller(context, delegationEnabled, callback)
        task.run()
    }


}
