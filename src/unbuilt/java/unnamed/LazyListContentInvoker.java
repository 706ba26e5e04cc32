/*
 * Function that, given a composer, calls DetailScreens.showItemList again with a captured
 * modifier, item list, SlotSource and two click callbacks.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListContentInvoker implements Function2 {
    public final b9b modifier;
    public final List items;
    public final SlotSource state;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final short flags;

    public LazyListContentInvoker(b9b modifier, List list, SlotSource state, Function1 function1, Function1 function12, int i) {
        this.modifier = modifier;
        this.items = list;
        this.state = state;
        this.onItemClick = function1;
        this.onItemLongClick = function12;
        // Stored as a short: ints outside -32768..32767 keep only their low 16 bits, e.g. 65537
        // becomes 1.
        this.flags = (short) i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        qa3 composer = (qa3) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on, e.g. a stored 6 gives swl.c(7); the Integer argument's value plays
        // no part.
        int updatedFlags = swl.c(flags | 1);
        DetailScreens.showItemList(this.modifier, this.items, this.state, this.onItemClick, this.onItemLongClick, composer, updatedFlags);
        return Unit.a;
    }
}
