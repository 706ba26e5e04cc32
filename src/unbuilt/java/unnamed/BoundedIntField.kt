/*
 * Parses text into an Int within optional length bounds, optionally negates it and passes it
 * through the setter to decide validity. It gets a default value only when both bounds are equal:
 * min=max=4 gives 4, while min=2, max=5 gives null.
 */
package unnamed

class BoundedIntField<Owner>(
    val minLength: Int?,
    val maxLength: Int?,
    val setter: NamedConverter<in Owner, Int>,
    label: String,
    val negate: Boolean = false
) : ValueHolder4<Owner>(
    defaultValue = if (minLength == maxLength) minLength else null,
    label = label
) {
    /**
     * A default exists only when both bounds match and must then lie in 1..9, so min=max=12 throws
     * IllegalArgumentException at construction.
     */
    init {
        defaultValue?.also { initialValue ->
            require(initialValue in 1..9) { "Invalid length for field $label: $initialValue" }
        }
    }

    /**
     * Length checks run before parsing, so with maxLength 4 the input "12345" is TooLong. Text
     * that isn't an Int or overflows Int is Invalid, and a null from setter.transform makes the
     * result null.
     */
    override fun validate(holder: Owner, value: String): FieldValidation? = when {
        maxLength != null && value.length > maxLength -> FieldValidation.TooLong(maxLength)
        minLength != null && value.length < minLength -> FieldValidation.TooShort(minLength)
        else -> when (val parsed = value.toIntOrNull()) {
            null -> FieldValidation.Invalid
            else -> setter.transform(holder, if (negate) -parsed else parsed)?.let(FieldValidation::Valid)
        }
    }

}
