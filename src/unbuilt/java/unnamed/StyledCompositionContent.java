/*
 * Composable content taking an ItemKey2 scope, a composer and Integer flags, which emits one
 * clickable layout node holding an icon. It builds the node's modifier from state.t and config.m,
 * builds the icon's modifier from state.k, and wraps callback in a click action remembered in the
 * composer's slot. Kind 0 adds a background step and uses LambdaWrapper kind 18. Any other kind
 * skips the background, uses LambdaWrapperAlt kind 8, and calls WindowUtils.d in place of
 * WindowUtils.c.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StyledCompositionContent implements SuspendFunction {
    /**
     * Chooses between the two branches of invoke; only 0 is special, and every other value takes
     * the default branch.
     */
    public final byte kind;
    public final AppColors state;
    public final AppDimens config;
    public final Function1 callback;

    public StyledCompositionContent(AppColors state, AppDimens config, Function1 callback, byte kind) {
        this.kind = kind;
        this.state = state;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
        byte k = kind;

        // Marker compared with the slot value to detect that nothing has been remembered yet.
        EmptyMarker emptyData = ComposerEmpty.a;
        ModifierCompanion modCompanion = ModifierCompanion.a;

        switch (k) {
            case 0: {
                ItemKey2 key = (ItemKey2) scopeObj;
                Composer composer = (Composer) composerObj;
                int flagsParam = (int) (Integer) flagsObj;
                key.getClass();
                // False only when bit 4 of flags is set and bit 0 clear: 16 gives false, while 0,
                // 1 and 17 give true.
                boolean shouldCompose = (flagsParam & 0x11) != 16;
                int changedBit = flagsParam & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When composerImpl.X returns false for these two values, the whole body is
                // skipped and only a0 runs.
                if (composerImpl.X(changedBit, shouldCompose)) {
                    Modifier2 modifier = FillModifiers.k(modCompanion, state.t);
                    modifier = ContentAlpha.a((Modifier2)modifier, config.m);
                    modifier = WindowUtils.c((Modifier2)modifier, config.m);
                    // 0.6F and AlignmentValues.k are combined by Color2.b, and that result goes
                    // with ButtonDefaults.a to BackgroundKt.b; the default branch has no such
                    // step.
                    float alpha = 0.6F;
                    long tint = AlignmentValues.k;
                    modifier = BackgroundKt.b((Modifier2)modifier, Color2.b(alpha, tint), ButtonDefaults.a);
                    // remembered click handler, recreated when the callback changes
                    boolean callbackChanged = composerImpl.f(callback);
                    Object onClick = composerImpl.S();
                    // A new wrapper is stored with r0 only when the callback check reports true or
                    // the slot still holds the empty marker; otherwise the handler already stored
                    // is reused.
                    if (callbackChanged || onClick == emptyData) {
                        onClick = new LambdaWrapper(callback, (byte)18);
                        composerImpl.r0(onClick);
                    }
                    modifier = androidx.compose.foundation.b.b((Modifier2)modifier, false, null, (Function0) onClick, 15);
                    FlagHolder alignment = FlagHolder.v;
                    MeasurePolicy measurePolicy = BoxAlign.c(alignment, false);
                    // The key hash, local map and resolved modifier are all read before l0 runs,
                    // and are then handed to ComposeHelpers5 further down.
                    int compositeKeyHash = Long.hashCode(composerImpl.U);
                    PersistentCompositionLocalMap localMap = composerImpl.l();
                    Modifier2 resolvedModifier = ModifierUtils.resolveModifierWithGroup(composerImpl, (Modifier2)modifier);
                    ComposeNodeFactory.l.getClass();
                    Function0 nodeFactory = LayoutNodeFactories.b;
                    composerImpl.l0();
                    if (composerImpl.T) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.u0();
                    }
                    // Each value is paired with its own LayoutNodeFactories member; the c call
                    // with h takes no value and sits between the key hash and the modifier.
                    ComposeHelpers5.d(composerImpl, measurePolicy, LayoutNodeFactories.f);
                    ComposeHelpers5.d(composerImpl, localMap, LayoutNodeFactories.e);
                    ComposeHelpers5.d(composerImpl, compositeKeyHash, LayoutNodeFactories.g);
                    ComposeHelpers5.c(composerImpl, LayoutNodeFactories.h);
                    ComposeHelpers5.d(composerImpl, resolvedModifier, LayoutNodeFactories.d);
                    // The icon's modifier starts again from ModifierCompanion with state.k, so
                    // none of the outer background or click steps apply to it.
                    Modifier2 iconModifier = FillModifiers.k(modCompanion, state.k);
                    // The drawable comes from IconCache.n, is cast to DrawableResource, and is
                    // turned into a Painter through this composer.
                    Object value = IconCache.n.getValue();
                    DrawableResource res = (DrawableResource)value;
                    Painter painter = PainterKt.b(res, composerImpl, 0);
                    IconComposables.a(painter, null, iconModifier, ColorKt.c(4294967295L), composerImpl, 3128, 0);
                    composerImpl.q(true);
                } else {
                    composerImpl.a0();
                }
                return Unit.a;
            }
            // Same node and icon steps as kind 0, differing only in WindowUtils.d, the missing
            // background and the LambdaWrapperAlt handler.
            default: {
                ItemKey2 key = (ItemKey2) scopeObj;
                Composer composer = (Composer) composerObj;
                int flagsParam = (int) (Integer) flagsObj;
                key.getClass();
                boolean shouldCompose = (flagsParam & 0x11) != 16;
                int changedBit = flagsParam & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.X(changedBit, shouldCompose)) {
                    Modifier2 modifier = FillModifiers.k(modCompanion, state.t);
                    modifier = ContentAlpha.a((Modifier2)modifier, config.m);
                    modifier = WindowUtils.d((Modifier2)modifier, config.m);
                    // remembered click handler, recreated when the callback changes
                    boolean callbackChanged = composerImpl.f(callback);
                    Object onClick = composerImpl.S();
                    if (callbackChanged || onClick == emptyData) {
                        onClick = new LambdaWrapperAlt(callback, (byte)8);
                        composerImpl.r0(onClick);
                    }
                    modifier = androidx.compose.foundation.b.b((Modifier2)modifier, false, null, (Function0) onClick, 15);
                    FlagHolder alignment = FlagHolder.v;
                    MeasurePolicy measurePolicy = BoxAlign.c(alignment, false);
                    int compositeKeyHash = Long.hashCode(composerImpl.U);
                    PersistentCompositionLocalMap localMap = composerImpl.l();
                    Modifier2 resolvedModifier = ModifierUtils.resolveModifierWithGroup(composerImpl, (Modifier2)modifier);
                    ComposeNodeFactory.l.getClass();
                    Function0 nodeFactory = LayoutNodeFactories.b;
                    composerImpl.l0();
                    if (composerImpl.T) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.u0();
                    }
                    ComposeHelpers5.d(composerImpl, measurePolicy, LayoutNodeFactories.f);
                    ComposeHelpers5.d(composerImpl, localMap, LayoutNodeFactories.e);
                    ComposeHelpers5.d(composerImpl, compositeKeyHash, LayoutNodeFactories.g);
                    ComposeHelpers5.c(composerImpl, LayoutNodeFactories.h);
                    ComposeHelpers5.d(composerImpl, resolvedModifier, LayoutNodeFactories.d);
                    Modifier2 iconModifier = FillModifiers.k(modCompanion, state.k);
                    Object value = IconCache.n.getValue();
                    DrawableResource res = (DrawableResource)value;
                    Painter painter = PainterKt.b(res, composerImpl, 0);
                    IconComposables.a(painter, null, iconModifier, ColorKt.c(4294967295L), composerImpl, 3128, 0);
                    // q(true) runs only on the content branch; when the check fails, a0 is called
                    // instead.
                    composerImpl.q(true);
                } else {
                    composerImpl.a0();
                }
                // Both branches return Unit.a whether or not content was emitted.
                return Unit.a;
            }
        }
    }
}
