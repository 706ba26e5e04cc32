/*
 * Three-argument composable body that, unless the composer lets it skip, optionally emits content
 * inside two nested boxes and then a thl.a container for the section's items. enabled decides
 * whether the content boxes appear, index 0 with enough items adds top padding, and the item
 * rendering is handed to a vy6 lambda built from the captured values. Returns Unit.a on every
 * path.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class SectionContentComposable implements wf6 {
    public final boolean enabled;
    /**
     * Zero marks the only section that can receive top padding.
     */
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
        qa3 composerArg = (qa3) obj2;
        // Unboxing fails with NullPointerException if obj3 is null.
        int changed = (Integer) obj3;
        scope.getClass();
        fj6 composer = (fj6) composerArg;
        // X gets bit 0 of changed and whether bits 0 and 4 differ from exactly 16: changed 16
        // gives (0, false), 17 gives (1, true); when X returns false the a0 branch runs and
        // nothing is emitted.
        if(composer.X(changed & 1, (changed & 17) != 16)) {
            z8b companion = z8b.a;
            AppColors style = this.style;
            if(this.enabled) {
                composer.h0(1008014531);
                b9b modifier = ong.c(companion, 1.0f);
                lb1 alignment = fw8.e;
                psa box = gg1.c(alignment, false);
                int hashCode = Long.hashCode(composer.U);
                hhc localMap = composer.l();
                b9b modifier2 = dsl.c(composer, modifier);
                da3.l.getClass();
                Function0 function0 = ca3.b;
                // Both boxes follow the same steps: l0, then k(function0) only when composer.T is
                // set or u0 otherwise, then q9l writes of the box, local map, hash and modifier
                // through the ca3 slots.
                composer.l0();
                if(composer.T) {
                    composer.k(function0);
                }
                else {
                    composer.u0();
                }
                q9l.d(composer, box, ca3.f);
                q9l.d(composer, localMap, ca3.e);
                q9l.d(composer, Integer.valueOf(hashCode), ca3.g);
                q9l.c(composer, ca3.h);
                q9l.d(composer, modifier2, ca3.d);
                b9b modifier3 = ong.c(companion, 1.0f);
                float inset = style.cardInset;
                b9b modifier4 = hhl.e(modifier3, inset, inset, gqk.a);
                box = gg1.c(alignment, false);
                hashCode = Long.hashCode(composer.U);
                localMap = composer.l();
                modifier2 = dsl.c(composer, modifier4);
                composer.l0();
                if(composer.T) {
                    composer.k(function0);
                }
                else {
                    composer.u0();
                }
                q9l.d(composer, box, ca3.f);
                q9l.d(composer, localMap, ca3.e);
                u73.t(hashCode, composer, ca3.g, composer, ca3.h);
                q9l.d(composer, modifier2, ca3.d);
                this.content.invoke(CollectionsKt.a0(this.labels), Boolean.FALSE, Integer.valueOf(-1), composer, Integer.valueOf(432));
                sw7.t(composer, true, true, false);
            }
            else {
                // When disabled, an empty group with its own key is opened and closed, so nothing
                // is emitted above the list.
                composer.h0(1008249015);
                composer.q(false);
            }
            b9b modifier1 = ong.c(companion, 1.0f);
            if(this.index == 0) {
                // Any item count passes when wavePresets is empty, since 0 - 1 is -1; with 5
                // presets, 4 or more items add top padding from style.topPadding through p8k.m.
                if(this.items.size() >= FriendsWallUiKt.wavePresets.size() - 1) {
                    modifier1 = modifier1.c(p8k.m(companion, 0.0f, style.topPadding, 0.0f, 0.0f, 13));
                }
            }
            // vy6 receives every captured value except enabled and style, so the item rendering
            // cannot read either of those.
            thl.a(modifier1, null, o9c.g(286494229, new vy6(this.items, this.actions, this.selectedIds, this.index, this.multiSelect, this.labels, this.onSelect, this.elevation, this.content), composer), composer, 3072, 6);
        }
        else {
            composer.a0();
        }
        return Unit.a;
    }
}
