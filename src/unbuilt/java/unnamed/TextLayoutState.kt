/*
 * Holds the text, style and line settings, plus caches used to measure that text.
 * resolveIntrinsics builds intrinsics for a layout direction and reuses them while they still
 * apply. createParagraph lays those intrinsics out under given constraints, and getHeightForWidth
 * remembers the height for the last width asked. setDensity must supply a non-null density before
 * measuring, and a changed density clears the layout caches.
 */
package unnamed

class TextLayoutState(
    @JvmField var text: String,
    @JvmField var style: TextStyleData,
    @JvmField var fontFamilyResolver: FontLoading.Resolver,
    @JvmField var overflow: Int = OverflowMode.Default,
    @JvmField var softWrap: Boolean = true,
    @JvmField var maxLines: Int = Int.MAX_VALUE,
    @JvmField var minLines: Int = 1
) {
    @JvmField var density: Density2? = null
    @JvmField var paragraph: ParagraphLayout? = null
    @JvmField var dirty: Boolean = false

    @JvmField var layoutCache: LayoutSnapshot? = null

    @JvmField var intrinsics: TextIntrinsics? = null
    @JvmField var layoutDirection: TextLayoutDirection? = null
    @JvmField var cachedDensity: Long = InlineDensity.Unspecified
    @JvmField var lastSize = PackedInts.pack(0, 0)
    @JvmField var lastConstraints = SizeConstraints.fixed(0, 0)
    @JvmField var cachedWidth = -1
    @JvmField var cachedHeight = -1

    fun getHeightForWidth(width: Int, layoutDirection: TextLayoutDirection): Int {
        // Only the most recent width is remembered; -1 means nothing is cached.
        if (width == cachedWidth && cachedWidth != -1) {
            return cachedHeight
        }
        // Width is bounded from 0 to width and height is unbounded; the paragraph height is
        // rounded up, e.g. 41.2 becomes 42.
        return ConstraintsBuilder.create(0, width, 0, Int.MAX_VALUE)
            .let { createParagraph(it, layoutDirection).height }
            .let { MathHelpers.ceilToInt(it) }
            .also {
                cachedWidth = width
                cachedHeight = it
            }
    }

    fun createParagraph(constraints: Long, layoutDirection: TextLayoutDirection): ParagraphLayout {
        val intrinsics = resolveIntrinsics(layoutDirection)
        val localConstraints = ParagraphConstraints.compute(
            constraints,
            softWrap,
            overflow,
            intrinsics.maxIntrinsicWidth
        )
        // Without soft wrap and with Ellipsis overflow the paragraph is capped at one line; in
        // every other case maxLines is used, raised to at least 1.
        val localMaxLines = if (!softWrap) {
            if (OverflowMode.isSame(overflow, OverflowMode.Ellipsis)) {
                1
            } else {
                maxLines.coerceAtLeast(1)
            }
        } else maxLines.coerceAtLeast(1)
        val enforceEllipsis = OverflowMode.isSame(overflow, OverflowMode.Ellipsis)
        return ParagraphLayout(
            intrinsics as TextIntrinsicsImpl,
            localMaxLines,
            enforceEllipsis,
            localConstraints
        )
    }


    fun setDensity(density2: Density2?) {

        // The first call only records the density. Later calls reset the caches when the new value
        // is null or its packed density and font scale differ from the cached pair. An equal value
        // changes nothing.
        val old = this.density
        val newDensity = density2?.let {
            InlineDensity.pack(it.density, it.fontScale)
        }
            ?: InlineDensity.Unspecified
        when {
            old == null -> {
                this.density = density2
                cachedDensity = newDensity
            }

            density2 == null || cachedDensity != newDensity -> {
                this.density = density2
                cachedDensity = newDensity

                paragraph = null
                intrinsics = null
                layoutDirection = null
                cachedWidth = -1
                cachedHeight = -1
                lastConstraints = SizeConstraints.fixed(0, 0)
                lastSize = PackedInts.pack(0, 0)
                dirty = false
            }
        }
    }


    fun resolveIntrinsics(layoutDirection: TextLayoutDirection): TextIntrinsics {
        var intrinsics = this.intrinsics
        // Rebuilds when no intrinsics exist, the direction is a different instance, or the cached
        // intrinsics report stale; density!! throws if setDensity never supplied one.
        if (intrinsics == null || layoutDirection !== this.layoutDirection || intrinsics.isStale) {
            this.layoutDirection = layoutDirection
            intrinsics = TextIntrinsicsImpl(
                text,
                TextStyleMerger.merge(
                    style,
                    layoutDirection
                ),
                NoItems.INSTANCE,
                NoItems.INSTANCE,
                fontFamilyResolver,
                density!!
            )
        }
        this.intrinsics = intrinsics
        return intrinsics
    }
}
