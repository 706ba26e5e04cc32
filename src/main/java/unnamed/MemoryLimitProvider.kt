/*
 * Computes a byte budget as a fraction of the process memory class from ActivityManager, using the
 * large class when the manifest sets the large-heap flag.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.core.content.ContextCompat

class MemoryLimitProvider(private val fraction: Double, private val context: Context) : () -> Long {
    override fun invoke(): Long {
        // The result is in megabytes and becomes bytes as a Long. If the lookup throws, 256 is
        // used, so a fraction of 0.25 gives 67108864 bytes.
        val memoryClassBytes = try {
            val activityManager = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
            val largeHeap =
                this.context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP != 0
            if (largeHeap) activityManager.largeMemoryClass else activityManager.memoryClass
        } catch (e: Exception) {
            256
        } * 1024 * 1024L
        return (fraction * memoryClassBytes).toLong()
    }
}
