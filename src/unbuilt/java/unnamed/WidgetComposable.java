/*
 * Lambda object that re-invokes one of five composable functions with its stored arguments. The
 * variant chooses the function, and the Composer and an Integer are passed in at invoke. Three
 * constructors fill the same fields in different argument orders. Variants 0 to 2 set bit 1 in
 * changed and pass it through updateChangedFlags, while variants 3 and 4 hand number, changed and
 * the Integer straight to widget helpers.
 */
package unnamed;

import app.salo.platform.widget.group.HomeScreenWidgetState;
import app.salo.platform.widget.group.components.WidgetContainerKt;
import app.salo.platform.widget.group.components.WidgetStreakKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WidgetComposable implements Function2 {
    /**
     * Chooses the switch branch in invoke; only values 0 to 3 have their own case.
     */
    public final byte variant;
    public final int number;
    public final Object subject;
    public final Object content;
    /**
     * Change flags for the stored call, adjusted per branch before being passed on.
     */
    public final int changed;

    /**
     * Argument order is variant, number, changed, modifier, then content, whose type must suit the
     * chosen variant.
     */
    public WidgetComposable(byte b, int i, int i2, Modifier2 modifier2, Object obj) {
        this.variant = b;
        this.number = i;
        this.subject = modifier2;
        this.content = obj;
        this.changed = i2;
    }

    /**
     * For FoldableElement2 variants, with arguments in the order element, content, number,
     * changed, variant.
     */
    public WidgetComposable(FoldableElement2 foldableElement2, Object obj, int i, int i2, byte b) {
        this.variant = b;
        this.subject = foldableElement2;
        this.content = obj;
        this.number = i;
        this.changed = i2;
    }

    /**
     * Always variant 0, so content must be the Function0 that HourCountBadge takes.
     */
    public WidgetComposable(int i, int i2, Modifier2 modifier2, Function0 function0) {
        this.variant = 0;
        this.subject = modifier2;
        this.number = i;
        this.content = function0;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        int changed = this.changed;
        int number = this.number;
        Object obj4 = this.content;
        Object obj3 = this.subject;
        // Any byte other than 0 to 3 takes the default branch. The subject and content types must
        // match that branch's casts, or a ClassCastException is thrown.
        switch (b) {
            case 0: {
                Modifier2 modifier2 = (Modifier2) obj3;
                Function0 function0 = (Function0) obj4;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // changed | 1 sets the lowest bit before updateChangedFlags; for example, changed
                // 6 becomes 7.
                ChatSplitViewKt.HourCountBadge(number, BitMaskUtils.updateChangedFlags(changed | 1), composer, modifier2, function0);
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier2 modifier2 = (Modifier2) obj3;
                String str = (String) obj4;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same flag handling as variant 0, with the String content passed as the image
                // argument.
                FriendsWallUiKt.AvatarImage(number, modifier2, str, composer, BitMaskUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Modifier2 modifier2 = (Modifier2) obj3;
                GroupMedia groupMedia = (GroupMedia) obj4;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same flag handling, with GroupMedia content passed to drawVariant.
                ScreenSections.drawVariant(number, modifier2, groupMedia, composer, BitMaskUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                FoldableElement2 foldableElement2 = (FoldableElement2) obj3;
                Function2 function2 = (Function2) obj4;
                Composer composer = (Composer) obj;
                // Unboxing a null Integer here throws NullPointerException.
                int intValue = (Integer) obj2;
                // Passes number and changed without setting bit 1, unlike variants 0 to 2.
                return WidgetContainerKt.updateWidgetContainer$lambda$2(foldableElement2, function2, this.number, this.changed, composer, intValue);
            }
            default: {
                FoldableElement2 foldableElement2 = (FoldableElement2) obj3;
                HomeScreenWidgetState.StreakCount streakCount = (HomeScreenWidgetState.StreakCount) obj4;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Reached for variant 4 and every other unmatched byte; it passes number and
                // changed unchanged.
                return WidgetStreakKt.updateWidgetStreak(foldableElement2, streakCount, this.number, this.changed, composer, intValue);
            }
        }
    }
}
