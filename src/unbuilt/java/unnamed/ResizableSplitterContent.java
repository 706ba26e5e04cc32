/*
 * Composable content for a draggable splitter handle in a sized box: it converts container and
 * handle sizes to pixels, installs remembered drag and tap pointer handlers on a match-parent
 * layer, and draws the handle bottom-centred, shifted by a padding derived from the shared
 * fraction state.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResizableSplitterContent implements SuspendFunction {
    public final DensityScope density;
    public final Function1 onResize;
    public final float handleSize;
    public final ThemeColors colors;
    public final float containerSize;
    public final MutableState fraction;
    public final MutableState pressState;

    public ResizableSplitterContent(DensityScope density, Function1 onResize, float handleSize, ThemeColors colors, float containerSize, MutableState fraction, MutableState pressState) {
        this.density = density;
        this.onResize = onResize;
        this.handleSize = handleSize;
        this.colors = colors;
        this.containerSize = containerSize;
        this.fraction = fraction;
        this.pressState = pressState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScopeWithSize boxScopeWithSize = (BoxScopeWithSize) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        boxScopeWithSize.getClass();
        // When the caller has not supplied the scope's change state (bits 1 and 2 clear), it is
        // computed here: 4 if the scope changed, 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).changed(boxScopeWithSize) ? 4 : 2;
        }
        // After masking with 0x13, only 18 (scope unchanged, bit 16 set, force bit clear) passes
        // changed as false.
        boolean changed = (intValue & 0x13) != 18;
        int force = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            DensityScope density = this.density;
            float containerPx = density.dpToPx(this.containerSize);
            float handleSize = this.handleSize;
            float handlePx = density.dpToPx(handleSize);
            // Drag range in pixels, e.g. a 400 dp container and 24 dp handle at density 2 give 800
            // − 48 = 752.
            float range = containerPx - handlePx;
            // Keep at least one pixel of drag range
            if (range < 1.0F) {
                range = 1.0F;
            }
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            ModifierChain fillModifier = boxScopeWithSize.matchParentSize(modifierCompanion);
            Unit unit = Unit.INSTANCE;
            // The drag handler is rebuilt when handlePx, range or onResize changes; fraction is
            // captured but is not a key.
            boolean sizesChanged = composerImpl.changedValue(handlePx) | composerImpl.changedValue(range);
            Function1 onResize = this.onResize;
            boolean dragChanged = sizesChanged | composerImpl.changed(onResize);
            Object dragHandler = composerImpl.rememberedValue();
            MutableState fraction = this.fraction;
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (dragChanged || dragHandler == empty) {
                dragHandler = new DragInputHandler(handlePx, range, onResize, fraction);
                composerImpl.updateRememberedValue(dragHandler);
            }
            ModifierChain dragModifier = PointerModifiers.pointerInput(fillModifier, unit, (PointerInputEventHandler) dragHandler);
            boolean tapChanged = composerImpl.changedValue(handlePx) | composerImpl.changedValue(range) | composerImpl.changed(onResize);
            // rememberedValue reads composition slots in call order, so these remember blocks must
            // keep their order.
            Object tapHandler = composerImpl.rememberedValue();
            if (tapChanged || tapHandler == empty) {
                // Same keys as the drag handler; pressState is captured but is not a key.
                tapHandler = new TapInputHandler(this.pressState, handlePx, range, onResize, fraction);
                composerImpl.updateRememberedValue(tapHandler);
            }
            ModifierChain tapModifier = PointerModifiers.pointerInput(dragModifier, unit, (PointerInputEventHandler) tapHandler);
            Object semantics = composerImpl.rememberedValue();
            if (semantics == empty) {
                semantics = new SharedLambda((byte) 21);
                composerImpl.updateRememberedValue(semantics);
            }
            LogFormatter.render(tapModifier, (Function1) semantics, composerImpl, 48);
            // The fraction is mapped from [0.2, 1] onto [0, 1] and clamped, then inverted and
            // scaled by range: fraction 0.6 gives 0.4 / 0.8 = 0.5, so 0.5 × 752 = 376 px,
            // converted back to dp; fraction 0.2 or below gives the full range and 1 gives 0.
            float offset = density.pxToDp((1.0F - MathUtils.coerceIn((((Number) fraction.getValue()).floatValue() - 0.2F) / 0.8F, 0.0F, 1.0F)) * range);
            BoxAlign.draw(BackgroundKt.background(ContentAlpha.apply(FillModifiers.width(ClipModifierFactory.padding(boxScopeWithSize.align(modifierCompanion, FlagHolder.BOTTOM_CENTER), 0.0F, offset, 1), handleSize), this.colors.accent), ColorKt.fromArgb(4294967295L), ButtonDefaults.DEFAULT), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
