/*
 * Defines a builder for text formats in which each operation appends a structure to the shared
 * builder. Nested formats are built by running a lambda on a fresh instance from newSelf, then
 * wrapping that child's structures in a ConcatenatedFormatStructure. The helpers take the builder
 * as an explicit bridge argument: literals become a ConstantFormatStructure, optional sections a
 * PluralSpan, and alternatives an AlternativesFormat. buildFormat wraps everything collected in a
 * SpanList.
 */
package unnamed

interface FormatBuilder<Target, ActualSelf : FormatBuilder<Target, ActualSelf>> : FormatMarker {
    val builder: TextAnnotationBuilder<Target>

    fun addNamedFormat(onZero: String, format: ActualSelf.() -> Unit)

    fun addChoiceFormats(
        otherFormats: Array<out ActualSelf.() -> Unit>,
        mainFormat: ActualSelf.() -> Unit
    )

    /**
     * The helpers append a child's structures to this builder only after wrapping them, so each
     * call is expected to give an instance with its own builder.
     */
    fun newSelf(): ActualSelf

    object FormatBuilderHelpers {
        fun <Target, ActualSelf : FormatBuilder<Target, ActualSelf>> appendLiteral(
            bridge: FormatBuilder<Target, ActualSelf>,
            value: String,
        ) {
            with(bridge) {
                builder.add(ConstantFormatStructure(value))
            }
        }

        fun <Target, ActualSelf : FormatBuilder<Target, ActualSelf>> buildFormat(bridge: FormatBuilder<Target, ActualSelf>): SpanList<Target> {
            with(bridge) {
                return SpanList(
                    ConcatenatedFormatStructure(
                        builder.structures
                    ).formats
                )
            }
        }

        fun <Target, ActualSelf : FormatBuilder<Target, ActualSelf>> appendOptional(
            bridge: FormatBuilder<Target, ActualSelf>,
            onZero: String,
            format: ActualSelf.() -> Unit,
        ) {
            with(bridge) {
                val builder = builder
                // The lambda writes into the child's builder, and only the concatenation of its
                // output is added here, paired with onZero.
                val child = newSelf()
                format(child)
                val childBuilder = child.builder
                val childFormat = ConcatenatedFormatStructure(
                    childBuilder.structures
                )

                builder.add(PluralSpan(onZero, childFormat))
            }
        }

        fun <Target, ActualSelf : FormatBuilder<Target, ActualSelf>> appendAlternatives(
            bridge: FormatBuilder<Target, ActualSelf>,
            otherFormats: Array<out ActualSelf.() -> Unit>,
            mainFormat: ActualSelf.() -> Unit,
        ) = with(bridge) {
            // The other formats are built and kept in array order; the main format is built last
            // but passed separately.
            val otherDynamicRecords = ArrayList<ConcatenatedFormatStructure<Target>>(otherFormats.size)

            for (format in otherFormats) {
                val childStructure = newSelf()
                format(childStructure)

                otherDynamicRecords += ConcatenatedFormatStructure(childStructure.builder.structures)
            }

            val mainStructureChild = newSelf()
            mainFormat(mainStructureChild)

            val mainStructure = ConcatenatedFormatStructure(mainStructureChild.builder.structures)

            builder.add(
                AlternativesFormat(
                    mainStructure = mainStructure,
                    otherStructures = otherDynamicRecords,
                )
            )
        }
    }
}
