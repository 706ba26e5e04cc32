/*
 * Pointer input handler that, on each invoke, starts a drag-gesture routine through hwj.d for the
 * given pointer scope. It builds that routine's callbacks from the stored start, end, drag, tap,
 * long-press, cancel and fling handlers and the two hqg states.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DraggableInputHandler implements PointerInputEventHandler {
    /**
     * Passed unchanged to DragGestureLambda together with the start and end adapters.
     */
    public final float threshold;
    public final bhb onDragStart;
    public final bhb onDragEnd;
    public final bhb onDrag;
    /**
     * offsetState and sizeState go to both ComposeBlockLambda2 and ComposeBlockLambda3, so the two
     * blocks share these state objects, as they also share onDrag.
     */
    public final hqg offsetState;
    public final hqg sizeState;
    public final Function0 onTap;
    public final Function0 onLongPress;
    public final Function0 onCancel;
    public final bhb onFling;

    public DraggableInputHandler(float f, bhb onDragStart, bhb onDragEnd, bhb onDrag, hqg offsetState, hqg sizeState, Function0 onTap, Function0 onLongPress, Function0 onCancel, bhb onFling) {
        this.threshold = f;
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        this.onDrag = onDrag;
        this.offsetState = offsetState;
        this.sizeState = sizeState;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
        this.onCancel = onCancel;
        this.onFling = onFling;
    }

    @Override
    public final Object invoke(tvc pointerScope, zk3 continuation) {
        Object result = hwj.d(pointerScope, new DragGestureLambda(new SwitchingLambda(pointerScope, this.onDragStart, (byte) 17), new LambdaAdapter(this.onDragEnd, (byte) 21), this.threshold, new ComposeBlockLambda2(this.onDrag, pointerScope, this.offsetState, this.sizeState), new ComposeBlockLambda3(this.onTap, this.onLongPress, this.onCancel, this.onDrag, this.offsetState, this.sizeState, this.onFling), null), continuation);
        // If hwj.d suspended, its suspension marker is passed up so the caller can resume later;
        // otherwise the handler completes with Unit.
        return result == on3.COROUTINE_SUSPENDED ? result : Unit.a;
    }
}
