/*
 * Reacts to lifecycle events with suspended work. ON_CREATE launches a LifecycleCollector in
 * scope; ON_START resumes queued waiters and unpauses the PauseController. ON_STOP pauses the
 * controller and ON_DESTROY releases it. The controller's paused flag is guarded by
 * controller.lock, and the pending-resume lists are guarded by state.lock.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

import kotlin.Unit;

public final class ScopedLifecycleObserver implements LifecycleEventObserver {
    public final PauseController stateHolder;
    public final Holder context;
    public final CoroutineScope2 scope;
    public final PendingResumes pendingResumes;
    public ScopedLifecycleObserver(CoroutineScope2 coroutineScope, PendingResumes pendingResumes, PauseController controller, Holder contextHolder) {
        this.scope = coroutineScope;
        this.pendingResumes = pendingResumes;
        this.stateHolder = controller;
        this.context = contextHolder;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        ContinuationHolder continuation = null;
        switch (event) {
            case ON_CREATE:
                CoroutineBuildersKt.launch(scope, null, CoroutineStartMode.UNDISPATCHED, new LifecycleCollector(context, stateHolder, source, this, null), 1);
                return;
            case ON_START: {
                PendingResumes batcher = pendingResumes;
                // A null pendingResumes skips the drain and goes straight to unpausing.
                if (batcher != null) {
                    PendingResumesState state = batcher.state;
                    synchronized (state.lock) {
                        boolean draining;
                        // The inner lock is on the same object and is reentrant, so it does not
                        // block.
                        synchronized (state.lock) {
                            draining = state.draining;
                        }
                        // draining is set to true below and is not cleared in this method, so only
                        // a drain that finds it false runs.
                        if (!draining) {
                            // Swap the buffers and resume every waiter queued so far
                            ArrayList current = (ArrayList) state.current;
                            // After the swap, state.current no longer refers to the list being
                            // iterated, so appending to state.current during the loop leaves this
                            // loop unchanged.
                            state.current = (ArrayList) state.pending;
                            state.pending = current;
                            state.draining = true;
                            int size = current.size();
                            for (int i = 0; i < size; i++) {
                                ResumableContinuation6 waiter = (ResumableContinuation6) current.get(i);
                                FailureTag tag = VerificationResult.tag;
                                waiter.resumeWith(Unit.INSTANCE);
                            }
                            current.clear();
                        }
                    }
                }

                PauseController controller = stateHolder;
                synchronized (controller.lock) {
                    // Only a paused controller hands out its continuation, so a second ON_START
                    // without an ON_STOP in between resumes nothing.
                    if (controller.paused) {
                        controller.paused = false;
                        continuation = controller.takeContinuation();
                    }
                }
                // The continuation is resumed after controller.lock is released, so the resumed
                // code does not run under that lock.
                if (continuation != null) {
                    FailureTag tag = VerificationResult.tag;
                    Unit unit = Unit.INSTANCE;
                    ((ContinuationHolderImpl) continuation).resumeWith(unit);
                }
                break;
            }
            case ON_STOP: {
                PauseController controller = stateHolder;
                synchronized (controller.lock) {
                    controller.paused = true;
                }
                return;
            }
            case ON_DESTROY:
                stateHolder.release();
                return;
            case ON_PAUSE:
            case ON_RESUME:
            case ON_ANY:
                break;
            // Any event not listed above goes to WhenBranches.unmatched.
            default:
                WhenBranches.unmatched();
                return;
        }
    }
}
