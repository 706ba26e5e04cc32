/*
 * Draws a range into path, one paragraph at a time. startValue and endValue are converted to
 * paragraph-local indices. The paragraph's path for that range is shifted down by the paragraph's
 * top and appended to path.
 */
package unnamed

internal class StrokeDrawLambda(
    val path: PathBuilder,
    val startValue: Int,
    val endValue: Int
) : (ParagraphEntry) -> Unit {
    override fun invoke(paragraphInfo: ParagraphEntry) {
        val rangePath = paragraphInfo.paragraph.getPathForRange(
            paragraphInfo.toLocalIndex(startValue),
            paragraphInfo.toLocalIndex(endValue)
        )
        rangePath.translate(Offset(0f, paragraphInfo.top))
        path.addPath(rangePath, Offset.Default)
    }
}
