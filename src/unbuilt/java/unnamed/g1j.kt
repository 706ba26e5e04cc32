/*
 * Holds a read-only snapshot of one scheduled work item. It carries the item's id, state and
 * output, its delay, interval and flex timings, and its constraints. It also holds attempt,
 * backoff and enqueue data, period and generation counters, a schedule override, a stop reason,
 * tags, the worker class name and progress entries. equals and hashCode both walk all eighteen
 * properties in declaration order, so two snapshots match only when every property matches.
 * toString prints them under the WorkInfoPojo label.
 */
package unnamed

public class g1j(
  public val id: String,
  public val state: r0j,
  public val output: nx3,
  public val initialDelay: Long,
  public val intervalDuration: Long,
  public val flexDuration: Long,
  public val constraints: yg3,
  public val runAttemptCount: Int,
  public val backoffPolicy: p51,
  public val backoffDelayDuration: Long,
  public val lastEnqueueTime: Long,
  public val periodCount: Int,
  public val generation: Int,
  public val nextScheduleTimeOverride: Long,
  public val stopReason: Int,
  public val tags: List<String>,
  public val workerClassName: String,
  public val progress: List<nx3>
) {
  /**
   * Kotlin == on the lists compares elements in order. The same tags or progress entries in a
   * different order therefore make two snapshots unequal.
   */
  public override operator fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is g1j) return false
    if (id != other.id) return false
    if (state != other.state) return false
    if (output != other.output) return false
    if (initialDelay != other.initialDelay) return false
    if (intervalDuration != other.intervalDuration) return false
    if (flexDuration != other.flexDuration) return false
    if (constraints != other.constraints) return false
    if (runAttemptCount != other.runAttemptCount) return false
    if (backoffPolicy != other.backoffPolicy) return false
    if (backoffDelayDuration != other.backoffDelayDuration) return false
    if (lastEnqueueTime != other.lastEnqueueTime) return false
    if (periodCount != other.periodCount) return false
    if (generation != other.generation) return false
    if (nextScheduleTimeOverride != other.nextScheduleTimeOverride) return false
    if (stopReason != other.stopReason) return false
    if (tags != other.tags) return false
    if (workerClassName != other.workerClassName) return false
    if (progress != other.progress) return false
    return true
  }

  /**
   * Each step computes 31 * result + next, and Int overflow wraps silently. Long fields hash as
   * the XOR of their high and low 32 bits, so an initialDelay of 5 contributes 5, while 1L shl 32
   * contributes 1.
   */
  public override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + state.hashCode()
    result = 31 * result + output.hashCode()
    result = 31 * result + initialDelay.hashCode()
    result = 31 * result + intervalDuration.hashCode()
    result = 31 * result + flexDuration.hashCode()
    result = 31 * result + constraints.hashCode()
    result = 31 * result + runAttemptCount.hashCode()
    result = 31 * result + backoffPolicy.hashCode()
    result = 31 * result + backoffDelayDuration.hashCode()
    result = 31 * result + lastEnqueueTime.hashCode()
    result = 31 * result + periodCount.hashCode()
    result = 31 * result + generation.hashCode()
    result = 31 * result + nextScheduleTimeOverride.hashCode()
    result = 31 * result + stopReason.hashCode()
    result = 31 * result + tags.hashCode()
    result = 31 * result + workerClassName.hashCode()
    result = 31 * result + progress.hashCode()
    return result
  }

  /**
   * The text starts with WorkInfoPojo( rather than g1j and lists the properties in declaration
   * order, separated by ", ". No separator follows progress before the closing parenthesis.
   */
  public override fun toString(): String {
    return buildString {
      append("WorkInfoPojo(")
      append("id=$id, ")
      append("state=$state, ")
      append("output=$output, ")
      append("initialDelay=$initialDelay, ")
      append("intervalDuration=$intervalDuration, ")
      append("flexDuration=$flexDuration, ")
      append("constraints=$constraints, ")
      append("runAttemptCount=$runAttemptCount, ")
      append("backoffPolicy=$backoffPolicy, ")
      append("backoffDelayDuration=$backoffDelayDuration, ")
      append("lastEnqueueTime=$lastEnqueueTime, ")
      append("periodCount=$periodCount, ")
      append("generation=$generation, ")
      append("nextScheduleTimeOverride=$nextScheduleTimeOverride, ")
      append("stopReason=$stopReason, ")
      append("tags=$tags, ")
      append("workerClassName=$workerClassName, ")
      append("progress=$progress")
      append(")")
    }
  }
}
