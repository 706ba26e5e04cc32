/*
 * Runs a feature detector on a string and reports whether it returned a label other than "none",
 * guarding each step with CrashShield so that a caught failure or a flagged object yields false
 * instead of an exception.
 */
package unnamed

object IntegrityChecker {
    @JvmField
    var enabled: Boolean = false

    @JvmField
    var initialized: Boolean = false

    fun checkIntegrity(s: String?): Boolean {
        if (CrashShield.isObjectCrashing(this)) {
            return false
        }
        try {
            // stays null when detection is skipped or fails
            var result: String? = null
            if (!CrashShield.isObjectCrashing(this)) {
                try {
                    // Only the string varies between calls; the float input is always thirty
                    // zeros.
                    val fv = FloatArray(30)
                    for (i in fv.indices) {
                        fv[i] = 0.0f
                    }
                    val ss =
                        FeatureDetector.detect(
                            FeatureDetector.Feature.MTML_INTEGRITY_DETECT,
                            arrayOf(fv),
                            arrayOf(s),
                        )
                    result = if (ss != null) {
                        // A missing result array or a null first entry both count as "none", so
                        // the method returns false.
                        ss[0] ?: "none"
                    } else {
                        "none"
                    }
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(e, this)
                }
            }
            // A null result gives false, as after a caught failure or when the inner check skips
            // detection.
            return result != null && "none" != result
        } catch (t: Throwable) {
            CrashShield.handleThrowable(t, this)
            return false
        }
    }
}
