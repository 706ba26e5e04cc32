/*
 * Composable content for an icon button with two visual variants, chosen by the kind byte. Each
 * variant builds a modifier chain from the captured colours and dimensions, remembers a click
 * handler tied to the callback, emits a box layout node with that modifier, and draws an icon from
 * IconCache in opaque white inside it. Kind 0 also adds a semi-transparent background and uses
 * WindowUtils.c. Any other kind uses WindowUtils.d with no background. When the composer decides
 * the group need not run, the whole body is skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import org.jetbrains.compose.resources.DrawableResource;

public final class StyledCompositionContent implements SuspendFunction {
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

        // Sentinel the composer returns for an empty remembered slot. Comparing against it detects
        // the first composition.
        Object emptyData = Composer.Companion.getEmpty();
        Modifier.Companion modCompanion = Modifier.Companion;

        switch (k) {
            case 0: {
                ItemKey2 key = (ItemKey2) scopeObj;
                Composer composer = (Composer) composerObj;
                int flagsParam = (int) (Integer) flagsObj;
                key.getClass();
                // Masks bits 0x10 and 0x1. Only the pattern 0x10 without 0x1 yields false. For
                // example, flags 16 gives false, while 17 or 0 gives true.
                boolean shouldCompose = (flagsParam & 0x11) != 16;
                int changedBit = flagsParam & 1;
                Composer composerImpl = (Composer) composer;
                // When ComposerNames.shouldExecute returns false, control goes to skipToGroupEnd
                // and nothing below runs.
                if (ComposerNames.shouldExecute(composerImpl, changedBit, shouldCompose)) {
                    Modifier modifier = FillModifiers.k(modCompanion, state.t);
                    modifier = ContentAlpha.a((Modifier)modifier, config.m);
                    modifier = WindowUtils.c((Modifier)modifier, config.m);
                    float alpha = 0.6F;
                    long tint = AlignmentValues.k;
                    // The background colour comes from ColorMath.withAlpha with 0.6 and
                    // AlignmentValues.k.
                    modifier = Backgrounds.background((Modifier)modifier, ColorMath.withAlpha(alpha, tint), ButtonDefaults.a);
                    // remembered click handler, recreated when the callback changes
                    boolean callbackChanged = composerImpl.changed(callback);
                    // changed(callback) is evaluated first, and always, so the composer reads its
                    // slots in the same order on every pass.
                    Object onClick = composerImpl.rememberedValue();
                    // The handler is rebuilt only when the callback changed or nothing was stored
                    // yet. Otherwise the stored instance is reused, keeping the clickable modifier
                    // stable.
                    if (callbackChanged || onClick == emptyData) {
                        onClick = new LambdaWrapper(callback, (byte)18);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    modifier = Clickables.clickable((Modifier)modifier, true, null, (Function0) onClick);
                    FlagHolder alignment = FlagHolder.v;
                    // Box measure policy with alignment FlagHolder.v, and min constraints not
                    // propagated to children.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    // Long.hashCode folds the 64-bit key into an int by XORing its halves. For
                    // example, 1L << 32 becomes 1.
                    int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composerImpl, (Modifier)modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // A new node is created only while inserting. On recomposition the existing
                    // node is reused, and the setters below update it.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Measure policy, composition locals and key hash are set before the modifier,
                    // with the deactivated-node check reconciled in between.
                    NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composerImpl, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composerImpl, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
                    NodeUpdater.set(composerImpl, resolvedModifier, ComposeUiNode.Companion.getSetModifier());
                    // The icon is sized from state.k, while the outer box uses state.t.
                    Modifier iconModifier = FillModifiers.k(modCompanion, state.k);
                    Object value = IconCache.n.getValue();
                    DrawableResource res = (DrawableResource)value;
                    Painter painter = PainterKt.b(res, composerImpl, 0);
                    // ColorKt.Color(0xFFFFFFFF) is opaque white.
                    IconComposables.a(painter, null, iconModifier, ColorKt.Color(4294967295L), composerImpl, 3128, 0);
                    // Called with true after the icon has been emitted inside the box node, so the
                    // icon is its child.
                    ComposerNames.end(composerImpl, true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same flow as kind 0, except WindowUtils.d replaces WindowUtils.c, there is no
            // background, and the click handler is a LambdaWrapperAlt with tag 8.
            default: {
                ItemKey2 key = (ItemKey2) scopeObj;
                Composer composer = (Composer) composerObj;
                int flagsParam = (int) (Integer) flagsObj;
                key.getClass();
                boolean shouldCompose = (flagsParam & 0x11) != 16;
                int changedBit = flagsParam & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposerNames.shouldExecute(composerImpl, changedBit, shouldCompose)) {
                    Modifier modifier = FillModifiers.k(modCompanion, state.t);
                    modifier = ContentAlpha.a((Modifier)modifier, config.m);
                    modifier = WindowUtils.d((Modifier)modifier, config.m);
                    // remembered click handler, recreated when the callback changes
                    boolean callbackChanged = composerImpl.changed(callback);
                    Object onClick = composerImpl.rememberedValue();
                    if (callbackChanged || onClick == emptyData) {
                        onClick = new LambdaWrapperAlt(callback, (byte)8);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    modifier = Clickables.clickable((Modifier)modifier, true, null, (Function0) onClick);
                    FlagHolder alignment = FlagHolder.v;
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composerImpl, (Modifier)modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composerImpl, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composerImpl, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
                    NodeUpdater.set(composerImpl, resolvedModifier, ComposeUiNode.Companion.getSetModifier());
                    Modifier iconModifier = FillModifiers.k(modCompanion, state.k);
                    Object value = IconCache.n.getValue();
                    DrawableResource res = (DrawableResource)value;
                    Painter painter = PainterKt.b(res, composerImpl, 0);
                    IconComposables.a(painter, null, iconModifier, ColorKt.Color(4294967295L), composerImpl, 3128, 0);
                    ComposerNames.end(composerImpl, true);
                } else {
                    // Skipped groups still return Unit, like composed ones.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
