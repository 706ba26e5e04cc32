/*
 * Builds a Compose outline for a shape with four separately sized and smoothed corners.
 * createOutline takes the pixel corner sizes that CornerBasedShape resolves from the constructor's
 * Dp radii. It then picks one of three outlines: a rectangle, a rounded rectangle, or a generic
 * path traced clockwise from the left edge of the top-left corner. Each corner of that path comes
 * from a SmoothCornerPath, whose control points are drawn as a cubic, an arc and a mirrored cubic,
 * and are moved to the corner's position by subtracting them from the width or height. copy wraps
 * the same outline logic around new corner sizes, while equals, hashCode and toString cover the
 * eight constructor values.
 */
package unnamed

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.min

/**
 * Corner-based shape whose corners are drawn as smoothed curves. Each corner has its own radius
 * and smoothness percentage; without any radius the outline is a plain rectangle, and without any
 * smoothness it is a plain rounded rectangle.
 */
class SmoothCornerShape(
    val cornerRadiusTL: Dp = 0.dp,
    val smoothnessAsPercentTL: Int = 60,
    val cornerRadiusTR: Dp = 0.dp,
    val smoothnessAsPercentTR: Int = 60,
    val cornerRadiusBR: Dp = 0.dp,
    val smoothnessAsPercentBR: Int = 60,
    val cornerRadiusBL: Dp = 0.dp,
    val smoothnessAsPercentBL: Int = 60
) :
    CornerBasedShape(
        topStart = CornerSize(cornerRadiusTL),
        topEnd = CornerSize(cornerRadiusTR),
        bottomEnd = CornerSize(cornerRadiusBR),
        bottomStart = CornerSize(cornerRadiusBL)
    ) {
    /**
     * The same shape for Java callers, which pass each radius as a plain dp number (a Dp is a
     * float there, and Java can't call the constructor that takes Dp).
     */
    constructor(
        cornerRadiusTL: Number, smoothnessAsPercentTL: Int, cornerRadiusTR: Number, smoothnessAsPercentTR: Int,
        cornerRadiusBR: Number, smoothnessAsPercentBR: Int, cornerRadiusBL: Number, smoothnessAsPercentBL: Int
    ) : this(
        cornerRadiusTL.toFloat().dp, smoothnessAsPercentTL, cornerRadiusTR.toFloat().dp, smoothnessAsPercentTR,
        cornerRadiusBR.toFloat().dp, smoothnessAsPercentBR, cornerRadiusBL.toFloat().dp, smoothnessAsPercentBL
    )

    /**
     * Returns the first matching case in order. The rectangle test runs before the smoothness
     * test, so a shape with no radius stays a rectangle whatever its smoothness. The four sizes
     * are the pixel parameters, not the Dp fields, so a copy with new sizes takes effect here.
     * layoutDirection is not read, so topStart is always drawn at the top-left.
     */
    override fun createOutline(
        size: Size,
        topStart: Float,
        topEnd: Float,
        bottomEnd: Float,
        bottomStart: Float,
        layoutDirection: LayoutDirection
    ): Outline = when {
        // Taken only when the four sizes add up to 0, for example when all radii are 0.dp; no
        // corner geometry is built at all.
        topStart + topEnd + bottomEnd + bottomStart == 0.0f -> Outline.Rectangle(Rect(0.0f, 0.0f, size.width, size.height))

        // Taken when the four percentages add up to 0, for example when all are 0; each corner
        // then gets a circular radius equal to its size on both axes. If any one corner has
        // smoothness, all four go through the generic path below, including corners set to 0.
        smoothnessAsPercentTL + smoothnessAsPercentTR + smoothnessAsPercentBR + smoothnessAsPercentBL == 0 -> Outline.Rounded(
            RoundRect(0.0f, 0.0f, size.width, size.height,
                topLeftCornerRadius = CornerRadius(topStart, y = topStart),
                topRightCornerRadius = CornerRadius(topEnd, y = topEnd),
                bottomRightCornerRadius = CornerRadius(bottomEnd, y = bottomEnd),
                bottomLeftCornerRadius = CornerRadius(bottomStart, y = bottomStart))
        )

        else -> {
            Outline.Generic(
                Path().apply {
                    // Half the shorter side is handed to every SmoothCornerPath along with that
                    // corner's size and percentage; for a 200 × 100 size this is 50.
                    val halfMinorSide = min(size.height, size.width) / 2

                    // Starts empty on every call, so each corner path is built fresh.
                    val cornerPaths = LinkedHashMap<String, SmoothCornerPath>()

                    // Each corner is mirrored about its diagonal, so one of its halves uses swapped coordinates.
                    // Angles are converted from radians to degrees with 57.29578f.
                    val topStartCornerPath = cornerPaths["$topStart - $smoothnessAsPercentTL"]
                        ?: SmoothCornerPath(topStart, smoothnessAsPercentTL, halfMinorSide)
                    // The start point uses the swapped coordinates, which puts it on the left edge
                    // below the corner; the cubic that follows runs from there to the tip where
                    // the arc begins.
                    moveTo(topStartCornerPath.topCorner.y, topStartCornerPath.topCorner.x)
                    cubicTo(
                        topStartCornerPath.middleCorner.y,
                        topStartCornerPath.middleCorner.x,
                        topStartCornerPath.bottomCorner.y,
                        topStartCornerPath.bottomCorner.x,
                        topStartCornerPath.tipCorner.y,
                        topStartCornerPath.tipCorner.x
                    )

                    // The oval's bounding box is the square of side 2 × radius in the top-left.
                    // The arc starts at π, the left point of that oval, plus the start offset.
                    // With forceMoveTo false, any gap from the tip to the arc start is joined by a
                    // line rather than a new contour. For instance, a start offset of 0 and a
                    // sweep of π/2 would trace from 180° to 270°, the whole quarter circle.
                    arcTo(
                        Rect(
                            0.0f,
                            0.0f,
                            topStartCornerPath.cornerPath.radius * 2,
                            topStartCornerPath.cornerPath.radius * 2
                        ),
                        (Math.PI + topStartCornerPath.cornerPath.startOffset).toFloat() * 57.29578f,
                        topStartCornerPath.cornerPath.sweep * 57.29578f,
                        false
                    )

                    // The same control points, unswapped and in reverse order, mirror the entry
                    // curve across the diagonal and end on the top edge to the right of the
                    // corner.
                    cubicTo(
                        topStartCornerPath.bottomCorner.x,
                        topStartCornerPath.bottomCorner.y,
                        topStartCornerPath.middleCorner.x,
                        topStartCornerPath.middleCorner.y,
                        topStartCornerPath.topCorner.x,
                        topStartCornerPath.topCorner.y
                    )


                    // The key and lookup follow the same pattern for each corner; only the
                    // reflection of the points differs.
                    val topEndCornerPath = cornerPaths["$topEnd - $smoothnessAsPercentTR"]
                        ?: SmoothCornerPath(topEnd, smoothnessAsPercentTR, halfMinorSide)
                    // Draws the straight top edge from the end of the top-left corner to the start
                    // of the top-right one, whose points are reflected by subtracting x from the
                    // width.
                    lineTo(size.width - topEndCornerPath.topCorner.x, topEndCornerPath.topCorner.y)
                    cubicTo(
                        size.width - topEndCornerPath.middleCorner.x,
                        topEndCornerPath.middleCorner.y,
                        size.width - topEndCornerPath.bottomCorner.x,
                        topEndCornerPath.bottomCorner.y,
                        size.width - topEndCornerPath.tipCorner.x,
                        topEndCornerPath.tipCorner.y
                    )

                    // This box sits against the right edge, and the arc begins at 3π/2, the top
                    // point of the oval, so it turns clockwise toward the right edge.
                    arcTo(
                        Rect(
                            size.width - (topEndCornerPath.cornerPath.radius * 2),
                            0.0f,
                            size.width,
                            topEndCornerPath.cornerPath.radius * 2
                        ),
                        (3 * PI / 2 + topEndCornerPath.cornerPath.startOffset).toFloat() * 57.29578f,
                        topEndCornerPath.cornerPath.sweep * 57.29578f,
                        false
                    )

                    // Swapping x and y here, still subtracting from the width, lays the exit curve
                    // along the right edge.
                    cubicTo(
                        size.width - topEndCornerPath.bottomCorner.y,
                        topEndCornerPath.bottomCorner.x,
                        size.width - topEndCornerPath.middleCorner.y,
                        topEndCornerPath.middleCorner.x,
                        size.width - topEndCornerPath.topCorner.y,
                        topEndCornerPath.topCorner.x
                    )


                    val bottomEndCornerPath = cornerPaths["$bottomEnd - $smoothnessAsPercentBR"]
                        ?: SmoothCornerPath(bottomEnd, smoothnessAsPercentBR, halfMinorSide)
                    // Draws the right edge down to the bottom-right corner, entering it with
                    // swapped coordinates subtracted from both width and height.
                    lineTo(
                        size.width - bottomEndCornerPath.topCorner.y,
                        size.height - bottomEndCornerPath.topCorner.x
                    )
                    cubicTo(
                        size.width - bottomEndCornerPath.middleCorner.y,
                        size.height - bottomEndCornerPath.middleCorner.x,
                        size.width - bottomEndCornerPath.bottomCorner.y,
                        size.height - bottomEndCornerPath.bottomCorner.x,
                        size.width - bottomEndCornerPath.tipCorner.y,
                        size.height - bottomEndCornerPath.tipCorner.x
                    )

                    // The arc starts at 0, the right point of the bottom-right oval, and sweeps on
                    // toward the bottom edge.
                    arcTo(
                        Rect(
                            size.width - (bottomEndCornerPath.cornerPath.radius * 2),
                            size.height - (bottomEndCornerPath.cornerPath.radius * 2),
                            size.width,
                            size.height
                        ),
                        (0.0 + bottomEndCornerPath.cornerPath.startOffset).toFloat() * 57.29578f,
                        bottomEndCornerPath.cornerPath.sweep * 57.29578f,
                        false
                    )

                    // Unswapped points leave the path on the bottom edge, to the left of the
                    // bottom-right corner.
                    cubicTo(
                        size.width - bottomEndCornerPath.bottomCorner.x,
                        size.height - bottomEndCornerPath.bottomCorner.y,
                        size.width - bottomEndCornerPath.middleCorner.x,
                        size.height - bottomEndCornerPath.middleCorner.y,
                        size.width - bottomEndCornerPath.topCorner.x,
                        size.height - bottomEndCornerPath.topCorner.y
                    )


                    val bottomStartCornerPath = cornerPaths["$bottomStart - $smoothnessAsPercentBL"]
                        ?: SmoothCornerPath(
                            bottomStart,
                            smoothnessAsPercentBL,
                            halfMinorSide
                        )
                    // Draws the bottom edge; the bottom-left points are subtracted only from the
                    // height, so x counts from the left side.
                    lineTo(
                        bottomStartCornerPath.topCorner.x,
                        size.height - bottomStartCornerPath.topCorner.y
                    )
                    cubicTo(
                        bottomStartCornerPath.middleCorner.x,
                        size.height - bottomStartCornerPath.middleCorner.y,
                        bottomStartCornerPath.bottomCorner.x,
                        size.height - bottomStartCornerPath.bottomCorner.y,
                        bottomStartCornerPath.tipCorner.x,
                        size.height - bottomStartCornerPath.tipCorner.y
                    )

                    // Starting at π/2, the bottom point of its oval, this arc turns toward the
                    // left edge.
                    arcTo(
                        Rect(
                            0.0f,
                            size.height - (bottomStartCornerPath.cornerPath.radius * 2),
                            bottomStartCornerPath.cornerPath.radius * 2,
                            size.height
                        ),
                        ((PI / 2) + bottomStartCornerPath.cornerPath.startOffset).toFloat() * 57.29578f,
                        bottomStartCornerPath.cornerPath.sweep * 57.29578f,
                        false
                    )

                    // The final curve uses swapped coordinates and ends on the left edge above the
                    // bottom-left corner.
                    cubicTo(
                        bottomStartCornerPath.bottomCorner.y,
                        size.height - bottomStartCornerPath.bottomCorner.x,
                        bottomStartCornerPath.middleCorner.y,
                        size.height - bottomStartCornerPath.middleCorner.x,
                        bottomStartCornerPath.topCorner.y,
                        size.height - bottomStartCornerPath.topCorner.x
                    )

                    // Closing adds the straight left edge from there back up to the first moveTo
                    // point.
                    close()
                }
            )
        }
    }

    /**
     * The returned shape is an anonymous CornerBasedShape, not a SmoothCornerShape. It takes the
     * new corner sizes but keeps this shape's four smoothness percentages, and equals on this
     * class returns false for it.
     */
    override fun copy(
        topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize
    ): CornerBasedShape = object : CornerBasedShape(topStart, topEnd, bottomEnd, bottomStart) {
        // Copying the copy goes back to this outer shape, so however many times it is copied, the
        // smoothness still comes from the original.
        override fun copy(
            topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize
        ): CornerBasedShape = this@SmoothCornerShape.copy(topStart, topEnd, bottomEnd, bottomStart)

        // Receives the copy's resolved pixel sizes and passes them straight on, so only the sizes
        // differ from the outer shape's outline.
        override fun createOutline(
            size: Size,
            topStart: Float,
            topEnd: Float,
            bottomEnd: Float,
            bottomStart: Float,
            layoutDirection: LayoutDirection
        ): Outline = this@SmoothCornerShape.createOutline(size, topStart, topEnd, bottomEnd, bottomStart, layoutDirection)
    }

    /**
     * Equality covers exactly the eight constructor values; the base class's CornerSize objects
     * are not compared separately.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any other shape, including one produced by copy, is unequal even if it draws the same
        // outline.
        if (other !is SmoothCornerShape) return false

        if (cornerRadiusTL != other.cornerRadiusTL) return false
        if (smoothnessAsPercentTL != other.smoothnessAsPercentTL) return false
        if (cornerRadiusTR != other.cornerRadiusTR) return false
        if (smoothnessAsPercentTR != other.smoothnessAsPercentTR) return false
        if (cornerRadiusBR != other.cornerRadiusBR) return false
        if (smoothnessAsPercentBR != other.smoothnessAsPercentBR) return false
        if (cornerRadiusBL != other.cornerRadiusBL) return false
        if (smoothnessAsPercentBL != other.smoothnessAsPercentBL) return false

        return true
    }

    /**
     * Hashes the same eight values that equals compares, in the same order, so equal shapes share
     * a hash. Each step multiplies by 31 and adds the next value, and Int overflow simply wraps
     * around.
     */
    override fun hashCode(): Int {
        var result = cornerRadiusTL.hashCode()
        result = 31 * result + smoothnessAsPercentTL
        result = 31 * result + cornerRadiusTR.hashCode()
        result = 31 * result + smoothnessAsPercentTR
        result = 31 * result + cornerRadiusBR.hashCode()
        result = 31 * result + smoothnessAsPercentBR
        result = 31 * result + cornerRadiusBL.hashCode()
        result = 31 * result + smoothnessAsPercentBL
        return result
    }

    /**
     * Prints every constructor value, with the Dp radii in Dp's own string form.
     */
    override fun toString(): String {
        return "SmoothCornerShape(" +
            "cornerRadiusTL=$cornerRadiusTL, " +
            "smoothnessAsPercentTL=$smoothnessAsPercentTL, " +
            "cornerRadiusTR=$cornerRadiusTR, " +
            "smoothnessAsPercentTR=$smoothnessAsPercentTR, " +
            "cornerRadiusBR=$cornerRadiusBR, " +
            "smoothnessAsPercentBR=$smoothnessAsPercentBR, " +
            "cornerRadiusBL=$cornerRadiusBL, " +
            "smoothnessAsPercentBL=$smoothnessAsPercentBL" +
            ")"
    }
}

/** The outline reads an Arc's start and sweep angles (radians) under these names. */
private val Arc.startOffset: Float get() = arcStartAngle
/**
 * These two file-private accessors are the only place the outline reads an Arc's angles, and every
 * arcTo call multiplies both values by the same degree factor.
 */
private val Arc.sweep: Float get() = arcSweepAngle
