/*
 * Pairs a timestamp with a report string and gives the pair value semantics: equality, hashing and
 * the string form all use both fields.
 */
package unnamed

class PreparedAnr(val timestamp: Long, val report: String) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PreparedAnr) return false

    if (timestamp != other.timestamp) return false
    if (report != other.report) return false

    return true
  }

  override fun hashCode(): Int {
    // Equal instances hash alike because both fields feed the hash, with the timestamp multiplied
    // by 31 before the report's hash is added.
    var result = timestamp.hashCode()
    result = 31 * result + report.hashCode()
    return result
  }

  override fun toString(): String {
    return "PreparedAnr(timestamp=$timestamp, report=$report)"
  }
}
