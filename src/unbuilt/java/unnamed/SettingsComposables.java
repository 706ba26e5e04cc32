/*
 * Builds a settings section from three composables and one helper. ConditionalContent emits a box
 * holding either ClickableHeader, which shows a header string and a clickable button string wired
 * to a callback, or an xel.a call followed by SubtitleText, which passes a string to dtj.b next to
 * a trailing icon. Each composable opens a restart group, records per-parameter change bits, and
 * skips to the group end when allowed. Each also registers a lambda that calls it again with the
 * original flags plus bit 0. enumEntries wraps an enum array in an m25.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.foundation.layout.SizeKt;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.DrawableResource;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

public abstract class SettingsComposables {
    /**
     * Shows header text and a button that runs function0 when clicked. In i, the values 2 and 4
     * describe function0's change state.
     */
    public static final void ClickableHeader(final Function0 function0, Composer composer, final int i) {
        int i2;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(159150749);
        // If the caller left the bits in 6 clear, the callback's state is checked here: 4 when
        // changedInstance reports a change, 2 when not. For example, i = 0 with an unchanged
        // callback gives i2 = 2.
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.changedInstance(function0) ? 4 : 2);
        } else {
            i2 = i;
        }
        // The second argument is false only when i2 & 3 equals 2, the unchanged value with bit 0
        // clear. i2 = 3 or 4 keep it true.
        if (ComposerNames.shouldExecute(composerImpl, i2 & 1, (i2 & 3) != 2)) {
            AppColors colors = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            LifecycleOwner2 typography = (LifecycleOwner2) composerImpl.consume(LocalContextValue.typography);
            AppDimens appDimens = (AppDimens) composerImpl.consume(SharedStyles.dimens);
            Modifier.Companion companion = Modifier.Companion;
            Modifier paddedRow = PaddingModifiers.padding(companion, colors.horizontalPadding, 0.0F);
            jb1 alignment = fw8.R;
            float f = colors.rowSpacing;
            d43 rowPolicy = b43.a(new hp0(f, true, new ek0((byte) 6)), alignment, composerImpl, 48);
            int i3 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, paddedRow);
            da3.l.getClass();
            Function0 function02 = ComposeUiNode.Companion.getConstructor();
            // Node emission: the node is created from ComposeUiNode's constructor only while
            // inserting, and otherwise the existing node is reused. Measure policy, locals and key
            // hash are then set, reconcile runs, and the modifier is set last. The other
            // composables here repeat this sequence.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function02);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, Integer.valueOf(i3), ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
            NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            String title = mqk.g((StringResource) SectionStrings.headerLabel.getValue(), composerImpl, 0);
            long j = u33.a;
            long j2 = typography.labelFontSize;
            l56 fontWeight = l56.w;
            kjh.b(title, null, j, j2, null, fontWeight, null, 0L, new mfh(3), 0L, 0, false, 0, 0, null, null, composerImpl, 196608, 0, 130514);
            // The button modifier chains clip to buttonShape, a background in the header color j,
            // and clickable with function0, in that order. Padding is added after clickable.
            Modifier clickableModifier = Clickables.clickable(Backgrounds.background(ClipKt.clip(companion, appDimens.buttonShape), j, RectangleShapeKt.getRectangleShape()), true, null, function0);
            Modifier buttonModifier = PaddingModifiers.padding(clickableModifier, colors.buttonPaddingHorizontal, colors.buttonPaddingVertical);
            kjh.b(mqk.g((StringResource) ActionStrings.buttonLabel.getValue(), composerImpl, 0), buttonModifier, ColorKt.Color(4278190080L), typography.labelFontSize, null, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 131024);
            ComposerNames.end(composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a scope comes back, the lambda re-calls ClickableHeader with the original i plus
        // bit 0, not the computed i2. For example, i = 0 becomes swl.c(1).
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Function0 function03 = function0;
                    int i5 = i;
                    Composer composer2 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updatedFlags = swl.c(i5 | 1);
                    SettingsComposables.ClickableHeader(function03, composer2, updatedFlags);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Wraps either ClickableHeader (z true) or xel.a plus SubtitleText(str) (z false) in one box.
     * i holds the change bits and i2 the default bits, where bit 0 of i2 means modifier was
     * omitted.
     */
    public static final void ConditionalContent(Modifier modifier2, boolean z, String str, Function0 function0, Composer composer, int i, int i2) {
        Modifier modifier22;
        int i3;
        function0.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-851743411);
        // With the default bit set, modifier's slot is marked static (i | 6) and
        // Modifier.Companion is substituted once the body runs. Otherwise changed(modifier2)
        // supplies 4 or 2.
        int i5 = i2 & 1;
        if (i5 != 0) {
            i3 = i | 6;
            modifier22 = modifier2;
        } else {
            modifier22 = modifier2;
            i3 = (composerImpl.changed(modifier2) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            i3 |= composerImpl.changed(z) ? 32 : 16;
        }
        // The slots are modifier at 2/4, z at 16/32, str at 128/256 and function0 at 1024/2048.
        // function0 is always checked; the others are checked only when the caller left their bits
        // clear.
        int i7 = ((i & 384) == 0 ? i3 | (composerImpl.changed(str) ? 256 : 128) : i3) | (composerImpl.changedInstance(function0) ? 2048 : 1024);
        // 1171 masks bit 0 plus the low bit of each slot. If nothing changed, with i = 0 and i2 =
        // 0, the bits sum to 2 + 16 + 128 + 1024 = 1170 and the second argument is false. Any slot
        // reporting 4-style change, or bit 0, makes it true.
        if (ComposerNames.shouldExecute(composerImpl, i7 & 1, (i7 & 1171) != 1170)) {
            Modifier.Companion companion = Modifier.Companion;
            if (i5 != 0) {
                modifier22 = companion;
            }
            psa measurePolicy = gg1.c(fw8.v, false);
            int i8 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier22);
            da3.l.getClass();
            Function0 function03 = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function03);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, Integer.valueOf(i8), ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
            NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            // Distinct replace-group keys per branch mean switching z replaces the previous
            // branch's content instead of reusing it.
            if (z) {
                composerImpl.startReplaceGroup(1861637415);
                // Shifting by 9 and masking with 14 moves function0's bits into ClickableHeader's
                // first slot. For example, 2048 >> 9 = 4, so ClickableHeader skips its own
                // changedInstance check.
                ClickableHeader(function0, composerImpl, (i7 >> 9) & 14);
                ComposerNames.end(composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(1861684876);
                xel.a(6, 2, 0L, composerImpl, SizeKt.fillMaxSize(companion, 1.0f));
                // str's bits move down the same way with a shift of 6: 256 >> 6 = 4 and 128 >> 6 =
                // 2.
                SubtitleText(str, composerImpl, (i7 >> 6) & 14);
                ComposerNames.end(composerImpl, false);
            }
            ComposerNames.end(composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda receives modifier22 and the original i and i2, so the default bit
            // still applies on the re-call.
            scopeUpdate.updateScope(new ScreenLambda2(modifier22, z, str, function0, i, i2));
        }
    }

    /**
     * Passes str to dtj.b and draws AppDrawables.trailingIcon through hsk.a inside one layout
     * node. In i, the values 2 and 4 describe str.
     */
    public static final void SubtitleText(String str, Composer composer, int i) {
        int i2;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1042526369);
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if (ComposerNames.shouldExecute(composerImpl, i2 & 1, (i2 & 3) != 2)) {
            AppColors colors = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            jb1 alignment = fw8.R;
            d43 rowPolicy = b43.a(kp0.c, alignment, composerImpl, 48);
            int i3 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, companion);
            da3.l.getClass();
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, Integer.valueOf(i3), ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
            NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            // str's bits shift up 3 and are masked with 112 to sit in the second-argument slot,
            // after which 3456 is ORed in. For example, i2 = 4 gives 32.
            dtj.b(SizeModifiers.size(companion, colors.leadingSize), str, null, null, composerImpl, (i2 << 3) & 112 | 3456, 0);
            Modifier iconModifier = SizeModifiers.size(d8k.j(companion, 0.0f, (-colors.trailingIconOffset) + 0.0f, 1), colors.trailingIconSize);
            hsk.a(bf8.b((DrawableResource) AppDrawables.trailingIcon.getValue(), composerImpl, 0), null, iconModifier, null, fk3.b, 0.0f, null, composerImpl, 24632, 104);
            ComposerNames.end(composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new TextLambda(str, i));
        }
    }

    /**
     * Null-checks the array, then wraps it in a new m25.
     */
    public static final m25 enumEntries(Enum[] enumArr) {
        enumArr.getClass();
        return new m25(enumArr);
    }
}
