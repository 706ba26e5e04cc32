/*
 * Bridges a success listener to a ContinuationHolder: each onSuccess result is handed straight to
 * the held continuation's resumeWith.
 */
package unnamed;

public final class ContinuationCallback implements OnSuccessListener {
    public final ContinuationHolder continuation;

    public ContinuationCallback(ContinuationHolder continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onSuccess(Object result) {
        FailureTag tag = VerificationResult.defaultTag;
        this.continuation.resumeWith(result);
    }
}
