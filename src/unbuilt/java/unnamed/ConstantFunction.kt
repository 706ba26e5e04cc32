/*
 * Function of an index that returns the same stored value for every index.
 */
package unnamed

private class ConstantFunction(
    private val value: Any?
) : Q31<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = value
}
