/*
 * Carries the arguments of one of four composable calls and replays that call when invoked with a
 * composer and an int. Each constructor fixes variant (0 thumbnails, 1 option row, 2 labeled
 * section, 3 profile picture scroll) and spreads its arguments over shared slots, so what a slot
 * holds depends on variant. invoke casts the slots back to the types of that variant's constructor
 * and forwards them with the stored changed mask. Its second argument is unboxed and then ignored.
 */
package unnamed;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LambdaInvoker implements Function2 {
    // Selects which composable the captured arguments are forwarded to.
    public final byte variant;
    /**
     * subject, data and the three action slots are loosely typed because variants store different
     * kinds in them; for example, firstAction holds an OptionRowStyle in variant 1 and a Function1
     * in variant 0.
     */
    public final Object subject;
    public final Object data;
    public final Object firstAction;
    public final Function secondAction;
    public final Function thirdAction;
    /**
     * Kept as given; invoke sets its lowest bit before passing it on.
     */
    public final int changed;
    public final boolean flag;

    public LambdaInvoker(Modifier2 modifier, List list, boolean flag, Function1 firstAction, Function1 secondAction, Function1 thirdAction, int changed) {
        this.variant = 0;
        this.subject = modifier;
        this.data = list;
        this.flag = flag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.changed = changed;
    }

    /**
     * Variant 3 has no case label in invoke and is handled by the default branch; a variant added
     * without its own case would also reach that branch and fail on its casts.
     */
    public LambdaInvoker(ComposeState composeState, RoomRequest roomRequest, boolean flag, Function0 secondAction, Function1 firstAction, Function0 thirdAction, int changed) {
        this.variant = 3;
        this.subject = composeState;
        this.data = roomRequest;
        this.flag = flag;
        this.secondAction = secondAction;
        this.firstAction = firstAction;
        this.thirdAction = thirdAction;
        this.changed = changed;
    }

    public LambdaInvoker(String text, boolean flag, OptionRowStyle style, Modifier2 modifier, ComposeFunction3 content, Function0 onClick, int changed) {
        this.variant = 1;
        this.data = text;
        this.flag = flag;
        this.firstAction = style;
        this.subject = modifier;
        this.secondAction = content;
        this.thirdAction = onClick;
        this.changed = changed;
    }

    /**
     * Here the flag arrives as an int and is stored as true for any nonzero value; invoke turns it
     * back into 1 or 0.
     */
    public LambdaInvoker(Modifier2 modifier, String text, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changed, int flag) {
        this.variant = 2;
        this.subject = modifier;
        this.data = text;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.changed = changed;
        this.flag = flag != 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Modifier2 modifier = (Modifier2) this.subject;
                List list = (List) this.data;
                Function1 onFirst = (Function1) this.firstAction;
                Function1 onSecond = (Function1) this.secondAction;
                Function1 onThird = (Function1) this.thirdAction;
                qa3 composer = (qa3) obj;
                ((Integer) obj2).intValue();
                // changed | 1 sets bit 0, so a stored 6 reaches mergeChangedFlags as 7.
                ChatListComposables.showThumbnails(modifier, list, this.flag, onFirst, onSecond, onThird, composer, BitMaskUtils.mergeChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                String text = (String) this.data;
                OptionRowStyle style = (OptionRowStyle) this.firstAction;
                Modifier2 modifier = (Modifier2) this.subject;
                ComposeFunction3 content = (ComposeFunction3) this.secondAction;
                Function0 onClick = (Function0) this.thirdAction;
                qa3 composer = (qa3) obj;
                ((Integer) obj2).intValue();
                // The order follows OptionRow's parameters: text and flag, then style from
                // firstAction, modifier from subject and content from secondAction.
                OptionRows.OptionRow(text, this.flag, style, modifier, content, onClick, composer, BitMaskUtils.mergeChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Modifier2 modifier = (Modifier2) this.subject;
                String text = (String) this.data;
                Function0 onFirst = (Function0) this.firstAction;
                Function0 onSecond = (Function0) this.secondAction;
                Function0 onThird = (Function0) this.thirdAction;
                qa3 composer = (qa3) obj;
                ((Integer) obj2).intValue();
                // Unlike the other branches, flag goes last and as an int, after the merged mask.
                ComposeSections.LabeledSection(modifier, text, onFirst, onSecond, onThird, composer, BitMaskUtils.mergeChangedFlags(this.changed | 1), this.flag ? 1 : 0);
                return Unit.INSTANCE;
            }
            default: {
                ComposeState composeState = (ComposeState) this.subject;
                RoomRequest roomRequest = (RoomRequest) this.data;
                Function0 onSecond = (Function0) this.secondAction;
                Function1 onFirst = (Function1) this.firstAction;
                Function0 onThird = (Function0) this.thirdAction;
                qa3 composer = (qa3) obj;
                ((Integer) obj2).intValue();
                // secondAction is passed before firstAction, matching the parameter order of the
                // variant 3 constructor.
                ProfileScrollContent.ProfileAllPicsScroll(composeState, roomRequest, this.flag, onSecond, onFirst, onThird, composer, BitMaskUtils.mergeChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
