/*
 * Keeps the activity, the last delivered result and the resume point of the suspending
 * awaitWindowToken between suspensions. Its invokeSuspend stores the new result and re-enters that
 * function with this object.
 */
package unnamed;

import android.app.Activity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

// Continuation state of the suspending awaitWindowToken.
@DebugMetadata(c = "app.salo.platform.render.ComposeBitmapKt", f = "ComposeBitmap.kt", l = 56, m = "awaitWindowToken")
final class AwaitWindowTokenContinuation extends ContinuationImpl {
    public Activity activity;
    public Object result;
    /**
     * Resume point of the suspended call; invokeSuspend sets its top bit before re-entering
     * awaitWindowToken.
     */
    public int state;

    public AwaitWindowTokenContinuation(Continuation<? super AwaitWindowTokenContinuation> completion) {
        super((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Marks the continuation as resumed.
        this.state |= Integer.MIN_VALUE;
        return ComposeBitmapKt.awaitWindowToken(null, this);
    }
}
