/*
 * A serializable recap item whose content and start and end points use custom serializers. The
 * outline colour defaults to null and the segmentation style to REGULAR.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GroupRecapItem(
    val id: GroupRecapItemId,
    @Serializable(with = RecapItemContentSerializer::class) val content: Settings4,
    @Serializable(with = PointSerializer::class) val start: Point3,
    @Serializable(with = PointSerializer::class) val end: Point3,
    val rotation: Float,
    val zIndex: Float,
    val outlineColor: Int? = null,
    val segmentationStyle: SegmentationStyle = SegmentationStyle.REGULAR,
)
