/*
 * Pairs a name with a CameraFacing and a CameraDetail; toString shows only the facing's label,
 * plus the detail in parentheses when non-empty.
 */
package unnamed

data class TitledValue(
    val name: String,
    val kind: CameraFacing,
    val detail: CameraDetail,
) {
    override fun toString(): String {
        val base = kind.label
        val extra = detail.toString()
        val result = StringBuilder(base)
        if (extra.isNotEmpty()) {
            result.append(" ($extra)")
        }
        return result.toString()
    }
}
