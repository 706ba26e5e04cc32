/*
 * One class with four constructors that give the same Object fields unrelated roles:
 * window-callback tracking with a main-thread handler, a lock with a job counter, an asset source
 * with file and SDK flags, or variant/value arrays with derived minima. Each method casts fields
 * to the type one constructor stored. unwrapWindowCallback needs the LinkedHashMap and
 * ErrorLogger2 set by the first constructor. openAssetStream's compressed-asset callback needs an
 * AssetSource in source. dispatchEvent needs executor to be an Executor. Calling a method on an
 * instance built by another constructor fails with a ClassCastException.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

public final class WindowCallbackManager {
    public final Object executor;
    public boolean isResolved;
    public Object source;
    public final Object windowCallbacks;
    public Object auxiliary;
    public Object listener;
    public Object extra;
    public final Object state;

    public WindowCallbackManager(LambdaDispatcher6 executor, RageClickDetector source, WindowState state, ErrorLogger2 logger) {
        // getClass makes a null logger fail here with a NullPointerException.
        logger.getClass();
        this.executor = executor;
        this.source = source;
        this.state = state;
        this.auxiliary = logger;
        // This maps each Window to its wrapper; unwrapWindowCallback removes entries from it.
        this.windowCallbacks = new LinkedHashMap();
        this.extra = new Handler(Looper.getMainLooper());
        this.listener = new DispatchListener((byte) 1, this);
    }

    public WindowCallbackManager(CoroutineScope2 executor, EventSource source, StateHolder state, LockedSection auxiliary) {
        this.executor = executor;
        this.source = source;
        this.state = state;
        this.auxiliary = auxiliary;
        this.windowCallbacks = new ReentrantLock();
        JobCounter jobCounter = new JobCounter();
        jobCounter.count = 0L;
        this.extra = jobCounter;
    }

    public WindowCallbackManager(AssetManager assetManager, Executor executor, AssetSource source, String name, File file) {
        this.isResolved = false;
        this.executor = executor;
        this.source = source;
        this.extra = name;
        this.windowCallbacks = file;
        // SDK 31 or newer uses FOR_SDK_31, exactly 30 uses FOR_SDK_30, and anything older leaves
        // state null.
        this.state = Build.VERSION.SDK_INT >= 31 ? CompatFlags.FOR_SDK_31 : Build.VERSION.SDK_INT == 30 ? CompatFlags.FOR_SDK_30 : null;
    }

    public WindowCallbackManager(int[] variants, int[] values, Dispatcher executor) {
        this.executor = executor;
        this.source = variants;
        this.state = androidx.compose.runtime.e.e(minNonZero(variants));
        this.auxiliary = values;
        this.windowCallbacks = androidx.compose.runtime.e.e(minForMinimum(variants, values));
        Integer blockSize = ArrayUtils.findBlockSize(variants);
        // If no block size is found, the range state starts from 0.
        this.listener = new WindowRangeState(blockSize != null ? blockSize.intValue() : 0, 90, 200);
    }

    /**
     * Finds the smallest value among positions whose variant equals the minimum positive variant.
     * For variants {3,1,1} and values {9,4,7}, the minimum is 1, positions 1 and 2 match, and the
     * result is 4. The loop runs over values.length, so versionCodes must be at least that long.
     * When minNonZero returns 0, only zero variants match, and the result is 0 if nothing matches.
     */
    public static int minForMinimum(int[] versionCodes, int[] values) {
        int iMinNonZero = minNonZero(versionCodes);
        int i = Integer.MAX_VALUE;
        for (int i2 = 0; i2 < values.length; i2++) {
            if (versionCodes[i2] == iMinNonZero) {
                i = Math.min(i, values[i2]);
            }
        }
        return i == Integer.MAX_VALUE ? 0 : i;
    }

    /**
     * Any zero or negative entry returns 0 at once, and an empty array also gives 0; for {5,2,8}
     * the result is 2.
     */
    public static int minNonZero(int[] variants) {
        int i = Integer.MAX_VALUE;
        for (int i2 : variants) {
            if (i2 <= 0) {
                return 0;
            }
            if (i > i2) {
                i = i2;
            }
        }
        return i != Integer.MAX_VALUE ? i : 0;
    }

    public final FileInputStream openAssetStream(AssetManager assetManager, String path) throws IOException {
        try {
            return assetManager.openFd(path).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            // A compressed asset cannot be opened as a file descriptor, and the message is the
            // only sign of that case. Every FileNotFoundException still returns null.
            if (message != null && message.contains("compressed")) {
                ((AssetSource) this.source).onCompressedAsset();
            }
            return null;
        }
    }

    public final void dispatchEvent(int i, Serializable serializable) {
        ((Executor) this.executor).execute(new DispatchRunnable(this, i, serializable));
    }

    public final void unwrapWindowCallback(Window window) {
        // The entry is removed from the map first, so the window stops being tracked even if the
        // wrapper is no longer found in its chain.
        WindowCallbackWrapper wrapper = (WindowCallbackWrapper) ((LinkedHashMap) this.windowCallbacks).remove(window);
        if (wrapper == null) {
            return;
        }
        if (window.getCallback() != wrapper) {
            // The wrapper sits deeper in the chain: splice it out of its predecessor
            Window.Callback callback = window.getCallback();
            // The walk stops at the first callback that is not a wrapper; if the wrapper is never
            // reached, the chain stays unchanged but the debug line is still logged.
            while (callback instanceof WindowCallbackWrapper) {
                WindowCallbackWrapper current = (WindowCallbackWrapper) callback;
                callback = current.delegate;
                if (callback == wrapper) {
                    current.delegate = wrapper.delegate;
                    break;
                }
            }
            ((ErrorLogger2) this.auxiliary).debug("Unwrapped window callback");
            return;
        }
        Window.Callback delegate = wrapper.delegate;
        // A NoOpCallback delegate is replaced with null, so the window is left with no callback
        // rather than the placeholder.
        if (delegate instanceof NoOpCallback) {
            delegate = null;
        }
        window.setCallback(delegate);
        ((ErrorLogger2) this.auxiliary).debug("Unwrapped window callback");
    }
}
