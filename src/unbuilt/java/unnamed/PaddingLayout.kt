/*
 * Wraps a SpanList of PagingConfig structures as a Format whose descriptor is
 * PaddingDescriptors.DEFAULT. The nested Builder collects padding, margin and padding-all
 * structures into a TextAnnotationBuilder. The companion build runs a caller's block on a fresh
 * Builder and wraps scope.build() in a new PaddingLayout.
 */
package unnamed

public class PaddingLayout(private val actualFormat: SpanList<PagingConfig>) : Format<Copyable>() {
    override fun getDescriptor(): Copyable = PaddingDescriptors.DEFAULT

    override fun unwrapIntermediate(intermediate: Copyable): Any? {
        // The cast is unchecked, so any intermediate that is not a PaddingIntermediate throws
        // ClassCastException.
        return (intermediate as PaddingIntermediate).unwrap()
    }

    public class Builder(private val actualBuilder: TextAnnotationBuilder<PagingConfig>) :
        FormatBuilderr<Builder>, LayoutFormatBuilder.WithPadding {
        override fun getBuilder() = actualBuilder

        override fun newSelf() = Builder(TextAnnotationBuilder())

        override fun addPadding(padding: Separator) {
            addStructure(StructureWrapper(PaddingStructure(padding)))
        }

        override fun addMargin(padding: Separator) {
            addStructure(StructureWrapper(MarginStructure(padding)))
        }

        /**
         * Unlike addPadding, this wraps the structure in a ConditionalStructure constructed with
         * true.
         */
        override fun addPaddingAll(padding: Separator) {
            addStructure(ConditionalStructure(StructureWrapper(PaddingSpec2(padding)), true))
        }

        public fun addStructure(structure: FormatStructure<in PagingConfig>) {
            actualBuilder.add(structure)
        }
    }

    override fun getActualFormat(): SpanList<PagingConfig> {
        return actualFormat
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): PaddingLayout {
            val scope = Builder(TextAnnotationBuilder())
            block(scope)
            return PaddingLayout(scope.build())
        }
    }
}
