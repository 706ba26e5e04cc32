/*
 * Collects the running processes that share the app's uid into ProcessInfo objects, and picks out
 * the current one. Each object is made through the same chain: ProcessInfo.a(), four setter calls,
 * then a() to finish. getCurrentProcess relies on getSameUidProcesses and falls back to
 * buildProcessInfo when no listed entry matches the current pid. That fallback takes its name from
 * Process.myProcessName on API 33+, Application.getProcessName on 28+, or an empty string
 * otherwise.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import unnamed.nZ.e.d.a.c as ProcessInfo

object ProcessInfoHelper {

    fun buildProcessInfo(processName: String, pid: Int, importance: Int = 0): ProcessInfo {
        return ProcessInfo.a().apply {
            e(processName)
            d(pid)
            c(importance)
            b(false)
        }.a()
    }

    fun getSameUidProcesses(context: Context): ArrayList<ProcessInfo> {
        val uid = context.applicationInfo.uid
        val packageProcessName = context.applicationInfo.processName
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // A missing ActivityManager or null process list gives an empty list, which sends
        // getCurrentProcess to its fallback.
        val runningProcesses = CollectionUtils.toArrayList(am?.runningAppProcesses ?: emptyList())
        val sameProcessInfos = runningProcesses.filter {
            it.uid == uid
        }.map {
            ProcessInfo.a().apply {
                e(it.processName)
                d(it.pid)
                c(it.importance)
                // True only for the process whose name equals the application's own processName.
                b(it.processName == packageProcessName)
            }.a()
        }

        return ArrayList(sameProcessInfos)
    }

    fun getCurrentProcess(context: Context): ProcessInfo {
        val pid = Process.myPid()
        return getSameUidProcesses(context).find { it.c() == pid }
            ?: buildProcessInfo(
                processName = android.os.Build.VERSION.SDK_INT.let { version ->
                    when {
                        version >= 33 -> Process.myProcessName()
                        version >= 28 -> android.app.Application.getProcessName() ?: ""
                        else -> ""
                    }
                },
                pid = pid
            )
    }
}
