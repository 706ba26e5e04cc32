package unnamed

class PropertyAccessor<Object, Field>(
    val property: MutableProperty<Object, Field>,
) : FieldAccessor<Object, Field> {
    override fun getOrNull(target: Object): Field = property.get(target)

    /**
     * Throws IllegalStateException naming the property when no value is set.
     */
    override fun getOrThrow(target: Object): Field =
        property.get(target) ?: throw IllegalStateException("Field " + property.name + " is not set")

    /** Sets [value] if no value is set yet; returns the existing value only if it differs. */
    override fun setIfAbsent(target: Object, value: Field): Field? {
        val previousValue = property.get(target)
        // Null means the value was stored or already equal. A non-null result is the conflicting
        // value, left unchanged.
        if (previousValue == null)
            property.set(target, value)
        else if (previousValue != value)
            return previousValue
        return null
    }

    override val name: String
        get() = property.name
}
