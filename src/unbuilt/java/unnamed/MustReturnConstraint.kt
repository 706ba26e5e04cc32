/*
 * Filter matching a target whose payload equals the validator's result on its resolved type
 * context, described as "must return" plus the expected text.
 */
package unnamed

abstract class MustReturnConstraint(
    expected: String,
    private val validator: (TypeContext) -> Any?,
) : ItemFilter {

    private val message = "must return $expected"

    override fun matches(d: FilterTarget): Boolean {
        return d.payload == validator(TypeMapper.forTarget(d).resolve())
    }

    override fun describe(d: FilterTarget): String = ItemDescriptions.describe(this, d)

    override fun getDescription(): String = message
}
