/*
 * Captures the arguments of one rendering call so the call can be replayed: a label, an enabled
 * flag, a config and a large set of callbacks. invoke forwards every captured value to
 * ContentLambdaRenderer.defaultStyle along with the composer it receives. The changed flags are
 * adjusted before each replay, while the default flags pass through unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambdaInvoker implements Function2 {
    public final ButtonColors owner;
    public final String label;
    public final WidgetKind config;
    public final boolean enabled;
    public final Function0 onStart;
    public final Function0 onStop;
    public final Function1 onItem;
    public final Function0 onCancel;
    public final Function1 onError;
    public final Function2 onEvent;
    public final Function1 onLoad;
    public final Function1 onRetry;
    public final Function2 onBind;
    public final Function1 onBegin;
    public final Function1 onEnd;
    public final Function1 onTick;
    public final Function2 onProgress;
    public final Function1 onSkip;
    public final Function1 onFailure;
    public final Function0 onReset;
    public final Function0 onPause;
    public final Function0 onResume;
    public final Function0 onClose;
    public final Function0 onFinish;
    /**
     * Only the low 16 bits of the constructor value are kept. On read it is sign-extended, so a
     * value with bit 15 set, such as 0x8000, becomes negative; invoke reads the full value instead.
     */
    public final short changedFlags;
    /**
     * A full int copy of the constructor value. Unlike changedFlags it keeps the bits above 15,
     * and it is the only copy invoke uses.
     */
    private final int capturedChangedFlags;
    /**
     * Passed to defaultStyle untouched on each invoke.
     */
    public final int defaultFlags;

    public ContentLambdaInvoker(ButtonColors owner, String label, WidgetKind config, boolean enabled, Function0 onStart, Function0 onStop, Function1 onItem, Function0 onCancel, Function1 onError, Function2 onEvent, Function1 onLoad, Function1 onRetry, Function2 onBind, Function1 onBegin, Function1 onEnd, Function1 onTick, Function2 onProgress, Function1 onSkip, Function1 onFailure, Function0 onReset, Function0 onPause, Function0 onResume, Function0 onClose, Function0 onFinish, int changedFlags, int defaultFlags) {
        this.owner = owner;
        this.label = label;
        this.config = config;
        this.enabled = enabled;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onItem = onItem;
        this.onCancel = onCancel;
        this.onError = onError;
        this.onEvent = onEvent;
        this.onLoad = onLoad;
        this.onRetry = onRetry;
        this.onBind = onBind;
        this.onBegin = onBegin;
        this.onEnd = onEnd;
        this.onTick = onTick;
        this.onProgress = onProgress;
        this.onSkip = onSkip;
        this.onFailure = onFailure;
        this.onReset = onReset;
        this.onPause = onPause;
        this.onResume = onResume;
        this.onClose = onClose;
        this.onFinish = onFinish;
        this.changedFlags = (short) changedFlags;
        this.capturedChangedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Bit 0 is forced on before the value goes to BitMaskUtils.changedBits; for example, a
        // captured 6 becomes 7. The second invoke argument is only checked: the cast fails on a
        // non-Integer and getClass throws on null, but its value is never used.
        int changedBits = BitMaskUtils.changedBits(this.capturedChangedFlags | 1);
        ContentLambdaRenderer.defaultStyle(this.owner, this.label, this.config, this.enabled, this.onStart, this.onStop, this.onItem, this.onCancel, this.onError, this.onEvent, this.onLoad, this.onRetry, this.onBind, this.onBegin, this.onEnd, this.onTick, this.onProgress, this.onSkip, this.onFailure, this.onReset, this.onPause, this.onResume, this.onClose, this.onFinish, composer, changedBits, this.defaultFlags);
        // Returns Unit.INSTANCE, the Kotlin no-value result.
        return Unit.INSTANCE;
    }
}
