/*
 * One Function1 that does one of three jobs chosen by kind. Kinds 0 and 1 adjust a graphics layer
 * from a float state, and any other kind reports a selection handle to a ValueConsumer. The first
 * constructor takes a FloatState and an explicit kind, and the second fixes kind 2 with a
 * HandlePositionProvider. state is stored as Object and cast per branch, so kind and state type
 * must match.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionLayerAction implements Function1 {
    public final byte kind;
    public final Object state;
    public final boolean isStart;
    public final boolean isPressed;

    public SelectionLayerAction(final boolean isStart, final boolean isPressed, final FloatState state, final byte kind) {
        this.kind = kind;
        this.isStart = isStart;
        this.isPressed = isPressed;
        this.state = state;
    }

    public SelectionLayerAction(final HandlePositionProvider state, final boolean isStart, final boolean isPressed) {
        this.kind = 2;
        this.state = state;
        this.isStart = isStart;
        this.isPressed = isPressed;
    }

    @Override
    public final Object invoke(final Object o) {
        final byte kind = this.kind;
        final boolean isPressed = this.isPressed;
        final boolean isStart = this.isStart;
        final Object state = this.state;
        switch (kind) {
            default: {
                // Reached for any kind other than 0 and 1, so state must be a
                // HandlePositionProvider and the argument a ValueConsumer.
                final HandlePositionProvider positionProvider = (HandlePositionProvider)state;
                final ValueConsumer valueConsumer = (ValueConsumer)o;
                // isStart picks SelectionStart or SelectionEnd and isPressed picks Left or Right;
                // the mask clears both float sign bits before the position is compared with the
                // unspecified pattern.
                final long position = positionProvider.getPosition();
                // the last argument tells whether the position is specified
                valueConsumer.accept(ContextKeys.selectionHandle, new SelectionHandleInfo(isStart ? CursorMode.SelectionStart : CursorMode.SelectionEnd, position, isPressed ? MiddlePosition.Left : MiddlePosition.Right, (0x7FFFFFFF7FFFFFFFL & position) != 9205357640488583168L));
                return Unit.INSTANCE;
            }
            case 1: {
                final FloatState state2 = (FloatState)state;
                final GraphicsLayerState layer = (GraphicsLayerState)o;
                // Both float kinds set rotationY from the state only for a start handle that is
                // not pressed.
                if (isStart && !isPressed) {
                    layer.setRotationY(((Number)state2.getValue()).floatValue());
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final FloatState state3 = (FloatState)state;
                final GraphicsLayerState layer = (GraphicsLayerState)o;
                if (isStart && !isPressed) {
                    layer.setRotationY(((Number)state3.getValue()).floatValue());
                }
                // Kind 0 also scales the layer by 5% on both axes while pressed, e.g. a width of
                // 100 draws as 105.
                if (isPressed) {
                    layer.setScaleX(1.05f);
                    layer.setScaleY(1.05f);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
