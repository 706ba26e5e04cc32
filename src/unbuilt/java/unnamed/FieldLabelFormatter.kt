package unnamed

/**
 * Formats element index as "name: serialName", e.g. "id: kotlin.Int"; an invalid index fails on
 * lookup.
 */
class FieldLabelFormatter(val owner: GeneratedSerialDescriptor2) : (Int) -> CharSequence {
    override fun invoke(index: Int): CharSequence {
        return owner.elementNames[index] + ": " + owner.getElementDescriptor(index).serialName
    }
}
