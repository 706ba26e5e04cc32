/*
 * Pairs a school's info with its data as a serializable value, equal only when both fields are
 * equal.
 */
package unnamed

@Serializable2
class School(
    val school: SchoolInfo,
    val data: SchoolData
) : SchoolVarsBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is School) {
            return false
        }
        val school = other
        if (data != school.data) {
            return false
        }
        if (this.school != school.school) {
            return false
        }
        return true
    }

    /**
     * The result is 31 times the data hash plus the school hash, in line with equals.
     */
    override fun hashCode(): Int = 31 * data.hashCode() + school.hashCode()

    override fun toString(): String {
        return "School(data=" + data + ", school=" + school + ')'
    }
}
