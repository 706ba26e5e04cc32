/*
 * Bundles four Function2 callbacks in one class, where each constructor fixes kind and stores its
 * arguments in first, second, third and the long bits. Kinds 0, 2 and 3 take a Composer and an
 * Integer and forward the stored values to ChatComposables.MessageItem, RecapComposables.RecapRow
 * or WidgetDailyContentKt.groupContentBox. Kind 1 is a drag handler: it adds each float delta for
 * a key to a running total and emits a move action once the total passes a threshold. Instances
 * are immutable, so all per-drag state lives in the FloatHolder objects they reference.
 */
package unnamed;

import app.salo.platform.widget.group.HomeScreenWidgetState;
import app.salo.platform.widget.group.components.WidgetDailyContentKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WorkerLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;
    /**
     * Kind 1 reads only the low 32 bits, as a float divisor; the other kinds pass the whole long
     * to their composable.
     */
    public final long bits;

    /**
     * Kind 1: function1 receives the move actions, floatHolder keeps the running total, and
     * floatHolder2 scales the threshold.
     */
    public WorkerLambda(long j, Function1 function1, FloatHolder floatHolder, FloatHolder floatHolder2) {
        this.kind = (byte) 1;
        this.bits = j;
        this.first = function1;
        this.second = floatHolder;
        this.third = floatHolder2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                DrawableResource drawableResource = (DrawableResource) this.first;
                String str = (String) this.second;
                Function0 function0 = (Function0) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer from invoke is only null-checked; a fixed flag value is passed
                // instead, and Unit is returned.
                ChatComposables.MessageItem(drawableResource, str, this.bits, function0, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            case 1:
                Function1 function1 = (Function1) this.first;
                FloatHolder floatHolder = (FloatHolder) this.second;
                FloatHolder floatHolder2 = (FloatHolder) this.third;
                String key = (String) obj;
                float floatValue = ((Float) obj2).floatValue();
                key.getClass();
                // The total carries across calls, so many small deltas can add up to one move.
                floatHolder.setValue(floatHolder.getValue() + floatValue);
                // Report a move once the accumulated drag passes the threshold.
                if (Math.abs(floatHolder.getValue()) > ((floatHolder2.getValue() * 24) / Float.intBitsToFloat((int) (this.bits & 4294967295L)))) {
                    function1.invoke(new MoveLayerAction(key, floatHolder.getValue() < 0.0f ? 1 : -1));
                    // Resetting means each further move needs a fresh full threshold of drag, and
                    // any excess beyond the threshold is dropped.
                    floatHolder.setValue(0.0f);
                }
                return Unit.INSTANCE;
            case 2:
                RecapItem recapItem = (RecapItem) this.first;
                Map map = (Map) this.second;
                Function0 function02 = (Function0) this.third;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                RecapComposables.RecapRow(recapItem, this.bits, map, function02, composer2, ChangedFlags.update(9));
                return Unit.INSTANCE;
            default:
                GlassSelect glassSelect = (GlassSelect) this.first;
                HomeScreenWidgetState homeScreenWidgetState = (HomeScreenWidgetState) this.second;
                Function1 function12 = (Function1) this.third;
                Composer composer3 = (Composer) obj;
                // Unlike kinds 0 and 2, this passes the Integer through as the changed flags and
                // returns the callee's result rather than Unit.
                return WidgetDailyContentKt.groupContentBox(glassSelect, homeScreenWidgetState, this.bits, function12, composer3, ((Integer) obj2).intValue());
        }
    }

    /**
     * Kind 0; the trailing int is accepted but not stored.
     */
    public WorkerLambda(DrawableResource drawableResource, String str, long j, Function0 function0, int i2) {
        this.kind = (byte) 0;
        this.first = drawableResource;
        this.second = str;
        this.bits = j;
        this.third = function0;
    }

    /**
     * Kind 2; the trailing int is accepted but not stored.
     */
    public WorkerLambda(RecapItem recapItem, long j, Map map, Function0 function0, int i2) {
        this.kind = (byte) 2;
        this.first = recapItem;
        this.bits = j;
        this.second = map;
        this.third = function0;
    }

    public WorkerLambda(long j, GlassSelect glassSelect, HomeScreenWidgetState homeScreenWidgetState, Function1 function1) {
        this.kind = (byte) 3;
        this.first = glassSelect;
        this.second = homeScreenWidgetState;
        this.bits = j;
        this.third = function1;
    }
}
