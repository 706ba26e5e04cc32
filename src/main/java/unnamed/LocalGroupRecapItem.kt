/*
 * Holds one serializable recap item: three group ids, start and end coordinates, rotation,
 * z-index, optional outline colour and segmentation style.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * The content field is written and read through RecapItemContentSerializer, not a default
 * serializer.
 */
@Serializable
@OptIn(ExperimentalStdlibApi::class)
data class LocalGroupRecapItem @JvmExposeBoxed constructor(
  @get:JvmExposeBoxed val id: GroupId,
  @get:JvmExposeBoxed val recapId: GroupId,
  @get:JvmExposeBoxed val groupId: GroupId,
  val idGrouped: String,
  @Serializable(with = RecapItemContentSerializer::class) val content: Settings4,
  val startX: Float,
  val startY: Float,
  val endX: Float,
  val endY: Float,
  val rotation: Float,
  val zIndex: Float,
  val outlineColor: Int?,
  val segmentationStyle: SegmentationStyle,
)
