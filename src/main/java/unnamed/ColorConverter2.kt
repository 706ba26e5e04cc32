/*
 * Declares two Long-to-Long mappings and one in-place FloatArray transform.
 */
package unnamed

interface ColorConverter2 {
    fun convertLong(color: Long): Long

    fun transformInPlace(array: FloatArray)

    fun unpackLong(color_l: Long): Long
}
