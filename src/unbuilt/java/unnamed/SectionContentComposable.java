/*
 * Lays out one section as the body of a three-argument composable lambda taking a ug1 scope, a
 * Composer and change flags. When enabled is set, it first emits a full-size box holding a second
 * full-size box inset by style.cardInset, and calls content inside it. In both cases it then calls
 * thl.a with a full-size modifier and a lambda built from a vy6 over the section's lists,
 * selection and callbacks. When composition can be skipped, it calls skipToGroupEnd instead.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

public final class SectionContentComposable implements wf6 {
    public final boolean enabled;
    public final int index;
    public final List items;
    public final AppColors style;
    public final q83 content;
    public final List labels;
    public final List actions;
    public final Set selectedIds;
    public final boolean multiSelect;
    public final zv2 onSelect;
    public final float elevation;

    public SectionContentComposable(boolean enabled, int index, List items, AppColors style, q83 content, List labels, List actions, Set selectedIds, boolean multiSelect, zv2 onSelect, float elevation) {
        this.enabled = enabled;
        this.index = index;
        this.items = items;
        this.style = style;
        this.content = content;
        this.labels = labels;
        this.actions = actions;
        this.selectedIds = selectedIds;
        this.multiSelect = multiSelect;
        this.onSelect = onSelect;
        this.elevation = elevation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ug1 scope = (ug1) obj;
        Composer composerArg = (Composer) obj2;
        int changed = (Integer) obj3;
        scope.getClass();
        Composer composer = (Composer) composerArg;
        // The second argument is false only when changed & 17 equals 16, meaning bit 4 is set and
        // bit 0 is clear. For example, changed 16 gives false, while 17 or 0 give true.
        if(ComposerNames.shouldExecute(composer, changed & 1, (changed & 17) != 16)) {
            Modifier.Companion companion = Modifier.Companion;
            AppColors style = this.style;
            // Each branch opens a replace group with its own key, so toggling enabled swaps one
            // group for the other. The disabled group is ended at once and emits no nodes.
            if(this.enabled) {
                composer.startReplaceGroup(1008014531);
                Modifier modifier = SizeKt.fillMaxSize(companion, 1.0f);
                lb1 alignment = fw8.e;
                psa box = gg1.c(alignment, false);
                int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifier);
                da3.l.getClass();
                Function0 function0 = ComposeUiNode.Companion.getConstructor();
                // A node is created from ComposeUiNode's constructor only while the composer is
                // inserting; otherwise the existing one is reused. Measure policy, composition
                // locals and key hash are then written, reconcile runs, and the modifier is set
                // last.
                composer.startReusableNode();
                if(composer.getInserting()) {
                    composer.createNode(function0);
                }
                else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, box, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                NodeUpdater.set(composer, Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeUpdater.reconcile(composer, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
                NodeUpdater.set(composer, modifier2, ComposeUiNode.Companion.getSetModifier());
                Modifier modifier3 = SizeKt.fillMaxSize(companion, 1.0f);
                float inset = style.cardInset;
                // style.cardInset is given for both numeric arguments of hhl.e, together with a
                // rectangle shape.
                Modifier modifier4 = hhl.e(modifier3, inset, inset, RectangleShapeKt.getRectangleShape());
                box = gg1.c(alignment, false);
                hashCode = Long.hashCode(composer.getCompoundKeyHash());
                localMap = composer.getCurrentCompositionLocalMap();
                modifier2 = ComposedModifierKt.materializeModifier(composer, modifier4);
                composer.startReusableNode();
                if(composer.getInserting()) {
                    composer.createNode(function0);
                }
                else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, box, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                // u73.t takes the place of the separate key-hash set and reconcile calls used for
                // the outer node.
                u73.t(hashCode, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
                NodeUpdater.set(composer, modifier2, ComposeUiNode.Companion.getSetModifier());
                // The content gets the last label (null without one), FALSE, -1 and the
                // flags 432.
                this.content.invoke(CollectionsKt.lastOrNull(this.labels), Boolean.FALSE, Integer.valueOf(-1), composer, Integer.valueOf(432));
                sw7.t(composer, true, true, false);
            }
            else {
                composer.startReplaceGroup(1008249015);
                ComposerNames.end(composer, false);
            }
            // This part runs whether or not enabled is set. With enabled false, only the boxed
            // content is left out.
            Modifier modifier1 = SizeKt.fillMaxSize(companion, 1.0f);
            if(this.index == 0) {
                // Top padding applies only to the first section, and only when it holds at least
                // wavePresets.size() - 1 items. With 5 presets, 4 items are padded and 3 are not.
                // With no presets the limit is -1, so any first section is padded.
                if(this.items.size() >= FriendsWallUiKt.wavePresets.size() - 1) {
                    modifier1 = modifier1.c(PaddingModifiers.padding(companion, 0.0F, style.topPadding, 0.0F, 0.0F));
                }
            }
            // The vy6 captures the section's state and is wrapped by o9c.g with a fixed key and
            // the composer before thl.a receives it with flags 3072 and 6.
            thl.a(modifier1, null, o9c.g(286494229, new vy6(this.items, this.actions, this.selectedIds, this.index, this.multiSelect, this.labels, this.onSelect, this.elevation, this.content), composer), composer, 3072, 6);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
