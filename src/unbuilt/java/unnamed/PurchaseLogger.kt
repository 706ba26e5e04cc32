/*
 * Starts purchase logging and flushes collected purchases, with each step guarded by CrashShield
 * so that a class marked as crashing is skipped and throwables go to handleThrowable.
 * enablePurchaseLogging stops if the billing Purchase class cannot be loaded. Otherwise it gets or
 * creates the shared PurchaseManager under its companion lock and queries purchases once the
 * service is connected. flush hands PurchaseManager's purchaseMap and detailsMap to
 * PurchaseReporter, then clears purchaseMap.
 */
package unnamed

import android.content.Context

object PurchaseLogger {

    @JvmStatic
    fun enablePurchaseLogging(context: Context) {
        if (CrashShield.isCrashing(PurchaseLogger::class.java)) {
            return
        }

        try {
            // A null class lookup means the billing library is absent, so there is nothing to
            // query.
            if (ReflectionUtils.classForName("com.android.billingclient.api.Purchase") == null) {
                return
            }

            // Creates the billing wrapper once and reuses it afterwards
            val manager = synchronized(PurchaseManager.Companion) {
                val isInitialized = if (!CrashShield.isCrashing(PurchaseManager::class.java)) {
                    try {
                        PurchaseManager.isInitialized
                    } catch (t: Throwable) {
                        CrashShield.handleThrowable(t, PurchaseManager::class.java)
                        null
                    }
                } else {
                    null
                }

                if (isInitialized!!.get()) {
                    PurchaseManager.instance
                } else {
                    // Creating the instance and setting the flag inside the same lock keeps two
                    // callers from both creating a manager.
                    PurchaseManager.createInstance(context)
                    val initializedFlag = if (!CrashShield.isCrashing(PurchaseManager::class.java)) {
                        try {
                            PurchaseManager.isInitialized
                        } catch (t: Throwable) {
                            CrashShield.handleThrowable(t, PurchaseManager::class.java)
                            null
                        }
                    } else {
                        null
                    }
                    initializedFlag!!.set(true)
                    PurchaseManager.instance
                }
            } ?: return

            // Queries run only after the service reports a connection, and shouldQueryHistory
            // chooses a history query over the current purchases.
            if (PurchaseManager.isServiceConnected.get()) {
                if (PurchaseReporter.shouldQueryHistory()) {
                    manager.queryPurchaseHistory(PurchaseEvent())
                } else {
                    manager.queryPurchases(PurchaseIdleEvent())
                }
            }

        } catch (t: Throwable) {
            CrashShield.handleThrowable(t, PurchaseLogger::class.java)
        }
    }

    fun flush() {
        if (CrashShield.isCrashing(this)) {
            return
        }

        try {
            val purchaseMap = PurchaseManager.purchaseMap
            val detailsMap = if (!CrashShield.isCrashing(PurchaseManager::class.java)) {
                try {
                    PurchaseManager.detailsMap
                } catch (t: Throwable) {
                    CrashShield.handleThrowable(t, PurchaseManager::class.java)
                    null
                }
            } else {
                null
            }
            // detailsMap may be null here when PurchaseManager is shielded or reading it threw.
            PurchaseReporter.logPurchases(purchaseMap, detailsMap)
            // Clearing after logging keeps the next flush from reporting the same purchases again,
            // while detailsMap is left untouched.
            PurchaseManager.purchaseMap.clear()
        } catch (t: Throwable) {
            CrashShield.handleThrowable(t, this)
        }
    }
}
