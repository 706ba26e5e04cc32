/*
 * Compose modifier element that builds a TextNode from its text settings and, when reused, diffs
 * the new settings against the node to choose what to invalidate. onNodeChanged sorts changes into
 * text changes, draw-only style changes (the colour provider or the span draw attributes) and
 * layout changes (layout style attributes, line limits, wrapping, font resolver and overflow).
 * Text or layout changes reset the node's layout cache and request a remeasure and a redraw, while
 * draw-only changes request only a redraw.
 */
package unnamed

import androidx.compose.ui.Modifier

/** Modifier element holding the text layout parameters applied to a [TextNode]. */
class TextElement(

    val text: String,

    val style: TextStyleKey,

    val fontFamilyResolver: FontFamilyResolver,

    val overflow: OverflowMode,

    val maxLines: Int,

    val softWrap: Boolean,

    val minLines: Int,

    val lineLimit: Int,

    val colorProvider: ColorProvider?

) : CachedFieldsModifier() {

    override fun inspectableProperties(info: PropertyInspector) { }

    /**
     * Copies all nine parameters onto a new node.
     */
    override fun createNode(): Modifier.Node {
        val textNode = TextNode()
        textNode.text = this.text
        textNode.style = this.style
        textNode.fontFamilyResolver = this.fontFamilyResolver
        textNode.overflow = this.overflow
        textNode.maxLines = this.maxLines
        textNode.softWrap = this.softWrap
        textNode.minLines = this.minLines
        textNode.lineLimit = this.lineLimit
        textNode.colorProvider = this.colorProvider

        return textNode
    }

    override fun onNodeChanged(node: Modifier.Node) {
        val textNode = node as TextNode

        val colorProvider = textNode.colorProvider
        // Compared before the node field is overwritten, so colorChanged reflects the old
        // provider.
        val colorChanged = this.colorProvider != colorProvider
        textNode.colorProvider = this.colorProvider

        val style = this.style
        var styleChanged = false
        // A colour change forces a redraw. Otherwise a different style object counts only if its
        // span draw attributes differ, so the same instance, or one that differs only in layout
        // attributes, is not counted here.
        if (!colorChanged) {
            if (style !== textNode.style) {
                if (! style.spanStyle.hasSameDrawAttributes(textNode.style.spanStyle)) {
                    styleChanged = true
                }
            }
        } else {
            styleChanged = true
        }

        var textChanged = false
        if (textNode.text != this.text) {
            textNode.text = this.text
            textNode.textSubstitution = null
            textChanged = true
        }

        // Checked against the old style before the assignment below replaces it.
        var layoutChanged = !textNode.style.hasSameLayoutAttributes(style)
        textNode.style = style

        if (textNode.lineLimit != this.lineLimit) {
            textNode.lineLimit = this.lineLimit
            layoutChanged = true
        }

        if (textNode.minLines != this.minLines) {
            textNode.minLines = this.minLines
            layoutChanged = true
        }

        if (textNode.softWrap != this.softWrap) {
            textNode.softWrap = this.softWrap
            layoutChanged = true
        }

        if (textNode.fontFamilyResolver != this.fontFamilyResolver) {
            textNode.fontFamilyResolver = this.fontFamilyResolver
            layoutChanged = true
        }

        if (textNode.overflow != this.overflow) {
            textNode.overflow = this.overflow
            layoutChanged = true
        }

        if (textNode.maxLines != this.maxLines) {
            textNode.maxLines = this.maxLines
            layoutChanged = true
        }

        if (textChanged || layoutChanged) {
            val cache = textNode.layoutCache()

            cache.text = textNode.text
            cache.style = textNode.style
            cache.fontFamilyResolver = textNode.fontFamilyResolver
            cache.overflow = textNode.overflow
            cache.maxLines = textNode.maxLines
            cache.softWrap = textNode.softWrap
            cache.minLines = textNode.minLines
            cache.lineLimit = textNode.lineLimit
            // Shifts the history two bits left and sets bit 1, because infix calls evaluate left
            // to right: 0b01 becomes 0b110.
            cache.updateHistory = cache.updateHistory shl 2 or 2L
            // The cached paragraph, intrinsics and sizes are dropped so the next measure starts
            // from the updated inputs.
            cache.paragraph = null
            cache.intrinsics = null
            cache.intrinsicsLayoutDirection = null
            cache.cachedIntrinsicWidthInput = -1
            cache.cachedIntrinsicHeight = -1
            cache.constraintsChanged = false
            cache.prevConstraints = ConstraintsFactory.create(0, 0, 0, 0)
            cache.layoutSize = 0L
            cache.didOverflow = false
        }

        // Invalidations are requested only while attached; a detached node just keeps the updated
        // fields.
        if (textNode.isAttached) {
            // && binds tighter than ||, so a text change always invalidates semantics, while a
            // style change does so only when a semantics layout result exists.
            if (textChanged || styleChanged && textNode.semanticsLayoutResult != null) {
                NodeOwnerAccess.requireLayoutNode(textNode).invalidateSemantics()
            }

            if (textChanged || layoutChanged) {
                NodeOwnerAccess.requireLayoutNode(textNode).invalidateMeasurements()
                invalidateDraw(textNode)
            }

            if (styleChanged) {
                invalidateDraw(textNode)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextElement) return false

        // The colour provider is checked first, and then the remaining eight parameters must all
        // match.
        if (this.colorProvider != other.colorProvider) return false

        return this.text == other.text
                && this.style == other.style
                && this.fontFamilyResolver == other.fontFamilyResolver
                && this.overflow == other.overflow
                && maxLines == other.maxLines
                && softWrap == other.softWrap
                && minLines == other.minLines
                && lineLimit == other.lineLimit
    }

    /**
     * Folds in each parameter with the 31 multiplier and counts a null colour provider as 0.
     */
    override fun hashCode(): Int {
        var result = this.text.hashCode()
        result = 31 * result + this.style.hashCode()
        result = 31 * result + this.fontFamilyResolver.hashCode()
        result = 31 * result + this.overflow.value.hashCode()
        result = 31 * result + maxLines
        result = 31 * result + softWrap.hashCode()
        result = 31 * result + minLines
        result = 31 * result + lineLimit
        return 31 * result + (this.colorProvider?.hashCode() ?: 0)
    }
}
