/*
 * Computes a packed size or offset for an Anchor according to kind. Kind 0 returns the offset as a
 * size, transformed by the start or end spec's sizeChange. Kind 1 returns the shift between the
 * current and target alignments when they differ. Any other kind returns the start or end slide
 * offset. Anchor ordinal 0 uses the start spec and ordinal 2 uses the end spec. Ordinal 1 leaves
 * the untransformed size or a zero offset.
 */
package unnamed

class OffsetCalculator(
    val owner: LayoutOwner,
    val offset: Long,
    val kind: Byte
) : (Anchor) -> Any? {
    override fun invoke(anchor: Anchor): Any? {
        var result = 0L

        when (kind.toInt()) {
            0 -> {
                // Without a sizeChange for the chosen spec, the input offset is returned unchanged
                // as the size.
                var size = offset
                when (anchor.ordinal) {
                    0 -> {
                        val sizeChange = owner.startSpec.data.sizeChange
                        if (sizeChange != null) {
                            size = sizeChange.sizeTransform(PackedSize(offset)).packedValue
                        }
                    }
                    1 -> {}
                    2 -> {
                        val sizeChange = owner.endSpec.data.sizeChange
                        if (sizeChange != null) {
                            size = sizeChange.sizeTransform(PackedSize(offset)).packedValue
                        }
                    }
                    else -> {
                        CodecUtilsHandler.throwUnsupported()
                        return null
                    }
                }
                return PackedSize(size)
            }

            1 -> {
                // A shift is produced only when both alignments exist and differ; otherwise the
                // result stays zero.
                if (
                    owner.targetAlignment != null &&
                    owner.currentAlignment() != null &&
                    owner.targetAlignment != owner.currentAlignment()
                ) {
                    when (anchor.ordinal) {
                        0, 1 -> {}
                        2 -> {
                            val sizeChange = owner.endSpec.data.sizeChange
                            if (sizeChange != null) {
                                // Both alignments are applied to the same transformed size, and
                                // always in Ltr direction.
                                val size = sizeChange.sizeTransform(PackedSize(offset)).packedValue

                                val currentOffset =
                                    (owner.currentAlignment()!! as BiasAlignment).alignWithRtl(
                                        offset,
                                        size,
                                        LayoutDirection.Ltr
                                    )

                                val targetOffset =
                                    owner.targetAlignment!!.alignWithRtl(
                                        offset,
                                        size,
                                        LayoutDirection.Ltr
                                    )

                                // The result is the current alignment's position minus the
                                // target's, so equal positions give zero.
                                result = IntOffsetMath.subtract(currentOffset, targetOffset)
                            }
                        }
                        else -> {
                            CodecUtilsHandler.throwUnsupported()
                            return null
                        }
                    }
                }
                return IntOffsetMath(result)
            }

            else -> {
                // Both slides are computed up front, and a missing slide contributes zero.
                val startSlide = owner.startSpec.data.slide
                val startOffset =
                    if (startSlide != null) startSlide.offsetTransform(PackedSize(offset)).packedValue else 0L
                val endSlide = owner.endSpec.data.slide
                val endOffset =
                    if (endSlide != null) endSlide.offsetTransform(PackedSize(offset)).packedValue else 0L

                when (anchor.ordinal) {
                    0 -> result = startOffset
                    1 -> {}
                    2 -> result = endOffset
                    else -> {
                        CodecUtilsHandler.throwUnsupported()
                        return null
                    }
                }

                return IntOffsetMath(result)
            }
        }
    }
}
