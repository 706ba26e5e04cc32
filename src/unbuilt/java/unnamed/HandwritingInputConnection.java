/*
 * Adds the two handwriting-gesture calls to DelegatingInputConnection. Each call is forwarded to
 * the delegate target, with a fallback when the delegate is null.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingInputConnection extends DelegatingInputConnection {
    public HandwritingInputConnection(TargetInputConnection targetInputConnection, DispatchFunction12 dispatchFunction12) {
        super(targetInputConnection, dispatchFunction12);
    }

    /**
     * With no delegate the gesture is dropped and intConsumer is never called, so the caller
     * receives no result code.
     */
    @Override
    public final void performHandwritingGesture(HandwritingGesture handwritingGesture, Executor executor, IntConsumer intConsumer) {
        TargetInputConnection target = this.delegate;
        if (target != null) {
            target.performHandwritingGesture(handwritingGesture, executor, intConsumer);
        }
    }

    /**
     * Returns false when there is no delegate, which reports the preview as not handled.
     */
    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        TargetInputConnection target = this.delegate;
        if (target != null) {
            return target.previewHandwritingGesture(previewableHandwritingGesture, cancellationSignal);
        }
        return false;
    }
}
