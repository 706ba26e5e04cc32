/*
 * Groups a YB1 value with a start index and an end index.
 */
package unnamed

internal data class ParagraphIntrinsicInfo(
    val intrinsics: YB1,
    val startIndex: Int,
    val endIndex: Int
)
