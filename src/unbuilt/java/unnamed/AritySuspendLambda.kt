/*
 * Base class for suspend lambdas that report a fixed arity; its text form depends on whether a
 * completion continuation is attached.
 */
package unnamed

public abstract class AritySuspendLambda(
    private val arity: Int,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion), FunctionBase<Any?> {

    public constructor(arity: Int) : this(arity, null)

    override fun getArity(): Int = arity

    override fun toString(): String =
        if (completion == null)
            renderLambdaToString(this) // this is lambda
        else
            super.toString() // this is continuation
}
