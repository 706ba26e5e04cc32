/*
 * Packages a string and a one-argument callback so the call can run later as a no-argument
 * function, with invoke choosing from the kind byte how the string reaches the callback. Kinds 0,
 * 1 and 10 pass the string unchanged, 2 wraps it in an ImageUrl, and 6 and 8 wrap it in an ItemId
 * unless it is null. Kinds 3, 4, 5, 7 and 9 hand both the string and the callback to
 * ProtoAnnotations.deliver. Any other kind calls back only when the string is non-null, and every
 * branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredCallback implements Function0 {

    public final byte kind;
    public final Function1 callback;
    public final String value;

    public DeferredCallback(byte kind, String value, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    /**
     * Fixes the kind at 11, which falls to the default branch of invoke, so a null value means the
     * callback is never called.
     */
    public DeferredCallback(String value, Function1 callback) {
        this.kind = (byte)11;
        this.value = value;
        this.callback = callback;
    }

    public Object invoke() {
        switch(this.kind) {
            case 0:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(new ImageUrl(this.value));
                return Unit.INSTANCE;
            case 3:
                ProtoAnnotations.deliver(this.value, this.callback);
                return Unit.INSTANCE;
            case 4:
                ProtoAnnotations.deliver(this.value, this.callback);
                return Unit.INSTANCE;
            case 5:
                ProtoAnnotations.deliver(this.value, this.callback);
                return Unit.INSTANCE;
            case 6:
                // A null value is passed through as null rather than wrapped, so the callback for
                // kinds 6 and 8 must accept null.
                this.callback.invoke(this.value != null ? new ItemId(this.value) : null);
                return Unit.INSTANCE;
            case 7:
                ProtoAnnotations.deliver(this.value, this.callback);
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke(this.value != null ? new ItemId(this.value) : null);
                return Unit.INSTANCE;
            case 9:
                ProtoAnnotations.deliver(this.value, this.callback);
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            default:
                // Kind 11, set by the two-argument constructor, and every other unlisted kind end
                // up here and skip the call entirely when value is null.
                String current = this.value;
                if (current != null) {
                    this.callback.invoke(current);
                }

                return Unit.INSTANCE;
        }
    }


}
