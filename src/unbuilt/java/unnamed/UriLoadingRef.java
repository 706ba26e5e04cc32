/*
 * A placeholder reference node that stands in while a Uri's texture is loaded. It starts with an
 * UNSET delegate, always reports itself pending, and exposes a settable result that completes when
 * loading ends. load starts a stopwatch and then either completes that result directly, when there
 * is no earlier value, or passes an immediate result through a callback bound to this node.
 * Failures are returned as failed results, not thrown.
 */
package unnamed;

import android.net.Uri;

import java.lang.ref.ReferenceQueue;

import kotlin.Pair;

public final class UriLoadingRef implements WeakRefNode {
    /**
     * The delegate is volatile so that readers on other threads see a reset to UNSET without
     * locking; hash and get calls are forwarded to it.
     */
    public volatile WeakRefNode delegate;
    public final SettableResult strongRefs;
    public final Stopwatch stopwatch;

    public UriLoadingRef() {
        UnsetValueRef unset = ValueRefs.UNSET;
        this.strongRefs = new SettableResult();
        this.stopwatch = new Stopwatch((byte) 1);
        this.delegate = unset;
    }

    @Override
    public boolean isPendingRef() {
        return true;
    }

    @Override
    public boolean getAtomicBoolean() {
        return this.delegate.getAtomicBoolean();
    }

    /**
     * A non-null value completes the pending result, while null drops back to the UNSET delegate.
     */
    @Override
    public void setValue(Object value) {
        if (value != null) {
            this.strongRefs.set(value);
        } else {
            this.delegate = ValueRefs.UNSET;
        }

    }

    @Override
    public RefEntry getEntry() {
        return null;
    }

    @Override
    public int hashOf() {
        return this.delegate.hashOf();
    }

    @Override
    public Object valueOf() {
        return FutureUtils.getValue(this.strongRefs);
    }

    @Override
    public WeakRefNode copyWith(ReferenceQueue queue, Object value, RefEntry entry) {
        // Copying returns this same node, so every copy shares one pending result and one
        // stopwatch.
        return this;
    }

    @Override
    public Object get() {
        return this.delegate.get();
    }

    public final FutureResult load(Object key, ValueLoader options) {
        try {
            Stopwatch stopwatch = this.stopwatch;
            // A second load on the same node fails this check; the throw is caught below and comes
            // back as a failed result.
            Checks.checkState("This stopwatch is already running.", !stopwatch.isRunning);
            stopwatch.isRunning = true;
            stopwatch.startTick = System.nanoTime();
            // A null from the delegate means there is no earlier value, so the loaded pair can
            // fill strongRefs directly.
            if (this.delegate.get() == null) {
                options.getClass();
                Uri uri = (Uri) key;
                uri.getClass();
                Pair pair = ImageRenderer.loadUriTexture(uri);
                // The set call returns false when strongRefs was already completed; the pair is
                // then wrapped in a fresh immediate result instead.
                if (this.strongRefs.set(pair)) {
                    return this.strongRefs;
                }
                return Results.immediate(pair);
            } else {
                options.getClass();
                key.getClass();
                ImmediateResult immediate = Results.immediate(ImageRenderer.loadUriTexture((Uri) key));
                ValueCallback callback = new ValueCallback((byte) 1, this);
                InlineExecutor executor = InlineExecutor.INSTANCE;
                int state = TransformingResult.STATE;
                // When an earlier value exists, the loaded pair goes through ValueCallback on the
                // inline executor, so the transform runs on whichever thread completes the
                // immediate result.
                TransformedResult transformed = new TransformedResult(immediate, callback);
                immediate.addListener(transformed, ExecutorUtils.propagatingExecutor(executor, transformed));
                return transformed;
            }
        } catch (Throwable e) {
            AbstractFutureResult result;
            // The error goes into strongRefs if it is still open; otherwise a separate result
            // carries it.
            if (this.strongRefs.setException(e)) {
                result = this.strongRefs;
            } else {
                result = new SimpleSettableResult();
                result.setException(e);
            }
            if (e instanceof InterruptedException) {
                // Restoring the interrupt flag keeps an interruption visible to the caller's
                // thread after it has been caught here.
                Thread.currentThread().interrupt();
            }

            return result;
        }
    }
}
