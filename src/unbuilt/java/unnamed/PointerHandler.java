/*
 * Pointer input handler whose behaviour is chosen by a kind byte, with five shared instances
 * covering kinds 0 to 4. Kinds 0 and 3 return at once. Kinds 1 and 4 run h0 on the event with a
 * p56 handler built with byte 1 or 2. Kind 2 runs Coroutines.d with a LambdaSwitch.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

public final class PointerHandler implements PointerInputEventHandler {

    public final byte kind;

    public PointerHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(tvc event, ResumableContinuation6 continuation) {
        // The default branch is written before case 2, but Java matches case labels first, so kind
        // 2 still reaches its own branch. Default covers 4 and any other value.
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1: {
                p56 handler = new p56(2, null, (byte) 1);
                Object result = ((TextLayoutParams) event).h0(handler, continuation);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends too. Any
                // other result means the call finished and becomes Unit.
                return result != on3.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 3:
                return Unit.INSTANCE;
            default: {
                // This is the same as kind 1, except the p56 handler is built with byte 2 instead
                // of 1.
                p56 handler = new p56(2, null, (byte) 2);
                Object result = ((TextLayoutParams) event).h0(handler, continuation);
                return result != on3.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 2: {
                Object result = Coroutines.d(event, null, null, null, new LambdaSwitch((byte) 13), continuation, 7);
                return result != on3.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }

    /**
     * These shared instances are the ones meant for use; each holds only its kind, so one instance
     * can serve any number of callers.
     */
    public static final PointerHandler NOOP = new PointerHandler((byte) 0);
    public static final PointerHandler IDLE = new PointerHandler((byte) 3);
    public static final PointerHandler DISMISS = new PointerHandler((byte) 4);
    public static final PointerHandler SCROLL = new PointerHandler((byte) 2);
    public static final PointerHandler CLICK = new PointerHandler((byte) 1);

}
