/*
 * Captures every argument of one composable call so the call can be replayed later with a fresh
 * Composer. Each constructor stores its arguments in the shared fields and fixes kind. invoke
 * reads kind, casts the Object slots back to the types that constructor accepted, and forwards
 * them with the two int flags. Field names do not follow call position: each composable receives
 * the fields in its own constructor's parameter order. A new parameter therefore has to be added
 * to the constructor, the field list and the matching call in invoke together.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for two composables. Kind 0 calls VoicePreviewOverlay again and kind 1
 * ItemsLayout, each with the arguments captured at construction. The Object slots are
 * shared, so their real type depends on kind.
 */
public final class ContentLambda implements Function2 {
    public final b9b modifier;
    public final Object owner;
    /**
     * owner, config and dataA to dataE hold whatever their constructor stored; in kind 1, dataB
     * and dataC hold Function2 values and dataD and dataE hold Function1 values.
     */
    public final Object config;
    public final Object dataA;
    public final Object dataB;
    public final Object dataC;
    public final Object dataD;
    public final Object dataE;
    /**
     * In kind 0 these four are the ninth to twelfth constructor arguments; in kind 1 they come
     * fifth, sixth, eighth and eighteenth.
     */
    public final Function1 onFirst;
    public final Function0 onFourth;
    public final Function1 onSecond;
    public final Function1 onThird;
    /**
     * Object-typed so kind 0 can store Function0 values here and kind 1 Function1 values, or a
     * Function2 in actionE.
     */
    public final Object actionA;
    public final Object actionB;
    public final Object actionC;
    public final Object actionD;
    public final Object actionE;
    public final Object actionF;
    public final Object actionG;
    /**
     * Taken from j and k at construction and replayed on every invoke.
     */
    public final int flagsA;
    public final int flagsB;
    // Selects which of the two composables this lambda restarts.
    public final byte kind;

    /**
     * Kind 0 captures a chat, selection, reply, message, source, recorder status and a Long, plus
     * three Function1 and eight Function0 callbacks for VoicePreviewOverlay.
     */
    public ContentLambda(b9b modifier, ChatRef owner, SelectionState config, ReplyReference dataA, ChatMessage dataB, ChatSource dataC, RecorderStatus dataD, Long dataE, Function1 onFirst, Function0 onFourth,
                         Function1 onSecond, Function1 onThird, Function0 actionA, Function0 actionB, Function0 actionC, Function0 actionD, Function0 actionE, Function0 actionF, Function0 actionG, int j, int k) {
        this.kind = 0;
        this.modifier = modifier;
        this.owner = owner;
        this.config = config;
        this.dataA = dataA;
        this.dataB = dataB;
        this.dataC = dataC;
        this.dataD = dataD;
        this.dataE = dataE;
        this.onFirst = onFirst;
        this.onFourth = onFourth;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.actionA = actionA;
        this.actionB = actionB;
        this.actionC = actionC;
        this.actionD = actionD;
        this.actionE = actionE;
        this.actionF = actionF;
        this.actionG = actionG;
        this.flagsA = j;
        this.flagsB = k;
    }

    /**
     * Kind 1 stores the arguments for ItemsLayout in that call's order, which differs from kind
     * 0's order for the same fields.
     */
    public ContentLambda(b9b modifier, TextStyleHolder owner, RecordingState2 config, FocusHolder dataA, Function1 onFirst, Function1 onSecond, Function2 dataB, Function1 onThird, Function2 dataC, Function1 dataD, Function1 dataE, Function1 actionA, Function1 actionB, Function1 actionC, Function1 actionD, Function2 actionE, Function1 actionF, Function0 onFourth, Function1 actionG, int j, int k) {
        this.kind = 1;
        this.modifier = modifier;
        this.owner = owner;
        this.config = config;
        this.dataA = dataA;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.dataB = dataB;
        this.onThird = onThird;
        this.dataC = dataC;
        this.dataD = dataD;
        this.dataE = dataE;
        this.actionA = actionA;
        this.actionB = actionB;
        this.actionC = actionC;
        this.actionD = actionD;
        this.actionE = actionE;
        this.actionF = actionF;
        this.onFourth = onFourth;
        this.actionG = actionG;
        this.flagsA = j;
        this.flagsB = k;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any kind other than 0 takes the default branch; the constructors only ever set 0 or 1,
        // so the casts there match what the kind 1 constructor stored.
        byte kindA = this.kind;
        int changed1 = this.flagsB;
        int composerConfigA = this.flagsA;
        switch (kindA) {
            case 0: {
                ChatRef chatRef = (ChatRef) this.owner;
                SelectionState selection = (SelectionState) this.config;
                ReplyReference reply = (ReplyReference) this.dataA;
                ChatMessage message = (ChatMessage) this.dataB;
                ChatSource source = (ChatSource) this.dataC;
                RecorderStatus status = (RecorderStatus) this.dataD;
                Long time = (Long) this.dataE;
                Function0 actionA = (Function0) this.actionA;
                Function0 actionB = (Function0) this.actionB;
                Function0 actionC = (Function0) this.actionC;
                Function0 actionD = (Function0) this.actionD;
                Function0 actionE = (Function0) this.actionE;
                Function0 actionF = (Function0) this.actionF;
                Function0 actionG = (Function0) this.actionG;
                // composerArg must be a Composer and changedArg an Integer, or these casts throw
                // ClassCastException.
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // flagsA gets bit 0 forced on before swl.c (6 becomes 7); flagsB goes through
                // swl.c unchanged.
                int value = swl.c(composerConfigA | 1);
                int value1 = swl.c(changed1);
                VoiceComposables.VoicePreviewOverlay(this.modifier, chatRef, selection, reply, message, source, status, time, this.onFirst, this.onFourth, this.onSecond, this.onThird, actionA, actionB, actionC, actionD, actionE, actionF, actionG, composer, value, value1);
                return Unit.INSTANCE;
            }
            default: {
                TextStyleHolder textStyle = (TextStyleHolder) this.owner;
                RecordingState2 recording = (RecordingState2) this.config;
                FocusHolder focus = (FocusHolder) this.dataA;
                Function2 dataB = (Function2) this.dataB;
                Function2 dataC = (Function2) this.dataC;
                Function1 dataD = (Function1) this.dataD;
                Function1 dataE = (Function1) this.dataE;
                Function1 actionA = (Function1) this.actionA;
                Function1 actionB = (Function1) this.actionB;
                Function1 actionC = (Function1) this.actionC;
                Function1 actionD = (Function1) this.actionD;
                Function2 actionE = (Function2) this.actionE;
                Function1 actionF = (Function1) this.actionF;
                Function1 actionG = (Function1) this.actionG;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                int value = swl.c(composerConfigA | 1);
                int value1 = swl.c(changed1);
                // Arguments go back in kind 1 constructor order, so onFourth is passed eighteenth,
                // where it was received.
                PageListComposables.ItemsLayout(this.modifier, textStyle, recording, focus, this.onFirst, this.onSecond, dataB, this.onThird, dataC, dataD, dataE, actionA, actionB, actionC, actionD, actionE, actionF, this.onFourth, actionG, composer, value, value1);
                return Unit.INSTANCE;
            }
        }
    }
}
