/*
 * Base field type whose text form reports its name and default value.
 */
package unnamed

abstract class DefaultValueField<Target, Type> : FieldValue<Target, Type> {
    override fun toString(): String = "The field $name (default value is $defaultValue)"
}
