/*
 * Holds every argument of a ChatComposables.ChatListItem call so it can run later as a Function2.
 * invoke takes the composer as its first argument and passes the stored values in their original
 * order. The stored changed flags are ORed with 1 and passed through BitMaskUtils.updateFlags
 * before the call, while the defaults mask goes through unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeFunctionInvoker implements Function2 {
    public final Group state;
    public final boolean visible;
    public final boolean enabled;
    public final boolean checked;
    public final Caption style;
    public final Function1 onValueChange;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onFocus;
    public final Function0 onDismiss;
    public final int changedFlags;
    public final short defaultsMask;

    public ComposeFunctionInvoker(Group state, boolean visible, boolean enabled, boolean checked, Caption style, Function1 onValueChange, Function0 onClick, Function0 onLongClick, Function0 onFocus, Function0 onDismiss, int changedFlags, int defaultsMask) {
        this.state = state;
        this.visible = visible;
        this.enabled = enabled;
        this.checked = checked;
        this.style = style;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onFocus = onFocus;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        // Narrowing to short keeps only the low 16 bits; for example, 0x10001 becomes 1.
        this.defaultsMask = (short) defaultsMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        qa3 composer = (qa3) obj;
        ((Integer) obj2).getClass();
        int flags = BitMaskUtils.updateFlags(this.changedFlags | 1);
        ChatComposables.ChatListItem(this.state, this.visible, this.enabled, this.checked, this.style, this.onValueChange, this.onClick, this.onLongClick, this.onFocus, this.onDismiss, composer, flags, this.defaultsMask);
        return Unit.INSTANCE;
    }
}
