/*
 * Pairs optional ScreenData with an onboarding flag. equals compares only those two fields, while
 * hashCode and toString also include two constant true flags, shouldLoadExact and
 * isLatestRequired.
 */
package unnamed

data class Params(
    val joinParams: ScreenData?,
    val isOnboarding: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Params) {
            return false
        }
        return joinParams == other.joinParams && isOnboarding == other.isOnboarding
    }

    /**
     * Example: with null joinParams, 0*31+1231 = 1231, then 1231*31+1231 = 39392, then 39392*31 =
     * 1,221,152, and isOnboarding false adds 1237 to give 1,222,389.
     */
    override fun hashCode(): Int {
        val joinParams = this.joinParams
        // 1231 is the hash of the two flags that are always true
        val i = (((if (joinParams == null) 0 else joinParams.hashCode()) * 31 + 1231) * 31 + 1231) * 31
        return isOnboarding.hashCode() + i
    }

    override fun toString(): String {
        return "Params(joinParams=" + joinParams + ", shouldLoadExact=true, isLatestRequired=true, isOnboarding=" + isOnboarding + ")"
    }
}
