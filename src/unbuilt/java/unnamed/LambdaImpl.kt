/*
 * Holds a suspend lambda's parameter count and renders it through LambdaRenderer while no
 * completion continuation is attached.
 */
package unnamed

/**
 * Base class for suspend lambdas taking [arity] parameters.
 */
public abstract class LambdaImpl(public override val arity: Int, completion: CoroutineContinuation<Any?>?) : ContinuationBase(completion), FunctionWithArity<Any?> {

    /**
     * Leaves completion null, so toString uses LambdaRenderer.
     */
    public constructor(arity: Int) : this(arity, null)

    public override fun toString(): String =
        if (this.completion == null)
            LambdaRenderer.renderLambdaToString(this)
        else
            super.toString()
}
