/*
 * Compose content for one list item. Given an item scope and index, it marks the item selected
 * when field equals i plus the index; with i = 3 and field = 5, only index 2 is selected. It then
 * draws either a TimeChip for the long at that index in items, with a remembered click handler, or
 * a DividerLine.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemComposableLambda implements ComposableLambda2
{
    public final int field;
    public final int i;
    public final boolean result;
    public final List items;
    public final Function1 onClick;

    public ItemComposableLambda(int field, int i, boolean result, List items, Function1 onClick) {
        this.field = field;
        this.i = i;
        this.result = result;
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemKey2 scope = (ItemKey2) obj;
        int intValue = (Integer) obj2;
        Composer composer = (Composer) obj3;
        int intValue2 = (Integer) obj4;
        // Calling getClass throws NullPointerException if the scope is null.
        scope.getClass();
        // When bits 48 carry nothing about the index, bit 32 is set if the composer reports the
        // index changed, and bit 16 otherwise.
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((ComposerImpl) composer).changed(intValue) ? 32 : 16;
        }
        // 145 masks bits 1, 16 and 128, and the result is false only for exactly 144: flags 144
        // give false, while 160 (masked to 128) give true.
        boolean parametersChanged = (intValue2 & 145) != 144;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.X(intValue2 & 1, parametersChanged)) {
            int offset = this.i + intValue;
            boolean selected = this.field == offset;
            if (this.result) {
                composerImpl.h0(290490925);
                long longValue = ((Number)this.items.get(intValue)).longValue();
                Function1 clickHandler = this.onClick;
                // The handler is rebuilt when f(onClick) returns true, when the index is marked
                // changed (bits 112 equal 32), or when nothing was remembered yet.
                boolean oldValue = composerImpl.f(clickHandler) | ((intValue2 & 112) == 32);
                Object rememberedValue = composerImpl.rememberedValue();
                if (oldValue || rememberedValue == ComposerEmpty.EMPTY) {
                    rememberedValue = new ItemClickHandler(clickHandler, intValue, ((byte) 2));
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                WidgetUtils.TimeChip(0, longValue, composerImpl, ((Function0) rememberedValue), selected);
                composerImpl.q(false);
            } else {
                composerImpl.h0(290649180);
                WidgetUtils.DividerLine(selected, composerImpl, 0);
                composerImpl.q(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
