/*
 * Packs the arguments of one of three composable calls so the call can be repeated with whatever
 * Composer invoke receives. Each constructor stores a fixed tag in _flag4 and spreads its
 * arguments over the shared fields. invoke switches on the tag, casts the fields back and calls
 * CalendarComposables.ItemContent, VoiceRecordingComposablesKt.MessageWithState or
 * ComposeSourcePickerComposables.drawSourceBlock.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DelegatingFunction22 implements Function2 {
    /**
     * Variant tag: 2 selects ItemContent, 1 selects MessageWithState and 0 selects
     * drawSourceBlock.
     */
    public final byte _flag4;
    public final Object _flag1;
    public final Object _flag2;
    public final Object _flag3;
    public final boolean _flag5;
    public final Object _flag6;
    public final Object _flag7;
    public final Object _flag8;
    /**
     * Changed-flags bits from the original call, passed on with bit 0 set.
     */
    public final int _flag9;

    public DelegatingFunction22(Modifier2 p0, SelectedMediaGroup p1, GalleryImage p2, boolean p3, PickerState p4, Function1 p5, Function1 p6, int p7) {
        this._flag4 = 2;
        this._flag1 = p0;
        this._flag2 = p1;
        this._flag3 = p2;
        this._flag5 = p3;
        this._flag6 = p4;
        this._flag7 = p5;
        this._flag8 = p6;
        this._flag9 = p7;
    }

    /**
     * Here the boolean goes to _flag5 and the first lambda to _flag3, so what a field holds
     * depends on the tag.
     */
    public DelegatingFunction22(ButtonColors p0, MessageState p1, boolean p2, Function1 p3, Function1 p4, Function0 p5, Function0 p6, int p7) {
        this._flag4 = 1;
        this._flag1 = p0;
        this._flag2 = p1;
        this._flag5 = p2;
        this._flag3 = p3;
        this._flag6 = p4;
        this._flag7 = p5;
        this._flag8 = p6;
        this._flag9 = p7;
    }

    /**
     * Here the second Set goes to _flag6 and the boolean to _flag5, matching the order in which
     * the tag 0 branch reads them back.
     */
    public DelegatingFunction22(ChooseYopePicsAnalytics p0, LoadState p1, Set p2, Set p3, boolean p4, RecapTab p5, RecapTab p6, int p7) {
        this._flag4 = 0;
        this._flag1 = p0;
        this._flag2 = p1;
        this._flag3 = p2;
        this._flag6 = p3;
        this._flag5 = p4;
        this._flag7 = p5;
        this._flag8 = p6;
        this._flag9 = p7;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this._flag4) {
            // Handles tag 2, which only the Modifier2 constructor sets.
            default: {
                Modifier2 modifier = (Modifier2) this._flag1;
                SelectedMediaGroup mediaGroup = (SelectedMediaGroup) this._flag2;
                GalleryImage image = (GalleryImage) this._flag3;
                PickerState pickerState = (PickerState) this._flag6;
                Function1 function1 = (Function1) this._flag7;
                Function1 function12 = (Function1) this._flag8;
                // The Composer comes from p0; the Integer in p1 is unboxed but its value is not
                // used, though the cast still fails if p1 is not an Integer.
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // The stored flags with bit 0 set go through ChangedFlagsUtil.markChanged before
                // the call; for example, 4 becomes 5.
                CalendarComposables.ItemContent(modifier, mediaGroup, image, this._flag5, pickerState, function1, function12, composer, ChangedFlagsUtil.markChanged(this._flag9 | 1));
                // Every branch returns Unit, so the result carries no data.
                return Unit.INSTANCE;
            }
            case 1: {
                ButtonColors buttonColors = (ButtonColors) this._flag1;
                MessageState messageState = (MessageState) this._flag2;
                Function1 function13 = (Function1) this._flag3;
                Function1 function14 = (Function1) this._flag6;
                Function0 function0 = (Function0) this._flag7;
                Function0 function02 = (Function0) this._flag8;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                VoiceRecordingComposablesKt.MessageWithState(buttonColors, messageState, this._flag5, function13, function14, function0, function02, composer, ChangedFlagsUtil.markChanged(this._flag9 | 1));
                return Unit.INSTANCE;
            }
            case 0: {
                ChooseYopePicsAnalytics analytics = (ChooseYopePicsAnalytics) this._flag1;
                LoadState loadState = (LoadState) this._flag2;
                Set set = (Set) this._flag3;
                Set set2 = (Set) this._flag6;
                RecapTab recapTab = (RecapTab) this._flag7;
                RecapTab recapTab2 = (RecapTab) this._flag8;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                ComposeSourcePickerComposables.drawSourceBlock(analytics, loadState, set, set2, this._flag5, recapTab, recapTab2, composer, ChangedFlagsUtil.markChanged(this._flag9 | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
