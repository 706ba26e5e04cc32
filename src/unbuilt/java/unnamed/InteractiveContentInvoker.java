/*
 * Two-argument function that captures a RenderState and 22 callbacks and, each time it is invoked
 * with a composer, calls AbstractBarcodeWriter.renderState with all of them plus flags from
 * swl.c(1). The constructor only stores its arguments; invoke reads the second argument just to
 * check that it is a non-null Integer, and returns Unit.a.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InteractiveContentInvoker implements Function2 {

    /**
     * Passed first to renderState on every invoke.
     */
    public final RenderState state;
    public final Function1 onPrimaryClick;
    public final Function1 onSecondaryClick;
    public final Function1 onLongPress;
    public final Function1 onFocus;
    public final Function1 onBlur;
    public final Function1 onTextChanged;
    public final Function1 onSubmit;
    /**
     * The only two-argument callback; it is the eighth callback handed to renderState.
     */
    public final Function2 onKeyEvent;
    public final Function1 onDismiss;
    /**
     * The only zero-argument callback, tenth in the callback order.
     */
    public final Function0 onCancel;
    public final Function1 onSwipe;
    public final Function1 onExpand;
    public final Function1 onCollapse;
    public final Function1 onDrag;
    public final Function1 onDrop;
    public final Function1 onHover;
    public final Function1 onScroll;
    public final Function1 onZoom;
    public final Function1 onRotate;
    public final Function1 onPinch;
    public final Function1 onTap;
    public final Function1 onDoubleTap;

    public InteractiveContentInvoker(RenderState renderState, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, Function1 function17, Function2 function2, Function1 function18, Function0 function0, Function1 function19, Function1 function110, Function1 function111, Function1 function112, Function1 function113, Function1 function114, Function1 function115, Function1 function116, Function1 function117, Function1 function118, Function1 function119, Function1 function120, int implMethodCode) {
        // invoke passes the fields in this same order, so changing the order here or in the
        // parameter list swaps which callback renderState sees in each slot.
        this.state = renderState;
        this.onPrimaryClick = function1;
        this.onSecondaryClick = function12;
        this.onLongPress = function13;
        this.onFocus = function14;
        this.onBlur = function15;
        this.onTextChanged = function16;
        this.onSubmit = function17;
        this.onKeyEvent = function2;
        this.onDismiss = function18;
        this.onCancel = function0;
        this.onSwipe = function19;
        this.onExpand = function110;
        this.onCollapse = function111;
        this.onDrag = function112;
        this.onDrop = function113;
        this.onHover = function114;
        this.onScroll = function115;
        this.onZoom = function116;
        this.onRotate = function117;
        this.onPinch = function118;
        this.onTap = function119;
        this.onDoubleTap = function120;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a qa3 fails here with ClassCastException.
        qa3 composer = (qa3) obj;
        ((Integer) obj2).getClass();
        // The flags never depend on the call arguments: swl.c always gets the constant 1.
        int updatedFlags = swl.c(1);
        AbstractBarcodeWriter.renderState(this.state, this.onPrimaryClick, this.onSecondaryClick, this.onLongPress, this.onFocus, this.onBlur, this.onTextChanged, this.onSubmit, this.onKeyEvent, this.onDismiss, this.onCancel, this.onSwipe, this.onExpand, this.onCollapse, this.onDrag, this.onDrop, this.onHover, this.onScroll, this.onZoom, this.onRotate, this.onPinch, this.onTap, this.onDoubleTap, composer, updatedFlags);
        // The render produces no value; callers always receive Unit.a.
        return Unit.a;
    }
}
