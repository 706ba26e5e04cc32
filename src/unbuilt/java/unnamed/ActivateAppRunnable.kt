/*
 * For appId, sets SessionTracker.sessionActive and passes ME(appId) to Um0.d().execute, but only
 * when settings is non-null, its h flag is set and Um0.c() is true. Each guarded block returns
 * early when CrashShield.b reports its target, and hands any throwable to CrashShield.a.
 */
package unnamed

class ActivateAppRunnable(
    val settings: Xn0?,
    val appId: String,
) : XN2.b {
    override fun a() {
        if (CrashShield.b(SessionTracker::class.java)) {
            return
        }
        try {
            val autoLogAppEvents = settings != null && settings.h
            val sdkInitialized = Um0.c()
            if (autoLogAppEvents && sdkInitialized) {
                if (CrashShield.b(SessionTracker)) {
                    return
                }
                try {
                    // Setting the flag before execute makes every later run return without
                    // submitting again.
                    if (SessionTracker.sessionActive) {
                        return
                    }
                    SessionTracker.sessionActive = true
                    Um0.d().execute(ME(appId))
                    return
                } catch (e: Throwable) {
                    CrashShield.a(e, SessionTracker)
                    return
                }
            }
        } catch (e: Throwable) {
            CrashShield.a(e, SessionTracker::class.java)
        }
    }
}
