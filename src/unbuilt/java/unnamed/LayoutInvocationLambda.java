/*
 * Stores a full set of layout arguments and, when invoked with a Composer and an Integer, calls
 * LayoutInvoker.apply again with those same arguments. It adds the Composer and a recomputed
 * changed-flags word. The fields are final, so every invocation replays identical inputs and only
 * the Composer differs between calls. invoke ignores the Integer's value and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LayoutInvocationLambda implements Function2 {
    public final LayoutAxis layoutAxis;
    public final Modifier2 modifier2;
    public final LayoutNode layoutNode;
    public final EmptyMarker emptyMarker;
    public final float value;
    public final VerticalBias verticalBias;
    public final SpanList spanList;
    public final boolean flag;
    public final Function1 function1;
    public final NestedScrollAdapter nestedScrollAdapter;
    public final TextDirection textDirection;
    public final Offsets offsets;
    public final TextLayout textLayout;
    public final ComposableLambda composableLambda;
    /**
     * changed and defaults are kept narrowed to short, but invoke reads the full int changedMask
     * instead of changed. For example, a changed value of 0x10005 is stored as 5 in changed while
     * changedMask stays 0x10005.
     */
    public final short changed;
    public final short defaults;
    private final int changedMask;

    public LayoutInvocationLambda(float value, int changed, int defaults, Offsets offsets, VerticalBias verticalBias, ComposableLambda composableLambda, TextLayout textLayout, NestedScrollAdapter nestedScrollAdapter, LayoutAxis layoutAxis, TextDirection textDirection, EmptyMarker emptyMarker, Modifier2 modifier2, LayoutNode layoutNode, SpanList spanList, Function1 function1, boolean flag) {
        this.layoutAxis = layoutAxis;
        this.modifier2 = modifier2;
        this.layoutNode = layoutNode;
        this.emptyMarker = emptyMarker;
        this.value = value;
        this.verticalBias = verticalBias;
        this.spanList = spanList;
        this.flag = flag;
        this.function1 = function1;
        this.nestedScrollAdapter = nestedScrollAdapter;
        this.textDirection = textDirection;
        this.offsets = offsets;
        this.textLayout = textLayout;
        this.composableLambda = composableLambda;
        this.changed = (short) changed;
        this.changedMask = changed;
        this.defaults = (short) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer and null-checked with getClass, but its value
        // plays no part in the call.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is forced on before BitMaskUtils.updateChangedFlags recomputes the word; for a
        // stored mask of 6 the input becomes 7.
        int updatedChanged = BitMaskUtils.updateChangedFlags(this.changedMask | 1);
        short defaults = this.defaults;
        Offsets offsets = this.offsets;
        TextLayout textLayout = this.textLayout;
        ComposableLambda composableLambda = this.composableLambda;
        NestedScrollAdapter nestedScrollAdapter = this.nestedScrollAdapter;
        LayoutAxis layoutAxis = this.layoutAxis;
        TextDirection textDirection = this.textDirection;
        EmptyMarker emptyMarker = this.emptyMarker;
        Modifier2 modifier2 = this.modifier2;
        LayoutNode layoutNode = this.layoutNode;
        SpanList spanList = this.spanList;
        Function1 function1 = this.function1;
        // The argument order differs from the field order: value comes first and the Composer sits
        // between composableLambda and textLayout. Any change to LayoutInvoker.apply's parameter
        // list must be mirrored here.
        LayoutInvoker.apply(this.value, updatedChanged, defaults, offsets, this.verticalBias, composableLambda, composer, textLayout, nestedScrollAdapter, layoutAxis, textDirection, emptyMarker, modifier2, layoutNode, spanList, function1, this.flag);
        return Unit.INSTANCE;
    }
}
