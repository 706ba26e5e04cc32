/*
 * Holds a screen state, an enabled flag, a palette, two callbacks, a shape and a border, and on
 * invoke receives the box scope, the composer and a flag int. It derives the scope's change bits.
 * It skips through a0 when the 0x5b mask test and G both pass; otherwise it builds layout params
 * from the scope's b constraints and hands them, with every held value, to ViewHostKt.b.
 */
package unnamed;

import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Content lambda that creates FrameLayout.LayoutParams from the box constraints
 * and delegates to the view host composable.
 */
public final class WrapLayoutContent extends LambdaBase implements ThreeArgFunction {
    public final ScreenState screenState;
    public final boolean enabled;
    public final ColorPalette colorPalette;
    public final Function1 onClick;
    public final Function1 onInteraction;
    public final ShapeStyle shapeStyle;
    public final BorderStyle borderStyle;

    public WrapLayoutContent(ScreenState state, boolean enabled, ColorPalette colorPalette,
                             Function1 onClick, Function1 onInteraction, ShapeStyle shapeStyle,
                             BorderStyle borderStyle) {
        super(3);
        this.screenState = state;
        this.enabled = enabled;
        this.colorPalette = colorPalette;
        this.onClick = onClick;
        this.onInteraction = onInteraction;
        this.shapeStyle = shapeStyle;
        this.borderStyle = borderStyle;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        BoxScopeWithSize boxScope = (BoxScopeWithSize) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        boxScope.getClass();
        long constraints = boxScope.b;
        // When the caller left bits 1–3 empty, the scope's field is filled with 4 or 2 from
        // f(boxScope); otherwise the caller's bits are used unchanged.
        int changedFlags = (flags & 0xe) == 0 ? flags | (((ComposerImpl) composer).f(boxScope) ? 4 : 2) : flags;
        ComposerImpl impl;
        // Masking with 0x5b gives 18 only when bits 1 and 4 are set and bits 0, 3 and 6 are clear.
        // impl is assigned only when that test passes and is used only in this branch.
        if ((changedFlags & 0x5b) == 18 && (impl = (ComposerImpl) composer).G()) {
            impl.a0();
        } else {
            // Match parent along fixed constraint dimensions, otherwise wrap content
            int widthSize = ConstraintChecks.f(constraints) ? -1 : -2;
            int heightSize = ConstraintChecks.e(constraints) ? -1 : -2;
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(widthSize, heightSize);
            BorderStyle border = this.borderStyle;

            ViewHostKt.b(
                    this.screenState,
                    layoutParams,
                    this.enabled,
                    this.colorPalette,
                    this.onClick,
                    this.onInteraction,
                    this.shapeStyle,
                    border,
                    composer,
                    150995392);
        }
        return Unit.INSTANCE;
    }
}
