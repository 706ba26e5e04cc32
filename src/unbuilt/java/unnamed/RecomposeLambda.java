/*
 * Captures the arguments of one of several composables so that the composable can be invoked again
 * with a new composer. The six shared fields hold different things depending on kind, and invoke
 * casts each field back to the type its constructor stored. The general constructor takes kind
 * from its caller, and each specialised constructor fixes one kind: 5, 4, 0 or 1. A maintainer
 * adding a kind must keep each constructor's field mapping in step with the casts in its switch
 * case.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2 {
    // Selects which composable is re-invoked.
    public final byte kind;
    public final UiModifier modifier;
    public final Object value;
    public final Object extra;
    public final boolean flag;
    public final Object callback;
    public final int changedMask;

    public RecomposeLambda(UiModifier modifier, Object obj, Object obj2, boolean z, Function1 function1, int i, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.value = obj;
        this.extra = obj2;
        this.flag = z;
        this.callback = function1;
        this.changedMask = i;
    }

    /**
     * Kind 5 stores the Caption in value and the string in extra, and these match the casts in the
     * default case.
     */
    public RecomposeLambda(UiModifier modifier, boolean z, Caption caption, String str, Function1 function1, int i) {
        this.kind = (byte) 5;
        this.modifier = modifier;
        this.flag = z;
        this.value = caption;
        this.extra = str;
        this.callback = function1;
        this.changedMask = i;
    }

    /**
     * Kind 4 stores the Function0 in extra and the ComposableBlock in callback, an order that case
     * 4 reverses when it calls SlotComposables.render.
     */
    public RecomposeLambda(Function0 function0, UiModifier modifier, boolean z, Slot slot, ComposableBlock composableBlock, int i) {
        this.kind = (byte) 4;
        this.extra = function0;
        this.modifier = modifier;
        this.flag = z;
        this.value = slot;
        this.callback = composableBlock;
        this.changedMask = i;
    }

    public RecomposeLambda(UiModifier modifier, GroupReply groupReply, boolean z, Function0 function0, Function1 function1, int i) {
        this.kind = (byte) 0;
        this.modifier = modifier;
        this.value = groupReply;
        this.flag = z;
        this.extra = function0;
        this.callback = function1;
        this.changedMask = i;
    }

    /**
     * Kind 1 swaps the usual roles, putting the TimePoint in callback and the Function0 in extra,
     * and case 1 casts them the same way.
     */
    public RecomposeLambda(UiModifier modifier, String str, boolean z, TimePoint timePoint, Function0 function0, int i) {
        this.kind = (byte) 1;
        this.modifier = modifier;
        this.value = str;
        this.flag = z;
        this.callback = timePoint;
        this.extra = function0;
        this.changedMask = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is never read, and the first must be a UiComposer.
        switch (this.kind) {
            case 0:
                // Every case sets the lowest bit of the stored mask before passing it through
                // updateChangedFlags, for example 6 becomes 7.
                int changed = BitMaskUtils.updateChangedFlags(this.changedMask | 1);
                ReplyComposables.render(this.modifier, (GroupReply) this.value, this.flag, (Function0) this.extra, (Function1) this.callback, (UiComposer) obj, changed);
                return Unit.INSTANCE;
            case 1:
                int changed2 = BitMaskUtils.updateChangedFlags(this.changedMask | 1);
                TextComposables.render(this.modifier, (String) this.value, this.flag, (TimePoint) this.callback, (Function0) this.extra, (UiComposer) obj, changed2);
                return Unit.INSTANCE;
            case 2:
                int changed3 = BitMaskUtils.updateChangedFlags(this.changedMask | 1);
                PickerUi.render(this.modifier, (PickerColors) this.value, (PickerGroup) this.extra, this.flag, (Function1) this.callback, (UiComposer) obj, changed3);
                return Unit.INSTANCE;
            case 3:
                int changed4 = BitMaskUtils.updateChangedFlags(this.changedMask | 1);
                CalendarComposables.render(this.modifier, (SelectedMediaGroup) this.value, (VideoItem) this.extra, this.flag, (Function1) this.callback, (UiComposer) obj, changed4);
                return Unit.INSTANCE;
            case 4:
                int changed5 = BitMaskUtils.updateChangedFlags(this.changedMask | 1);
                SlotComposables.render((Function0) this.extra, this.modifier, this.flag, (Slot) this.value, (ComposableBlock) this.callback, (UiComposer) obj, changed5);
                return Unit.INSTANCE;
            // Kind 5 and any kind outside 0 to 4 end here, so an unmatched kind renders a caption
            // and fails with ClassCastException if the fields hold other types.
            default:
                int changed6 = BitMaskUtils.updateChangedFlags(this.changedMask | 1);
                CaptionComposables.render(this.modifier, this.flag, (Caption) this.value, (String) this.extra, (Function1) this.callback, (UiComposer) obj, changed6);
                return Unit.INSTANCE;
        }
    }
}
