/*
 * Callback that removes a String key from both stored ButtonColors, first then second, and returns
 * Unit; both kind branches behave the same.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RemoveKeyAction implements Function1 {
    public final byte kind;
    public final ButtonColors first;
    public final ButtonColors second;

    public RemoveKeyAction(ButtonColors buttonColors, ButtonColors buttonColors2, byte kind) {
        this.kind = kind;
        this.first = buttonColors;
        this.second = buttonColors2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String key = (String) obj;
                // getClass() throws NullPointerException on a null key before either removal
                // happens.
                key.getClass();
                this.first.remove(key);
                this.second.remove(key);
                return Unit.a;
            default:
                String key2 = (String) obj;
                key2.getClass();
                this.first.remove(key2);
                this.second.remove(key2);
                return Unit.a;
        }
    }
}
