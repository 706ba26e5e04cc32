/*
 * Converts an InitialSetup argument into a ConfigSaved event carrying its string value, and
 * dispatches that event to the held StringSink. Both branches of the kind switch do the same.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringResultHandler implements Function1 {
    public final byte kind;
    public final StringSink stringSink;

    public StringResultHandler(StringSink stringSink, byte b) {
        this.kind = b;
        this.stringSink = stringSink;
    }

    @Override
    public final Object invoke(Object obj) {
        StringSink stringSink = this.stringSink;
        switch (this.kind) {
            case 0:
                String str = ((InitialSetup) obj).value;
                // A null value throws NullPointerException here, so nothing is dispatched. A
                // non-InitialSetup argument fails earlier, at the cast.
                str.getClass();
                stringSink.dispatch(new ConfigSaved(str));
                return Unit.INSTANCE;
            default:
                String str2 = ((InitialSetup) obj).value;
                str2.getClass();
                stringSink.dispatch(new ConfigSaved(str2));
                return Unit.INSTANCE;
        }
    }
}
