/*
 * Continuation for MediaSessionHelper.isSignedIn: invokeSuspend keeps the resumed value in result,
 * flags label, and calls isSignedIn again with itself so the method resumes from its saved state.
 */
package unnamed;

public final class IsSignedInContinuation extends bl3 {
    public Object result;
    public int label;
    public final MediaSessionHelper owner;

    public IsSignedInContinuation(MediaSessionHelper owner, bl3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.isSignedIn(this);
    }
}
