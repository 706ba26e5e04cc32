/*
 * Field directive for a DecimalFraction property. createMapper returns a FractionFormatter that
 * also takes zerosToAdd. createBuilder returns a one-step parser built on a FractionConsumer. Both
 * use the same startBit, endBit and field accessor.
 */
package unnamed

internal abstract class ZeroPaddingSpec<Target>(
    override val field: EditableProperty<Target, DecimalFraction>,
    private val startBit: Int,
    private val endBit: Int,
    private val zerosToAdd: List<Int>
) : FieldDirective<Target> {

    override fun createMapper(): ValueFormatter<Target> {
        return FractionFormatter(field.accessor::getterNotNull, startBit, endBit, zerosToAdd)
    }

    override fun createBuilder(): ParserStructure<Target> {
        val consumer = FractionConsumer(startBit, endBit, field.accessor, field.name)
        return ParserStructure(
            listOf(ParseTarget(listOf(consumer))),
            emptyList()
        )
    }
}
