package unnamed

/**
 * Format that combines a main format with alternatives.
 * Formatting uses only [mainFormat]; the parser lists [mainFormat] first, followed by each of [formats].
 */
public class AlternativesFormat<T> public constructor(
    mainFormat: FieldFormat<in T>,
    formats: List<FieldFormat<in T>>
) : Parsable<T> {

    /** Format used for formatting and as the first parser alternative. */
    @JvmField
    public val mainFormat: FieldFormat<T>
    /** Alternative formats added to the parser after [mainFormat]. */
    @JvmField
    public val formats: List<FieldFormat<T>>

    init {
        // Unchecked casts that add no runtime check on the element types.
        this.mainFormat = mainFormat as FieldFormat<T>
        this.formats = formats as List<FieldFormat<T>>
    }

    override fun formatter(): FormatWriter<T> = mainFormat.formatter()

    override fun parser(): ParsePlan<T> {
        val operations = EmptyOperationList
        val list = newListBuilder()
        // mainFormat's parser is tried first, then each of [formats] in list order.
        list.add(mainFormat.parser())
        val alternative = formats.iterator()
        while (alternative.hasNext()) {
            list.add(alternative.next().parser())
        }

        // With an empty operation list, all parsing happens in the alternatives.
        return ParsePlan(operations, finishList(list))
    }

    override fun equals(other: Any?): Boolean {
        if (other is AlternativesFormat<*>) {
            return mainFormat == other.mainFormat && formats == other.formats
        }
        return false
    }

    override fun hashCode(): Int {
        // Uses both fields, the same ones equals compares.
        return (31 * mainFormat.hashCode()) + formats.hashCode()
    }

    override fun toString(): String {
        // Prints only [formats]. [mainFormat] is not shown.
        return "AlternativesParsing($formats)"
    }
}
