/*
 * One Function2 whose behaviour is picked by kind. Kinds 0 and 1 run identical code: they turn an
 * HourBucket and an item into an ItemSpan of 1 or 2. Any other kind, including the 2 set by the
 * SwipeDismissState constructor, consumes the pointer input and launches a settle coroutine in the
 * state's scope with the given velocity.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class PlayerLambda implements Function2 {
    /**
     * 0 and 1 take the span branch. Every other value takes the swipe branch, which casts source
     * to SwipeDismissState.
     */
    public final byte kind;
    public final boolean checkFirst;
    public final Object source;
    public final boolean repeatable;
    public final boolean strictMode;

    /**
     * A checkFirstFlag of zero becomes false and any other value true. invoke casts source back to
     * HourBucket only for kinds 0 and 1.
     */
    public PlayerLambda(int checkFirstFlag, HourBucket bucket, boolean repeatable, boolean strictMode, byte kind) {
        this.kind = kind;
        this.checkFirst = checkFirstFlag != 0;
        this.source = bucket;
        this.repeatable = repeatable;
        this.strictMode = strictMode;
    }

    public PlayerLambda(SwipeDismissState state, boolean checkFirst, boolean repeatable, boolean strictMode) {
        this.kind = 2;
        this.source = state;
        this.checkFirst = checkFirst;
        this.repeatable = repeatable;
        this.strictMode = strictMode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                HourBucket bucket = (HourBucket) this.source;
                GlobalCounter handler = (GlobalCounter) p1;
                LabelHolder holder = (LabelHolder) p2;
                // The getClass calls throw NullPointerException on null arguments before any work
                // is done.
                handler.getClass();
                holder.getClass();
                boolean isLast = !this.checkFirst && holder.equals(CollectionsKt.Y(bucket.cards));
                boolean strictAndLast = this.strictMode && isLast;
                // Worked cases with a matching holder and checkFirst false. repeatable=false,
                // strictMode=true gives strictAndLast true, allowed false, span 2. With
                // strictMode=false the span is 1. repeatable=true gives span 2 regardless.
                boolean allowed = !this.repeatable && !strictAndLast;
                // Single span when allowed, otherwise two.
                return new ItemSpan(ComposeHelpers5.checkSpan(allowed ? 1 : 2));
            }
            case 1: {
                HourBucket bucket = (HourBucket) this.source;
                GlobalCounter handler = (GlobalCounter) p1;
                LabelHolder holder = (LabelHolder) p2;
                handler.getClass();
                holder.getClass();
                boolean isLast = !this.checkFirst && holder.equals(CollectionsKt.Y(bucket.cards));
                boolean strictAndLast = this.strictMode && isLast;
                boolean allowed = !this.repeatable && !strictAndLast;
                return new ItemSpan(ComposeHelpers5.checkSpan(allowed ? 1 : 2));
            }
            default: {
                SwipeDismissState state = (SwipeDismissState) this.source;
                PointerInput receiver = (PointerInput) p1;
                DurationValue velocity = (DurationValue) p2;
                receiver.getClass();
                // consume runs synchronously inside invoke, before the coroutine is even launched.
                receiver.consume();
                long velocityValue = velocity.value;
                // The flags go in as strictMode, checkFirst, repeatable, which is not the order of
                // the fields.
                CoroutineBuildersKt.launch(state.scope, null, null, new SwipeDismissSettleLambda(state, velocityValue, this.strictMode, this.checkFirst, this.repeatable, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
