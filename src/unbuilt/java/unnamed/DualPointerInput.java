/*
 * Pointer source named "dual" whose state is an EffectRendererFactory with new params and config,
 * built once per instance and returned by getState.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class DualPointerInput implements PointerModifierSource {

    public final EffectRendererFactory pointerState;

    public DualPointerInput() {
        EffectRendererFactory state = new EffectRendererFactory();
        state.params = new EffectParams();
        state.config = new EffectConfig();
        this.pointerState = state;
    }

    @Override
    public final String getName() {
        return "dual";
    }

    @Override
    public final Object getState() {
        return this.pointerState;
    }

    @Override
    public final PointerInputEventHandler getHandler() {
        // Pointer events are ignored through the shared no-op handler.
        return PointerHandler.NOOP;
    }
}
