/*
 * A two-argument function object that replays one of two composable calls with arguments captured
 * at construction. Each constructor fixes kind and stores its arguments in shared untyped slots.
 * invoke casts the slots back according to kind, treats the first argument as the composer and
 * passes the stored changed flags through BitMaskUtils.updateChangedFlags. It always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentInvoker implements Function2 {

    /**
     * Set only by the constructors: 0 selects ProfileComposables2.ItemHeader, and any other value
     * selects ListComposables.ListItem.
     */
    public final byte kind;
    public final LambdaSlot action;
    public final Object content;
    public final LambdaSlot ending;
    public final Object extra;
    public final boolean enabled;
    public final Object leading;
    public final float progress;
    public final LambdaSlot trailing;
    public final Object state;
    public final int changed;

    /**
     * kind 0 layout: state holds the user, content the colour, and leading the arrangement.
     * trailing, action, ending and extra hold the four callbacks in ItemHeader's argument order.
     */
    public ComposeContentInvoker(UserInfo state, Color2 content, float progress,
                                 boolean enabled, ContentArrangement leading,
                                 Function1 trailing, Function0 action,
                                 Function1 ending,  Function0 extra, int changed) {
        this.kind = 0;
        this.state = state;
        this.content = content;
        this.progress = progress;
        this.enabled = enabled;
        this.leading = leading;
        this.trailing = trailing;
        this.action = action;
        this.ending = ending;
        this.extra = extra;
        this.changed = changed;
    }

    /**
     * kind 1 layout: state holds the modifier and content the main lambda. The four q83 lambdas go
     * into leading, trailing, ending and action, and extra holds the ExtraArgs.
     */
    public ComposeContentInvoker(Modifier2 modifier2, Function2 content, q83 leading,
                                 q83 trailing, q83 ending,
                                 q83 action,
                                 boolean enabled, float progress, ExtraArgs extra, int changed) {
        this.kind = 1;
        this.state = modifier2;
        this.content = content;
        this.leading = leading;
        this.trailing = trailing;
        this.ending = ending;
        this.action = action;
        this.enabled = enabled;
        this.progress = progress;
        this.extra = extra;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch must cast the slots exactly as its constructor filled them. A mismatched
        // kind fails with ClassCastException.
        switch (kind) {
            case 0:
                UserInfo userInfo = (UserInfo) this.state;
                Color2 color2 = (Color2) this.content;
                float progress = this.progress;
                boolean z = this.enabled;
                ContentArrangement contentArrangement = (ContentArrangement) this.leading;
                Function1 function1 = (Function1) this.trailing;
                Function0 function0 = (Function0) this.action;
                Function1 function12 = (Function1) this.ending;
                Function0 function02 = (Function0) this.extra;
                // The Integer argument is unboxed and then ignored. A non-Integer argument throws
                // ClassCastException, and null throws NullPointerException.
                qa3 composer = (qa3) obj;
                ((Integer) obj2).intValue();
                // The stored changed value, with its low bit forced on, is the only flag value
                // passed. The second argument plays no part.
                ProfileComposables2.ItemHeader(userInfo, color2, progress, z, contentArrangement, function1, function0, function12, function02,
                        composer, BitMaskUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Modifier2 modifier2 = (Modifier2) this.state;
                Function2 function2 = (Function2) this.content;
                q83 composableLambda = (q83) this.leading;
                q83 composableLambda2 = (q83) this.trailing;
                q83 composableLambda3 = (q83) this.ending;
                q83 composableLambda4 = (q83) this.action;
                boolean z2 = this.enabled;
                float f = this.progress;
                ExtraArgs extraArgs = (ExtraArgs) this.extra;
                qa3 composer2 = (qa3) obj;
                ((Integer) obj2).getClass();
                // Argument order follows the kind 1 constructor's slot mapping, with action passed
                // after ending.
                ListComposables.ListItem(modifier2, function2, composableLambda, composableLambda2, composableLambda3, composableLambda4,
                        z2, f, extraArgs, composer2, BitMaskUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
