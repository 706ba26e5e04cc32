/*
 * Packs the arguments of one of five screen-level composable calls into a single Function2, so the
 * call can be made later by whoever invokes it with a Composer. Each constructor fixes kind and
 * spreads its sixteen arguments over five Object state fields, three typed callback fields and
 * eight LambdaSlot fields, in a layout of its own. invoke picks the branch for kind and casts the
 * fields back. It passes them in exactly the order that constructor received them, followed by the
 * Composer and a fixed changed-flags value. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CapturedLambda implements Function2 {
    /**
     * Set by the constructor and never changed: 0 addMediaScreen, 1 renderScreen, 2 PageScreen, 3
     * swipeScreen, 4 dayItems. invoke tests 3, 1, 2 and 0 explicitly and sends every other value
     * to the dayItems branch.
     */
    public final byte kind;

    /**
     * Holds ChatSplitState for kind 4, Modifier2 for kind 1, AddMediaToGroupState for kind 0,
     * EventKind for kind 2 and a Function1 for kind 3. The state fields are typed Object because
     * their content differs per kind, and invoke's casts rely on the constructor of the same kind
     * having filled them.
     */
    public final Object stateB;

    /**
     * HourBucket for kind 4, ButtonColors for kinds 0, 1 and 2, SwipeState for kind 3. It is the
     * first value passed on in every branch except kind 1, where it comes second.
     */
    public final Object stateA;

    /**
     * MessageSender for kind 4, ItemState for kind 1, AddMediaFeature for kind 0, ClickState for
     * kind 2 and a Function1 for kind 3.
     */
    public final Object stateC;

    /**
     * FocusHolder for kind 4, Group for kind 1 and a Function0 for kinds 0, 2 and 3. For kind 2
     * this is the last constructor argument, so it is also passed last.
     */
    public final Object stateD;

    /**
     * Function2 for kind 4, ShareLinkParams for kind 1, Function0 for kinds 0 and 3, Function1 for
     * kind 2.
     */
    public final Object stateE;

    /**
     * Receives the parameter named function1 in every constructor, and invoke passes it on without
     * a cast.
     */
    public final Function1 callbackC;

    /**
     * Receives the second Function1 of each constructor (function12 or function1_2) and is passed
     * on without a cast.
     */
    public final Function1 callbackD;

    /**
     * Receives the parameter named function0 in every constructor. Kinds 0, 2 and 3 keep their
     * further Function0 values in state or LambdaSlot fields.
     */
    public final Function0 callbackE;

    /**
     * The LambdaSlot fields hold function arguments whose arity depends on kind. This one gets a
     * Function2 for kind 4, a Function0 for kind 0 and a Function1 for kinds 1, 2 and 3, and
     * invoke casts it to match.
     */
    public final LambdaSlot callbackW;

    public final LambdaSlot callbackK;

    public final LambdaSlot callbackL;

    /**
     * A Function2 for kind 1, a Function1 for kinds 2, 3 and 4, and a Function0 for kind 0.
     */
    public final LambdaSlot callbackM;

    public final LambdaSlot callbackN;

    public final LambdaSlot callbackO;

    /**
     * A Function2 (function2_2) for kind 4, a Function1 for kinds 1, 2 and 3, and a Function0 for
     * kind 0.
     */
    public final LambdaSlot callbackP;

    /**
     * Kind 0 stores its SuspendFunction here, and the addMediaScreen call casts it back to
     * SuspendFunction.
     */
    public final LambdaSlot callbackQ;

    /**
     * Builds a kind 4 instance for PageListComposables.dayItems. The Function2 given fifth goes to
     * stateE, while function22 goes to callbackW and function2_2 to callbackP, so invoke finds
     * each Function2 by field rather than by position.
     */
    public CapturedLambda(HourBucket hourBucket, ChatSplitState chatSplitState, MessageSender messageSender, FocusHolder focusHolder,
                   Function2 function2, Function1 function1, Function2 function22, Function1 function1_2, Function1 function1_3,
                   Function1 function1_4, Function1 function1_5, Function1 function1_6, Function1 function1_7, Function2 function2_2,
                   Function1 function1_8, Function0 function0, int flags) {
        this.kind = 4;
        this.stateA = hourBucket;
        this.stateB = chatSplitState;
        this.stateC = messageSender;
        this.stateD = focusHolder;
        this.stateE = function2;
        this.callbackC = function1;
        this.callbackW = function22;
        this.callbackD = function1_2;
        this.callbackK = function1_3;
        this.callbackL = function1_4;
        this.callbackM = function1_5;
        this.callbackN = function1_6;
        this.callbackO = function1_7;
        this.callbackP = function2_2;
        this.callbackQ = function1_8;
        this.callbackE = function0;
    }

    /**
     * Builds a kind 1 instance for ComposeUiHelper.renderScreen. The first argument, modifier2,
     * goes to stateB and the second, buttonColors, to stateA, the reverse of how the other
     * constructors use those two fields.
     */
    public CapturedLambda(Modifier2 modifier2, ButtonColors buttonColors, ItemState itemState, Group group, ShareLinkParams shareLinkParams,
                   Function1 function1, Function1 function12, Function0 function0, Function1 function13, Function1 function14,
                   Function1 function15, Function2 function2, Function1 function16, Function2 function22, Function1 function17,
                   Function1 function18, int flags) {
        this.kind = 1;
        this.stateB = modifier2;
        this.stateA = buttonColors;
        this.stateC = itemState;
        this.stateD = group;
        this.stateE = shareLinkParams;
        this.callbackC = function1;
        this.callbackD = function12;
        this.callbackE = function0;
        this.callbackW = function13;
        this.callbackK = function14;
        this.callbackL = function15;
        this.callbackM = function2;
        this.callbackN = function16;
        this.callbackO = function22;
        this.callbackP = function17;
        this.callbackQ = function18;
    }

    /**
     * Builds a kind 0 instance for AddMediaComposables.addMediaScreen. The first Function0 goes to
     * callbackE and the next two to stateD and stateE, so the thirteen function arguments are
     * split across state and callback fields.
     */
    public CapturedLambda(ButtonColors buttonColors, AddMediaToGroupState addMediaToGroupState, AddMediaFeature addMediaFeature, Function0 function0,
                   Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function1 function1,
                   Function1 function12, SuspendFunction suspendFunction, Function0 function06, Function0 function07, Function0 function08,
                   Function0 function09, Function0 function010, int flags) {
        this.kind = 0;
        this.stateA = buttonColors;
        this.stateB = addMediaToGroupState;
        this.stateC = addMediaFeature;
        this.callbackE = function0;
        this.stateD = function02;
        this.stateE = function03;
        this.callbackW = function04;
        this.callbackK = function05;
        this.callbackC = function1;
        this.callbackD = function12;
        this.callbackQ = suspendFunction;
        this.callbackL = function06;
        this.callbackM = function07;
        this.callbackN = function08;
        this.callbackO = function09;
        this.callbackP = function010;
    }

    /**
     * Builds a kind 2 instance for PageScreenKt.PageScreen. The trailing Function0 (function02) is
     * kept in stateD, and the third Function1 in stateE.
     */
    public CapturedLambda(ButtonColors buttonColors, EventKind eventKind, ClickState clickState,
                   Function1 function1, Function1 function12, Function1 function13,
                   Function1 function14, Function1 function15, Function1 function16,
                   Function1 function17, Function1 function18, Function1 function19,
                   Function0 function0, Function1 function110, Function1 function111, Function0 function02, int flags) {
        this.kind = 2;
        this.stateA = buttonColors;
        this.stateB = eventKind;
        this.stateC = clickState;
        this.callbackC = function1;
        this.callbackD = function12;
        this.stateE = function13;
        this.callbackW = function14;
        this.callbackK = function15;
        this.callbackL = function16;
        this.callbackM = function17;
        this.callbackN = function18;
        this.callbackO = function19;
        this.callbackE = function0;
        this.callbackP = function110;
        this.callbackQ = function111;
        this.stateD = function02;
    }

    /**
     * Builds a kind 3 instance for SwipeComposables.swipeScreen. With only one state object,
     * stateB to stateE are filled by the third and fourth Function1 values and the two trailing
     * Function0 values.
     */
    public CapturedLambda(SwipeState swipeState, Function1 function1, Function1 function12, Function1 function13,
                          Function1 function14, Function1 function15, Function1 function16, Function1 function17,
                          Function1 function18, Function1 function19, Function0 function0, Function1 function110,
                          Function1 function111, Function1 function112, Function0 function02, Function0 function03,
                          int flags) {
        this.kind = 3;
        this.stateA = swipeState;
        this.callbackC = function1;
        this.callbackD = function12;
        this.stateB = function13;
        this.stateC = function14;
        this.callbackW = function15;
        this.callbackK = function16;
        this.callbackL = function17;
        this.callbackM = function18;
        this.callbackN = function19;
        this.callbackE = function0;
        this.callbackO = function110;
        this.callbackP = function111;
        this.callbackQ = function112;
        this.stateD = function02;
        this.stateE = function03;
    }

    /**
     * obj must be a Composer and obj2 an Integer, or a ClassCastException is thrown. Each branch
     * casts the fields its constructor filled, then calls its composable with the sixteen values
     * in the constructor's order. These are followed by the Composer and
     * BitMaskUtils.updateChangedFlags of a constant fixed per kind.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.kind == 3) {
            SwipeState swipeState = (SwipeState) this.stateA;
            Function1 function1 = (Function1) this.stateB;
            Function1 function12 = (Function1) this.stateC;
            Function1 function13 = (Function1) this.callbackW;
            Function1 function14 = (Function1) this.callbackK;
            Function1 function15 = (Function1) this.callbackL;
            Function1 function16 = (Function1) this.callbackM;
            Function1 function17 = (Function1) this.callbackN;
            Function1 function18 = (Function1) this.callbackO;
            Function1 function19 = (Function1) this.callbackP;
            Function1 function110 = (Function1) this.callbackQ;
            Function0 function0 = (Function0) this.stateD;
            Function0 function02 = (Function0) this.stateE;
            Composer composer = (Composer) obj;
            ((Integer) obj2).intValue();
            // The order is swipeState, callbackC, callbackD, stateB, stateC, callbackW through
            // callbackN, callbackE, callbackO through callbackQ, stateD, stateE, matching the kind
            // 3 constructor.
            SwipeComposables.swipeScreen(swipeState, this.callbackC, this.callbackD, function1, function12, function13, function14, function15, function16, function17, this.callbackE, function18, function19, function110, function0, function02, composer, BitMaskUtils.updateChangedFlags(9));
            return Unit.INSTANCE;
        } else if (this.kind == 1) {
            Modifier2 modifier2 = (Modifier2) this.stateB;
            ButtonColors buttonColors = (ButtonColors) this.stateA;
            ItemState itemState = (ItemState) this.stateC;
            Group group = (Group) this.stateD;
            ShareLinkParams shareLinkParams = (ShareLinkParams) this.stateE;
            Function1 function15 = (Function1) this.callbackW;
            Function1 function16 = (Function1) this.callbackK;
            Function1 function17 = (Function1) this.callbackL;
            Function2 function22 = (Function2) this.callbackM;
            Function1 function18 = (Function1) this.callbackN;
            Function2 function23 = (Function2) this.callbackO;
            Function1 function19 = (Function1) this.callbackP;
            Function1 function14 = (Function1) this.callbackQ;
            Composer composer2 = (Composer) obj;
            ((Integer) obj2).intValue();
            // Modifier2 from stateB goes before ButtonColors from stateA, undoing the swap made by
            // the kind 1 constructor.
            ComposeUiHelper.renderScreen(modifier2, buttonColors, itemState, group, shareLinkParams, this.callbackC, this.callbackD, this.callbackE, function15, function16, function17, function22, function18, function23, function19, function14, composer2, BitMaskUtils.updateChangedFlags(519));
            return Unit.INSTANCE;
        } else if (this.kind == 2) {
            ButtonColors buttonColors2 = (ButtonColors) this.stateA;
            EventKind eventKind = (EventKind) this.stateB;
            ClickState clickState = (ClickState) this.stateC;
            Function1 function110 = (Function1) this.stateE;
            Function1 function111 = (Function1) this.callbackW;
            Function1 function112 = (Function1) this.callbackK;
            Function1 function113 = (Function1) this.callbackL;
            Function1 function114 = (Function1) this.callbackM;
            Function1 function115 = (Function1) this.callbackN;
            Function1 function116 = (Function1) this.callbackO;
            Function1 function117 = (Function1) this.callbackP;
            Function1 function118 = (Function1) this.callbackQ;
            Function0 function03 = (Function0) this.stateD;
            Composer composer3 = (Composer) obj;
            ((Integer) obj2).intValue();
            // stateE is sixth and stateD is last, mirroring where the kind 2 constructor placed
            // those arguments.
            PageScreenKt.PageScreen(buttonColors2, eventKind, clickState, this.callbackC, this.callbackD, function110, function111, function112, function113, function114, function115, function116, this.callbackE, function117, function118, function03, composer3, BitMaskUtils.updateChangedFlags(1));
            return Unit.INSTANCE;
        } else if (this.kind == 0) {
            ButtonColors buttonColors3 = (ButtonColors) this.stateA;
            AddMediaToGroupState addMediaToGroupState = (AddMediaToGroupState) this.stateB;
            AddMediaFeature addMediaFeature = (AddMediaFeature) this.stateC;
            Function0 function04 = this.callbackE;
            Function0 function05 = (Function0) this.stateD;
            Function0 function06 = (Function0) this.stateE;
            Function0 function07 = (Function0) this.callbackW;
            Function0 function08 = (Function0) this.callbackK;
            Function1 function119 = this.callbackC;
            Function1 function120 = this.callbackD;
            Function0 function09 = (Function0) this.callbackL;
            Function0 function010 = (Function0) this.callbackM;
            Function0 function011 = (Function0) this.callbackN;
            Function0 function012 = (Function0) this.callbackO;
            Function0 function013 = (Function0) this.callbackP;
            Composer composer4 = (Composer) obj;
            ((Integer) obj2).intValue();
            // For kind 0 the arguments run callbackE, stateD, stateE, callbackW, callbackK,
            // callbackC, callbackD, callbackQ (cast to SuspendFunction inline), then callbackL to
            // callbackP.
            AddMediaComposables.addMediaScreen(buttonColors3, addMediaToGroupState, addMediaFeature, function04, function05, function06, function07, function08, function119, function120, (SuspendFunction) this.callbackQ, function09, function010, function011, function012, function013, composer4, BitMaskUtils.updateChangedFlags(577));
            return Unit.INSTANCE;
        } else {
            // Reached for kind 4 and for any kind outside 0 to 3. The locals carry dayItems-style
            // names but hold whatever the kind 4 constructor stored there: for example,
            // onMessageClick is the MessageSender and onContactClick is the FocusHolder.
            HourBucket day = (HourBucket) this.stateA;
            ChatSplitState contentState = (ChatSplitState) this.stateB;
            MessageSender onMessageClick = (MessageSender) this.stateC;
            FocusHolder onContactClick = (FocusHolder) this.stateD;
            Function2 onContactDetailsClick = (Function2) this.stateE;
            Function2 onRetryFailedMessage = (Function2) this.callbackW;
            Function1 onRiskyLinkClick = (Function1) this.callbackK;
            Function1 onRiskPreferenceNoticeClick = (Function1) this.callbackL;
            Function1 onAddContactClientClick = (Function1) this.callbackM;
            Function1 onAGPDialogDismiss = (Function1) this.callbackN;
            Function1 onPlayVoiceMessageClick = (Function1) this.callbackO;
            Function2 onPlayMsgClick = (Function2) this.callbackP;
            Function1 onKnowTranslationClick = (Function1) this.callbackQ;
            Composer composer5 = (Composer) obj;
            ((Integer) obj2).intValue();
            PageListComposables.dayItems(day, contentState, onMessageClick, onContactClick, onContactDetailsClick, this.callbackC, onRetryFailedMessage, this.callbackD, onRiskyLinkClick, onRiskPreferenceNoticeClick, onAddContactClientClick, onAGPDialogDismiss, onPlayVoiceMessageClick, onPlayMsgClick, onKnowTranslationClick, this.callbackE, composer5, BitMaskUtils.updateChangedFlags(4169));
            return Unit.INSTANCE;
        }
    }
}
