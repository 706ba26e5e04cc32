/*
 * Time format built from a span list of time fields, with a nested Builder that appends hour,
 * minute and second field structures to a text annotation builder. Results pass through an
 * IncompleteTime intermediate that starts from TimeIntermediates.empty and is turned into its
 * value by fromIntermediate.
 */
package unnamed

class TimeFormat(
    override val actualFormat: SpanList<TimeFields>
) : AbstractFormat<TimeFields, IncompleteTime>() {

    companion object

    override fun fromIntermediate(intermediate: IncompleteTime): Any {
        return intermediate.value
    }

    class Builder(
        override val actualBuilder: TextAnnotationBuilder<TimeFields>
    ) : FormatBuilder<TimeFields>,
        TimeBuilderExtras {

        /**
         * Hour, minute and second all go through here, so their structures land in actualBuilder
         * in call order.
         */
        override fun addStructure(
            structure: FormatStructure<TimeFields>
        ) {
            actualBuilder.add(
                structure
            )
        }

        override fun hour(padding: Padding) {
            addStructure(FieldFormatStructure(HourDirective(padding)))
        }

        override fun minute(padding: Padding) {
            addStructure(FieldFormatStructure(MinuteDirective(padding)))
        }

        override fun second(padding: Padding) {
            addStructure(FieldFormatStructure(SecondDirective(padding)))
        }

        override fun lineBreak() {
            // Delegates to the default implementation from TimeBuilderExtras.
            super<TimeBuilderExtras>.lineBreak()
        }

        /**
         * Returns a fresh Builder over an empty TextAnnotationBuilder that shares no structures
         * with this one.
         */
        override fun newSelf(): FormatBuilder<TimeFields> =
            Builder(
                TextAnnotationBuilder()
            )
    }

    override val emptyIntermediate: IncompleteTime
        get() = TimeIntermediates.empty
}
