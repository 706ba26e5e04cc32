/*
 * Parse step: casts fw to Output, runs operation, then returns ok at the same index i.
 */
package unnamed

class FunctionStep<Output>(
    private val operation: (Output) -> Unit,
) : OutputProvider<Output> {
    override fun create(fw: Copyable, input: String, i: Int): ParseResult {
        operation(fw as Output)
        return ParseResult.ok(i)
    }
}
