/*
 * Base for suspend lambdas that records a fixed arity for function-type checks. Its string form
 * uses the reflection renderer only while no completion is attached.
 */
package unnamed;

public abstract class SuspendLambdaBase2 extends RestrictedContinuationBase implements FunctionWithArity {
    private final int arity;

    public SuspendLambdaBase2(int arity, Continuation2 continuation2) {
        super(continuation2);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // Without a completion, the lambda is rendered as a function signature; once attached, it
        // falls back to the continuation's own description.
        if (getCompletion() == null) {
            return Reflection.factory.renderLambdaToString(this);
        }
        return super.toString();
    }
}
