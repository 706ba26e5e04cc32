/*
 * Records one click being watched on a view: where it landed, in which activity, the click and
 * target details and a lifecycle generation, plus the mutable uiChanged and job fields. equals
 * compares all seven fields, and hashCode folds the same seven in the same order, passing 31 at
 * each step.
 */
package unnamed

class DeadClickSession(
    val target: ViewTarget,
    val activityName: String,
    val clickInfo: ClickInfo,
    val targetInfo: TargetInfo,
    val lifecycleGeneration: Long
) {

    /**
     * uiChanged and job are mutable yet count in equals and hashCode, so changing either while the
     * session is a hash key or set member makes lookups miss it.
     */
    var uiChanged: Boolean = false
    var job: Job3? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is DeadClickSession ||
            target != other.target ||
            activityName != other.activityName ||
            clickInfo != other.clickInfo ||
            targetInfo != other.targetInfo ||
            lifecycleGeneration != other.lifecycleGeneration ||
            uiChanged != other.uiChanged ||
            job != other.job) {
            return false;
        }

        return true;
    }

    override fun hashCode(): Int {
        val hash = ResultUtils.mixString(target.hashCode() * 31, activityName, 31)
        val hash1 = (clickInfo.hashCode() + hash) * 31
        val hash2 = (targetInfo.hashCode() + hash1) * 31
        val hash3 = StringBuilderHelper.mixBoolean(ResultUtils.mixLong(lifecycleGeneration, hash2, 31), 31, uiChanged)
        val job = this.job
        return hash3 + (job?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "DeadClickSession(target=" + target + ", activityName=" + activityName + ", clickInfo=" + clickInfo + ", targetInfo=" + targetInfo + ", lifecycleGeneration=" + lifecycleGeneration + ", uiChanged=" + uiChanged + ", job=" + job + ")";
    }
}
